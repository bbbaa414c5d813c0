/*
 * Holds the star_activity block of the lucky bag notice JSON: display title and content plus a
 * jump type and URL, each left null when the key is absent.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class GameLuckyBagNoticeLifelongEntity {
        @SerializedName("title")
        var title: String? = null //star_activity title
        @SerializedName("content")
        var content: String? = null// star_activity content
        @SerializedName("jump_type")
        var type: String? = null//star_activity jump_type
        @SerializedName("jump_url")
        var url: String? = null//star_activity jump_url
}
