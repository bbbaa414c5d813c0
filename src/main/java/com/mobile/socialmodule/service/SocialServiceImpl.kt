/*
 * Implements ISocialService, whose signatures take Any. Each method casts its arguments to the
 * concrete types and delegates. A failed user cast returns at once without calling the callback,
 * so callers can't count on hearing back. Stored chat state comes from SocialChatContentManager,
 * so initChatDB must run before the message and chat-list calls and closeDb ends it.
 */
package com.mobile.socialmodule.service

import android.content.Context
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ISocialService
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.SocialChatMessage
import com.mobile.commonmodule.msg.ChatListItem
import com.mobile.minemodule.api.SocialApiServiceHolder
import com.mobile.socialmodule.manager.SocialChatContentManager
import com.mobile.socialmodule.utils.CheckSocialStatusObserver
import com.mobile.socialmodule.utils.SocialOperateUtil

/**
 * The social module's service for the other modules: chat messages and the chat list through
 * [SocialChatContentManager], relations through [SocialOperateUtil].
 */
class SocialServiceImpl : ISocialService {

    override fun checkOfflineMessage() = SocialChatContentManager.checkOfflineMessage()

    /** [callback] runs only while the chat system works. */
    override fun checkSocialStatus(callback: (() -> Unit)?) =
        checkSocialEnable(true) { normal -> if (normal) callback?.invoke() }

    /**
     * The status comes from the server; CheckSocialStatusObserver decides whether to toast and
     * calls back with whether the chat system is normal.
     */
    override fun checkSocialEnable(showErrorToast: Boolean, checkSocialCallback: ((Boolean) -> Unit)?) {
        SocialApiServiceHolder.getSocialApiService().checkSocialStatus().compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(CheckSocialStatusObserver(showErrorToast, checkSocialCallback))
    }

    /**
     * A null nickname is passed on as an empty string.
     */
    override fun socialRelationCheck(
        ctx: Context, uid: String, nickName: String?, showLoading: Boolean, checkRelationCallback: ((Boolean) -> Unit)?
    ) = SocialOperateUtil.checkRelation(ctx, uid, nickName ?: "", checkRelationCallback)

    /**
     * Unlike socialRelationCheck, the nickname goes on as it is, null included.
     */
    override fun socialRelationShipOperate(
        ctx: Context, type: Int, id: String, nickName: String?, showLoading: Boolean, operationCallback: (() -> Unit)?
    ) = SocialOperateUtil.operate(ctx, type, id, nickName, operationCallback)

    /**
     * Elements that aren't ChatListItem are dropped before sorting and nulls after. For example,
     * [item, "x", item] sorts just the two items; a null input returns null.
     */
    override fun quickSortChatList(originList: List<Any>?): List<Any>? =
        SocialChatContentManager.quickSort(originList?.filterIsInstance<ChatListItem>()?.toMutableList())?.filterNotNull()

    override fun initChatList(list: List<Any>?, isSort: Boolean, callback: (List<Any>) -> Unit) =
        SocialChatContentManager.initChatList(list?.filterIsInstance<ChatListItem>()?.toMutableList(), isSort) {
            // The caller always gets a list; a null result from the manager becomes an empty one.
            callback(it?.filterNotNull() ?: emptyList())
        }

    override fun initChatDB(context: Context, uid: String) = SocialChatContentManager.init(context, uid)

    override fun closeDb() = SocialChatContentManager.closeDb()

    override fun deleteFromChatList(uid: String) = SocialChatContentManager.deleteFromChatList(uid)

    /**
     * Anything that isn't a SocialChatMessage is ignored.
     */
    override fun saveChatMessage(msg: Any) {
        (msg as? SocialChatMessage)?.let { SocialChatContentManager.saveMessage(it) }
    }

    override fun saveChatMessage(msg: Any, user: Any) {
        (msg as? SocialChatMessage)?.let { SocialChatContentManager.saveMessage(it, user = user as? LoginUserInfoEntity) }
    }

    override fun shareText(user: Any, info: String, sendTextCallback: ((Boolean, String?) -> Unit)?) {
        // Without a LoginUserInfoEntity the method returns and sendTextCallback is never called.
        val toUser = user as? LoginUserInfoEntity ?: return
        // The lambda only adapts the callback's type; a null callback stays null.
        SocialChatContentManager.sendTextMessage(toUser, info, sendTextCallback?.let { cb -> { ok, msg -> cb(ok, msg) } })
    }

    override fun inviteFriend(user: Any, roomInfo: String, callback: (Boolean, String?) -> Unit) {
        // As with shareText, a failed cast means callback is never called.
        val toUser = user as? LoginUserInfoEntity ?: return
        SocialChatContentManager.inviteFriend(toUser, roomInfo) { ok, msg -> callback(ok, msg) }
    }

    override fun quickReply(user: Any, text: String) {
        val toUser = user as? LoginUserInfoEntity ?: return
        SocialChatContentManager.quickReply(toUser, "", text)
    }

    override fun isMessageExist(id: String, callback: (Boolean) -> Unit) = SocialChatContentManager.isMessageExist(id, callback)

    override fun checkMessageCount(callback: (Long) -> Unit) = SocialChatContentManager.checkMessageCount(callback)

    override fun hasUnreadMessage(): Boolean = SocialChatContentManager.hasUnreadMessage()

    override fun shareActivity(user: Any, info: String, activityId: String, shareCallback: ((Boolean, String?) -> Unit)?) {
        // A failed cast skips shareCallback too.
        val toUser = user as? LoginUserInfoEntity ?: return
        SocialChatContentManager.shareActivity(toUser, info, activityId, shareCallback?.let { cb -> { ok, msg -> cb(ok, msg) } })
    }

    override fun shareForumPosts(user: Any, info: String, tid: String, fid: String, callback: (Boolean, String?) -> Unit) {
        val toUser = user as? LoginUserInfoEntity ?: return
        SocialChatContentManager.shareForumPosts(toUser, info, tid, fid) { ok, msg -> callback(ok, msg) }
    }

    override fun shareGame(user: Any, info: String, gameId: String, callback: (Boolean, String?) -> Unit) {
        val toUser = user as? LoginUserInfoEntity ?: return
        SocialChatContentManager.shareGame(toUser, info, gameId) { ok, msg -> callback(ok, msg) }
    }

    override fun shareFind(user: Any, info: String, findId: String, callback: (Boolean, String?) -> Unit) {
        val toUser = user as? LoginUserInfoEntity ?: return
        SocialChatContentManager.shareFind(toUser, info, findId) { ok, msg -> callback(ok, msg) }
    }

    override fun onReceiveMessage(msgId: String, uid: String) = SocialChatContentManager.onReceiveMessage(msgId, uid)

    override fun onActiveGift(fromUser: Any, giftId: String, giftName: String, giftImg: String) {
        // A fromUser that isn't a LoginUserInfoEntity drops the gift event.
        val user = fromUser as? LoginUserInfoEntity ?: return
        SocialChatContentManager.onActiveGift(user, giftId, giftName, giftImg)
    }

    override fun onRefuseInvite(msgText: String, timeMillis: Long, user: Any) {
        // A user that isn't a LoginUserInfoEntity drops the refusal without recording it.
        val from = user as? LoginUserInfoEntity ?: return
        SocialChatContentManager.onRefuseInvite(msgText, timeMillis, from)
    }
}
