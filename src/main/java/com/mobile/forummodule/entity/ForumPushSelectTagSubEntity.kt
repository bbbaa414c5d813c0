/*
 * Represents one sub-tag under a selection tag, with a title, an id, the server's default-select
 * string and a local check flag. It is parcelled inline inside the parent tag's Parcel, so its
 * write order must match its constructor's read order.
 */
package com.mobile.forummodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class ForumPushSelectTagSubEntity(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("tag_id")
    var id: String? = null,

    // 是否默认选中的 1:是
    @SerializedName("is_select")
    var defaultSelect: String? = null,

    var flag: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Checked only when flag is exactly 1; null and 0 both read as unchecked.
     */
    fun isCheck(): Boolean {
        return flag == 1
    }

    fun setCheck(check: Boolean) {
        flag = if (check) 1 else 0
    }

    /**
     * True only for the string "1"; null or any other value gives false.
     */
    fun isDefaultSelect(): Boolean {
        return "1" == defaultSelect
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(defaultSelect)
        val f = flag
        // For a non-null flag, the block writes the presence marker 1 before the outer writeInt
        // writes the value. So flag 1 gives 1 then 1, and null gives a single 0, matching the
        // constructor's reads.
        parcel.writeInt(if (f == null) 0 else {
            parcel.writeInt(1)
            f
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ForumPushSelectTagSubEntity> {
            override fun createFromParcel(parcel: Parcel): ForumPushSelectTagSubEntity {
                return ForumPushSelectTagSubEntity(parcel)
            }

            override fun newArray(size: Int): Array<ForumPushSelectTagSubEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
