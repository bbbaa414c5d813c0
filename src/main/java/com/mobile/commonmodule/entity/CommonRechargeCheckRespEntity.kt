/*
 * Whether recharging is allowed, with two server addresses; missing keys leave false and empty
 * strings.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class CommonRechargeCheckRespEntity {

    @SerializedName("can_recharge")
    var canRecharge: Boolean = false

    @SerializedName("url")
    var url: String = ""

    @SerializedName("renew_url")
    var renewUrl: String = ""
}
