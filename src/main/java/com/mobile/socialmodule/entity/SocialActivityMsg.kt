/*
 * Wraps one SocialChatMessage as an ISocialMsgWrapper and prints as the message id, not its
 * fields.
 */
package com.mobile.socialmodule.entity

import com.mobile.commonmodule.entity.SocialChatMessage

class SocialActivityMsg(
    val msg: SocialChatMessage
) : ISocialMsgWrapper {
    override fun getMessage(): SocialChatMessage = msg
    override fun toString(): String = msg.id
}
