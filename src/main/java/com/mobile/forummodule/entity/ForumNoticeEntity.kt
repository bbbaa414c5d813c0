/*
 * Holds one global notice and a list of own notices, and writes them to a Parcel by hand. Each
 * nullable field starts with a 0/1 presence marker, and the list also writes its size before its
 * items. createFromParcel must therefore read the same fields in the same order.
 */
package com.mobile.forummodule.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class ForumNoticeEntity(
    @SerializedName("global")
    var globalNotice: ForumTopNoticeEntity? = null,
    @SerializedName("self")
    var topNotice: List<ForumTopNoticeEntity>? = null
) : Parcelable {

    /**
     * Marker 1 is followed by the notice's own parcel data. For example, a null global notice and
     * a two-item list write 0, 1, 2, then each item in order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (globalNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            globalNotice?.writeToParcel(parcel, flags)
        }
        if (topNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topNotice!!.size)
            topNotice?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForumNoticeEntity> {
        override fun createFromParcel(parcel: Parcel): ForumNoticeEntity {
            // Any nonzero marker counts as present, so the reader stays aligned only while this
            // layout matches writeToParcel exactly.
            val globalNotice = if (parcel.readInt() == 0) null else parcelableCreator<ForumTopNoticeEntity>().createFromParcel(parcel)
            val topNotice = if (parcel.readInt() == 0) null else arrayListOf<ForumTopNoticeEntity>().let {
                val size = parcel.readInt()
                // A size of 0 gives an empty but non-null list, whereas marker 0 gives null.
                for (i in 0 until size) {
                    it.add(parcelableCreator<ForumTopNoticeEntity>().createFromParcel(parcel))
                }
                it
            }
            return ForumNoticeEntity(globalNotice, topNotice)
        }

        override fun newArray(size: Int): Array<ForumNoticeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
