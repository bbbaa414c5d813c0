package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent
import com.mobile.findmodule.entity.FindPartnerApplyItemEntity

//申请列表
sealed class FindPartnerApplyIntent : MviIntent {
    /**
     * 初始化和刷新事件
     */
    data class InitAndRefreshIntent(
        val type: String
    ) : FindPartnerApplyIntent()

    /**
     * 忽略申请
     */
    data class IgnoreApplyIntent(
        val item: FindPartnerApplyItemEntity
    ) : FindPartnerApplyIntent()

    /**
     * 忽略申请的提示
     */
    data class IgnoreApplyTipIntent(
        val item: FindPartnerApplyItemEntity
    ) : FindPartnerApplyIntent()

    /**
     * 接受申请
     */
    data class AcceptApplyIntent(
        val item: FindPartnerApplyItemEntity
    ) : FindPartnerApplyIntent()

    /**
     * 接受申请的提示
     */
    data class AcceptApplyTipIntent(
        val item: FindPartnerApplyItemEntity
    ) : FindPartnerApplyIntent()

    // 拉取游戏详情
    data class GetGameInfoIntent(
        val id: String?
    ) : FindPartnerApplyIntent()
}
