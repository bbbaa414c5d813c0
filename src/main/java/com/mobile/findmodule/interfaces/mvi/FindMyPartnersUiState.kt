package com.mobile.findmodule.interfaces.mvi

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.findmodule.R

/**
 * 我的寻伴 UI 状态
 *
 * 字段说明：
 *  - type     ： 列表类型，默认 "1"
 *  - expandIds： 当前展开的卡片 id 集合
 *  - newMsg   ： 是否存在新消息
 *  - count    ： 次数，展示时用 R.string.find_my_partners_count_format 拼接
 */
data class FindMyPartnersUiState(
    val type: String? = "1",
    val expandIds: Set<String> = emptySet(),
    val newMsg: Boolean = false,
    val count: String? = null
) : MviState {

    /** 按 R.string.find_my_partners_count_format 格式化后的次数文案 */
    fun formatCount(): String =
        StringUtils.getString(R.string.find_my_partners_count_format, count)
}
