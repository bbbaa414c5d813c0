/*
 * Bottom bar action that closes the game when bar.isInGame is true and opens one otherwise. The
 * callbacks it passes on both paths lead to the game search and recommendation screen.
 */
package com.mobile.teammodule.widget

import com.mobile.commonmodule.utils.CommonGameUtil

internal class LinkPlayBottomControlBarGameAction(
    private val bar: LinkPlayBottomControlBar
) : () -> Unit {
    override fun invoke() {
        //是否处于游戏内
        //游戏
        if (bar.isInGame) {
            CommonGameUtil.closeGame(bar.context, LinkPlayBottomControlBarGameActionMain)
        } else {
            CommonGameUtil.openGame(
                bar.context,
                onGameActionPair = LinkPlayBottomControlBarGameActionPair
            )
        }
    }
}
