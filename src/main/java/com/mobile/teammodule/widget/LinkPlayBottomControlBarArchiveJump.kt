/*
 * Callback passed to CommonGameUtil.openGame by LinkPlayBottomControlBarMenuAction. When its first
 * flag is true, it runs the current game's archive jump action; it always returns false.
 */
package com.mobile.teammodule.widget

import com.mobile.gamemodule.utils.GameHelp
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.teammodule.strategy.LinkPlayManager

internal object LinkPlayBottomControlBarArchiveJump : (Boolean, Boolean) -> Boolean {
    override fun invoke(p1: Boolean, p2: Boolean): Boolean {
        if (p1) {
            // Does nothing if the game info, archive entity, config or jump_type is null; a null
            // jump_url becomes an empty string.
            LinkPlayManager.mGameInfo?.archiveEntity?.config?.let { config ->
                config.jump_type?.let { jumpType ->
                    GameHelp.gameItemAction(
                        jumpType.parseIntOrDefault(),
                        LinkPlayManager.mGameInfo?.archiveEntity?.config?.jump_url ?: ""
                    )
                }
            }
        }
        return false
    }
}
