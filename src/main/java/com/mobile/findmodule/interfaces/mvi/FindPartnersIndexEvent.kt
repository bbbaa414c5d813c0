/*
 * Defines the closed set of one-shot events for the find-partners index screen under the MVI base
 * type: toasts, dialogs to show, navigation targets and a scroll-to-top request. Because the class
 * is sealed, a `when` over it can cover every case without an else branch; events with no payload
 * are singletons, and the rest are data classes compared by their fields.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.findmodule.entity.FindFilterRespEntity
import com.mobile.findmodule.entity.FindGameDialogInfoRespEntity
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.entity.FindPartnersIndexTipRespEntity
import com.mobile.findmodule.entity.FindPartnersTimesLimitRespEntity

sealed class FindPartnersIndexEvent : MviEvent {
    /**
     * msg is nullable, so whoever handles this event must decide what to do with a null message.
     */
    data class ToastEvent(val msg: String?) : FindPartnersIndexEvent()
    object GoPublishEvent : FindPartnersIndexEvent()
    data class ShowFilterDialogEvent(val info: FindFilterRespEntity) : FindPartnersIndexEvent()
    data class CommonActionEvent(val jumpType: String?, val jumpUrl: String?) : FindPartnersIndexEvent()
    data class ShowRuleDialogEvent(val info: String) : FindPartnersIndexEvent()
    data class ShowGameInfoDialogEvent(val info: FindGameDialogInfoRespEntity) : FindPartnersIndexEvent()
    /**
     * Pairs the times-limit info with the card it concerns, so the confirm dialog can act on that
     * card without looking it up again.
     */
    data class ShowConfirmAddPartnerDialogEvent(val info: FindPartnersTimesLimitRespEntity, val item: FindPartnerCardsRespEntity) : FindPartnersIndexEvent()
    data class GoChatEvent(val user: LoginUserInfoEntity) : FindPartnersIndexEvent()
    data class GoCardEvent(val id: String?) : FindPartnersIndexEvent()
    data class GoHomepageEvent(val id: String?) : FindPartnersIndexEvent()
    object GoApplyListEvent : FindPartnersIndexEvent()
    data class ShowTipDialogEvent(val info: FindPartnersIndexTipRespEntity) : FindPartnersIndexEvent()
    object ScrollToTopEvent : FindPartnersIndexEvent()

}
