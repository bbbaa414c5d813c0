package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 功能：道具弹窗广告位对象
 */
class MineMallPropsAdEntity {

    /**
     * 显示文案
     */
    @SerializedName("tip")
    var tip: String? = null

    /**
     * 跳转类型
     */
    @SerializedName("jump_type")
    var type: String? = null

    /**
     * 跳转url
     */
    @SerializedName("jump_url")
    var url: String? = null
}
