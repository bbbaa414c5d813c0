/*
 * Hosts a payment web page and hands wallet links off to WeChat or Alipay, then returns the user
 * to the running game. The page address is the pay base URL plus the routed query string.
 * shouldOverrideUrlLoading catches wallet schemes before the base class sees them. After a WeChat
 * hand-off it sets checkWechatResult, so the next load of a page under the pay base URL runs
 * paytip() once and then clears the flag. Each exit path (the title icon, back with no web
 * history, back2game) goes through returnGamePlaying, which restarts the game only if one is
 * playing and then finishes.
 */
package com.mobile.commonmodule.x5web

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toJson
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.R
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import io.reactivex.Observable
import java.net.URLDecoder
import org.json.JSONObject

@Route(path = "/common/cg_pay_web")
class CGPayWebActivity : BaseX5WebActivity() {

    @Autowired(name = "web_title")
    @JvmField
    var mTitle: String? = null

    @Autowired(name = "param")
    @JvmField
    var mQueryStr: String? = null

    private var checkWechatResult = false

    private val BASE_PAY_URL = ServerConfig.BASE_PAY_URL

    override fun getLayoutId(): Int = R.layout.common_activity_x5_web

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        findViewById<ImageView>(R.id.img_close)?.setThrottledClick {
            onBackPressed()
        }
    }

    override fun addX5WebView(webview: WebView) {
        findViewById<FrameLayout>(R.id.fra_root)?.addView(webview, 0)
    }

    override val titleView: TitleView?
        get() = findViewById(R.id.common_tiv_web_title)

    override val webUrl: String
        get() = (BASE_PAY_URL + mQueryStr + "&cg_wp_content=${ZennoRioUtils.getUid()}_${ServiceRegistry.mGameService.getGameId()}" + "&remark_callback=1")
            .apply { LogUtils.dTag(TAG, this) }

    override fun initTitle() {
        mTitle?.let {
            titleView?.setCenterTitle(it.ellipsize(8))
        }
        titleView?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                // The title's left icon leaves the payment page at once, unlike onBackPressed,
                // which first walks back through web history.
                super.onLeftIconAction(view)
                returnGamePlaying()
            }
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initWebSettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSaveFormData(false)
        settings.savePassword = false
        val userAgent = settings.userAgentString
        // The flag is appended to the default agent string, so the page still sees the original
        // agent.
        settings.userAgentString = "$userAgent $USER_AGENT_FLAG"
    }

    override fun onBackPressed() {
        dismissLoading()
        // The close button is hidden on every back press, including one that only steps back a web
        // page.
        findViewById<ImageView>(R.id.img_close)?.setVisibleReturn(false)
        if (webView != null && webView!!.canGoBack()) {
            webView?.goBack() // 返回前一个页面
        } else {
            //结束支付页面, 返回游戏页面
            returnGamePlaying()
        }
    }

    override fun back2game() {
        super.back2game()
        returnGamePlaying()
    }

    private fun returnGamePlaying() {
        if (ServiceRegistry.mGameService.isGamePlaying()) {
            Navigator.instance.getGameNavigator().startGame(Bundle().apply {
                putString("id", "")
                putString("param", "")
            }, 1, true)
        }
        // finish runs whether or not a game was playing, so this page never stays open after this
        // call.
        finish()
    }

    override fun showJsConfirm(): Boolean = true

    override fun showConfirmDialog(s: String, s1: String, jsResult: JsResult) {
        // Outside touches are disabled and each button resolves the pending JsResult (left
        // cancels, right confirms). Only s1 is shown as the content.
        AlertPopFactory.instance.showPopup(
            this, AlertPopFactory.Builder()
                .setContentString(s1)
                .setLeftString("取消")
                .setRightString("返回游戏").setOnTouchOutside(false)
                .setCommonAlertListener(object : AlertPopListenerAdapter() {

                    override fun onClose(pop: BasePopupView) {
                    }

                    override fun onLeft(pop: BasePopupView) {
                        pop.dismiss()
                        jsResult.cancel()
                    }

                    override fun onRight(pop: BasePopupView) {
                        pop.dismiss()
                        jsResult.confirm()
                    }
                })
        )
    }

    override fun showConfirmDialog(
        title: String,
        content: String,
        confirmStr: String,
        confirmJs: String,
        cancelStr: String,
        cancelJs: String
    ) {
        AlertPopFactory.instance.showPopup(
            this, AlertPopFactory.Builder()
                .setContentString(content)
                .setTitleString(title)
                .setLeftString(cancelStr)
                .setRightString(confirmStr)
                .setSingle(cancelStr.isEmpty())
                .setOnTouchOutside(false)
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onClose(pop: BasePopupView) {

                    }

                    override fun onLeft(pop: BasePopupView) {
                        pop.dismiss()
                        // 执行cancel js
                        webView?.evaluateJavascript(cancelJs) { value ->
                            LogUtils.dTag(TAG, "cancelJs $value")
                        }
                    }

                    override fun onRight(pop: BasePopupView) {
                        pop.dismiss()
                        // 执行confirm js
                        webView?.evaluateJavascript(confirmJs) { value ->
                            LogUtils.dTag(TAG, "confirmJs $value")
                        }
                    }
                })
        )
    }

    /**
     * 微信支付
     */
    override fun onWxPay(url: String) {
        // Posted to the UI thread because it starts activities and loads URLs into the web view.
        runOnUiThread {
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                toast("未安装微信，请先安装或选择其它支付方式")
                return@runOnUiThread
            }
            if (url.startsWith("weixin://wap/pay")) {
                // runCatching ignores a failure to start the intent, such as no handler for the
                // scheme.
                kotlin.runCatching {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            } else {
                // Any other pay URL stays inside the web view and is loaded with a Referer header.
                webView?.loadUrl(url, hashMapOf("Referer" to "https://pay.example"))
            }
        }
    }

    /**
     * Returning true stops the web view from loading a wallet scheme itself. URLs that match no
     * prefix fall through to the base class.
     */
    override fun shouldOverrideUrlLoading(url: String): Boolean? {
        if (url.startsWith("weixin://wap/pay")) {
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                toast("未安装微信，请先安装或选择其它支付方式")
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                // The flag is set only when WeChat was launched, not when the not-installed toast
                // was shown.
                checkWechatResult = true
            }
            return true
        }
        if (url.startsWith("alipay://alipayclient")) {
            startAliPay(url)
            return true
        }
        if (url.startsWith("alipays://platformapi")) {
            if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                toast("未安装支付宝，请先安装或选择其它支付方式")
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            return true
        }
        return super.shouldOverrideUrlLoading(url)
    }

    override fun onWebLoaded(url: String) {
        super.onWebLoaded(url)
        // Only the first pay-base page after a WeChat hand-off triggers paytip. Clearing the flag
        // keeps later loads from repeating it.
        if (checkWechatResult && url.startsWith(BASE_PAY_URL)) {
            webView?.loadUrl("javascript:paytip()")
            checkWechatResult = false
        }
    }

    private fun startAliPay(url: String) {
        // The text after "/?" is URL-decoded, parsed as JSON, and its dataString field becomes the
        // order string. A missing query part, bad JSON or an absent field makes the method return
        // without paying.
        val split = url.split("/?")
        val queryStr = if (split.size > 1 && split[1].isNotEmpty()) split else null
        queryStr?.let {
            val alipayData = kotlin.runCatching {
                JSONObject(URLDecoder.decode(it[1], "UTF-8")).getString("dataString")
            }.getOrNull() ?: return
            // payV2 blocks until the Alipay flow ends, so it runs inside fromCallable under
            // rxSchedulerHelper. The true argument asks the SDK to show its loading view.
            Observable.fromCallable {
                val alipay = PayTask(this)
                alipay.payV2(alipayData, true)
            }
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe({
                    LogUtils.dTag(TAG, it.toJson())
                    // After payment, up to 100 running tasks are scanned. Each task whose top
                    // activity belongs to this package is brought to the front.
                    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // 获取正在运行的任务
                    val appTaskList = am.getRunningTasks(100)
                    for (task in appTaskList) {
                        // 把本应用所在的任务移到前台
                        if (task.topActivity?.packageName.equals(packageName, ignoreCase = false)) {
                            am.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME)
                        }
                    }
                }, {
                    // Payment errors are only logged; the page gets no callback.
                    LogUtils.dTag(TAG, it)
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is destroyed after the base class has finished its own teardown.
        webView?.destroy()
    }
}
