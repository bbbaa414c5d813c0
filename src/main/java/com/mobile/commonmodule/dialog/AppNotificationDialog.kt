/*
 * Builds the click and animation callbacks for the items in an in-app notification list. Two
 * callbacks navigate: one opens the message center, and one does so only through a login check.
 * Another opens a chat with a given user. The accept and refuse callbacks both delete the message
 * from AppNotificationManager and from mAdapter. Then they either dismiss the dialog once the list
 * is empty or redraw the list.
 */
package com.mobile.commonmodule.dialog

import android.animation.Animator
import android.view.View
import com.mobile.basemodule.utils.removeItem
import com.mobile.commonmodule.entity.AppNotificationEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.RefuseInviteRespEntity
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.EmptyAnimatorListener

/**
 * 应用内通知消息弹窗
 */
class AppNotificationDialog {

    /**
     * 通过消息导航打开对应页面
     */
    private val acceptInviteAction: () -> Unit = {
        Navigator.instance.commonNavigator.openMessageCenter()
    }

    /**
     * 校验登录后再打开对应页面
     */
    private val loginCheckedAction: () -> Unit = {
        CommonLoginCheckUtils.checkLogin(context) {
            // This runs as the callback of CommonLoginCheckUtils.checkLogin, so navigation happens
            // only if that check invokes it.
            acceptInviteAction()
        }
    }

    /**
     * 打开与该用户的聊天
     */
    private fun openChatAction(loginUserInfo: LoginUserInfoEntity): () -> Unit = {
        Navigator.instance.socialNavigator.openChat(loginUserInfo)
    }

    /**
     * 同意后，移除该消息
     */
    private fun acceptAction(msg: AppNotificationEntity): () -> Unit = {
        AppNotificationManager.removeMessage(msg)
        removeItem(mAdapter, msg)
        if (mAdapter.data.isEmpty()) {
            // When the last message is removed, the dialog closes instead of showing an empty
            // list. Otherwise the list is redrawn so the removed row disappears.
            dismiss()
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 拒绝后，移除该消息
     */
    private fun refuseAction(msg: AppNotificationEntity): (RefuseInviteRespEntity?) -> Unit = { _ ->
        AppNotificationManager.removeMessage(msg)
        removeItem(mAdapter, msg)
        if (mAdapter.data.isEmpty()) {
            // The refuse response is ignored, so the message is removed the same way whether the
            // response is null or carries data.
            dismiss()
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 滑动删除动画结束后复位条目，没有消息时关闭弹窗
     */
    private fun swipeDeleteListener(itemView: View) = object : EmptyAnimatorListener() {
        override fun onAnimationEnd(animation: Animator) {
            // This puts the swiped row back at its resting offset once the slide-out animation
            // finishes.
            itemView.translationX = 0F
            // Unlike the accept and refuse paths, this emptiness check reads mMsg rather than
            // mAdapter.data.
            if (mMsg.isEmpty()) {
                dismiss()
            } else {
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}
