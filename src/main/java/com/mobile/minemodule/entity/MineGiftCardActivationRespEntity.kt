/*
 * Holds the gift card activation reply: Gson maps each JSON key to a property, with the "error"
 * key filling msgContent, and Parcelize builds the Parcelable code so the reply can be passed on
 * whole. Every field defaults to null, so a missing key leaves it null.
 */
package com.mobile.minemodule.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

/**
 * 礼品卡激活返回的内容
 */
@Parcelize
data class MineGiftCardActivationRespEntity(

    @SerializedName("code")
    var code: String? = null,             //状态码
    @SerializedName("error")
    var msgContent: String? = null,       //提示文本
    @SerializedName("subtitle")
    var subtitle: String? = null,         //描述
    @SerializedName("color")
    var color: String? = null,            //文本颜色
    @SerializedName("item")
    var item: MineGiftCardItemEntity? = null, //礼品卡信息（激活结果）
    @SerializedName("user_info")
    var userInfo: LoginUserInfoEntity? = null  // 用户信息（激活结果）
) : Parcelable {

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
