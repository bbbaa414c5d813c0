/*
 * Runs when the notification popup is closed. It opens the notification center if asked to. It
 * then shows or hides the message icon with a grow-in animation and drops the held notification.
 */
package com.mobile.commonmodule.manager

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.mobile.basemodule.utils.setVisibleOrInvisible

@Suppress("PackageDirectoryMismatch")
object InviteShowCallback : (Boolean) -> Unit {
    override fun invoke(isCurShowCenter: Boolean) {
        if (isCurShowCenter) {
            AppNotificationManager.showNotificationCenter()
        }
        AppNotificationManager.mIcon?.get()?.apply {
            // The icon is visible only while mMsg still has entries; otherwise it is invisible but
            // keeps its layout space.
            setVisibleOrInvisible(AppNotificationManager.mMsg.isNotEmpty())
            // Scales from 0 to full size around the view's centre over 200 ms.
            val scaleAnimation = ScaleAnimation(
                0f, 1.0f, 0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.duration = 200
            startAnimation(scaleAnimation)
        }
        // Clearing and nulling it means the next popup must set a fresh notification.
        AppNotificationManager.mNotification?.clear()
        AppNotificationManager.mNotification = null
    }
}
