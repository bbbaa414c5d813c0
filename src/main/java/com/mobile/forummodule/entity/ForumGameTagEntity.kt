/*
 * Describes one game tag of a forum, filled by Gson and carried in a Parcel, for example inside
 * ForumDetailEntity's gameTagList. writeToParcel writes the six strings, then order, then isCheck
 * as an int. Creator.createFromParcel reads them back in that same sequence.
 */
package com.mobile.forummodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

/**
 * 游戏标签实体类
 */
@ClassMarker
data class ForumGameTagEntity(
    @SerializedName(value = "id")
    var id: String = "",        //游戏标签id
    @SerializedName(value = "f_id")
    var fid: String = "",       //论坛id
    @SerializedName(value = "c_id")
    var gameId: String = "",    //绑定游戏id
    var title: String = "",    //游戏名称
    var pic:String = "",    //游戏图连
    @SerializedName(value = "hot_info")
    var hotInfo: String = "",      //游戏相关信息
    var order: Int = 0,
    var isCheck: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fid)
        parcel.writeString(gameId)
        parcel.writeString(title)
        parcel.writeString(pic)
        parcel.writeString(hotInfo)
        parcel.writeInt(order)
        // The Boolean is stored as an int. The reader treats any nonzero value as true, so 1 maps
        // back to true and 0 to false.
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    class Creator : Parcelable.Creator<ForumGameTagEntity> {
        /**
         * Every string read uses !!, which assumes the writer stored a non-null string in each
         * slot, in the same order as writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ForumGameTagEntity =
            ForumGameTagEntity(
                id = parcel.readString()!!,
                fid = parcel.readString()!!,
                gameId = parcel.readString()!!,
                title = parcel.readString()!!,
                pic = parcel.readString()!!,
                hotInfo = parcel.readString()!!,
                order = parcel.readInt(),
                isCheck = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ForumGameTagEntity?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForumGameTagEntity> = Creator()
    }
}
