/*
 * Gson-mapped daily and weekly limit counts, with a helper that builds a header string from them.
 */
package com.mobile.findmodule.entity

import com.blankj.utilcode.util.StringUtils
import com.google.gson.annotations.SerializedName
import com.mobile.findmodule.R

data class FindPartnersTimesLimitRespEntity(
    @SerializedName("day_limit") var dayLimit: String? = null,
    @SerializedName("week_limit") var weekLimit: String? = null,
    @SerializedName("day_all_num") var dayAll: String? = null,
    @SerializedName("week_all_num") var weekAll: String? = null
){
    //格式化每日/每周次数限制的标题
    fun formatResultHead() : String{
        // The resource format gets dayLimit first and weekLimit second, so its placeholders must
        // follow that order.
        return StringUtils.getString(R.string.find_match_result_head_times_format, dayLimit, weekLimit)
    }
}
