/*
 * Describes one media entry on a game's detail page: an image or a video chosen by its type code,
 * with its URL and thumbnail, parsed by Gson and passed as a Parcelable. Only type, url and img
 * cross the parcel. The check and singleCheck flags sit outside the constructor, so a recreated
 * copy starts both at 0, and data-class equality ignores them.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable

import app.markers.ClassMarker

import com.google.gson.annotations.SerializedName

/**
 * 游戏详细页面 展示的子项目
 */

@ClassMarker
data class GameDetailShowItem(
    /** 展示的内容类型
     *  5 : 游戏大图
     *  6 : 游戏视频
     */
    @SerializedName("type")
    var type : String? = TYPE_ITEM_IMG,

    /** 展示内容的URL */
    @SerializedName("url")
    var url : String? = "",

    /** 展示内容对应的缩率图 */
    @SerializedName("img")
    var img : String? = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(url)
        out.writeString(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameDetailShowItem> {
        override fun createFromParcel(parcel: Parcel): GameDetailShowItem {
            return GameDetailShowItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<GameDetailShowItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /** 展示游戏图片类型 */
        const val TYPE_ITEM_IMG = "5"

        /** 展示游戏视频类型 */
        const val TYPE_ITEM_VIDEO = "6"

        @JvmField
        val CREATOR: Parcelable.Creator<GameDetailShowItem> = Creator()
    }

    /**
     * 是否视频类型
     *
     * @return true 是视频类型
     */
    fun isVideo() : Boolean {
        // A null type, or any code other than "6", counts as not a video; this includes the
        // default "5".
        return type == TYPE_ITEM_VIDEO
    }

    /** 是否被选中 */
    var check = 0
    /**
     * check holds the selection as 0 or 1. setCheck writes only those two values, and isCheck is
     * true only for exactly 1.
     */
    fun isCheck() = check == 1
    fun setCheck(check: Boolean) { this.check = if (check) 1 else 0}

    /** 单独控制的选中状态 */
    var singleCheck = 0

    fun isSingleCheck() = singleCheck == 1
    fun setSingleCheck(singleCheck: Boolean) { this.singleCheck = if (singleCheck) 1 else 0}
}
