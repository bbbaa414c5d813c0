/*
 * Holds a Gson-decoded user-points reply with a reward list and toast text, plus helpers that read
 * integer flags as booleans. Every parameter has a default, so missing keys keep those defaults.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineEnjoyUserPointEntity(
    @SerializedName("msg")
    var msg: String? = null,

    @SerializedName("tips")
    var tips: String? = null,

    @SerializedName("is_tips")
    var isTips: Int = 0,

    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("light_tip")
    var lightTip: List<String>? = null,

    @SerializedName("have_good")
    var haveGood: Int = 0,

    @SerializedName("owned")
    var owned: Int = 0,

    @SerializedName("bell_num")
    var bellNum: Int = 0,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("list")
    var list: List<MineWelfareRewardSubItemEntity>? = null,

    var good: MineWelfareRewardSubItemEntity? = null,

    @SerializedName("toast_msg")
    var toastMsg: String? = null,
)
{
    /**
     * Only exactly 1 counts as owned, so 0, 2 or a missing key gives false; hasTips reads isTips
     * the same way.
     */
    fun hasOwned():Boolean{
        return owned == 1
    }
    fun hasTips():Boolean{
        return isTips == 1
    }
}
