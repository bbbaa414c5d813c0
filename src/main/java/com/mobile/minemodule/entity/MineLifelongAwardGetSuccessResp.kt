/*
 * Lifelong award claim result: Gson fills list and type, while isContinue, isSuccess and
 * showVipInfo carry no SerializedName and are set locally. hasVipType reads type as a number, and
 * buildDisplayList flattens list for display.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseIntOrDefault

/**
 *
 * @param type 判断是否为会员
 *
 * @param list 领取奖励列表
 */
data class MineLifelongAwardGetSuccessResp(
    @SerializedName("award_info")
    var list: List<MineLifelongAwardGetAwardItem>? = null,

    @SerializedName("is_vip")
    var type: String? = null,
    // 是否为继续领取类型
    var isContinue: Boolean = false,
    // 是否领取成功
    var isSuccess: Boolean = false,
    // 是否显示vip信息
    var showVipInfo: Boolean = true

) {
    fun hasVipType(): Boolean {
        // A null type counts as 0, so the result is false.
        return (this.type?.parseIntOrDefault(0) ?: 0) > 0
    }

    fun buildDisplayList(): List<Any> {
        return ArrayList<Any>().apply {
            list?.forEachIndexed { index, mineLifelongAwardGetAwardItem ->
                add(mineLifelongAwardGetAwardItem)
                // With more than three items, an empty string follows the third, so five items
                // give item, item, item, "", item, item.
                if (index == 2 && list!!.size > 3) {
                    add("")
                }
            }
        }
    }
}
