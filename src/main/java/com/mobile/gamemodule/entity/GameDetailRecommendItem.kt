/*
 * Holds one recommend entry from JSON: a title, corner text, two corner colors, a jump target, a
 * login flag and a jump type. The field id is filled from "jump_url", and textColor and bgColor
 * come from the corner start and end color keys. writeToParcel writes all seven strings in
 * declaration order, and createFromParcel reads them back by position. needLogin reads the login
 * flag.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailRecommendItem(
    @SerializedName("name")
    var title: String? = null,
    @SerializedName("corner_text")
    var corner_text: String? = null,
    @SerializedName("corner_start_color")
    var textColor: String? = null,
    @SerializedName("corner_end_color")
    var bgColor: String? = null,
    @SerializedName("jump_url")
    var id: String? = null,
    @SerializedName("is_login")
    var isLogin: String? = null,
    @SerializedName("jump_type")
    var type: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GameDetailRecommendItem> {
            override fun createFromParcel(parcel: Parcel): GameDetailRecommendItem {
                // Arguments map by position to the constructor order, which matches the write
                // order; adding a field needs the same slot on both sides.
                return GameDetailRecommendItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<GameDetailRecommendItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns true only when isLogin is exactly "1"; null, empty, "0" or "true" all give false.
     */
    fun needLogin(): Boolean {
        return isLogin != null && !TextUtils.isEmpty(isLogin) && isLogin == "1"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(corner_text)
        parcel.writeString(textColor)
        parcel.writeString(bgColor)
        parcel.writeString(id)
        parcel.writeString(isLogin)
        parcel.writeString(type)
    }
}
