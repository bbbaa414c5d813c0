/*
 * Holds a chat bubble's decorative pendant pictures and text colors. Gson fills it from JSON under
 * the serialized names, and Android passes it between components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must use the same order for the seven strings, because the parcel
 * is read back only by position. leftPic and rightPic turn empty values into null, so callers need
 * check only for null.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class ChatBubbleInfo(
        @SerializedName("pendant_left_pic") var left: String? = null,
        @SerializedName("pendant_right_pic") var right: String? = null,
        @SerializedName("pendant_pic") var pic: String? = null,
        @SerializedName("font_color") var textColor: String? = null,
        @SerializedName("nickname_color") var highLightColor: String? = null,
        @SerializedName("pic") var picPendant: String? = null,
        @SerializedName("new_pic") var smallPicPendant: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null when left is null or empty, so "" and null both give null; any other value
     * comes back unchanged.
     */
    fun leftPic(): String? {
        if (TextUtils.isEmpty(left))
            return null
        return left
    }

    fun rightPic(): String? {
        if (TextUtils.isEmpty(right))
            return null
        return right
    }

    /**
     * This order is the one createFromParcel reads back, so any added or moved field must change
     * in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(left)
        parcel.writeString(right)
        parcel.writeString(pic)
        parcel.writeString(textColor)
        parcel.writeString(highLightColor)
        parcel.writeString(picPendant)
        parcel.writeString(smallPicPendant)
    }

    companion object CREATOR : Parcelable.Creator<ChatBubbleInfo> {
        override fun createFromParcel(parcel: Parcel): ChatBubbleInfo {
            // The seven readString calls fill the constructor parameters by position, from left
            // through smallPicPendant.
            return ChatBubbleInfo(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        }

        override fun newArray(size: Int): Array<ChatBubbleInfo?> {
            return arrayOfNulls(size)
        }
    }

}
