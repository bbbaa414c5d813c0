/*
 * Holds the collected items and a count list per type. count arrives as a string and is stored
 * unparsed.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineCollectionRespEntity {
    @SerializedName("list")
    var list: MutableList<MineCollectionItem>? = null

    /**
     * 各类收藏数量
     */
    @SerializedName("count_list")
    var countList: List<MineCollectionCountItem>? = null
}

class MineCollectionCountItem {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("count")
    var count: String? = null
}
