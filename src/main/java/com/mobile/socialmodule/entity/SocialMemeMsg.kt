/*
 * Wraps a SocialChatMessage as an ISocialMsgWrapper, and toString gives only the id of the
 * message.
 */
package com.mobile.socialmodule.entity

import com.mobile.commonmodule.entity.SocialChatMessage

class SocialMemeMsg(
    val msg: SocialChatMessage,
) : ISocialMsgWrapper {

    override fun getMessage(): SocialChatMessage = msg

    override fun toString(): String = msg.id
}
