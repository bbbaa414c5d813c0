/*
 * Represents one selectable tag with an optional list of sub-tags, read by Gson and passed between
 * components as a Parcelable. Selection state lives in flag and is read and written through
 * isCheck and setCheck. isDefaultSelect reads the server's is_select string. Parcel writes and
 * reads follow the same field order, and deepCopy makes a detached copy through a JSON round trip.
 */
package com.mobile.forummodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

@ClassMarker
data class ForumPushSelectTagEntity(
    @SerializedName(value = "title", alternate = ["tile"])
    var title: String? = null,

    @SerializedName(value = "id", alternate = ["tag_id"])
    var id: String? = null,

    // 标识是否需要选中
    var flag: Int? = null,

    // 是否默认选中的
    @SerializedName("is_select")
    var defaultSelect: String? = null,

    // 子列表
    @SerializedName("s_tag_list")
    var datas: List<ForumPushSelectTagSubEntity>? = null
) : Parcelable {
    /**
     * Reads in write order: title, id, a presence flag and the flag value, defaultSelect, then a
     * presence flag, a size and that many sub-tags. A presence flag of 0 skips the value that
     * would follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else
            MutableList(parcel.readInt()) { ForumPushSelectTagSubEntity.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Only a flag of 1 counts as checked; null and 0 both give false.
     */
    fun isCheck(): Boolean {
        return flag == 1
    }

    /**
     * Stores 0 rather than null when unchecking, so an unchecked tag is parcelled as present with
     * value 0.
     */
    fun setCheck(check: Boolean) {
        flag = if (check) 1 else 0
    }

    /**
     * Compares against the string "1"; null, "0" or any other text gives false.
     */
    fun isDefaultSelect(): Boolean {
        return "1" == defaultSelect
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(id)
        val f = flag
        if (f == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(f)
        }
        parcel.writeString(defaultSelect)
        val subList = datas
        if (subList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subList.size)
            for (entity in subList) {
                entity.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Serializes to JSON and parses it back, so the copy's sub-tag list and its items are new
     * objects, and changing their flags leaves this tag alone. Fields are written under their
     * primary names, so the alternate names play no part in the copy.
     */
    fun deepCopy(): ForumPushSelectTagEntity {
        val gson = Gson()
        val json = gson.toJson(this)
        return gson.fromJson<ForumPushSelectTagEntity>(
            json,
            ForumPushSelectTagEntity::class.java
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ForumPushSelectTagEntity> {
            override fun createFromParcel(parcel: Parcel): ForumPushSelectTagEntity {
                return ForumPushSelectTagEntity(parcel)
            }

            override fun newArray(size: Int): Array<ForumPushSelectTagEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
