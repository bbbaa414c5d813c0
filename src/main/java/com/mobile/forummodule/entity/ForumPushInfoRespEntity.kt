/*
 * Holds a tag's image and name from JSON keys "pic" and "tag_name"; Parcelize generates its
 * Parcelable code.
 */
package com.mobile.forummodule.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ForumPushInfoRespEntity(

    @SerializedName("pic")
    var img: String?           = null,//标签图片

    @SerializedName("tag_name")
    var tagName: String? = null   //标签名字
) : Parcelable
