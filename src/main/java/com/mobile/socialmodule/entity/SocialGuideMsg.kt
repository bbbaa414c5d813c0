/*
 * Keeps a SocialChatGuideInfo private behind getInfo and does not implement ISocialMsgWrapper.
 */
package com.mobile.socialmodule.entity

import com.mobile.commonmodule.entity.SocialChatGuideInfo

class SocialGuideMsg(
    private val info: SocialChatGuideInfo,
) {

    fun getInfo() = info
}
