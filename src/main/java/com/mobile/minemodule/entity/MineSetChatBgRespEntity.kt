/*
 * Holds the chat background settings response: the background list, lock titles and several flag
 * strings. isBgListWithinLimit counts approved, non-placeholder MineSetChatBgItem entries and
 * compares that count with the parsed upload cap. The other two methods test a flag against "1".
 * btnStatus and btnTempStatus have no SerializedName, so Gson maps them by field name.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.entity.CommonUpdateRightsLockTitleEntity

data class MineSetChatBgRespEntity(
    @SerializedName("bg_list")
    var bgList: MutableList<MineSetChatBgItem>? = null, // 背景列表
    @SerializedName("lock_title")
    var lockTitle: CommonUpdateRightsLockTitleEntity? = null, // 锁定标题
    @SerializedName("lock_sub_title")
    var lockSubTitle: String? = null, // 锁的副标题
    @SerializedName("reset_status")
    var resetStatus: String? = null,                // 重置状态；1 开启
    var btnStatus: String? = null,
    var btnTempStatus: String? = null,
    @SerializedName("allow_upload_limit")

    var bgListLimit: String? = null, // 图片列表最大值
    @SerializedName("upload_upper_limit")
    var monthLimit: String? = null,                // 上传上限标志
    @SerializedName("bottom_msg")
    var bottomMsg: String? = null
) {
    
    companion object {
        const val TYPE_OHE = "1"
        
        const val TYPE_TWO = "2"
        
        const val TYPE_THREE = "3"
        
        const val TYPE_FOUR = "4"
        
        const val TYPE_FIVE = "5"
        
        const val TYPE_SIX = "6"
        
        const val TYPE_SEVEN = "7"
        
        const val TYPE_NONE = "8"
        const val TYPE_UPLOAD = 1
        const val TYPE_RE_UPLOAD = 2
        const val TYPE_RE_UPLOAD_REPLACE = 3
    }
    
    // 审核通过的图片数量是否已达到最大限制
    fun isBgListWithinLimit(): Boolean {
        // A null list counts as 0, and placeholder items are skipped even when approved.
        val count = bgList?.count { it.isTypeOne() && !it.isPlaceholder() } ?: 0
        // This returns true once the count reaches the cap. For example, limit "3" with 3 approved
        // items gives true. A null limit becomes 0, so any count then gives true.
        return count >= (bgListLimit?.parseIntOrDefault(0) ?: 0)
    }
    
    fun isResetEnabled() = resetStatus != null && "1" == resetStatus
    
    /**
     * Only the exact string "1" counts as set, so null or "0" gives false.
     */
    fun isMonthLimitEnabled() = monthLimit != null && "1" == monthLimit
}
