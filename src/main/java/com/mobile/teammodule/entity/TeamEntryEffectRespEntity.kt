/*
 * Gson-mapped response for the entry effect list, holding the items, a lock title, a pop-up tip
 * entity and the coin_num balance.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.CommonRightsLockTipEntity
import com.mobile.commonmodule.entity.CommonUpdateRightsLockTitleEntity

data class TeamEntryEffectRespEntity(
    @SerializedName("list")
    var effectList: List<TeamEntryEffectItemEntity>? = null,
    @SerializedName("lock_title")
    var lockTitle: CommonUpdateRightsLockTitleEntity? = null,
    @SerializedName("pop")
    var lockTipEntity: CommonRightsLockTipEntity? = null,
    var showEntryEffect: Boolean = false,
    @SerializedName("coin_num")
    var balance: String? = null
) {
    /**
     * These are filter codes held as Strings. TYPE_NOT_OWNED is "2", while an item marks not owned
     * with is_own "-1", so the two codes do not match.
     */
    companion object{
        const val TYPE_ALL = "3"
        const val TYPE_OWNED = "1"
        const val TYPE_FREE = "0"
        const val TYPE_NOT_OWNED = "2"
    }
}
