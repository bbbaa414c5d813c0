package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

/** A room of the "black room" list; tagType 2: the tag can be tapped. */
class TeamBlckRoomItem(
    var rid: String? = null,
    @SerializedName("room_type")
    var roomType: Int = 0,
    @SerializedName("game_id")
    var gameId: String? = null,
    var icon: String? = null,
    @SerializedName("online_count")
    var onlineCount: String? = null,
    var title: String? = null,
    var tag: String? = null,
    @SerializedName("tag_type")
    var tagType: Int = 0,
    @SerializedName("owner_in_room")
    var ownerInRoom: Int = 0
) {
    val isOwnerInRoom: Boolean
        get() = ownerInRoom == 1
}
