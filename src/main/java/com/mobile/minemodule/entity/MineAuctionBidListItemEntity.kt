/*
 * Represents one row in a bid list. Gson binds the keys user, uid, price, state_string and state
 * to private fields, which are exposed through get…Value and set…Value methods. isStateOne reads
 * the raw state code directly.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

//我竞拍的列表数据实体类 中标的列表数据实体类
data class MineAuctionBidListItemEntity(
    @SerializedName("user")
    private var user: LoginUserInfoEntity? = null,
    @SerializedName("uid")
    private var uid: String? = null,
    @SerializedName("price")
    private var price: String? = null,
    @SerializedName("state_string")
    private var stateText: String? = null,
    @SerializedName("state")
    private var state: String? = null
) {
    fun getUserValue() = user

    fun getUidValue() = uid

    fun getPriceValue() = price

    fun getStateTextValue() = stateText

    /**
     * Returns the raw code; isStateOne is true only for exactly "1", so null, "2" or " 1" all
     * count as not one.
     */
    fun getStateValue() = state

    fun setUserValue(user: LoginUserInfoEntity?) {
        this.user = user
    }

    fun setUidValue(uid: String?) {
        this.uid = uid
    }

    fun setPriceValue(price: String?) {
        this.price = price
    }

    fun setStateTextValue(stateText: String?) {
        this.stateText = stateText
    }

    /**
     * isStateOne reads this field on every call, so a new value here changes its next result.
     */
    fun setStateValue(state: String?) {
        this.state = state
    }

    //1是自己，花钱为:  *** 元
    fun isStateOne():Boolean = state != null && state == "1"
}
