/*
 * Defines a contract for chat and social features in which most methods have default bodies that
 * do nothing or return null or false, so an implementation overrides only what it supports. Two
 * helpers build on other members: checkAndRun hands its block to checkSocialStatus as the
 * callback, and shareToFriend forwards to inviteFriend. No callback fires unless an implementation
 * calls it.
 */
package com.mobile.basemodule.service

import android.app.Activity
import android.content.Context
import android.os.Parcelable

interface ISocialService {
    fun checkOfflineMessage() {}

    /**
     * With this default body the callback is never called, so a block passed through checkAndRun
     * never runs.
     */
    fun checkSocialStatus(callback: (() -> Unit)? = null) {}

    /** Runs block once the social status check lets it. */
    fun checkAndRun(block: () -> Unit) = checkSocialStatus(block)
    fun checkSocialEnable(showErrorToast: Boolean = true, checkSocialCallback: ((Boolean) -> Unit)? = null) {}
    fun socialRelationCheck(
        ctx: Context,
        uid: String,
        nickName: String? = null,
        showLoading: Boolean = true,
        checkRelationCallback: ((Boolean) -> Unit)? = null
    ) {}

    /**
     * The default returns null rather than the input list, so callers must handle null even when
     * they pass a non-empty list.
     */
    fun quickSortChatList(originList: List<Any>?): List<Any>? {
        return null
    }

    fun initChatDB(context: Context, uid: String) {}
    fun closeDb() {}

    fun deleteFromChatList(uid: String) {}
    fun saveChatMessage(msg: Any) {}
    fun shareText(user: Any, info: String, sendTextCallback: ((Boolean, String?) -> Unit)? = null) {}
    /**
     * The default never calls callback, so shareToFriend's callback stays silent too; a null
     * message from an implementation reaches shareToFriend's callback as an empty string.
     */
    fun inviteFriend(user: Any, roomInfo: String, callback: (Boolean, String?) -> Unit) {}

    /** Sends a friend the room (its fields as JSON) to join: the invite. */
    fun shareToFriend(user: Any, roomInfo: String, callback: (Boolean, String) -> Unit) =
        inviteFriend(user, roomInfo) { ok, msg -> callback(ok, msg.orEmpty()) }
    /**
     * Overloads saveChatMessage with an added user argument; both defaults do nothing.
     */
    fun saveChatMessage(msg: Any, user: Any) {}
    fun quickReply(user: Any, text: String) {}
    fun showInviteDialog(activity: Activity, list: List<Parcelable>) {}
    fun isMessageExist(id: String, callback: (Boolean) -> Unit) {}
    fun checkMessageCount(callback: (Long) -> Unit) {}
    /**
     * By default this reports that there are no unread messages.
     */
    fun hasUnreadMessage(): Boolean {
        return false
    }

    /**
     * 发送活动
     */
    fun shareActivity(user: Any, info: String, activityId: String, shareCallback: ((Boolean, String?) -> Unit)? = null) {}

    /**
     * 发送话题（动态）
     */
    fun shareForumPosts(user: Any, info: String, tid: String, fid: String, callback: (Boolean, String?) -> Unit) {}

    /**
     * 发送游戏
     */
    fun shareGame(user: Any, info: String, gameId: String, callback: (Boolean, String?) -> Unit) {}

    fun shareFind(
        user: Any,
        info: String,
        findId: String,
        callback: (Boolean, String?) -> Unit
    ) {
    }
    fun socialRelationShipOperate(
        ctx: Context,
        type: Int,
        id: String,
        nickName: String? = null,
        showLoading: Boolean = true,
        operationCallback: (() -> Unit)? = null
    ) {
    }
    /**
     * The default never delivers a list to callback, whether or not isSort is set.
     */
    fun initChatList(list: List<Any>?, isSort: Boolean, callback: (List<Any>) -> Unit) {}
    fun onReceiveMessage(msgId: String, uid: String) {}

    /**
     * 送礼成功
     */
    fun onActiveGift(fromUser: Any, giftId: String, giftName: String, giftImg: String){
    }

    /**
     * 拒绝邀请
     */
    fun onRefuseInvite(msgText: String, timeMillis: Long, user: Any) {}
}
