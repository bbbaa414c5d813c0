package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.findmodule.entity.FindGameDialogInfoRespEntity
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.entity.FindPartnersTimesLimitRespEntity

/**
 * 找人结果，事件
 */
sealed class FindMatchResultEvent : MviEvent {

    /**
     * 显示确认添加dialog
     * @param info 次数限制信息
     * @param item 点击添加的匹配人
     */
    data class ShowConfirmAddPartnerDialogEvent(
        val info: FindPartnersTimesLimitRespEntity,
        val item: FindPartnerCardsRespEntity,
    ) : FindMatchResultEvent()

    /**
     * 显示过滤类型选择popmenu
     */
    object ShowFilterTypeChoiceEvent : FindMatchResultEvent()

    /**
     * scrollto top
     */
    object ScrollToTopEvent : FindMatchResultEvent()

    /**
     * 显示游戏信息dialog
     */
    data class ShowGameInfoDialogEvent(
        val info: FindGameDialogInfoRespEntity,
    ) : FindMatchResultEvent()
}
