/*
 * Wraps a SocialChatMessage for ISocialMsgWrapper, so logging or printing it shows just the
 * message id.
 */
package com.mobile.socialmodule.entity

import com.mobile.commonmodule.entity.SocialChatMessage

class SocialForumPostsMsg(
    val msg: SocialChatMessage,
) : ISocialMsgWrapper {

    override fun getMessage(): SocialChatMessage = msg

    override fun toString(): String = msg.id
}
