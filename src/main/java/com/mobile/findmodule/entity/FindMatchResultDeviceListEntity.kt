package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * @ClassName     FindMatchResultDeviceListEntity
 * @Description   匹配筛选项平台筛选实体
 */
data class FindMatchResultDeviceListEntity(
    @SerializedName("list")
    val deviceList: MutableList<FindFilterDeviceEntity>? = null,
)
