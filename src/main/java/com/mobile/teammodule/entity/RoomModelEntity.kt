/*
 * A room mode filled by Gson. Kotlin gives this class a no-argument constructor because every
 * parameter has a default, so a missing room_type stays TYPE_LINK_PLAY. isDefault is true only for
 * the value 1.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

/** A room mode offered when creating a room; roomType as in [LinkPlayRoom]. */
class RoomModelEntity(
    @SerializedName("room_type")
    private var roomType: Int = LinkPlayRoom.TYPE_LINK_PLAY,
    @SerializedName("title")
    private var roomTitle: String? = null,
    @SerializedName("subtitle")
    private var roomSubtitle: String? = null,
    @SerializedName("is_default")
    private var isDefault: Int = 0
) {
    /**
     * Selection state in the mode list; it starts false and is changed through setCheck.
     */
    private var check: Boolean = false

    fun getRoomType(): Int = roomType

    fun getRoomTitle(): String? = roomTitle

    fun getRoomSubtitle(): String? = roomSubtitle

    fun isDefault(): Boolean = isDefault == 1

    fun isCheck(): Boolean = check

    fun setCheck(check: Boolean) {
        this.check = check
    }
}
