/*
 * Hides an AppNotificationView on any message it handles: it animates the view from defMarginTop
 * to minus its height, then detaches it.
 */
package com.mobile.commonmodule.widget

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.mobile.basemodule.utils.removeFromParent

internal class AppNotificationHandler(private val view: AppNotificationView, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        // A view with no parent is skipped, so a late message does not animate or dismiss it
        // twice.
        if (view.parent == null) return
        view.showAnim(view.defMarginTop, -view.height) {
            view.removeFromParent()
            // false is passed to the dismiss callback on this path.
            view.dismissCallback?.invoke(false)
        }
    }
}
