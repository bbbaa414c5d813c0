/*
 * Parcelable queue banner settings read by Gson. It holds the banner items from function_desc and
 * a position string from show_location, and both stay null when absent.
 */
package com.mobile.gamemodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameQueueBannerConfig(
    @SerializedName("function_desc")
    var queueBannerList: List<GameDetailQueueBannerItem>? = null,
    /**
     * 页面展示位置
     */
    @SerializedName("show_location")
    var showPosition: String? = null
) : Parcelable
