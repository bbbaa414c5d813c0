/*
 * Carries seven optional strings mapped from JSON keys by Gson and serializes them to and from a
 * Parcel.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameAssistantInfoEntity(@SerializedName("subtitle2")
                                   var subtitle2:String?=null,
                                   @SerializedName("img")
                                   var img: String? = null,
                                   @SerializedName("subtitle")
                                   var subtitle: String? = null,
                                   @SerializedName("details")
                                   var details: String? = null,
                                   @SerializedName("tip")
                                   var tip: String? = null,
                                   @SerializedName("title")
                                   var title: String? = null,
                                   @SerializedName("describes")
                                   var describes: String? = null):Parcelable{
    /**
     * Fields are written in constructor order, starting with subtitle2, so createFromParcel can
     * pass its reads by position. GameAssistantEntity embeds this output directly in its own
     * parcel, so adding or reordering a write here shifts the package-info flag and every value
     * read after it there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subtitle2)
        parcel.writeString(img)
        parcel.writeString(subtitle)
        parcel.writeString(details)
        parcel.writeString(tip)
        parcel.writeString(title)
        parcel.writeString(describes)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion itself is the creator, which lets GameAssistantEntity call
     * GameAssistantInfoEntity.CREATOR.createFromParcel directly on the Parcel it shares.
     */
    companion object CREATOR : Parcelable.Creator<GameAssistantInfoEntity> {
        override fun createFromParcel(parcel: Parcel): GameAssistantInfoEntity {
            // Seven readString calls fill the seven parameters. A field written as null comes back
            // as null, not as its default.
            return GameAssistantInfoEntity(parcel.readString(),parcel.readString(), parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<GameAssistantInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
