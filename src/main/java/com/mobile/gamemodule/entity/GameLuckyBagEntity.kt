/*
 * Holds lucky bag screen data that Gson fills from the SerializedName keys, and derives display
 * values from it. splitAwards cuts the award list into pages of four. getStatusThresholds splits
 * status.maxProgress into three equal steps, and getThresholdLabels renders those steps as minute
 * labels. getProgress snaps currentProgress to one of seven points on the same scale.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.utils.parseIntOrDefault

/**
 * 游戏时长福袋
 */
class GameLuckyBagEntity {

    companion object {
        const val GAME_LUCKY_BAG_GAME = "1"
        const val GAME_LUCKY_BAG_QUEUE = "2"
        const val GAME_LUCKY_BAG_BUY = "3"
    }

    //图标链接
    @SerializedName("fudai_img")
    var icon: String? = null
    //福袋标题底部背景
    @SerializedName("background_img")
    var titleImg: String? = null
    //福袋标题上面背景图
    @SerializedName("img")
    var topBg: String? = null
    //排队福袋范围
    @SerializedName("queue_fudai_scope")
    var range: String? = null
    //排队福袋中奖说明
    @SerializedName("queue_fudai_explain")
    var desc: String? = null
    //排队福袋说明
    @SerializedName("queue_fudai_rule")
    var rule: String? = null
    @SerializedName("a_id")
    var count: List<String>? = null
    //福袋下方的提示配置
    @SerializedName("tips_config")
    var footMsg: GameLuckyBagTipEntity? = null
    //提醒配置
    @SerializedName("remind_config")
    var tip: GameLuckyBagTipEntity? = null
    //奖品列表
    @SerializedName("award_config")
    var list: MutableList<GameLuckyBagAwardItemEntity>? = null
    //福袋信息状态
    @SerializedName("play_time_details")
    var status: LuckyBagStatusEntity? = null

    /**
     * 拆解福袋列表数据，每页4个
     */
    fun splitAwards() : MutableList<GameLuckyBagAwardSubItemEntity> {
        // Returns an empty list when list is null or empty.
        val childList = mutableListOf<GameLuckyBagAwardSubItemEntity>()
        list?.run {
            if (size > 0) {
                // The page count is the ceiling of size over four: 10 awards give itemCount 2 and
                // surplus 2, so three pages; 3 awards give itemCount 0, so one page.
                val itemCount = size / 4
                val itemSurplus = size % 4
                var count = 0
                when {
                    itemCount == 0 -> {
                        count = 1
                    }
                    itemCount > 0 && itemSurplus == 0 -> {
                        count = itemCount
                    }
                    itemCount > 0 && itemSurplus > 0 -> {
                        count = itemCount + 1
                    }
                }
                var length = 0
                // length is the start of the next page, and each page covers [length, min(size, (i
                // + 1) * 4)), so 10 awards yield 0–4, 4–8 and 8–10.
                for (i in 0 until count) {
                    val pageEndIndex = (i + 1) * 4
                    val pageItem = if (size > pageEndIndex) {
                        subList(length, pageEndIndex)
                    } else {
                        subList(length, size)
                    }
                    val bean = GameLuckyBagAwardSubItemEntity()
                    bean.list = pageItem
                    childList.add(bean)
                    length = pageEndIndex
                }
            }
        }
        return childList
    }

    /**
     * 获取福袋阈值数据
     */
    fun getStatusThresholds(): Array<Float>? {
        status?.run {
            val maxGameTime = maxProgress.parseFloatOr()
            // With maxProgress 90 the marks are 0, 30, 60 and 90.
            val temp = maxGameTime / 3f
            return arrayOf(0f, temp, temp * 2, maxProgress.parseFloatOr())
        }
        return null
    }

    /**
     * 获取福袋阈值数据显示文本
     */
    fun getThresholdLabels(): Array<String> {
        // toInt truncates, so a max of 100 gives 0分钟, 33分钟, 66分钟 and 100分钟; without status the
        // array is empty.
        val thresholds = getStatusThresholds() ?: return arrayOf()
        return thresholds.map {
            "${it.toInt()}分钟"
        }.toTypedArray()
    }

    /**
     * 获取福袋进度
     */
    fun getProgress(): Float {
        // The result is on the minute scale of maxProgress, not a fraction, and the thirds use
        // integer division, so with max 100 the boundaries are 33 and 66.
        val maxGameTime = status?.maxProgress.parseIntOrDefault(0)
        val currentGameTime = status?.currentProgress.parseIntOrDefault(0)
        return when {
            currentGameTime == 0 -> {
                //0
                0f
            }
            // A value inside a third maps to that third's midpoint: with max 90, current 20 gives
            // 15, 45 gives 45 and 70 gives 75.
            currentGameTime < maxGameTime / 3 -> {
                //(0-0.34)
                maxGameTime / 6f
            }
            currentGameTime == maxGameTime / 3 -> {
                //0.34
                maxGameTime / 3f
            }
            currentGameTime > maxGameTime / 3 && currentGameTime < maxGameTime / 3 * 2 -> {
                //(0.34-0.67)
                maxGameTime / 2f
            }
            currentGameTime == maxGameTime / 3 * 2 -> {
                //0.67
                maxGameTime / 3f * 2
            }
            currentGameTime > maxGameTime / 3 * 2 && currentGameTime < maxGameTime -> {
                //(0.67-1)
                maxGameTime / 6f * 5
            }
            // Any value at or past max returns max, so progress never goes beyond the last
            // threshold; with max 0 every positive value lands here and gives 0.
            currentGameTime >= maxGameTime -> {
                //1
                maxGameTime * 1f
            }
            else -> 0f
        }
    }

}
