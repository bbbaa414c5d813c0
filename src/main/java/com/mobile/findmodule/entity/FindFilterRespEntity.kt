package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * @ClassName     FindFilterRespEntity
 * @Description   匹配筛选项参数实体
 */
data class FindFilterRespEntity(
    @SerializedName("gender")
    val genderList: MutableList<FindFilterGenderEntity>? = null,
    @SerializedName("game")
    val gameList: MutableList<FindFilterGameEntity>? = null,
    @SerializedName("holiday_hours")
    val holidayTimeList: MutableList<FindFilterCommonEntity>? = null,
    @SerializedName("workday_hours")
    val workTimeList: MutableList<FindFilterCommonEntity>? = null,
    @SerializedName("holiday_period")
    val holidayPeriodList: MutableList<FindFilterCommonEntity>? = null,
    @SerializedName("workday_period")
    val workPeriodList: MutableList<FindFilterCommonEntity>? = null,
    @SerializedName("device_type")
    val deviceTypeList: MutableList<FindFilterDeviceEntity>? = null,
    @SerializedName("show")
    val showList: MutableList<FindFilterCommonEntity>? = null,
    @SerializedName("addition")
    val addition: FindFilterAdditionEntity? = null,
    @SerializedName("game_type")
    val gameTypeList: MutableList<FindFilterGameEntity>? = null,
) {
    val genders get() = genderList
    val games get() = gameList
    val holidayTimes get() = holidayTimeList
    val workTimes get() = workTimeList
    val holidayPeriods get() = holidayPeriodList
    val workPeriods get() = workPeriodList
    val deviceList get() = deviceTypeList
    val shows get() = showList
    val additionEntity get() = addition
    val gameTypes get() = gameTypeList
}
