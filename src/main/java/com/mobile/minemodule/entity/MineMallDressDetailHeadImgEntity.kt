/*
 * Gson model for the header's "image_data" object: picture URLs, a style code, a name, subtitle
 * lines and a font colour, all kept as raw strings.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallDressDetailHeadImgEntity {

    @SerializedName("goods_pic") var img:String? = null

    @SerializedName("goods_bg") var otherImg:String? = null

    @SerializedName("activity_pic") var tipUrl:String? = null

    @SerializedName("style_type") var style:String? = null

    /**
     * Read from a JSON array of strings; null, not empty, when the key is missing.
     */
    @SerializedName("subtitle") var subtitle:List<String>? = null

    @SerializedName("name") var name:String? = null

    @SerializedName("font_color") var fontColor:String? = null
}
