/*
 * Returns only the nullable mode from the page state, unchanged.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState

/**
 * 模式映射器：提供页面上模式切换控件所需的当前模式。
 */
internal object GameModeMapper : (FindPublishPartnerUiState) -> GameMode? {
    override fun invoke(state: FindPublishPartnerUiState): GameMode? {
        // A null mode is passed on, not replaced by a default.
        return state.mode
    }
}
