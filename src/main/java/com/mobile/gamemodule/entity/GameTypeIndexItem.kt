package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 首页的一个分类 tab
 */
class GameTypeIndexItem {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    /**
     * The search hint the index picks for every tab; not part of the server's tab data.
     */
    var searchText: String? = null

    fun getTabId() = id
}
