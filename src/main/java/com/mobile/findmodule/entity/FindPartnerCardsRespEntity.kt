/*
 * Holds one partner card that Gson parses from JSON through the SerializedName keys, and derives
 * display data from it. buildMatchResultTags flattens games, game types, mic options, gender and
 * devices into one mixed list of tag entities. buildTimeText joins a time list and a period list
 * into one text line. The is* checks compare the raw button and online strings against fixed
 * codes.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

/**
 * Every field is nullable because any key may be missing from the JSON. Fields are read through
 * the getters below or directly.
 */
data class FindPartnerCardsRespEntity(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("score")
    val score: String? = null,
    @SerializedName("user_info")
    val userInfo: LoginUserInfoEntity? = null,
    @SerializedName("game_info")
    val gameList: List<FindFilterGameEntity>? = null,
    @SerializedName("char_tags_info")
    val personalityList: List<FindFilterGameEntity>? = null,
    @SerializedName("gender_info")
    val genderInfo: FindFilterGenderEntity? = null,
    @SerializedName("device_type_info")
    val deviceTypeList: List<FindFilterDeviceEntity>? = null,
    @SerializedName("mic_info")
    val micList: List<FindFilterCommonEntity>? = null,
    @SerializedName("login_content")
    val loginText: String? = null,
    @SerializedName("content")
    val bottomTip: String? = null,
    @SerializedName("holiday_hours_info")
    val holidayTimeList: List<FindFilterCommonEntity>? = null,
    @SerializedName("workday_hours_info")
    val workTimeList: List<FindFilterCommonEntity>? = null,
    @SerializedName("holiday_period_info")
    val holidayPeriodList: List<FindFilterCommonEntity>? = null,
    @SerializedName("workday_period_info")
    val workPeriodList: List<FindFilterCommonEntity>? = null,
    @SerializedName("game_type_info")
    val gameTypeList: List<FindFilterGameEntity>? = null,
    @SerializedName("online")
    val online: String? = null,
    @SerializedName("ptime_tag")
    val bottomAction: FindPartnerCardsBottomActionRespEntity? = null,
    @SerializedName("button")
    val buttonType: String? = null,
    @SerializedName("device_type_different")
    val deviceTypeDifferent: String? = null
) {
    // Each getter below returns its field unchanged, so reading a getter or the field gives the
    // same value, null included.
    val idString get() = id
    val scoreText get() = score
    val user get() = userInfo
    val games get() = gameList
    val personalities get() = personalityList
    val gender get() = genderInfo
    val devices get() = deviceTypeList
    val mics get() = micList
    val loginTextValue get() = loginText
    val bottomTipText get() = bottomTip
    val holidayTimes get() = holidayTimeList
    val workTimes get() = workTimeList
    val holidayPeriods get() = holidayPeriodList
    val workPeriods get() = workPeriodList
    val gameTypes get() = gameTypeList
    val onlineStatus get() = online
    val bottomActionInfo get() = bottomAction
    val buttonTypeValue get() = buttonType
    val deviceDifference get() = deviceTypeDifferent

    /**
     * 合并多个匹配标签列表
     */
    fun buildMatchResultTags(): List<Any> {
        // Entries come in a fixed order: game tags, game type tags, mic tags, at most one gender
        // tag, then a single device-list entry. A null list adds nothing.
        return buildList {
            // Only game tags keep the icon and carry isGameTag; game type tags below are built
            // without an icon.
            games?.forEach {
                add(
                    FindMatchResultTitleTagEntity(
                        it.id,
                        it.icon,
                        it.label,
                        isGameTag = true
                    )
                )
            }
            gameTypes?.forEach {
                add(
                    FindMatchResultTitleTagEntity(
                        it.id,
                        tagName = it.label,
                        isGameTypeTag = true
                    )
                )
            }
            mics?.forEach { add(FindMatchResultTitleTagEntity(it.id, tagName = it.label)) }
            // Gender is a single object, so it adds at most one tag.
            gender?.let { add(FindMatchResultTitleTagEntity(it.id, tagName = it.label)) }
            // The device entry is added whenever the list is non-null, even if it is empty, and it
            // holds a new mutable copy of all devices rather than one tag per device.
            devices?.let { add(FindMatchResultDeviceListEntity(it.toMutableList())) }
        }
    }

    /**
     * 状态值为2，表示已添加完成
     */
    fun isButtonTypeTwo() = buttonType == TYPE_ADD_FINISH

    /**
     * 状态值为1，表示等待通过
     */
    fun isButtonTypeOne() = buttonType == TYPE_WAITING_PASS

    /**
     * 状态值为-1
     */
    fun isButtonTypeMinusOne() = buttonType == "-1"

    /**
     * 状态值为1，表示在线中
     */
    fun isOnline() = online == "1"

    /**
     * 状态值为4
     */
    fun isButtonTypeFour() = buttonType == "4"

    /**
     * 状态值为3
     */
    fun isButtonTypeThree() = buttonType == "3"

    /**
     * 拼接可玩时间与时间段文本
     */
    fun buildTimeText(
        timeList: List<FindFilterCommonEntity>?,
        periodList: List<FindFilterCommonEntity>?
    ): String {
        var stringBuilder = ""

        // 拼接 time
        val isContainsMinusOne = timeList?.any { it.id == "-1" } == true
        // An entry with id "-1" replaces all other time labels. For example, times
        // [{"-1","X"},{"2","Y"}] give "【X】". Otherwise labels "A" and "B" give "【可玩A · B】". Null
        // labels join as empty strings.
        stringBuilder += if (isContainsMinusOne) {
            "【${timeList?.firstOrNull { it.id == "-1" }?.label}】"
        } else {
            val tempTime = timeList?.joinToString(" · ") { it.label.orEmpty() }.orEmpty()
            if (tempTime.isNotEmpty()) {
                "【可玩$tempTime】"
            } else {
                ""
            }
        }

        // 拼接 period
        stringBuilder += periodList?.joinToString(" · ") { it.label.orEmpty() }.orEmpty()

        // Period labels follow the time part with no separator. For example, "【可玩A】" plus periods
        // "P1","P2" gives "【可玩A】P1 · P2". If both lists are null or empty, the result is "".
        return stringBuilder
    }

    companion object {
        /**
         * The codes are strings because buttonType comes from the JSON as a String. The other
         * codes, "-1", "3" and "4", are written as literals in their checks.
         */
        const val TYPE_WAITING_PASS = "1"
        const val TYPE_ADD_FINISH = "2"
    }
}
