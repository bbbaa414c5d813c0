/*
 * Holds the text of an anti-addiction pop-up, filled from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must list the seven fields in the same
 * order, so change both together.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys differ from the property names: play_title maps to time_title, play_time to
 * time_content and next_button to real_enable.
 */
data class InfoPopAntiAddictedEntity(

    @SerializedName(value = "url")
    var url: String? = null,

    @SerializedName(value = "title")
    var title: String? = null,

    @SerializedName(value = "content")
    var content: String? = null,

    @SerializedName(value = "button")
    var button: String? = null,

    @SerializedName(value = "play_title")
    var time_title: String? = null,

    @SerializedName(value = "play_time")
    var time_content: String? = null,

    @SerializedName(value = "next_button")
    var real_enable: String? = null
):Parcelable{
    // The real-name option is offered whenever a next button text is present
    fun enalbeRealName():Boolean{
        // TextUtils.isEmpty is true for both null and "", so either gives false.
        return !TextUtils.isEmpty(real_enable);
    }

    override fun describeContents(): Int {
       return  0
    }

    /**
     * flags is ignored; every field is written as a nullable string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(title)
        out.writeString(content)
        out.writeString(button)
        out.writeString(time_title)
        out.writeString(time_content)
        out.writeString(real_enable)
    }

    companion object CREATOR : Parcelable.Creator<InfoPopAntiAddictedEntity> {
        override fun createFromParcel(parcel: Parcel): InfoPopAntiAddictedEntity {
            // The reads are positional, and all fields share one type, so a mismatched order would
            // silently swap values.
            return InfoPopAntiAddictedEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<InfoPopAntiAddictedEntity?> {
            return arrayOfNulls(size)
        }
    }
}
