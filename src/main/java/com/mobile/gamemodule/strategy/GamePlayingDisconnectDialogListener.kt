package com.mobile.gamemodule.strategy

import com.mobile.basemodule.xpop.AlertPopListenerAdapter

/**
 * 断开确认对话框监听
 */
internal class GamePlayingDisconnectDialogListener : AlertPopListenerAdapter()
