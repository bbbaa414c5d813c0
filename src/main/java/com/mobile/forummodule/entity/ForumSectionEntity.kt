/*
 * Gson fills this from JSON: tagList comes from key f_tag, and any field missing from the JSON
 * stays null.
 */
package com.mobile.forummodule.entity

import com.google.gson.annotations.SerializedName

data class ForumSectionEntity (
    @SerializedName("game_tag_list") var gameTagList:List<ForumGameTagEntity>? = null,
    @SerializedName("f_tag") var tagList:List<ForumTagEntity>? = null,
    var list: ForumPostsListEntity? = null
)
