/*
 * Gson-mapped title row of the my-macros page, with its usage counts kept as raw strings.
 * isVipMacro has no SerializedName key.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 我的宏页面的标题的entity
 *
 */
class MyKeyMacrosTitleEntity {

    @SerializedName("title")
    var title: String? = null;

    @SerializedName("status")
    var status: String? = null;

    @SerializedName("current")
    var current: String? = null;

    @SerializedName("max")
    var max: String? = null;

    /**
     * 是会员宏
     */
    var isVipMacro: Boolean? = false;


    /**
     * 状态是否为1
     */
    fun isStatusActive(): Boolean {
        // Only the exact string "1" counts as active.
        return status != null && "1".equals(status);
    }
}
