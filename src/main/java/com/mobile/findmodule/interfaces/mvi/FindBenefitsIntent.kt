/*
 * Intents for the benefits screen: request the list, or jump to lifelong or regular membership;
 * none carries data.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent

sealed class FindBenefitsIntent : MviIntent {

    /**
     * 福利列表
     */
    object RequestIntent : FindBenefitsIntent()

    /**
     * 跳转终身会员
     */
    object JumpLifelongIntent : FindBenefitsIntent()

    /**
     * 跳转会员页
     */
    object JumpVipIntent : FindBenefitsIntent()
}
