/*
 * Game start callback for the link play room that reloads the fragment's room info when
 * GameStartManager asks for a refresh, and reports the fragment's start game id as its own.
 */
package com.mobile.teammodule.ui

import android.view.View

import com.mobile.gamemodule.strategy.GameStartManager
import com.mobile.teammodule.R

/**
 * 游戏启动回调，刷新房间信息
 */
class LinkPlayRoomGameStartCallback(
    private val fragment: LinkPlayRoomFragment,
    private val manager: GameStartManager
) : GameStartManager.GameStartCallback {
    /**
     * Each guard returns early, so a refresh is silently dropped once the page is going away.
     */
    override fun onRefresh(ignoreVirtualLoading: Boolean) {
        if (fragment.isDetached) return

        // A null activity does not block the refresh; only one that is finishing does.
        if (manager.activity?.isFinishing == true) return

        // 页面视图仍在时才刷新
        fragment.rootView.findViewById<View>(R.id.link_play_btn)?.run {
            fragment.refreshRoomInfo()
        }
    }

    override val startGameId: String
        get() = fragment.startGameId
}
