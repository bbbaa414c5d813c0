/*
 * Holds the random mic reply that Gson parses: a status flag, a current user list and a history
 * list. It implements Parcelable by hand, so writeToParcel and createFromParcel must stay
 * mirrored. The status string comes first. Then each list follows in the same order, written as a
 * 0/1 null marker, a size and that many parcelable users.
 */
package com.mobile.teammodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

@ClassMarker
data class TeamRandomMicInfoEntity(

    @SerializedName("status")
    var status: String? = "",

    @SerializedName("list")
    var list: List<LoginUserInfoEntity>? = null,

    @SerializedName("history")
    var recordList: List<LoginUserInfoEntity>? = null
) : Parcelable {

    /**
     * Returns true only when status is exactly "1"; a null or empty status gives false.
     */
    fun repeat(): Boolean{
        return "1" == status
    }

    companion object CREATOR : Parcelable.Creator<TeamRandomMicInfoEntity> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TeamRandomMicInfoEntity {
            // The read order must match writeToParcel step for step, or every later value is read
            // from the wrong position.
            val status = parcel.readString()
            // 每个列表前先写入 0/1 表示是否为 null，再写入长度和元素
            var list: ArrayList<LoginUserInfoEntity?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Each element is read with this class's loader; a null item that was written
                    // comes back as null, which is why the element type is nullable.
                    list.add(parcel.readParcelable<LoginUserInfoEntity>(TeamRandomMicInfoEntity::class.java.classLoader))
                }
            }
            var recordList: ArrayList<LoginUserInfoEntity?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                recordList = ArrayList(size)
                for (i in 0 until size) {
                    recordList.add(parcel.readParcelable<LoginUserInfoEntity>(TeamRandomMicInfoEntity::class.java.classLoader))
                }
            }
            // The unchecked casts only relabel the element type, and any nulls inside the lists
            // are kept.
            return TeamRandomMicInfoEntity(
                status,
                list as List<LoginUserInfoEntity>?,
                recordList as List<LoginUserInfoEntity>?
            )
        }

        override fun newArray(size: Int): Array<TeamRandomMicInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing the size before the items lets createFromParcel presize its ArrayList and know how
     * many users to read. For example, a two-user list writes 1, 2, user, user, while a null list
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                parcel.writeParcelable(item, flags)
            }
        }
        val recordList = this.recordList
        if (recordList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recordList.size)
            for (item in recordList) {
                parcel.writeParcelable(item, flags)
            }
        }
    }
}
