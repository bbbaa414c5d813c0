package com.mobile.commonmodule.utils

import android.app.Activity
import android.content.Context
import app.common.api.CommonApiProvider
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.navigator.Navigator

/**
 * Runs an action that needs a signed-in user; without one it opens the login screen instead.
 */
object CommonLoginCheckUtils {

    /**
     * gid: the game that asked, if any; block runs only while a user is signed in.
     */
    fun checkLogin(context: Context?, gid: String? = null, block: (() -> Unit)? = null) {
        if (ZennoRioUtils.isLoggedIn() == true) {
            block?.invoke()
        } else {
            Navigator.instance.loginNavigation.navigateToLogin(context as? Activity, gid = gid)
        }
    }

    /**
     * Asks the server for the user's status (uid); block runs once the user is found valid, a
     * failure shows its message.
     */
    fun checkUserStatus(uid: String, block: () -> Unit) {
        CommonApiProvider.getApiService().checkUserStatus(uid, "1").compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String) {
                    block()
                }
            })
    }
}
