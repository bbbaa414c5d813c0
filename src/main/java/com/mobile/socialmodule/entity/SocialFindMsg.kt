/*
 * Holds a SocialChatMessage behind ISocialMsgWrapper, and its toString returns only the wrapped
 * message id.
 */
package com.mobile.socialmodule.entity

import com.mobile.commonmodule.entity.SocialChatMessage

class SocialFindMsg(
    val msg: SocialChatMessage,
) : ISocialMsgWrapper {
    override fun getMessage(): SocialChatMessage = msg

    override fun toString(): String = msg.id
}
