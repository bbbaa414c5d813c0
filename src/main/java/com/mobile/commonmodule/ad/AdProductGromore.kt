/*
 * Loads a splash ad through the ad SDK into a host ViewGroup and reports its progress to a
 * CustomAdListener. loadSplashAd stores weak references to the activity, group and listener,
 * builds a slot sized to the group, and starts an asynchronous load. The SDK then calls the
 * anonymous CSJSplashAdListener. On render success it attaches the splash view to the group and
 * installs InnerSplashAdListener, which forwards the close event. Callbacks reach the caller only
 * through the weak references, which release() nulls after destroying the rendered ad and emptying
 * the group.
 */
package com.mobile.commonmodule.ad

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.commonmodule.entity.SplashAdEntity
import com.mobile.commonmodule.listener.CustomAdListener
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy

class AdProductGromore : AdProduct() {
    /**
     * References to caller-owned objects are weak, so a pending SDK callback cannot keep the
     * activity, host group or listener alive.
     */
    private var activityRef: WeakReference<BaseActivity>? = null
    private var groupRef: WeakReference<ViewGroup>? = null
    private var customAdListenerRef: WeakReference<CustomAdListener?>? = null
    private var adNativeRef: WeakReference<TTAdNative>? = null
    private var splashAdRef: WeakReference<CSJSplashAd>? = null
    /**
     * These strong fields keep the load callback and the caller's listener reachable, so
     * customAdListenerRef does not clear while this object is reachable.
     */
    var splashAdListener: TTAdNative.CSJSplashAdListener? = null
    var customAdListener: CustomAdListener? = null

    // Only onSplashAdClose is handled; the other callbacks go to a proxy-backed default
    private class InnerSplashAdListener(private val customAdListenerRef: WeakReference<CustomAdListener?>?) :
        CSJSplashAd.SplashAdListener by (Proxy.newProxyInstance(
            CSJSplashAd.SplashAdListener::class.java.classLoader,
            arrayOf(CSJSplashAd.SplashAdListener::class.java),
            ProxyHandlerFactory.invocationHandler()
        ) as CSJSplashAd.SplashAdListener) {
        /**
         * Only forwards the close event; removing the view and destroying the ad are left to
         * release().
         */
        override fun onSplashAdClose(csjSplashAd: CSJSplashAd, i: Int) {
            customAdListenerRef?.get()?.onAdClose()
        }
    }

    override fun loadSplashAd(
        ad: SplashAdEntity,
        hostGroup: ViewGroup,
        activity: BaseActivity,
        listener: CustomAdListener?
    ) {
        customAdListener = listener
        customAdListenerRef = WeakReference(listener)
        activityRef = WeakReference(activity)
        groupRef = WeakReference(hostGroup)
        adNativeRef = WeakReference(TTAdSdk.getAdManager().createAdNative(activity))
        LogUtils.dTag("temp", "loadSplashAd", listener, customAdListenerRef?.get())
        // Image size is in pixels from the group's measured size, and express size is in dp. For
        // example, a 1080x1920 px group at density 3 gives 360x640 dp. If the group has not been
        // measured yet, both sizes are 0.
        val adSlot =
            AdSlot.Builder().setCodeId(ad.advertiserId)
                .setOrientation(1).setImageAcceptedSize(
                    hostGroup.measuredWidth,
                    hostGroup.measuredHeight
                )
                .setExpressViewAcceptedSize(
                    1.0f * SizeUtils.px2dp(hostGroup.measuredWidth * 1.0f),
                    1.0f * SizeUtils.px2dp(hostGroup.measuredHeight * 1.0f)
                ).build();
        splashAdListener = object : TTAdNative.CSJSplashAdListener {
            // Loaded is not the same as shown; the view is attached only after rendering succeeds.
            override fun onSplashLoadSuccess(splashAd: CSJSplashAd?) {
                LogUtils.dTag("temp", "onSplashLoadSuccess", customAdListenerRef?.get())
                customAdListenerRef?.get()?.onLoadSuccess()
            }

            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                customAdListenerRef?.get()?.onLoadFailed(csjAdError.msg)
                LogUtils.dTag("temp", "onSplashLoadFail" + csjAdError.code + "--" + csjAdError.msg)
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                LogUtils.dTag("temp", "onSplashRenderSuccess", customAdListenerRef?.get())
                val hostActivity = activityRef?.get()
                // If the activity is gone or finishing, the ad is dropped instead of attached.
                // release() cannot destroy this ad because splashAdRef does not point to it yet,
                // so it is destroyed directly.
                if (hostActivity == null || hostActivity.isFinishing || hostActivity.isDestroyed)
                {
                    release()
                    csjSplashAd.mediationManager?.destroy()
                    return
                }
                splashAdRef = WeakReference(csjSplashAd)
                // Replaces the SDK's splash listener so the close event reaches the caller through
                // the same weak listener reference.
                csjSplashAd.setSplashAdListener(InnerSplashAdListener(customAdListenerRef))
                //获取SplashView
                val splashView: View = csjSplashAd.splashView
                //把SplashView 添加到ViewGroup中
                splashView.removeFromParent()
                // A View can have only one parent, so the view is detached first. The group is
                // then emptied so the splash view is its only child. If the group has been
                // collected, the view is never shown.
                groupRef?.get()?.let {
                    it.removeAllViews()
                    it.addView(splashView)
                }
            }

            // A render failure is reported through onLoadFailed, the same as a load failure; a
            // null error gives an empty message.
            override fun onSplashRenderFail(splashAd: CSJSplashAd?, error: CSJAdError?) {
                customAdListenerRef?.get()?.onLoadFailed(error?.msg ?: "")
            }
        }
        // Starts the asynchronous load, and results arrive on splashAdListener. If the weak
        // TTAdNative reference has already cleared, nothing loads and no callback fires.
        adNativeRef?.get()?.loadSplashAd(adSlot, splashAdListener, 3500)
    }

    /**
     * Every access is null-guarded, so calling this twice or before any load only logs. After the
     * references are nulled, later SDK callbacks reach no listener, and a late render is destroyed
     * instead of attached.
     */
    override fun release() {
        LogUtils.dTag("temp", "release")
        // Reaches only an ad that rendered and was stored. An ad that is still loading is not
        // destroyed here.
        splashAdRef?.get()?.mediationManager?.destroy()
        groupRef?.get()?.removeAllViews()
        splashAdListener = null
        customAdListener = null
        splashAdRef = null
        adNativeRef = null
        activityRef = null
        groupRef = null
        customAdListenerRef = null
    }
}
