/*
 * Chat observer told when a team dialog should be dismissed.
 */
package hall.listener

import observer.ChatObserver

interface TeamDialogListener : ChatObserver {
    fun notifyDismissDialog()
}
