/*
 * A forum tag that Gson maps from f_id, tag_id and s_tag_list, nests child tags of its own type,
 * and is made parcelable by Parcelize.
 */
package com.mobile.forummodule.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ForumTagEntity(var title: String = "", @SerializedName("f_id")
var fid: String = "", @SerializedName("tag_id")
var tagId: String = "", @SerializedName("s_tag_list")
var subTagList: List<ForumTagEntity>? = null, var isCheck: Boolean = false
) : Parcelable
