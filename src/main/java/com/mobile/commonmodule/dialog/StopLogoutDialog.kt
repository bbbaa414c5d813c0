/*
 * Shows a dialog whose action button either opens the logout operate page or, when no token is
 * stored, asks for confirmation and sends a logout operation through LogoutOperatePresenter.
 * onCreateDialog inflates the layout into an AlertDialog, attaches the presenter to this fragment
 * and wires the button. The presenter reports back through the LogoutOperateContract.View
 * callbacks, which toast messages, may dismiss the dialog and may open the login page.
 */
package com.mobile.commonmodule.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zennorio.paas.LoginInfoHelper
import com.mobile.commonmodule.contract.LogoutOperateContract
import com.zennorio.paas.PopupCallback
import com.mobile.basemodule.utils.ToastHelper
import com.lxj.xpopup.core.BasePopupView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.LogoutOperatePresenter
import com.mobile.minemodule.dialog.CommonLogoutOperateDialog

@Deprecated(message = "")
class StopLogoutDialog : DialogFragment(), LogoutOperateContract.View {

    var presenter: LogoutOperatePresenter = LogoutOperatePresenter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!, R.style.CommonDialogTheme)
        val inflater = activity!!.layoutInflater
        val dialogView = inflater.inflate(R.layout.common_dialog_stop_logout, null)
        val alertDialog = builder.create()
        alertDialog.setView(dialogView)
        attachPresenter(dialogView, alertDialog)
        bindClickListeners(dialogView, alertDialog)
        return alertDialog
    }

    private fun attachPresenter(view: View, alertDialog: AlertDialog) {
        presenter.attachView(this)
    }

    private fun bindClickListeners(view: View, alertDialog: AlertDialog) {
        view.findViewById<TextView>(R.id.common_tv_logout_stop_action).setOnClickListener {
            dismiss()
            // A non-empty token counts as logged in: the page opens directly and no request is
            // sent from here.
            if (!LoginInfoHelper.getToken().isNullOrEmpty()) {
                Navigator.getInstance().getMineNavigator().openLogoutOperatePage()
            } else {
                // When the fragment is no longer attached, context is null and no confirmation is
                // shown.
                context?.also {
                    CommonLogoutOperateDialog.show(it, object : PopupCallback() {
                        override fun onCancel(pop: BasePopupView?) {
                            pop?.q()
                        }

                        // Only confirm sends the request; cancel just calls q on the popup.
                        override fun onConfirm(pop: BasePopupView?) {
                            pop?.q()
                            triggerLogout()
                        }
                    })
                }
            }
        }
    }

    private fun triggerLogout() {
        presenter.operateLogout("2")
    }

    fun show(fragmentManager: FragmentManager) {
        val tag = this::class.java.simpleName
        // The class simple name is the tag, so calling show again while an instance is already
        // added does nothing.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().also { transaction ->
                transaction.add(this, tag)
                // Commits even after the host has saved its state, so the transaction may be lost
                // if that state is later restored.
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Toasts the failure text, then closes the dialog.
     */
    override fun onOperateFail(msg: String?) {
        showMessage(msg)
        dismiss()
    }

    override fun showMessage(msg: String?) {
        super.showMessage(msg)
        ToastHelper.show(msg)
    }

    override fun onStopLogoutSuccess() {
        super.onStopLogoutSuccess()
        // With a token the user stays on the current screen after the success toast; without one
        // the login page opens.
        val notLogin = LoginInfoHelper.getToken().isNullOrEmpty()
        showMessage(com.blankj.utilcode.util.a.P()?.resources?.getString(R.string.common_stop_logout_success))
        if (!notLogin) {
            // 已登录时不跳转
            return
        }
        Navigator.getInstance().getMineNavigator().openLogin()
    }

    override fun onApplyLogoutSuccess() {
        super.onApplyLogoutSuccess()
    }

    override fun onCancelLogoutSuccess() {
        super.onCancelLogoutSuccess()
    }

    override fun onLogoutInfoSuccess() {
        super.onLogoutInfoSuccess()
    }
}
