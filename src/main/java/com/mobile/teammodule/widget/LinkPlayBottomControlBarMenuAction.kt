/*
 * Action handed to the archive dialog. It opens a game from the menu dialog's context, with
 * LinkPlayBottomControlBarArchiveJump as the pair callback.
 */
package com.mobile.teammodule.widget

import com.mobile.commonmodule.dialog.CommonGridMenuDialog
import com.mobile.commonmodule.utils.CommonGameUtil

internal class LinkPlayBottomControlBarMenuAction(
    private val dialog: CommonGridMenuDialog
) : () -> Unit {
    override fun invoke() {
        CommonGameUtil.openGame(dialog.context, onGameActionPair = LinkPlayBottomControlBarArchiveJump)
    }
}
