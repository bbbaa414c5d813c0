/*
 * Gson-mapped shopping-guide icon and status. isStatusEnabled treats only the exact string "1" as
 * enabled, and null as disabled.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class MarketInfoEntity {

    @SerializedName("shopping_guide_pic")
    var img : String? = null //功能图标

    @SerializedName("shopping_guide_status")
    var status : String? = null //功能状态

    /**
     * 功能状态是否为1
     */
    fun isStatusEnabled(): Boolean {
        return status != null && status.equals("1")
    }
}
