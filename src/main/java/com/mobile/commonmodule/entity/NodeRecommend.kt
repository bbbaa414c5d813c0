/*
 * Recommendation node read by Gson: rec_line fills recommendGameId, enter_line fills an ArrayList
 * of ids, and intro fills recommendTip.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class NodeRecommend {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("rec_line")
    var recommendGameId: String? = null
    @SerializedName("enter_line")
    var recommendGameIdList: ArrayList<String>? = null // 推荐游戏列表
    @SerializedName("intro")
    var recommendTip: String? = null
}
