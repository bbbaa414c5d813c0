package com.mobile.commonmodule.entity

/**
 * A gift sent in a chat message (its JSON rides in the message's extra).
 */
class CommonSendGiftInfo {

    var giftId: String? = null

    var name: String? = null

    var img: String? = null

    var type: String? = null

    /**
     * A gift without an id can't be shown or counted.
     */
    val isValid: Boolean
        get() = !giftId.isNullOrEmpty()
}
