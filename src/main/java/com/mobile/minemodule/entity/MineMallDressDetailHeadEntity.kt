/*
 * Gson model for the header of a mall dress item's detail response, with scalar price and tip text
 * plus nested image and description objects.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallDressDetailHeadEntity {

    @SerializedName("need_price")
    var needPrice:String? = null

    @SerializedName("header_type")
    var type:String? = null

    @SerializedName("tip")
    var tip:String? = null

    @SerializedName("price")
    var price:String? = null

    /**
     * Filled from the nested "image_data" object; stays null when the key is absent.
     */
    @SerializedName("image_data")
    var img: MineMallDressDetailHeadImgEntity? = null

    @SerializedName("describe")
    var des: MineMallDressDetailHeadDesEntity? = null

}
