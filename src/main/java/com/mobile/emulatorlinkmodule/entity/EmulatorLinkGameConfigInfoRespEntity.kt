/*
 * Gson-mapped game config response holding package info, error messages, a start switch and wallet
 * data.
 */
package com.mobile.emulatorlinkmodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.MameSelectRespEntity

class EmulatorLinkGameConfigInfoRespEntity {
    @SerializedName("info")
    var info: Info? = null

    @SerializedName("messages")
    var errorTip: MutableList<ErrorTipEntity>? = null

    @SerializedName("need_coin")
    var startSwitch: String? = null

    @SerializedName("wallet")
    var coinInfo: MameSelectRespEntity? = null

    /**
     * Only the exact string "1" counts as on. Null, "0" or any other value counts as off.
     */
    fun isStartSwitchOn(): Boolean {
        return startSwitch != null && "1" == startSwitch
    }
}
