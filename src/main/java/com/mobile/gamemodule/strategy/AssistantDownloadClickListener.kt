/*
 * Forwards the assistant download dialog's start-game button press to the manager's assistant
 * permission check.
 */
package com.mobile.gamemodule.strategy

import com.mobile.gamemodule.dialog.GameAssistantDownloadDialog

/**
 * desc   : 助手下载弹窗按钮点击
 */
class AssistantDownloadClickListener(val manager: GameStartManager) : GameAssistantDownloadDialog.OnBtnClickListener {
    override fun onStartGameAction() {
        manager.checkAssistantPermission()
    }
}
