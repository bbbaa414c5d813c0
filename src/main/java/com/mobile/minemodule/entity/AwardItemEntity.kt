/*
 * Gson model of one reward: title uses its own name as the JSON key, and icon reads "img".
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class AwardItemEntity (
    /**
     * 奖励的名称
     */
    var title: String? = null,
    /**
     * 奖励的图标
     */
    @SerializedName("img")
    var icon: String? = null,
)
