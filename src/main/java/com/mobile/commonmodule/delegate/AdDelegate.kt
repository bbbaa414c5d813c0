/*
 * Starts three ad SDKs against the given Application and keeps a process-wide attempt counter and
 * success flag for the first of them. Each call to initAdSdks bumps the counter before anything
 * else. A failure report from that SDK calls initAdSdks again while the counter is below the
 * limit.
 */
package com.mobile.commonmodule.delegate

import android.app.Application
import com.beizi.fusion.BeiZiCustomController
import com.beizi.fusion.BeiZis
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.mobile.basemodule.constant.Constant
import com.windmill.sdk.WMAdConfig
import com.windmill.sdk.WindMillAd

object AdDelegate {
    /**
     * Caps the total number of initAdSdks runs. The counter goes 1, 2, 3 across the first call and
     * two retries, and at 3 the failure branch stops calling back in.
     */
    private const val maxInitRetries: Int = 3

    private var initAttempts: Int = 0
    /**
     * Set only by the TTAdSdk callbacks, so it reads false until that SDK reports, and also after
     * a failure.
     */
    private var initSuccess: Boolean = false


    fun getInitAttempts(): Int {
        return this.initAttempts
    }
    fun isInitSuccess(): Boolean {
        return this.initSuccess
    }


    fun setInitAttempts(attempts: Int) {
        this.initAttempts = attempts
    }
    fun setInitSuccess(success: Boolean) {
        this.initSuccess = success
    }

    fun initAdSdks(mApplication: Application) {
        // Counted before the SDK calls, so the failure callback sees this run already included.
        setInitAttempts(getInitAttempts() + 1)
        // 穿山甲
        val ttAdConfig = TTAdConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID")
            .useMediation(true)
            .supportMultiProcess(true)
            .build()
        TTAdSdk.init(mApplication, ttAdConfig)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun fail(code: Int, msg: String?) {
                setInitSuccess(false)
                LogUtils.d("TTAdSdk- 失败->", code, msg)
                if (getInitAttempts() < maxInitRetries) {
                    initAdSdks(mApplication)
                }
            }

            override fun success() {
                setInitSuccess(true)
                LogUtils.d("TTAdSdk-->", "成功")
            }
        })

        // 初始化tobid
        val adWM = WindMillAd.sharedAds()
        // 关闭调试模式
        adWM.setDebugEnable(false)
        adWM.startWithAppId(mApplication, "YOUR_TOBID_APP_ID", WMAdConfig.Builder().build(),
            object : WindMillAd.WindMillAdInitListener {
                override fun onInitFailed(errorCode: Int, errorMsg: String) {
                    LogUtils.d("tobid-->", "失败$errorMsg")
                }

                override fun onInitSuccess() {
                    LogUtils.d("tobid-->", "成功")
                    // SDK已经初始化成功, 可以尝试加载广告
                }
            })



        // The controller returns true only for OAID use; location, phone state, GAID and Wi-Fi
        // state access are all refused.
        BeiZis.init(mApplication, Constant.bzKey, object : BeiZiCustomController() {
            override fun isCanUseLocation(): Boolean {
                return false
            }

            override fun isCanUsePhoneState(): Boolean {
                return false
            }

            override fun isCanUseOaid(): Boolean {
                return true
            }

            override fun isCanUseGaid(): Boolean {
                return false
            }

            override fun isCanUseWifiState(): Boolean {
                return false
            }

        }
        )
    }
}
