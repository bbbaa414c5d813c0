/*
 * Carries a tag's id, its parent tag id and its title, mapped by Gson from "tag_id",
 * "first_tag_id" and "title" and sent between components as a Parcelable.
 */
package com.mobile.forummodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

@ClassMarker
data class TagInfo(
        @SerializedName("first_tag_id")
        var parentId: String? = null,
        @SerializedName("tag_id")
        var id: String? = null,
        @SerializedName("title")
        var title: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagInfo> = object : Parcelable.Creator<TagInfo> {
            override fun createFromParcel(parcel: Parcel): TagInfo {
                // Arguments are read in writeToParcel's order of parentId, id, title, and a null
                // field comes back as null. Reordering either side would put values into the wrong
                // fields.
                return TagInfo(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<TagInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentId)
        parcel.writeString(id)
        parcel.writeString(title)
    }
}
