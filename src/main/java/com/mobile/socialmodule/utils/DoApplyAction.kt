/*
 * Packages an accept-or-refuse decision as a no-argument function that forwards its three values
 * to SocialOperateUtil.doApply.
 */
package com.mobile.socialmodule.utils

/**
 * 通过或者拒绝
 */
class DoApplyAction(
    private val id: String,
    private val refuse: Boolean,
    private val verifyCallback: ((String) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        SocialOperateUtil.doApply(id, refuse, verifyCallback)
    }
}
