/*
 * showLoginDialog builds an XPopup center dialog around H5LoginPopup and returns the shown popup.
 * The popup fills a list from the given accounts and adds a footer row for another account and a
 * cancel button. It reports every choice to OnH5LoginDialogListener: login and cancel close the
 * dialog first, while a removal keeps the dialog open and only drops that row.
 */
package com.mobile.gamemodule.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.commonmodule.entity.CommonH5LoginInfo
import com.mobile.gamemodule.R

/**
 * The H5 game's account picker: the saved accounts, each to log in with or to remove, and a row
 * for another account.
 */
object H5loginHelper {

    interface OnH5LoginDialogListener {
        /** An account was picked: its user name and the query the login page takes (both empty for another account). */
        fun onLogin(userName: String, queryUrl: String)

        /**
         * Called with an empty string when the removed account has no uid.
         */
        fun onAccountRemove(uid: String)

        /**
         * Optional to implement, and the default does nothing.
         */
        fun onCancel() {}
    }

    /**
     * dismissOnTouchOutside sets XPopup's outside-tap dismissal; a dialog closed that way calls
     * none of the listener methods.
     */
    fun showLoginDialog(
        context: Context,
        list: List<CommonH5LoginInfo>,
        listener: OnH5LoginDialogListener,
        dismissOnTouchOutside: Boolean
    ): BasePopupView = XPopup.Builder(context)
        .dismissOnTouchOutside(dismissOnTouchOutside)
        .asCustom(H5LoginPopup(context, list, listener))
        .show()

    /**
     * The adapter gets a copy of list, so rows removed in the dialog leave the caller's list
     * unchanged.
     */
    private class H5LoginPopup(
        context: Context,
        private val list: List<CommonH5LoginInfo>,
        private val listener: OnH5LoginDialogListener
    ) : CenterPopupView(context) {

        override fun getImplLayoutId() = R.layout.game_dialog_h5_login

        override fun onCreate() {
            super.onCreate()
            val adapter = object : BaseAdapter<CommonH5LoginInfo>(R.layout.game_detial_item_h5_login) {
                override fun convert(helper: ViewHolder, item: CommonH5LoginInfo) {
                    // The shown name is display_name, else nick, else an empty string.
                    helper.setText(R.id.tv_user_name, item.display_name ?: item.nick ?: "")
                    helper.setText(R.id.tv_account, item.username ?: "")
                    helper.setGone(R.id.tv_h5_login_quick, false)
                    ImageLoadHelp.Builder().load(item.avatar, helper.getView<ImageView>(R.id.item_virtual_game_login_iv_avatar))
                    // Registers the delete icon so its taps reach the child-click listener below
                    // rather than the row's click listener.
                    helper.addOnClickListener(R.id.img_delete)
                }
            }
            adapter.setNewData(list.toMutableList())
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.data[position]
                dismiss()
                // Dismisses before calling back, so the listener runs with the dialog closed; a
                // null username is passed as an empty string.
                listener.onLogin(item.username ?: "", item.toUrlQueryStr())
            }
            adapter.setOnItemChildClickListener { _, _, position ->
                val item = adapter.data[position]
                // The row is removed before the callback, and the dialog stays open for further
                // choices.
                adapter.remove(position)
                listener.onAccountRemove(item.uid ?: "")
            }
            // Inflated with no parent; the footer reuses the row's tv_user_name id to show the
            // other-account text.
            val footer = LayoutInflater.from(context).inflate(R.layout.game_detial_footer_h5_login, null)
            footer.findViewById<TextView>(R.id.tv_user_name).setText(R.string.game_h5_login_other_account)
            footer.setOnClickListener {
                dismiss()
                // The footer uses the same onLogin as the rows, and only the empty strings set it
                // apart.
                listener.onLogin("", "")
            }
            adapter.addFooterView(footer)
            findViewById<RecyclerView>(R.id.rcv_h5_login_list).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dismiss()
                listener.onCancel()
            }
        }
    }
}
