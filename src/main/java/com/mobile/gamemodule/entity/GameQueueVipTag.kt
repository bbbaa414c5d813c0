/*
 * Parcelable corner tag for the queue VIP display. Gson fills the text from corner_title and the
 * colour from corner_color, and both default to null.
 */
package com.mobile.gamemodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GameQueueVipTag : Parcelable {
	@SerializedName("corner_title")
	var text: String? = null

	/**
	 * 背景色
	 */
	@SerializedName("corner_color")
	var color: String? = null
}
