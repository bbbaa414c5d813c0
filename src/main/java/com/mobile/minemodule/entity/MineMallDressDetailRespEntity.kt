/*
 * Top-level Gson model for a dress item's detail, combining the item type, a header object, two
 * picture fields and a body object.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallDressDetailRespEntity {

    @SerializedName("goods_item_type")
    var type: String? = null

    @SerializedName("header")
    var head: MineMallDressDetailHeadEntity? = null

    /**
     * The same "goods_pic" and "goods_bg" keys also appear inside the header's image object.
     */
    @SerializedName("goods_pic")
    var img:String? = null

    @SerializedName("goods_bg")
    var otherImg:String? = null

    @SerializedName("body")
    var body: MineMallDressDetailBodyEntity? = null
}
