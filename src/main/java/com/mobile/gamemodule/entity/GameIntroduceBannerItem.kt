/*
 * Banner item for a game introduction, mapped by Gson from ad_url, ad_type and ad_img and passed
 * between components as a Parcelable.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameIntroduceBannerItem(
    @SerializedName("ad_url")
    var jumpId: String?,
    @SerializedName("ad_type")
    var type: Int = 1,
    @SerializedName("ad_img")
    var img: String?

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GameIntroduceBannerItem> = GameIntroduceBannerItem.Creator()
    }

    class Creator : Parcelable.Creator<GameIntroduceBannerItem> {
        /**
         * Reads a string, an int and a string in the order writeToParcel writes them; type is a
         * non-null Int, so no presence flag is needed.
         */
        override fun createFromParcel(parcel: Parcel): GameIntroduceBannerItem {
            return GameIntroduceBannerItem(
                parcel.readString(), parcel.readInt(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GameIntroduceBannerItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order jumpId, type, img must stay in step with createFromParcel, or fields are
     * read into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jumpId)
        parcel.writeInt(type)
        parcel.writeString(img)
    }
}
