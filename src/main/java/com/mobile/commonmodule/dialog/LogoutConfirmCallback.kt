package com.mobile.commonmodule.dialog

import com.lxj.xpopup.core.BasePopupView

/**
 * The two answers of a logout prompt: confirm the operation, or go on without it. Each gets the
 * prompt, which it closes itself.
 */
interface LogoutConfirmCallback {
    fun comfirm(pop: BasePopupView?)

    fun next(pop: BasePopupView?)
}
