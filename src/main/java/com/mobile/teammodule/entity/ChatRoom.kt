/*
 * Holds a chat room as parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Every constructor field is nullable, so absent keys stay null.
 */
package com.mobile.teammodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatRoom(
    var ban_time: Int? = null,
    var game_info: ChatRoomGameInfo? = null,
    var gid: String? = null,
    @SerializedName("is_manager")
    var roleType: Int? = null,
    var room_number: String? = null,
    var is_muted: Int? = null,
    var muted_time: String? = null,
    var people: String? = null,
    var popularity: String? = null,
    var pwd: String? = null,
    var pwd_type: String? = null,
    var rid: String? = null,
    var system_msg: String? = null,
    var title: String? = null,
    var type: String? = null,
    var uid: String? = null,
    var url: String? = null,
    var user_info: LoginUserInfoEntity? = null,
    var user_num: Long? = null,
    var is_in: Int? = null
) : Parcelable {

    var mikeUsers: List<MikePositionInfo>? = null

    fun hasPwd(): Boolean {
        // Checks pwd_type, not pwd, so null or any value other than "1" means no password.
        return pwd_type == "1"
    }
}
