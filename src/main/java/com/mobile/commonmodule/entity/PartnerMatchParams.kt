/*
 * Carries partner-matching choices (two flags and eleven text fields) between Android components
 * as a Parcelable. writeToParcel writes the two flags as ints and then the strings in constructor
 * order, and CREATOR reads them back in that exact sequence. Adding, removing or reordering a
 * field means changing both sides together.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker

@ClassMarker
data class PartnerMatchParams(
    val is_posted: Boolean = false,
    val showModify: Boolean = false,
    val gender: String,
    val gameType: String,
    val game: String,
    val workTime: String,
    val holidayTime: String,
    val workPeriod: String,
    val holidayPeriod: String,
    val deviceType: String,
    val character: String,
    val showInfo: String,
    val mic: String
):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each flag is written as an int, 1 for true and 0 for false. For example, is_posted =
        // true writes 1, and on reading 1 != 0 gives true again.
        dest.writeInt(if (is_posted) 1 else 0)
        dest.writeInt(if (showModify) 1 else 0)
        dest.writeString(gender)
        dest.writeString(gameType)
        dest.writeString(game)
        dest.writeString(workTime)
        dest.writeString(holidayTime)
        dest.writeString(workPeriod)
        dest.writeString(holidayPeriod)
        dest.writeString(deviceType)
        dest.writeString(character)
        dest.writeString(showInfo)
        dest.writeString(mic)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerMatchParams> = object : Parcelable.Creator<PartnerMatchParams> {
            // Every string is read with !!, so a null at any string position in the parcel throws
            // a NullPointerException. This class only writes non-null strings, so its own output
            // never hits that case.
            override fun createFromParcel(source: Parcel): PartnerMatchParams =
                PartnerMatchParams(
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<PartnerMatchParams?> = arrayOfNulls(size)
        }
    }
}
