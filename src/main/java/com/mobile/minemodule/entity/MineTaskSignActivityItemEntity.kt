package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineTaskSignActivityItemEntity {
    @SerializedName("jump_type")
    var jumpType: String? = null

    @SerializedName("jump_url")
    var jumpUrl: String? = null

    /**
     * The min_ fields form a second jump target next to jump_type and jump_url, and each one is
     * nullable.
     */
    @SerializedName("min_jump_type")
    var minJumpType: String? = null

    @SerializedName("min_jump_url")
    var minJumpUrl: String? = null

    @SerializedName("task_img")
    var taskImg: String? = null

    /**
     * The id, title and subtitles default to empty strings when their keys are absent.
     */
    @SerializedName("id")
    var id: String = ""

    /**
     * 标题
     */
    @SerializedName("title")
    var title: String = ""

    /**
     * 说明
     */
    @SerializedName("subtitles")
    var subtitles: String = ""

    @SerializedName("min_jump_subtitles")
    var minJumpSubtitles: String = ""

    /** A finished activity no longer opens its game on a tap. */
    @SerializedName("is_finish")
    var isFinish: Boolean = false

    /** The game that the activity opens. */
    @SerializedName("active_link")
    var activeLink: String? = null
}
