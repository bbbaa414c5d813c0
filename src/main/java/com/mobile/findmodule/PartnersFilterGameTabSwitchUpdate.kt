/*
 * State reducer for switching between the game and game-type tabs. It sets the mode and the
 * related selected ids in one copy.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState
import java.util.LinkedHashSet

/** 切换游戏/游戏类型 tab：写入 expandMode 与 gameRelatedSelectedIds。 */
class PartnersFilterGameTabSwitchUpdate(
    private val switchToGame: Boolean,
    private val newSelectedIds: LinkedHashSet<String>?,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    override fun invoke(sendState: FindPublishPartnerUiState): FindPublishPartnerUiState {
        // true gives GameMode.GAME and false gives GAME_TYPE. A null id set is replaced by an
        // empty linked set.
        return sendState.copy(
            mode = if (switchToGame) GameMode.GAME else GameMode.GAME_TYPE,
            gameRelatedSelectedIds = newSelectedIds ?: linkedSetOf(),
        )
    }
}
