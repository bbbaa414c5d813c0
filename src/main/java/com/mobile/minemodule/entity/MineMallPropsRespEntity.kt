/*
 * Response for the props mall: an optional ad, the prop groups in typeList, and a separate list of
 * MineMallPropstEntity. Each MineMallPropsTypeEntity group carries its own prop list. Any absent
 * key leaves its field null.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallPropsRespEntity {
    @SerializedName("ad")
    var ad: MineMallPropsAdEntity? = null

    @SerializedName("type_list")
    var typeList: List<MineMallPropsTypeEntity>? = null

    @SerializedName("list")
    var list: MutableList<MineMallPropstEntity>? = null
}

/**
 * 一类道具：标题和道具列表
 */
class MineMallPropsTypeEntity {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("list")
    var list: MutableList<MineMallPropsEntity>? = null
}
