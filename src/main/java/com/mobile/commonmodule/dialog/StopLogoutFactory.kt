/*
 * Guards an action behind the account's logout-in-progress state. check runs the callback directly
 * when no logout is in progress; otherwise it shows a stop-logout popup. The popup's button opens
 * the logout operation page when a mobile number exists. With no mobile number, it shows a
 * confirmation dialog whose confirm button asks the presenter to stop the logout. Because this
 * object is the presenter's view, results return through stopLogoutSuccess and operateFail. When
 * judCallBack is set, its return value decides whether those steps navigate.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.R
import com.mobile.commonmodule.contract.LogoutOperateContract
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.LogoutOperatePresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.dialog.CommonLogoutOperateDialog

/**
 * 停止注销：注销中时弹出停止注销弹框
 */
class StopLogoutFactory : LogoutOperateContract.View {
    var dialog: BasePopupView? = null
    /**
     * The presenter is initialised with this object as its view, so its outcomes call back into
     * the overrides below.
     */
    var mLogoutOperatePresenter = LogoutOperatePresenter().apply {
        this.init(this@StopLogoutFactory)
    }

    fun stopLogout() {
        mLogoutOperatePresenter.stopLogoutOperate("2")
    }

    /**
     * When null, navigation always happens; when set, navigation happens only if it returns true.
     */
    var judCallBack: (() -> Boolean)? = null

    /**
     * 检测是否处于注销中，是则弹出停止注销弹框，否则执行回调
     */
    fun check(ctx: Context, callback: () -> Unit) {
        if (ZennoRioUtils.isLogout()) {
            show(ctx)
        } else callback()
    }

    /**
     * 停止注销弹框
     */
    fun show(ctx: Context) {
        // The popup is kept in dialog so operateFail can close it. Each call to show builds a new
        // popup and replaces the stored one.
        dialog = XPopup.Builder(ctx).asCustom(object : CenterPopupView(ctx) {
            override fun getImplLayoutId() = R.layout.common_dialog_stop_logout
            override fun onCreate() {
                super.onCreate()
                findViewById<TextView>(R.id.common_tv_logout_stop_action)?.setOnClickListener {
                    dismiss()
                    // With a mobile number present, the user is sent to the logout operation page
                    // and no stop request is made here.
                    if (!TextUtils.isEmpty(ZennoRioUtils.getMobile())) {
                        //是否提供停止注销回调
                        judCallBack?.let {
                            if (it()) Navigator.instance.mineNavigator.openLogoutOperatePage()
                        } ?: kotlin.run { Navigator.instance.mineNavigator.openLogoutOperatePage() }
                    } else context?.let { c ->
                        CommonLogoutOperateDialog.showStopLogout(c, object : LogoutConfirmCallback {
                            // Confirming closes the dialog and starts the stop request, whose
                            // result arrives in stopLogoutSuccess or operateFail.
                            override fun comfirm(pop: BasePopupView?) {
                                pop?.dismiss()
                                stopLogout()
                            }

                            override fun next(pop: BasePopupView?) {
                                pop?.dismiss()
                            }
                        })
                    }
                }
            }
        }).show()
    }

    override fun dismissLoading() {
        super.dismissLoading()
    }

    override fun logoutSuccess() {
        super.logoutSuccess()
    }

    /**
     * On failure, the message is toasted and the stop-logout popup is closed if one was shown.
     */
    override fun operateFail(msg: String?) {
        toast(msg)
        dialog?.dismiss()
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun stopLogoutSuccess() {
        super.stopLogoutSuccess()
        // After a successful stop, the mine page is opened only when no mobile number exists, and
        // still subject to judCallBack.
        val empty = TextUtils.isEmpty(ZennoRioUtils.getMobile())
        toast(StringUtils.getString(R.string.common_stop_logout_success))
        if (empty) {
            judCallBack?.let {
                if (it()) Navigator.instance.mineNavigator.openMinePage()
            } ?: kotlin.run { Navigator.instance.mineNavigator.openMinePage() }
        }
    }

    override fun toast(msg: String?) {
        super.toast(msg)
        // The message is also shown through ToastHelper, in addition to whatever the contract's
        // default does.
        ToastHelper.showText(msg)
    }
}
