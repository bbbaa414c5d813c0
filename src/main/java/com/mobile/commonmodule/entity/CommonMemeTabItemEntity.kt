/*
 * One meme group tab as mapped from JSON: cover image, id, VIP tag, name and description, plus a
 * select flag that defaults to false.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

data class CommonMemeTabItemEntity(

    /**
     * 表情分类大图链接
     */
    @SerializedName("cover_url")
    var url: String? = null,

    /**
     * 表情分类id
     */
    var id: String? = null,

    /**
     * 表情分类标志，"2" 表示VIP
     */
    @SerializedName("vip_tag")
    var tag: String? = null,

    /**
     * 表情分类名称
     */
    @SerializedName("group_name")
    var groupName: String? = null,

    /**
     * 表情包描述文案
     */
    @SerializedName("content")
    var content: String? = null,

    var select: Boolean? = false,

    ) {
    /**
     * True only when tag equals TYPE_BLACK_BIG ("2"); a null tag or any other value gives false.
     */
    fun isVip(): Boolean {
        return tag != null && CommonMemeRespEntity.TYPE_BLACK_BIG == tag
    }
}
