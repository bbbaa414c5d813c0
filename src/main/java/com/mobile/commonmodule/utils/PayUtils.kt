/*
 * Starts recharges and Alipay payments. commonRecharge first asks the mine service to check
 * identity certification. Once that reports true, rechargeCheck queries the server and hands back
 * a flag and a URL. The URL opens in a web page when recharging is allowed and is shown as a toast
 * otherwise. The certification callbacks route to the real-name screen or a web page.
 * payWithAlipay is separate and fire-and-forget: the value returned by payV2 is discarded.
 */
package com.mobile.commonmodule.utils

import android.app.Activity
import app.common.api.CommonApiProvider
import com.alipay.sdk.app.PayTask
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.IMineService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.entity.CommonRechargeCheckRespEntity
import com.mobile.commonmodule.navigator.Navigator

object PayUtils {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this

    /**
     * Runs on the worker thread started by payWithAlipay, never on the caller's thread.
     */
    private fun executeAlipay(activity: Activity,payInfo: String?){
        val alipay = PayTask(activity)
        alipay.payV2(payInfo, true)
    }

    // The Alipay SDK call blocks, so it runs on its own thread
    fun payWithAlipay(payInfo : String?, activity: Activity) {
        val runnable = Runnable {
            executeAlipay(activity, payInfo)
        }
        Thread(runnable).start()
    }

    fun commonRecharge(showloading: Boolean = false, renewCheck: Boolean = false, mSource: String = "0") {
        ServiceRegistry.mMineService.checkIdentityCertification({
            if (it) {
                // A request error also lands here, as false with an empty string, so the else
                // branch then shows an empty toast.
                rechargeCheck(showloading,renewCheck) { bol, url ->
                    if (bol) {
                        Navigator.instance.commonNavigator.openWeb(url, source = mSource)
                    } else {
                        ToastHelper.showText(url)
                    }
                }
            }
        }, {
        }, object : IMineService.IdentityCertificationCallback {
            override fun onGoReal() {
                super.onGoReal()
                Navigator.instance.mineNavigator.openRealName()
            }

            override fun onGoWeb() {
                super.onGoWeb()
                Navigator.instance.commonNavigator.openWeb(CommonConfigManager.getInstance().appSecret)
            }

            override fun onClose() {
                super.onClose()
            }

        })
    }

    /**
     * showloading is passed only to RxUtil's scheduler helper. On success the callback gets the
     * server's canRecharge flag and renewUrl when renewCheck is set, otherwise url: for example,
     * renewCheck=true gives (canRecharge, renewUrl). A null callback still sends the request but
     * drops the result.
     */
    fun rechargeCheck(showloading: Boolean = false,renewCheck: Boolean = false, callback: ((Boolean, String) -> Unit)?) {
        CommonApiProvider.getApiService()
            .rechargeCheck()
            .compose(RxUtil.rxSchedulerHelper(showloading))
            .subscribe(object : ResponseObserver<CommonRechargeCheckRespEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Every failure is reported as "not allowed" with no URL.
                    callback?.invoke(false, "")
                }

                override fun onSuccess(response: CommonRechargeCheckRespEntity) {
                    callback?.invoke(response.canRecharge, if (renewCheck) response.renewUrl else response.url)
                }

            })
    }

}
