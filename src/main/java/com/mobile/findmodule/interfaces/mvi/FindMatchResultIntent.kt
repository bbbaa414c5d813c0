package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent
import com.mobile.commonmodule.entity.PartnerMatchParams
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity

/**
 * 找人匹配意图
 */
sealed class FindMatchResultIntent : MviIntent {

    /**
     * 初始化参数
     * @param params 匹配参数
     * @param id id
     */
    data class InitParamsIntent(
        val id: String?,
        val params: PartnerMatchParams?,
    ) : FindMatchResultIntent()

    /**
     * 展示过滤类型选择的pop menu
     */
    object ShowFilterTypeChoiceIntent : FindMatchResultIntent()

    /**
     * 更新过滤类型
     */
    data class UpdateFilterTypeIntent(
        val type: Int,
    ) : FindMatchResultIntent()

    /**
     * 获取游戏信息
     * @param id 请求id
     */
    data class GetGameInfoIntent(
        val id: String?,
    ) : FindMatchResultIntent()

    /**
     * 检查添加状态
     * @param info 匹配者item info
     */
    data class CheckAddPartnerIntent(
        val info: FindPartnerCardsRespEntity?,
    ) : FindMatchResultIntent()

    /**
     * 执行添加
     * @param item 点击添加的匹配人
     */
    data class ApplyAddPartnerIntent(
        val item: FindPartnerCardsRespEntity,
    ) : FindMatchResultIntent()

    /**
     * 请求次数限制数据
     */
    object RequestTimeLimitIntent : FindMatchResultIntent()
}
