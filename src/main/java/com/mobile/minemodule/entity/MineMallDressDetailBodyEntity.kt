/*
 * Body of a dress detail: item and background image URLs, the bottom and more-info lists and a
 * button, all read by Gson, plus a type string kept outside the annotated keys.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallDressDetailBodyEntity {
    @SerializedName(value = "goods_pic")
    var img: String? = null

    @SerializedName("goods_bg")
    var otherImg: String? = null


    // 底部
    @SerializedName("details")
    var bottomList: List<MineMallDressDetailBottomItemEntity>? = null


    @SerializedName("more_info")
    var moreList: List<MineMallDressDetailBodyMoreItemEntity>? = null


    @SerializedName("btn_info")
    var btn: MineMallDressDetailBodyBtnEntity? = null


    // 非接口字段
    var type: String? = null

}
