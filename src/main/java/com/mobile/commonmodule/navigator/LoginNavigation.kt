package com.mobile.commonmodule.navigator

import android.app.Activity
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The login screen; with an activity and a request code the result comes back to that activity.
 * gid: the game the login was asked for. The start's ways on: the guide, or the main screen with
 * a launch link or a jump (type, key) to run there.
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

    /** The guide pages, then the main screen with the launch link. */
    fun openGuide(imgs: ArrayList<String>, data: Uri?) {
        ARouter.getInstance().build("/app/splash_guide")
            .withStringArrayList("param", imgs)
            .withParcelable("game_linkplay_room_info", data)
            .navigation()
    }

    /** The main screen, which runs the jump type with its value. */
    fun navigate(type: String, value: String) {
        ARouter.getInstance().build("/app/main")
            .withString("type", type)
            .withString("key", value)
            .navigation()
    }

    /** The main screen with the launch link. */
    fun openDefault(data: Uri? = null) {
        ARouter.getInstance().build("/app/main")
            .withParcelable("game_linkplay_room_info", data)
            .navigation()
    }

    fun open() = openDefault()

    fun navigateToMain() = openDefault()

    fun backToMain() = openDefault()
}
