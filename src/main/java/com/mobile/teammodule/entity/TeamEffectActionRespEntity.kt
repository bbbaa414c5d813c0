package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.CommonRightsLockTipEntity

/**
 * The answer to using (btn_type 2) or checking (btn_type 1) an entry effect. status 1: locked, show
 * the lock tip; 2: not owned, confirm the purchase with buyTip; 4: now in use.
 */
class TeamEffectActionRespEntity(
    var status: String? = null,
    @SerializedName("pop")
    var lockTipEntity: CommonRightsLockTipEntity? = null,
    @SerializedName("buy_tip")
    var buyTip: BuyTip? = null
) {
    class BuyTip(
        var title: String? = null,
        var content: String? = null
    )
}
