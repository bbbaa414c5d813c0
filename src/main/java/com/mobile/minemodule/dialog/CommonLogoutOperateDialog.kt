/*
 * Shows two logout-related popups and sends the user's choice back through a
 * LogoutConfirmCallback. showLogout builds a standard two-button alert: the left button calls
 * comfirm and the right button calls next. showStopLogout inflates a custom centered layout whose
 * two buttons call the same pair of callbacks. In both cases the popup view is passed to the
 * callback, so the caller decides what happens to it.
 */
package com.mobile.minemodule.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.R
import com.mobile.commonmodule.dialog.LogoutConfirmCallback
import com.mobile.commonmodule.utils.ZennoRioUtils

object CommonLogoutOperateDialog {

    /**
     * Button texts come from the common module's string resources, and the left/right order
     * decides which callback each button fires.
     */
    fun showLogout(context: Context, listener: LogoutConfirmCallback) {
        AlertPopFactory.Builder()
            .setContentString(context.getString(R.string.common_logout_comfirm_success_msg))
            .setLeftString(context.getString(R.string.common_logout_comfirm_success_comfirm))
            .setRightString(context.getString(R.string.common_logout_comfirm_success_next))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onLeft(pop: BasePopupView) {
                    // The adapter's default handling runs before the caller's callback.
                    super.onLeft(pop)
                    listener.comfirm(pop)
                }

                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    listener.next(pop)
                }
            })
            .show(context)

    }

    fun showStopLogout(ctx: Context, listener: LogoutConfirmCallback) {
        // The mobile number is read once, when the method is called, and captured by the popup; a
        // number bound while the popup is open does not change the subtitle.
        val phoneExist = !TextUtils.isEmpty(ZennoRioUtils.getMobile())
        XPopup.Builder(ctx)
            .asCustom(object : CenterPopupView(ctx) {
                override fun getImplLayoutId(): Int {
                    return R.layout.mine_dialog_stop_logout
                }

                // Views are looked up only after super.onCreate, which inflates getImplLayoutId;
                // inside the click lambdas `this` is the popup itself.
                override fun onCreate() {
                    super.onCreate()
                    val next = findViewById<RadiusTextView>(R.id.mine_tv_stop_logout_next)
                    val comfirm = findViewById<TextView>(R.id.mine_tv_stop_logout_comfirm)
                    val subtitle = findViewById<TextView>(R.id.mine_tv_stop_logout_subtitle)
                    // The subtitle is only shown when no phone number is bound
                    subtitle.setVisibleReturn(!phoneExist)
                    next.setOnClickListener {
                        listener.next(this)
                    }
                    comfirm.setOnClickListener {
                        listener.comfirm(this)
                    }
                }
            })
            .show()
    }
}
