/*
 * Holds a Gson-mapped response that combines user info, notice, award and benefit lists and
 * several display strings. Every field defaults to null when its key is absent.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

data class MineLifelongRespEntity(
    // 用户信息
    @SerializedName("user_info")
    var userInfo: LoginUserInfoEntity? = null,
    // 坐上永恒之星
    @SerializedName("eternal_star_ctime")
    var timeTip: String? = null,
    // 申请提醒
    @SerializedName("notice")
    var tipList: List<TipEntity>? = null,
    // 14天奖励
    @SerializedName("fourteen_award")
    var awardList: List<AwardEntity>? = null,
    // 奖励文案提示
    @SerializedName("award_title")
    var awardTip: String? = null,
    // 开关文案
    @SerializedName("on_off_msg")
    var switchText: String? = null,
    // 全部奖励领完
    @SerializedName("all_award_status")
    var allAwardStatus: String? = null,
    // 权益合集
    @SerializedName("config_content")
    var benefitList: List<BenefitItemEntity>? = null

){
    fun isAllAwardStatusOne(): Boolean {
        // True only for the exact string "1"; null or any other value, such as "0" or " 1", gives
        // false.
        return allAwardStatus!=null && "1".equals(allAwardStatus)
    }
}
