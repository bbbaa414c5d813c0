/*
 * Holds the partner match result screen's MVI state, with getters that turn the nested response
 * entities into display strings and a tag list. Each getter returns an empty string or empty list
 * when its source entity is null, so the UI can bind the results directly.
 */
package com.mobile.findmodule.interfaces.mvi

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.commonmodule.entity.PartnerMatchParams
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.entity.FindPartnersTimesLimitRespEntity

data class FindMatchResultUiState(
    var matchParams: PartnerMatchParams? = null,
    var id: String? = null,
    val timeLimitInfo: FindPartnersTimesLimitRespEntity? = null,
    val titleInfo: FindPartnerCardsRespEntity? = null,
    val emptySubText: String? = null,
    val cursor: String? = null,
    val total: String? = null,
    val filterType: Int = FILTER_MATCH_DEGREE,
    val filterTypeList: List<String> = listOf(
        StringUtils.getString(R.string.find_match_result_head_match_degree),
        StringUtils.getString(R.string.find_match_result_head_online),
        StringUtils.getString(R.string.find_match_result_head_latest)
    )
) : MviState {

    companion object {

        /**
         * These indexes are positions in the default filterTypeList: 0 picks the first label, 1
         * the second and 2 the third.
         */
        const val FILTER_MATCH_DEGREE = 0

        const val FILTER_ONLINE = 1

        const val FILTER_LATEST = 2
    }

    // Label of the selected filter, or empty when the index is out of range
    fun getSelectedFilterType(): String {
        return filterTypeList.getOrElse(filterType) { "" }
    }

    fun getTimeLimitText(): String {
        return timeLimitInfo?.formatResultHead() ?: ""
    }

    fun getTitleText(): String {
        val info = titleInfo
        // The title passes the holiday time and period lists to buildTimeText, while
        // getSubtitleText passes the work lists to the same builder.
        return info?.buildTimeText(info.holidayTimeList, info.holidayPeriodList) ?: ""
    }

    fun getCardList(): List<Any> {
        // An empty list is returned when there is no title info, so callers need no null check.
        return titleInfo?.buildMatchResultTags() ?: emptyList()
    }

    fun getSubtitleText(): String {
        val info = titleInfo
        return info?.buildTimeText(info.workTimeList, info.workPeriodList) ?: ""
    }

}
