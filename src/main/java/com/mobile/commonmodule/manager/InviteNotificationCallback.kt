/*
 * Connects the user's actions on an AppNotificationView to AppNotificationManager. Accepting or
 * refusing removes the message only in the completion callback passed to the manager. A quick
 * reply closes the view at once.
 */
package com.mobile.commonmodule.manager

import com.mobile.commonmodule.entity.AppNotificationEntity
import com.mobile.commonmodule.widget.AppNotificationView

/**
 * 通知页面交互回调
 * @param view AppNotificationView
 */
class InviteNotificationCallback(private val view: AppNotificationView) :
    AppNotificationView.OnNotificationItemCallback {
    /**
     * The view stays open here, and the message is removed only when accept calls back.
     */
    override fun onAccept(msg: AppNotificationEntity) {
        AppNotificationManager.accept(msg) {
            AppNotificationManager.removeMessage(msg)
        }
    }

    override fun onRefuse(msg: AppNotificationEntity) {
        AppNotificationManager.refuse(msg) {
            view.dismiss()
            AppNotificationManager.removeMessage(msg)
        }
    }

    /**
     * Dismisses right after starting the reply, without waiting for any result.
     */
    override fun onSendMsg(msg: AppNotificationEntity, text: String) {
        AppNotificationManager.quickReply(msg, text)
        view.dismiss()
    }

    override fun onExpendRemainMsg(msg: AppNotificationEntity) {
    }

    override fun openChat(msg: AppNotificationEntity) {
    }
}
