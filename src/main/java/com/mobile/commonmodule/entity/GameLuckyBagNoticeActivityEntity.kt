/*
 * Holds one lucky bag notice entry that Gson fills from JSON; isFirst and isLast have no
 * @SerializedName, so Gson matches them by field name.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class GameLuckyBagNoticeActivityEntity {

        @SerializedName("title")
        var title: String? = null
        @SerializedName("jump_type")
        var type: String? = null
        @SerializedName("jump_url")
        var url: String? = null
        @SerializedName("icon_type")
        var tag: String? = null
        /**
         * True only for the exact string "1"; a null or any other tag gives false.
         */
        fun isTagOne(): Boolean {
            return "1" == tag
        }
        var isFirst: Boolean = false
        var isLast: Boolean = false
}
