/*
 * ISocialMsgWrapper around one SocialChatMessage, and its string form is the id of that message.
 */
package com.mobile.socialmodule.entity

import com.mobile.commonmodule.entity.SocialChatMessage

class SocialGiftMsg(
    val msg: SocialChatMessage,
) : ISocialMsgWrapper  {

    override fun getMessage(): SocialChatMessage = msg

    override fun toString() = msg.id
}
