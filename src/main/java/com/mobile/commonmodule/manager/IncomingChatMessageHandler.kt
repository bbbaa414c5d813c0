/*
 * Handles one received social chat message once the caller says whether it is old; old messages
 * are ignored. For a new message it records the gift id in AppNotificationManager's shared cache,
 * so a gift already seen is not shown again. Gifts from other users whose own gift info is not
 * marked valid go either into the batched offline-gift summary or into the on-screen gift list.
 * The message is then saved, its receipt is reported, and a red-dot event is posted if that notice
 * setting is on.
 */
package com.mobile.commonmodule.manager

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.entity.ChatMsgEntity
import com.mobile.commonmodule.entity.CommonSendGiftInfo
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.SocialChatMessage

@Suppress("PackageDirectoryMismatch")
class IncomingChatMessageHandler(
    /**
     * 聊天消息
     */
    private val chatMsg: SocialChatMessage,

    /**
     * 礼物信息
     */
    private val giftInfo: CommonSendGiftInfo?,

    /**
     * 是否是自己发的消息
     */
    private val isMe: Boolean,

    /**
     * 消息时间毫秒数
     */
    private val millis: Long,

    /**
     * 内容
     */
    private val msg: ChatMsgEntity.Content,

    /**
     * 个人信息
     */
    private val user: LoginUserInfoEntity,

    private val msgId: String,

    private val uid: String
) : (Boolean) -> Unit {
    override fun invoke(isOldMsg: Boolean) {
        // Every branch below runs only for new messages, so an old message has no effect at all.
        if (!isOldMsg) {
            val isValidGift = chatMsg.sendGiftInfo?.isValid == true
            // 对礼物消息做过滤，已经消费过的礼物id将不再消费
            if (!AppNotificationManager.giftCacheId.contains(giftInfo?.giftId)) {
                // 消费礼物消息
                AppNotificationManager.giftCacheId.add(giftInfo?.giftId ?: "")
                if (!isMe && !isValidGift) {
                    // Messages stamped less than 10,000 ms after checkOfflineMillis are batched. A
                    // message 4,000 ms after is batched, while one 12,000 ms after goes to the
                    // live gift list.
                    if (millis - AppNotificationManager.checkOfflineMillis < 10 * 1000) {
                        AppNotificationManager.mTempOfflineGift.addUserName(
                            msg.nickname?.wrapTextForBidi().orEmpty()
                        )
                        AppNotificationManager.mTempOfflineGift.addGifts(arrayListOf(msgId))
                        // Dropping the pending message 1 before posting it again debounces a
                        // burst: each batched gift pushes it back, so the handler gets message 1
                        // once, 1,000 ms after the last gift.
                        AppNotificationManager.mHandler.removeMessages(1)
                        AppNotificationManager.mHandler.sendEmptyMessageDelayed(
                            1,
                            1000
                        )
                    } else {
                        AppNotificationManager.mGiftList.add(msg)
                        // If no activity is on top, the gift stays queued in mGiftList and no tip
                        // check runs.
                        ActivityUtils.getTopActivity()?.apply {
                            AppNotificationManager.checkGiftTip(this)
                        }
                    }
                }
            }
            // Saving and the receipt run for every new message, even when the gift was skipped as
            // already cached.
            ServiceRegistry.mSocialService.saveChatMessage(chatMsg, user)
            ServiceRegistry.mSocialService.onReceiveMessage(msgId, uid)
            if (AppNotificationManager.mNoticeConfig.isRedPointNotice()) {
                EventBusUtils.postEventWithData("new_msg_warn", true)
            }
        }
    }
}
