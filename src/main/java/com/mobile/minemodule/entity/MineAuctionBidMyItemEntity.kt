/*
 * Holds one item of the user's own auction bids. Gson maps the keys title, time_string, price,
 * type and img onto private fields, exposed as get…Value and set…Value pairs.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

//我竞拍的数据实体类
data class MineAuctionBidMyItemEntity(
    @SerializedName("title")
    private var title: String? = null,
    @SerializedName("time_string")
    private var subTitle: String? = null,
    @SerializedName("price")
    private var bottom: String? = null,
    @SerializedName("type")
    private var type: String? = null,
    @SerializedName("img")
    private var icon: String? = null
) {
    fun getTitleValue() = title

    /**
     * subTitle is read from the JSON key time_string.
     */
    fun getSubTitleValue() = subTitle

    /**
     * bottom holds the value of the JSON key price.
     */
    fun getBottomValue() = bottom

    //1=成功，其它为失败
    fun getTypeValue() = type

    fun getIconValue() = icon

    fun setTitleValue(title: String?) {
        this.title = title
    }

    fun setSubTitleValue(subTitle: String?) {
        this.subTitle = subTitle
    }

    fun setBottomValue(bottom: String?) {
        this.bottom = bottom
    }

    /**
     * The value is stored as given, including null, with no check against "1".
     */
    fun setTypeValue(type: String?) {
        this.type = type
    }

    fun setIconValue(icon: String?) {
        this.icon = icon
    }
}
