/*
 * Holds three optional strings, title, subtitle and note, and implements Parcelable so an instance
 * can travel inside an Intent or Bundle. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order, because a Parcel is read back by position, not by name.
 */
package com.mobile.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

@ClassMarker
data class MyGamePopEntity(
    var title: String? = null,
    var subtitle: String? = null,
    var note: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyGamePopEntity> {
        override fun createFromParcel(parcel: Parcel): MyGamePopEntity {
            // Reads in the order they were written: title, subtitle, note. A null written with
            // writeString reads back as null.
            return MyGamePopEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyGamePopEntity?> {
            return arrayOfNulls(size)
        }
    }
}
