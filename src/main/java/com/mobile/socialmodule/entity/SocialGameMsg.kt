/*
 * Wraps a SocialChatMessage, with the getMessage return type inferred, and toString yields msg.id.
 */
package com.mobile.socialmodule.entity

import com.mobile.commonmodule.entity.SocialChatMessage

class SocialGameMsg (
    val msg: SocialChatMessage,
) : ISocialMsgWrapper {

    override fun getMessage() = msg

    override fun toString(): String = msg.id
}
