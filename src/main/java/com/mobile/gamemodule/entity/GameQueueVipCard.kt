/*
 * Gson model for the queue VIP card, with an image URL, a title and two colour strings. Each field
 * is null when the JSON lacks it.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class GameQueueVipCard {
	@SerializedName("image_url")
	var imgUrl: String? = null

	/**
	 * 展开态文字颜色
	 */
	@SerializedName("expand_color")
	var titleColor: String? = null

	@SerializedName("queue_color")
	var queueTimeColor: String? = null

	/**
	 * 文字
	 */
	@SerializedName("title")
	var title: String? = null
}
