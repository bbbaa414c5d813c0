/*
 * Points the virtual runtime's login and account-switch requests at VirtualGameLoginActivity.
 */
package com.mobile.virtualmodule.utils

import android.content.ComponentName
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.mobile.virtualmodule.ui.VirtualGameLoginActivity
import com.pm.api.AppManagerHelper
import com.pm.api.compat.login.OAuthCallback

/**
 * 注册登录回调
 */
private class RegisterLoginCallback : OAuthCallback {
    /**
     * Both overrides log the incoming intent and return the same component, which is the login
     * activity class under a hard-coded package name. Logging in and switching user therefore open
     * the same screen.
     */
    override fun replaceLoginInfo(intent: Intent): ComponentName {
        LogUtils.dTag("VirtualGame", "趣核登录接口 $intent")
        return ComponentName("com.mobile.cloudgames", VirtualGameLoginActivity::class.java.name)
    }

    override fun switchUser(intent: Intent): ComponentName {
        LogUtils.dTag("VirtualGame", "切换账号 $intent")
        return ComponentName("com.mobile.cloudgames", VirtualGameLoginActivity::class.java.name)
    }
}

/** Hands the runtime the login callback, so a game's login opens VirtualGameLoginActivity. */
fun VirtualGameManager.registerLoginCallback() = AppManagerHelper.INSTANCE.registerGameLoginCallback(RegisterLoginCallback())
