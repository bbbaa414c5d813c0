/*
 * Gson-mapped reply for the recently played list: score, total, tip and items, plus an EmptyInfo
 * read from nobody_info. All fields stay null when absent from the JSON.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 最近一起玩实体类
 */
 class SocialRecentlyPlayResEntity {
    @SerializedName("score")var score: String? = null
    @SerializedName("total")var total: Int? = null
    @SerializedName("tip")var tip: String? = null
    @SerializedName("list")var list: List<SocialRecentlyPlayEntity>? = null
    @SerializedName("nobody_info")var emptyInfo: EmptyInfo? = null

    /**
     * Keeps the nobody_info fields as raw strings; jump_type and jump_content are left unparsed
     * for callers.
     */
    class EmptyInfo {
        @SerializedName("open_play")var openPlay:String? = null
        @SerializedName("content")var content:String? = null
        @SerializedName("jump_title")var jumpTitle:String? = null
        @SerializedName("jump_type")var jumpType:String? = null
        @SerializedName("jump_content")var jumpContent:String? = null
    }
}
