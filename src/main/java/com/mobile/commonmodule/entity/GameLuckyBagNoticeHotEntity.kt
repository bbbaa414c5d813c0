/*
 * Describes one activity card parsed by Gson and turns its string status code into a button label
 * and boolean checks; isFirst and isLast carry no annotation.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class GameLuckyBagNoticeHotEntity {
        @SerializedName("game_id")
        var gameID: String? = null//activity  game_id
        @SerializedName("title")
        var title: String? = null//activity  title
        @SerializedName("content")
        var subtitle: String? = null//activity  content
        @SerializedName("status")
        var status: String? = null//activity  status
        @SerializedName("btn_subtitle")
        var btnSubtitle: String? = null
        @SerializedName("type")
        var type: String? = null

        /**
         * Status "1", "2" and "3" map to view activity, claim lucky bag and view prize labels;
         * null or any other code returns an empty string.
         */
        fun getStatusText(): String {
            return when (status) {
                "1" -> "查看活动"
                "2" -> "领取福袋"
                "3" -> "查看奖品"
                else -> ""
            }
        }

        /**
         * Each isStatus check puts the literal first, so a null status returns false instead of
         * throwing.
         */
        fun isStatusTwo(): Boolean {
            return "2" == status
        }

        fun isStatusThree(): Boolean {
            return "3" == status
        }

        fun isStatusOne(): Boolean {
            return "1" == status
        }

        var isFirst: Boolean = false
        var isLast: Boolean = false
}
