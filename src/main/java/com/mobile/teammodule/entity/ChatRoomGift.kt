/*
 * Holds one chat room gift as read by Gson, with helpers over its free counters, trending flag and
 * price; equality rests on id alone.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseIntOrDefault

class ChatRoomGift {
  // 已使用的免费次数
  @SerializedName("buy_num")
  var freeUsedCount: String = "0"

  // 剩余的免费次数
  var freeRemainCount: Int = 0

  // 每个礼物允许最大赠送数量
  var max_num: Int = 0

  // 该礼物获得的时间
  var gain_time: Int = 0

  // 是否能继续赠送
  fun hasRemainingSlots(): Boolean = freeUsedCount.parseIntOrDefault() + freeRemainCount < max_num

  // 区分热门 和 非热门
  var is_trentds: String = ""
  /**
   * Only the exact string "1" counts as trending, so the empty default gives false.
   */
  fun isTrending(): Boolean = is_trentds == "1"

  var popularity: Int = 0

  var id: Int = -1

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ChatRoomGift

    // Only id decides equality, so two gifts with the same id but different prices are equal.
    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    return id
  }

  var price: String = ""
  var image: String = ""

  var trends_image: String = ""

  var title: String = ""
  // 是否免费 - - 价格是否为 0
  fun isFree(): Boolean = price == "0"
}
