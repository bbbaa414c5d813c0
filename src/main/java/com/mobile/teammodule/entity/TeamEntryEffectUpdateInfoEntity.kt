/*
 * Gson-mapped reply for an unlock-privilege update, carrying a lock title, a pop tip and the
 * user's balance as text.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.CommonRightsLockTipEntity
import com.mobile.commonmodule.entity.CommonUpdateRightsLockTitleEntity

/**
 * Every field is nullable and defaults to null, so a reply that lacks any key still parses.
 */
data class TeamEntryEffectUpdateInfoEntity(

    /**
     * 解锁特权的标题
     */
    @SerializedName("lock_title")
    var lockTitle: CommonUpdateRightsLockTitleEntity? = null,

    /**
     * 解锁特权的pop
     */
    @SerializedName("pop")
    var lockTipEntity: CommonRightsLockTipEntity? = null,

    /**
     * 用户的余额
     */
    @SerializedName("coin_num")
    var balance: String? = null
)
