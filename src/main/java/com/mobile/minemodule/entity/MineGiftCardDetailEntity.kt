/*
 * Wraps a gift card's details, which Gson reads from the "info" JSON key, as a Parcelable.
 */
package com.mobile.minemodule.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * 礼品卡详情
 */
@Parcelize
data class MineGiftCardDetailEntity(
    @SerializedName("info")
    var data: MineGiftCardItemEntity? = null // 礼品卡信息
) : Parcelable {

    /**
     * Returns 0 because nothing parceled here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

}
