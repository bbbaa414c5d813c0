/*
 * Handles a click on the task-limit tip. The target depends on the current task's source. Daily
 * tasks open the task page, web tasks finish the top activity, and anything else opens the mall.
 * In every branch, a logged-out user is sent to login and the tip is kept. A logged-in user has
 * the tip cleared before leaving.
 */
package com.mobile.commonmodule.manager

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils

/**
 * 点击事件
 */
@Suppress("PackageDirectoryMismatch")
object TaskLimitTipClickListener : (View) -> Unit {
    override fun invoke(v: View) {
        // With no current task info, both checks are false and the click falls to the mall branch.
        if (AppNotificationManager.mCurTaskInfo?.isFromDailyTask == true) {
            if (ZennoRioUtils.isLoggedIn()) {
                // The tip is cleared before navigating, so it does not stay over the next screen.
                AppNotificationManager.clearTip(AppNotificationManager.mTaskLimitTip?.get())
                Navigator.instance.mineNavigator.openTask()
            } else {
                Navigator.instance.loginNavigation.navigateToLogin()
            }
        } else if (AppNotificationManager.mCurTaskInfo?.isFromWeb() == true) {
            if (ZennoRioUtils.isLoggedIn()) {
                AppNotificationManager.clearTip(AppNotificationManager.mTaskLimitTip?.get())
                // Finishing the top activity returns the user to the screen beneath it.
                ActivityUtils.getTopActivity()?.apply {
                    finish()
                }
            } else {
                Navigator.instance.loginNavigation.navigateToLogin()
            }
        } else {
            if (ZennoRioUtils.isLoggedIn()) {
                AppNotificationManager.clearTip(AppNotificationManager.mTaskLimitTip?.get())
                Navigator.instance.mineNavigator.openMall()
            } else {
                Navigator.instance.loginNavigation.navigateToLogin()
            }
        }
    }
}
