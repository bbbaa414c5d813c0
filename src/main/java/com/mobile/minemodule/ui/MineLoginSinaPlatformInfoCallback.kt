/*
 * Requests Sina platform info through the owner's mShareAPI, with results going to the owner's
 * authListener; the Boolean is ignored.
 */
package com.mobile.minemodule.ui

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 事件回调内容
 */
internal class MineLoginSinaPlatformInfoCallback(private val owner: MineLoginActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        with(owner) {
            mShareAPI.getPlatformInfo(this,SHARE_MEDIA.SINA,authListener)
        }
    }
}
