/*
 * Acts as the mine module's routed service: it checks the user's real-name state over the network,
 * shows a verification popup when the check does not pass, and lets callers cancel that popup or
 * listen for it closing. The popup is kept in identityPop from showIdentityPop until it dismisses,
 * so cancelIdentityCertification can close it. closeListener is set separately and runs after each
 * dismissal, alongside the per-call close callback. The service also forwards welfare tasks and
 * my-games row deletions to their helpers.
 */
package com.mobile.minemodule.service

import android.content.Context
import android.os.Parcelable
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.IMineService
import com.mobile.basemodule.service.TestExportService
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.minemodule.R
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.entity.MineRealNameEntity
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity
import com.mobile.minemodule.model.MineMyGameModel
import com.mobile.minemodule.utils.WelfareTaskHelp

/**
 * ARouter looks this service up by this exact path string. It is also the mine module's
 * IMineService: the identity check asks the server for the user's real-name state.
 */
@Route(path = "/mine/Homeservice", name = "test服务")
class MineService : TestExportService, IMineService {

    /**
     * Set through setOnCloseListener and kept until replaced; it is invoked after each identity
     * popup dismisses, following that call's own close callback.
     */
    private var closeListener: (() -> Unit)? = null
    /**
     * The popup most recently shown by showIdentityPop; it is set back to null when the popup
     * dismisses or is cancelled.
     */
    private var identityPop: BasePopupView? = null

    override fun init(context: Context?) {

    }

    override fun sayHello(string: String): String {
        return "mineservice say hello to $string)"
    }

    /**
     * States 0, 1 and 2 count as verified, as on the real-name screen; any other state, or a failed
     * request, reports false and asks the user to verify.
     */
    override fun startIdentityCertification(
        callback: (Boolean) -> Unit,
        closeCallback: (() -> Unit)?,
        operateCallback: IMineService.IdentityCertificationCallback?
    ) {
        MineApiServiceHolder.instance.getApiService().getRealNameText()
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : ResponseObserver<MineRealNameEntity>() {
                override fun onSuccess(result: MineRealNameEntity?) {
                    // A null result gives a null state, so the check reports false; for example,
                    // state 3 gives passed false and the popup is shown after callback runs.
                    val passed = result?.isNonage.let { it == 0 || it == 1 || it == 2 }
                    callback(passed)
                    if (!passed) showIdentityPop(closeCallback, operateCallback)
                }

                override fun onFail(errorMsg: String?) {
                    super.onFail(errorMsg)
                    callback(false)
                    showIdentityPop(closeCallback, operateCallback)
                }
            })
    }

    override fun cancelIdentityCertification(
        closeCallback: (() -> Unit)?,
        operateCallback: IMineService.IdentityCertificationCallback?
    ) {
        // Dismisses the current popup if there is one; the caller's callbacks fire even when no
        // popup is showing.
        identityPop?.dismiss()
        identityPop = null
        closeCallback?.invoke()
        operateCallback?.onClose()
    }

    /** The custom-ad page hands back the welfare task it showed; the task goes on as the welfare list starts it. */
    override fun handleWelfareTask(task: Parcelable) {
        // Any Parcelable that is not a MineWelfareTaskItemEntity throws ClassCastException at this
        // cast.
        WelfareTaskHelp.doTaskNavigate(task as MineWelfareTaskItemEntity)
    }

    /** The game's download row (by its package name) leaves my games: the my-games model deletes it. */
    override fun deleteLocalByPackageName(packageName: String?) {
        // A null package name is passed on as an empty string; a new model is made for each call,
        // and its result is dropped by the empty callback.
        MineMyGameModel().deleteLocalByPackageName(packageName ?: "", EmptyResponseCallback())
    }

    override fun setOnCloseListener(closeCallback: (() -> Unit)?) {
        closeListener = closeCallback
    }

    private fun showIdentityPop(closeCallback: (() -> Unit)?, operateCallback: IMineService.IdentityCertificationCallback?) {
        // With no top activity, nothing is shown and identityPop keeps its previous value.
        val activity = ActivityUtils.getTopActivity() ?: return
        identityPop = AlertPopFactory.showPopup(
            activity, AlertPopFactory.Builder()
                .setShowClose(true)
                .setContentString(StringUtils.getString(R.string.mine_identity_certification_msg))
                .setLeftString(StringUtils.getString(R.string.mine_identity_certification_web))
                .setRightString(StringUtils.getString(R.string.mine_identity_certification_go))
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    // The left button asks the caller for the web verification route, and the
                    // right button for the in-app real-name route.
                    override fun onLeft(pop: BasePopupView) {
                        super.onLeft(pop)
                        operateCallback?.onGoWeb()
                    }

                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        operateCallback?.onGoReal()
                    }

                    override fun onClose(pop: BasePopupView) {
                        super.onClose(pop)
                        operateCallback?.onClose()
                    }

                    // Clears the stored reference before notifying, so a later cancel finds no
                    // popup to dismiss.
                    override fun afterDismiss(pop: BasePopupView) {
                        super.afterDismiss(pop)
                        identityPop = null
                        closeCallback?.invoke()
                        closeListener?.invoke()
                    }
                })
        )
    }
}
