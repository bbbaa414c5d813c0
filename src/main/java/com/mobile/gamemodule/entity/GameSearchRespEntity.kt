/*
 * Search response from Gson: hot suggestions from top_list, related words from relatedWords and
 * results from list. Each is null when its key is absent.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class GameSearchRespEntity {
	/**
	 * 猜你想搜
	 */
	@SerializedName("top_list")
	var hotList: List<GameSearchHotItem>? = null

	/**
	 * 联想列表
	 */
	@SerializedName("relatedWords")
	var linkList: MutableList<GameSearchLinkItem>? = null

	/**
	 * 搜索结果
	 */
	@SerializedName("list")
	var resultList: MutableList<GameSearchResultItem>? = null
}
