/*
 * Reloads the owner activity's user info on every call, whatever Boolean it receives.
 */
package com.mobile.minemodule.ui

/**
 * 事件回调内容
 */
internal class MineHomePageActivityReloadUserInfoCallback(private val owner: MineHomePageActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        owner.getUserInfo()
    }
}
