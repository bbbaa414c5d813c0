/*
 * Parcelable queue-time settings parsed by Gson: a time string, content text and a queue_show
 * flag.
 */
package com.mobile.gamemodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GameQueueVipTimeConfig : Parcelable {
	/**
	 * 排队时长
	 */
	@SerializedName("queue_time")
	var time: String? = null

	@SerializedName("queue_show")
	val enable: String? = null

	/**
	 * Returns true only for the exact string "1"; null, "0" or any other value gives false.
	 */
	fun enable(): Boolean {
		return "1" == enable
	}

	@SerializedName("content")
	var content: String? = null
}
