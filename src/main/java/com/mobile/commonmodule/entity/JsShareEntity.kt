/*
 * Holds share details that Gson fills from the JSON keys in the annotations, with every field
 * defaulting to an empty string, and passes them between Android components as a Parcelable.
 * writeToParcel writes the eleven strings and Creator.createFromParcel reads them back by position
 * into the constructor, so both lists must keep the same order. CREATOR exposes that Creator.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class JsShareEntity(
    @SerializedName("tip")
    var tip: String = "",
    @SerializedName("iconurl")
    var iconurl: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("shareurl")
    var shareurl: String = "",
    @SerializedName("source")
    var source: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("chatmsg")
    var chatmsg: String = "",
    @SerializedName("jump_type")
    var jumpType: String = "",
    @SerializedName("jump_value")
    var jumpValue: String = "",
    @SerializedName("type")
    var type: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Swapping two writes without swapping the matching reads would silently move values into the
     * wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.tip)
        out.writeString(this.iconurl)
        out.writeString(this.content)
        out.writeString(this.title)
        out.writeString(this.shareurl)
        out.writeString(this.source)
        out.writeString(this.id)
        out.writeString(this.chatmsg)
        out.writeString(this.jumpType)
        out.writeString(this.jumpValue)
        out.writeString(this.type)
    }

    class Creator : Parcelable.Creator<JsShareEntity> {
        override fun createFromParcel(parcel: Parcel): JsShareEntity {
            // The !! on each read assumes a non-null string, which writeToParcel guarantees for
            // these non-null fields; a parcel holding a null here throws.
            return JsShareEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<JsShareEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JsShareEntity> = Creator()
    }


}
