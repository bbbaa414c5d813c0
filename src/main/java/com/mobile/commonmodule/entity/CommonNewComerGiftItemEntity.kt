/*
 * Holds one gift entry read by Gson, where several JSON keys fill differently named properties
 * (for example "day" fills topTitle and "img" fills goods_pic), and is passed between Android
 * components as a Parcelable. The helpers below compare the raw status and layout_type strings.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonNewComerGiftItemEntity(@SerializedName("id") var id: String?,
                                        @SerializedName("layout_type") var layout_type: String?,
                                        @SerializedName("title") var title: String?,
                                        @SerializedName("status") var status: String?,
                                        @SerializedName("day") var topTitle: String?,
                                        @SerializedName("tip_string") var tip: String?,
                                        @SerializedName("img") var goods_pic: String?,
                                        @SerializedName("jump_type") var jump_type: String?,
                                        @SerializedName("jump_url") var jump_url: String?,
                                        @SerializedName("btn_tip") var buy_tip: String?,
                                        @SerializedName("btn_title") var btn_text: String?,
                                        @SerializedName("detail") var botttom_msg: String?) : Parcelable {

    /**
     * True only when status is exactly "1"; a null or any other value gives false.
     */
    fun isCanReceive(): Boolean {
        return "1" == status
    }

    /**
     * Status "2" means finished, so a null status is neither receivable nor finished.
     */
    fun isFinishReceive(): Boolean {
        return "2" == status
    }

    /**
     * Any layout_type other than "2", including null, counts as vertical.
     */
    fun isVertical(): Boolean {
        return "2" != layout_type
    }

}
