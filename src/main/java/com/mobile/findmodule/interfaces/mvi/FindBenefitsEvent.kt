/*
 * Events for the benefits screen: a payload-free VIP jump, and a scheme jump whose url and type
 * may be null.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviEvent

sealed class FindBenefitsEvent : MviEvent {
    /**
     * 跳转会员
     */
    object JumpVipActionEvent : FindBenefitsEvent()

    /**
     * scheme jump
     */
    data class JumpActionEvent(
        val url: String?,
        val type: String?,
    ) : FindBenefitsEvent()
}
