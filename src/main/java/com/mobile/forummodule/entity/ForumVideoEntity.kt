/*
 * Parcelable video record for Gson parsing; only time carries an explicit JSON key annotation, and
 * the other fields map by their own names.
 */
package com.mobile.forummodule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so the class can be built with no arguments.
 */
@Parcelize
//论坛视频
data class ForumVideoEntity(
    var path: String = "", // 视频地址
    var title: String = "",//视频名
    var cover: String = "",//封面图
    @SerializedName("time")
    var time: Int = 0, // 视频时长
    var height: Int = 0,//视频高度
    var width: Int = 0//视频宽度
) : Parcelable
