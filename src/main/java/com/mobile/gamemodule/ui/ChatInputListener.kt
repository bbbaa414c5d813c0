/*
 * Passes text sent from the chat input dialog to GamePadEventDispatcher.sendText, and does nothing
 * when the dialog is cancelled.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.dialog.CommonChatInputDialog
import com.mobile.gamemodule.utils.GamePadEventDispatcher

internal class ChatInputListener : CommonChatInputDialog.OnChatInputListener {
    override fun onCancel() {}
    override fun onSend(content: String): Boolean {
        GamePadEventDispatcher.sendText(content)
        // Returns true for every send, whatever sendText did.
        return true
    }
}
