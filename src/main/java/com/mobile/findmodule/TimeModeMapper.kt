/*
 * Returns only the nullable day type from page state, unchanged.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.TimeMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

/**
 * 时间模式映射器：暴露当前时间模式，供时间标签切换使用。
 */
internal object TimeModeMapper : (FindPublishPartnerUiState) -> TimeMode? {
    override fun invoke(state: FindPublishPartnerUiState): TimeMode? {
        // A null day type is passed on as is.
        return state.dayType
    }
}
