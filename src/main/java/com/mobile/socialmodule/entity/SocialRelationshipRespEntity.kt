/*
 * Gson body whose int flags turn into booleans. Only the value 1 counts as on, so 0, 2 or a
 * missing field (default 0) all read as off.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.ChatBubbleInfo

/** What the chat page shows about the relation with the partner. */
class SocialRelationshipRespEntity(
    @SerializedName("pendant_info")
    var chatBubbleInfo: ChatBubbleInfo? = null,
    @SerializedName("actions")
    var actions: List<SocialChatAction>? = null,
    @SerializedName("is_black")
    var blacklist: Int = 0,
    @SerializedName("quick_reply_switch")
    var quickReplySwitch: Int = 0,
    @SerializedName("partner_tip")
    var partnerTip: String? = null,
    @SerializedName("quick_reply")
    var quickReplyList: List<QuickReply>? = null
) {
    val isInBlacklist: Boolean
        get() = blacklist == 1

    val isQuickReplyEnabled: Boolean
        get() = quickReplySwitch == 1

    /**
     * Only null or "" hides the tip; a string of spaces still counts as visible.
     */
    val isPartnerTipVisible: Boolean
        get() = !partnerTip.isNullOrEmpty()

    /**
     * top has no SerializedName, so Gson maps it by the field name itself; it stays false unless
     * the body sets it.
     */
    class QuickReply(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("content")
        var content: String? = null,
        var top: Boolean = false
    )
}
