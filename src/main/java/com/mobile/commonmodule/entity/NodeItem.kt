/*
 * Describes one node as Gson parses it from JSON. Most switches arrive as strings, and the helper
 * methods read "1" as on; null or any other value counts as off. getContainerLevel turns the
 * container prefix into a number, and the isContainerLevel checks build on it. A few properties
 * have no SerializedName annotation, so Gson matches them by their Kotlin names.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.commonmodule.cgsdkplugin.CCGGameRegionInfo

class NodeItem {
    @SerializedName("this_node_level")
    var tag: String? = null

    @SerializedName("container_num")
    var pickNum: Int? = null

    @SerializedName("queue_time")
    var queueTime: String? = null

    @SerializedName("time_limit")
    var maxWaitingTime: String? = null

    /**
     * This has no annotation, so Gson fills it only from a JSON key spelled exactly
     * queueWaitingTime. Otherwise it stays null until code sets it.
     */
    var queueWaitingTime: Int? = null

    @SerializedName("is_recommend")
    var isRecommend: String? = null

    @SerializedName("is_maintain")
    var isMaintain: String? = null

    @SerializedName("speed")
    var speed: Long? = null

    @SerializedName("ordinary_user")
    var ordinaryUser: String? = null

    @SerializedName("container")
    var container: String? = null

    @SerializedName("queue_first_timeout")
    var disablePickTimeout: String? = null

    @SerializedName("vip_use")
    var forVip: String? = null

    @SerializedName("input_status")
    var inputStatus: String? = null

    @SerializedName("definition_ui_status")
    var definition_ui_status: String? = null

    @SerializedName("definition")
    var definition: String? = null

    var id: String? = null
    var label: String? = null

    @SerializedName("node_tips")
    var nodeTips: String? = null

    @SerializedName("open_server")
    var openServer: String? = null

    @SerializedName("is_history")
    var isHistory: String? = null

    @SerializedName("aliyun_gameId")
    var aliId: String? = null

    @SerializedName("is_network")
    var checkNet: String? = null        // 是否开启网络监测

    var gid: String? = null

    @SerializedName("line_gid")
    var lineId: String? = null

    @SerializedName("game_id")
    var gameId: String? = null

    @SerializedName("collection_url")
    var collectionUrl: String? = null

    @SerializedName("collection_token")
    var collectionToken: String? = null

    // 游戏操作指南相关字段
    @SerializedName("guide_list")
    var operateGuide: GameOperateGuideInfo? = null

    @SerializedName("min_version")
    var minVersion: String? = null

    var name: String = ""

    var regionList: List<CCGGameRegionInfo>? = null

    /**
     * "1" and "2" both count as active, but only "1" counts as on. So "2" gives active true and on
     * false, and null gives false for both.
     */
    fun isInputStatusActive(): Boolean = inputStatus == "1" || inputStatus == "2"
    fun isInputStatusOn(): Boolean = inputStatus == "1"
    fun isDefinitionUiStatusOn(): Boolean = definition_ui_status == "1"

    /**
     * Returns null when definition is null. Text that is not an integer, such as "hd", makes toInt
     * throw NumberFormatException.
     */
    fun getDefinitionInt() = definition?.toInt()

    fun isRecommendEnabled(): Boolean = isRecommend == "1"
    fun isHistoryEnabled(): Boolean = isHistory == "1"

    /**
     * For container "S5x" the level is 5, so this returns true. A null container gives level null,
     * so all three checks are false.
     */
    fun isContainerLevel3Or5(): Boolean = getContainerLevel() == 3 || getContainerLevel() == 5
    fun isContainerLevel4(): Boolean = getContainerLevel() == 4
    fun isContainerLevel1(): Boolean = getContainerLevel() == 1

    fun isOpenServer(): Boolean = openServer == "1"

    // container 以 s1~s7 开头（忽略大小写）时返回对应等级，否则返回 null
    fun getContainerLevel(): Int? {
        // The prefixes are tried in order s1 to s7 and case is ignored. So "s10" matches "s1"
        // first and gives 1, and "s8" or "x1" gives null.
        return when {
            container?.startsWith("s1", true) == true -> 1
            container?.startsWith("s2", true) == true -> 2
            container?.startsWith("s3", true) == true -> 3
            container?.startsWith("s4", true) == true -> 4
            container?.startsWith("s5", true) == true -> 5
            container?.startsWith("s6", true) == true -> 6
            container?.startsWith("s7", true) == true -> 7
            else -> null
        }
    }

    fun isMaintainEnabled(): Boolean = isMaintain == "1"
    fun isForVip(): Boolean = forVip == "1"

    /**
     * This is true for any non-null value, even "0", which isInputStatusActive treats as inactive.
     */
    fun hasInputStatus(): Boolean = inputStatus != null

    fun getDisablePickTimeoutValue(): Long {
        return disablePickTimeout.parseLongOr(30L)
    }

    /**
     * Returns null if regionList is null or empty, or if the first region has no rtt. Later
     * regions are never read.
     */
    fun getFirstRegionRtt():Long? = regionList?.getOrNull(0)?.rtt

    fun isNetCheckEnabled(): Boolean = checkNet == "1"
}
