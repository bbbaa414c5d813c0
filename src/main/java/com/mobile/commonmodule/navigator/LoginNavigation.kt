package com.mobile.commonmodule.navigator

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The login screen; with an activity and a request code the result comes back to that activity.
 * gid: the game the login was asked for.
 */
class LoginNavigation {

    fun navigateToLogin(activity: Activity? = null, requestCode: Int = -1, gid: String? = null) {
        val postcard = ARouter.getInstance().build("/mine/login").withString("virtual_game_id", gid)
        if (activity != null) {
            postcard.navigation(activity, requestCode)
        } else {
            postcard.navigation()
        }
    }
}
