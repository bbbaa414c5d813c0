/*
 * Wraps a chat message; toString gives its id, falling back to the default form when rawMsg or its
 * id is null.
 */
package com.mobile.socialmodule.entity

import com.mobile.commonmodule.entity.SocialChatMessage

class SocialRecallMsg {
    var rawMsg: SocialChatMessage? = null

    override fun toString(): String {
        return rawMsg?.id ?: super.toString()
    }
}
