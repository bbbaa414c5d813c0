/*
 * Holds one forum's details as decoded from JSON field names and carries them between Android
 * components as a Parcelable. The parcel constructor and writeToParcel form a single contract:
 * every field is written and read back in the same fixed order, so adding, removing or reordering
 * a property means changing both together. The derived members turn raw flags into booleans: isApp
 * is true only when is_app is 1 (null or the default -1 give false), and showComment or showFellow
 * are true only for the exact string "1".
 */
package com.mobile.forummodule.entity

import android.os.Parcel
import android.os.Parcelable
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.utils.NumberFormatUtils

@ClassMarker
data class ForumInfoEntity(
        @SerializedName("id")
        var fid :String = "",
        @SerializedName("g_id")
        var gid :List<String>? = null,
        @SerializedName("c_id")
        var cid :String = "",
        var title : String = "",
        var uid : String = "" ,
        var pic : String = "",
        var ctime : String = "",
        var utime : String = "",
        /**板块热数*/
        @SerializedName("hot_info")
        var hotInfo: String = "",
        @SerializedName("game_type")
        var gameType :String = "",
        @SerializedName("follow_name")
        var followName : String = "关注",
        @SerializedName("discuss_name")
        var discussName : String = "讨论",
        @SerializedName("tag_name")
        var tagName :String = "",
        @SerializedName("fellow_num")
        var fellowNum : Int = 0,
        @SerializedName("comment_num")
        var commentNum : Int = 0,
        @SerializedName("game_forum")
        var gameForum : Int = 0,
        @SerializedName("game_collect")
        var gameCollect : Int = 0,
        @SerializedName("is_fellow")
        var isFellow : Boolean = false,
        @SerializedName("is_update")
        var isUpdate : Boolean = false,
        //状态 和 类型
        var type : Int = 0,
        var status : Int = 0,
        @SerializedName("is_app")
        var is_app : Int? = -1,
        /***
         * 是否展现本论坛评论
         */
        @SerializedName("comment_show")
        var comment_show : String? = null,
        /**
         * 是否展现本论坛fellow
         */
        @SerializedName("fellow_show")
        var fellow_show : String? = null

): Parcelable {
    /** is_app 为 1 时为 true */
    val isApp: Boolean
        get() =is_app?.let { it == 1 }?:false

    /***
     * 是否展现评论
     */
    fun showComment(): Boolean = comment_show!=null&&comment_show=="1"

    /***
     * 是否展现Fellow
     */
    fun showFellow(): Boolean = fellow_show!=null&&fellow_show=="1"

    /**
     * Reads fields in exactly the order writeToParcel writes them. The twelve non-null String
     * properties use !!, gid pairs with writeStringList, the two booleans come back from 1/0 ints,
     * and is_app reads a presence int before its value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList(),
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
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Any change to this write sequence must be mirrored in the parcel constructor, or later
     * fields will be read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fid)
        parcel.writeStringList(gid)
        parcel.writeString(cid)
        parcel.writeString(title)
        parcel.writeString(uid)
        parcel.writeString(pic)
        parcel.writeString(ctime)
        parcel.writeString(utime)
        parcel.writeString(hotInfo)
        parcel.writeString(gameType)
        parcel.writeString(followName)
        parcel.writeString(discussName)
        parcel.writeString(tagName)
        parcel.writeInt(fellowNum)
        parcel.writeInt(commentNum)
        parcel.writeInt(gameForum)
        parcel.writeInt(gameCollect)
        // Booleans travel as ints: isFellow true writes 1, which the constructor turns back into
        // true through readInt() != 0.
        parcel.writeInt(if (isFellow) 1 else 0)
        parcel.writeInt(if (isUpdate) 1 else 0)
        parcel.writeInt(type)
        parcel.writeInt(status)
        // presence flag first, then the value
        val appValue = is_app
        // For example, is_app 1 writes 1 then 1. Null writes only 0, and the reader then reads no
        // value. The default -1 writes 1 then -1, which restores -1, so isApp stays false.
        if (appValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appValue)
        }
        // These nullable strings are written as they are, so a null comes back as null from
        // readString.
        parcel.writeString(comment_show)
        parcel.writeString(fellow_show)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Recomputed from commentNum by NumberFormatUtils.formatWan on every access, so it always
     * follows the current count.
     */
    val commentNumStr: String
        get() = NumberFormatUtils.formatWan(commentNum)

    val fellowNumStr: String
        get() = NumberFormatUtils.formatWan(fellowNum)

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances. createFromParcel
     * delegates to the parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    companion object CREATOR : Parcelable.Creator<ForumInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ForumInfoEntity {
            return ForumInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<ForumInfoEntity?> {
            return arrayOfNulls(size)
        }
    }


}
