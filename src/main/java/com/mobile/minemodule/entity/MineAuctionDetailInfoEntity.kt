/*
 * Gson-mapped auction detail record whose fields are mostly nullable strings, with predicates that
 * compare the state and time-tag-state codes to fixed values; each predicate returns false when
 * its field is null.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, such as min_price mapping to mini and
 * subtitle to tag, so the annotation key governs parsing.
 */
data class MineAuctionDetailInfoEntity(
    @SerializedName("img")
    var img: String? = null,

    @SerializedName("other_img")
    var stateIcon: String? = null,
    @SerializedName("title")
    var name: String? = null,
    @SerializedName("btn_state")
    var state: String? = null,

    @SerializedName("btn_title")
    var btnText: String? = null,

    @SerializedName("user_price")
    var userPrice: String? = null,

    @SerializedName("user_points")
    var userPoints: String? = null,

    @SerializedName("min_price")
    var mini: String? = null,

    @SerializedName("start_price")
    var startPrice: String? = null,

    @SerializedName("max_price")
    var max: String? = null,

    @SerializedName("bid_attempt_count")
    var bidCount: String? = null,

    @SerializedName("subtitle")
    var tag: MineAuctionBidTagEntity? = null,

    @SerializedName("tip_string")
    var auctionTip: String? = null,


    @SerializedName("end_time")
    var time: String? = null,
    var standTime: Long = 0,
    @SerializedName("time_string")
    var timeString: String? = null,

    @SerializedName("time_tag")
    var timeTag: String? = null,

    @SerializedName("num")
    var count: String? = null,
    @SerializedName("time_tag_state")
    var time_tag_state: String? = null

) {
    /**
     * Exact string match, so "3" returns true, while "03" or a null state returns false.
     */
    fun isStateOneOrThree(): Boolean {
        state?.let {
            return it == "1" || it == "3"
        }
        return false
    }

    /**
     * True only for the exact code "1"; null falls through to false.
     */
    fun isTimeTagStateOne(): Boolean {
        time_tag_state?.let {
            return it == "1"
        }
        return false

    }

    fun isStateFour(): Boolean {
        state?.let {
            return it == "4"
        }
        return false

    }
    /**
     * Same pattern as isStateFour, checking "9".
     */
    fun isStateNine(): Boolean {
        state?.let {
            return it == "9"
        }
        return false
    }

    fun isStateEight(): Boolean {
        state?.let {
            return it == "8"
        }
        return false
    }
}
