package com.mobile.commonmodule.utils

import android.content.Context
import app.common.api.CommonApiProvider
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.InfoPopCheckRespEntity
import com.mobile.commonmodule.navigator.Navigator

/**
 * Checks, for one scene of the app (the server's site code: "3" link play, "5" comments, "8" the
 * mic, "11" chat), whether the user must bind a phone or verify their real name first. The server
 * answers with the prompt to show; without one the job goes on.
 */
object AuthCheckUtil {

    interface RealNameCheckCallbackListener {
        /** Nothing is missing: the job goes on. */
        fun onNext()

        /** The user chose to bind a phone. */
        fun goBindMobile()

        /** The real-name prompt closed; isCancel is false when the user chose to verify. */
        fun goRealName(isCancel: Boolean)
    }

    /** Checks the scene; a user who is not logged in is sent to log in first. */
    @JvmStatic
    fun checkRealName(site: String, ctx: Context, showLoading: Boolean, listener: RealNameCheckCallbackListener) {
        if (!ZennoRioUtils.isLoggedIn()) {
            Navigator.instance.loginNavigation.navigateToLogin()
            return
        }
        checkRealNameNoRoute(site, ctx, showLoading, listener)
    }

    @JvmStatic
    fun checkAuth(site: String, ctx: Context, showLoading: Boolean, listener: RealNameCheckCallbackListener) =
        checkRealName(site, ctx, showLoading, listener)

    /** Checks the scene as it is, logged in or not. */
    @JvmStatic
    fun checkRealNameNoRoute(site: String, ctx: Context, showLoading: Boolean, listener: RealNameCheckCallbackListener) {
        CommonApiProvider.getApiService().infoPopCheck(site)
            .compose(RxUtil.rxSchedulerHelper(showLoading))
            .subscribe(object : ResponseObserver<InfoPopCheckRespEntity>() {
                override fun onSuccess(response: InfoPopCheckRespEntity) {
                    val mobile = response.mobileBind
                    val verify = response.verifiedEntity
                    when {
                        mobile != null -> CommonUseDialog.alert(
                            ctx, mobile.title, mobile.content, mobile.lButton, mobile.rButton,
                            object : AlertPopListenerAdapter() {
                                override fun onRight(pop: BasePopupView) {
                                    super.onRight(pop)
                                    listener.goBindMobile()
                                }
                            })

                        verify != null -> CommonUseDialog.showVerifiedDialog(ctx, verify) { listener.goRealName(it) }

                        else -> listener.onNext()
                    }
                }
            })
    }
}
