/*
 * Builds the team room's confirmation and ban dialogs. The alert dialogs go through
 * AlertPopFactory, which pairs a message string with the caller's AlertPopListener. The ban dialog
 * is a custom centered XPopup that inflates team_dialog_ban and, on confirm, passes the typed
 * reason and the banned radio state to the callback. No state is kept, and each call builds and
 * shows a new dialog.
 */
package com.mobile.teammodule.ui

import android.content.Context
import android.widget.RadioButton
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.basemodule.xpop.AlertPopListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.teammodule.R

object TeamDialogFactory {

    fun showBatchOutDialog(ctx: Context, listener: AlertPopListener) {
        AlertPopFactory.Builder().setContentString(ctx.getString(R.string.team_room_member_batch_out_msg))
            .setCommonAlertListener(listener)
            .show(ctx)
    }

    fun showBatchRemoveDialog(ctx: Context, listener: AlertPopListener) {
        AlertPopFactory.Builder()
            .setContentString(ctx.getString(R.string.team_room_member_batch_out_msg))
            .setCommonAlertListener(listener)
            .show(ctx)
    }

    fun showManagerDialog(
        ctx: Context,
        isManager: Boolean,
        nickName: String,
        listener: AlertPopListener
    ) {
        // Picks the cancel-manager text when the member is already a manager and the set-manager
        // text otherwise. nickName is passed as the format argument.
        val msg =
            ctx.getString(if (isManager) R.string.team_room_member_cancel_manager_msg else R.string.team_room_member_set_manager_msg, nickName)
        AlertPopFactory.Builder().setContentString(msg).setCommonAlertListener(listener).show(ctx)
    }

    fun showBanDialog(ctx: Context, callback: (String, Boolean) -> Unit) {
        val pop = XPopup.Builder(ctx)
            .asCustom(object : CenterPopupView(ctx) {
                // Views are looked up here because the layout from getImplLayoutId has been
                // inflated by the time onCreate runs.
                override fun onCreate() {
                    super.onCreate()
                    val popConfirm = findViewById<TextView>(R.id.team_tv_ban_comfirn)
                    val popCancel = findViewById<TextView>(R.id.team_tv_ban_cancel)
                    val popReason = findViewById<RadiusEditText>(R.id.team_tv_forbidden_content)
                    val popRbState = findViewById<RadioButton>(R.id.team_rb_state_banned)
                    // Dismisses first, then reads the views. The reason text goes to the callback
                    // as typed, with no length or blank check.
                    popConfirm.setOnClickListener {
                        dismiss()
                        //回调
                        val str = popReason.text.toString()
                        callback.invoke(str, popRbState.isChecked)
                    }
                    // Cancel only dismisses, so the callback is never called on this path.
                    popCancel.setOnClickListener { dismiss() }
                }

                override fun getImplLayoutId(): Int {
                    return R.layout.team_dialog_ban
                }
            })
        pop.show()
    }

}
