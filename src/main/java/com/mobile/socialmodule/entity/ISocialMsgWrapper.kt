/*
 * Contract for wrapper types that hand back the SocialChatMessage they hold.
 */
package com.mobile.socialmodule.entity

import com.mobile.commonmodule.entity.SocialChatMessage

// 聊天消息包装
interface ISocialMsgWrapper {
    fun getMessage(): SocialChatMessage
}
