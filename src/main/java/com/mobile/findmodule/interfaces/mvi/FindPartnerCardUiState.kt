/*
 * Immutable MVI state for the partner card screen, holding load status, fetched card data,
 * description, edit info and an ownership flag. Getters derive display text from the card's period
 * and game-type lists, joining labels with " · " and falling back to a not-set placeholder.
 */
package com.mobile.findmodule.interfaces.mvi

import android.text.TextUtils
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.findmodule.entity.FindFilterCommonEntity
import com.mobile.findmodule.entity.FindPartnerCardDescInfoRespEntity
import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity

data class FindPartnerCardUiState(
    val init: CommonStatus = CommonStatus.INIT,
    val dateInfo: FindPartnerCardsRespEntity? = null,
    val desc: FindPartnerCardDescInfoRespEntity? = null,
    val editInfo: FindPartnerCardEditInfoRespEntity? = null,
    val isMyself: Boolean = false
) : MviState {

    /** 工作日文本 */
    val workdayText: String
        get() {
            val period = joinPeriods(dateInfo?.workPeriodList)
            // For example, labels "9-12" and "14-18" give "9-12 · 14-18". A null or empty list
            // gives "", so the placeholder is shown instead.
            return "【工作日】" + if (TextUtils.isEmpty(period)) "未设置" else period
        }

    /** 节假日文本 */
    val holidayText: String
        get() {
            val period = joinPeriods(dateInfo?.holidayPeriodList)
            return "【节假日】" + if (TextUtils.isEmpty(period)) "未设置" else period
        }

    /** 可玩类型文本 */
    val gameTypeText: String
        get() = dateInfo?.gameTypeList?.joinToString(" · ") { it.label ?: "" } ?: ""

    /** 是否有时间段数据 */
    val hasPeriods: Boolean
        get() = dateInfo?.workPeriodList?.isNotEmpty() == true ||
                dateInfo?.holidayPeriodList?.isNotEmpty() == true

    /**
     * Null lists return "", and null labels become empty segments.
     */
    private fun joinPeriods(list: List<FindFilterCommonEntity>?): String {
        return list?.joinToString(" · ") { it.label ?: "" } ?: ""
    }
}
