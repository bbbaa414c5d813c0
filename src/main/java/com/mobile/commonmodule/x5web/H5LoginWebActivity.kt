/*
 * Hosts a login web page in an embedded WebView and turns the page's login callbacks into stored
 * accounts, activity results or game launches. The caller's route extras pick the start URL, which
 * title controls show, and where the result goes. Once a page loads, its login form is filled in
 * and a login script is injected. When the page reports a third-party login, a chain of dialogs
 * runs and then evaluates the page-supplied script. The success callbacks all call saveLoginInfo,
 * which reads the title's right check box and the WebView's current URL before the activity
 * finishes.
 */
package com.mobile.commonmodule.x5web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.avatarUrl
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.setOnSingleClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toJson
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonH5LoginInfo
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DaoMmkv
import app.common.api.CommonApiProvider

@Route(path = "/common/h5_login_web")
open class H5LoginWebActivity : BaseX5WebActivity() {

    /**
     * Set only when a wtloginmqq URL is handed to an outside app. onStart reads it once the user
     * returns.
     */
    private var inQQLogin = false
    /**
     * Set by onNewIntent when a callback URL from the external login arrives. It lets onStart tell
     * a finished hand-off from an abandoned one.
     */
    private var hasQQLoginResult = false

    @JvmField
    @Autowired(name = "web_url")
    var mUrl: String? = null

    @JvmField
    @Autowired(name = "web_title")
    var mTitle: String? = null

    @JvmField
    @Autowired(name = "param")
    var mQueryStr: String? = null

    /**
     * Passed through unchanged to startGame as its last argument.
     */
    @JvmField
    @Autowired(name = "from")
    var mFromAli: Boolean = true

    @JvmField
    @Autowired(name = "h5_is_from_virtual")
    var mIsFromVirtual: Boolean = false

    /**
     * Bound to the "id" extra. It prefills the login form's username, and an empty value hides the
     * clear button.
     */
    @JvmField
    @Autowired(name = "id")
    var mUserName: String? = null

    @JvmField
    @Autowired(name = "extra")
    var mExtraInfo: HashMap<String, Any?>? = null

    @JvmField
    @Autowired(name = "common_web_show_default_login")
    var mShowDefaultLogin: Boolean = true

    @JvmField
    @Autowired(name = "H5_SHOW_EXT_LOGIN")
    var mShowExtLogin: Boolean = true

    /**
     * Bound to the "tag" extra. When true, leaving the page calls returnGamePlaying instead of a
     * plain finish or back.
     */
    @JvmField
    @Autowired(name = "tag")
    var mOnCgMobileLogin = false

    /**
     * Script injected into the login page by doJsWithThirdPartyLogin; mIsFromVirtual selects the
     * second one.
     */
    private val thirdPartyLoginJs = "https://cloud.example/static/js/cloud2login.js"
    private val virtualThirdPartyLoginJs = "https://cloud.example/static/js/cloud2login2wx.js"


    override fun getLayoutId(): Int = R.layout.common_activity_x5_web

    override val titleView: TitleView?
        get() = findViewById(R.id.common_tiv_web_title)

    /**
     * The getter has side effects: it shows the shadow overlay and loading for cloud URLs.
     * onWebLoaded or the injected-script callback hides them again.
     */
    override val webUrl: String
        get() {
            if (mUrl == null) {
                return intent?.dataString.orEmpty()
            }

            if (mUrl!!.startsWith("https://cloud.example")) {
                showLoginShadowView()
                showLoading()
            }

            val tail = if (mQueryStr.isNullOrEmpty()) "&bukegame=" + System.currentTimeMillis() else mQueryStr
            return "${mUrl}${tail}&show_ext_login=true&show_loading=false"
        }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        findViewById<ImageView>(R.id.img_close)?.setOnSingleClick {
            onBackPressed()
        }
    }

    /**
     * The right check box set here is read later by saveLoginInfo. It is checked when no username
     * was passed, or when a query string was passed. A checked box lets tokens be stored.
     */
    override fun initTitle() {
        titleView?.setVisibleReturn(mUrl != null)
        if (isAliLaunchBeforeLoginUrl()) {
            titleView?.apply {
                setLeftTitle("退出")
                setLeftIconGone(false)
                setRightCheckText(context.getString(R.string.h5_game_title_quick_login))
                setRightChecked(mUserName.isNullOrEmpty() || !mQueryStr.isNullOrEmpty())
                setRightCheckButton(R.drawable.common_bg_ptotocol, dpIntToPx(6), dpIntToPx(15))
            }
        } else {
            titleView?.setCenterTitleBold(false)
        }

        mTitle?.let { title ->
            titleView?.setCenterTitle(title.ellipsize(8))
        }

        titleView?.setAction(object : TitleActionListener {
            override fun onLeftTitleAction(view: View) {
                if (mOnCgMobileLogin) {
                    returnGamePlaying()
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Login pages need JavaScript and DOM storage. Form and password saving are turned off so the
     * WebView keeps no credentials of its own.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initWebSettings(settings: WebSettings) {
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setSaveFormData(false)
        settings.setSavePassword(false)
        settings.userAgentString =
            settings.userAgentString + " " + USER_AGENT_FLAG
        // Removes every "Android" substring from the user agent, but only for pages opened through
        // mUrl.
        if (mUrl != null) {
            val userAgent = settings.userAgentString.replace("Android", "")
            settings.userAgentString = userAgent
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
    }

    override fun addX5WebView(webview: WebView) {
        findViewById<ViewGroup>(R.id.fra_root)?.addView(webview, 0)
    }

    /**
     * Any mUrl containing "game2cloud" gets the exit-style title and turns off JS confirm dialogs.
     */
    private fun isAliLaunchBeforeLoginUrl(): Boolean {
        return mUrl?.contains("game2cloud") ?: false
    }

    override fun showJsConfirm(): Boolean {
        return !isAliLaunchBeforeLoginUrl()
    }

    /**
     * Clears the loading and overlay state first, so a stale spinner never stays over the previous
     * page. Then it steps back through WebView history before leaving.
     */
    override fun onBackPressed() {
        dismissLoading()
        hideLoginShadowView()
        findViewById<ImageView>(R.id.img_close)?.setVisibleReturn(false)
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else if (mOnCgMobileLogin) {
            returnGamePlaying()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Relaunches the running game with empty id and param. The activity finishes whether or not a
     * game is running.
     */
    private fun returnGamePlaying() {
        if (ServiceRegistry.mGameService.isGamePlaying()) {
            Navigator.getInstance().gameNavigator().startGame(Bundle().apply {
                putString("id", "")
                putString("param", "")
            }, 1, mFromAli)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A URL with the ptlogin2 host counts as a completed external login. The loading shown
        // here stays up while the WebView loads that URL.
        intent?.data?.toString()?.let { url ->
            LogUtils.dTag(TAG, url)
            if (url.contains("ssl.ptlogin2.qq.com")) {
                showLoading()
                hasQQLoginResult = true
            }
            webView?.loadUrl(url)
        }
    }

    /**
     * Runs when the user comes back from the external login app. With no result URL, the hand-off
     * counts as cancelled and the page backs out. This relies on onNewIntent having set
     * hasQQLoginResult before onStart when a result does arrive.
     */
    override fun onStart() {
        super.onStart()
        if (inQQLogin) {
            inQQLogin = false
            if (!hasQQLoginResult) {
                dismissLoading()
                onBackPressed()
            } else {
                hasQQLoginResult = false
            }
        }

    }

    /**
     * Posted to the UI thread because both branches build dialogs. The choice popup is shown first
     * only for isQQ when mShowDefaultLogin is true.
     */
    override fun onThirdPartyLogin(content: String, jsStr: String, isQQ: Boolean) {
        runOnUiThread {
            if (mShowDefaultLogin && isQQ) {
                showLoginChoiceDialog(isQQ, jsStr, content)
            } else {
                showQQloginDialog(isQQ, jsStr, content)
            }
        }
    }

    /**
     * Left goes back to the choice popup. Right returns RESULT_OK with an empty web_url, so the
     * caller keeps its original login method.
     */
    fun showDefaultLoginDialog(isQQ: Boolean, jsStr: String, content: String) {
        AlertPopFactory.instance.showPopup(
            this,
            AlertPopFactory.Builder()
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onLeft(pop: BasePopupView) {
                        super.onLeft(pop)
                        showLoginChoiceDialog(isQQ, jsStr, content)
                    }

                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        setResult(
                            Activity.RESULT_OK, Intent().apply {
                                putExtra("web_url", "")
                            }
                        )
                        finish()
                    }
                })
                .setOnTouchOutside(false)
                .setContentString("即将使用原登录方式开始游戏\n进入游戏后再登录账号")
        )
    }

    /**
     * Back press and outside touches cannot dismiss it, so the user must pick one of the two
     * options.
     */
    private fun showLoginChoiceDialog(isQQ: Boolean, jsStr: String, content: String) {
        val popupView = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LoginChoicePopup(this, isQQ, jsStr, content))
        popupView.show()
    }

    fun showQQloginDialog(isQQ: Boolean, jsStr: String, content: String) {
        // Once "don't remind" is stored, non-isQQ logins skip the dialog and run the page's script
        // at once.
        if (!isQQ && DaoMmkv.instance.isH5LoginRemindFlag) {
            webView?.evaluateJavascript(jsStr) {
                LogUtils.dTag(TAG, "onThirdPartyLogin $it")
            }
            return
        }
        // The isQQ flow needs one of three listed packages installed. Otherwise it shows a toast
        // and stops before any dialog.
        if (isQQ && !AppUtils.isAppInstalled("com.tencent.qqlite") && !AppUtils.isAppInstalled("com.tencent.mobileqq") && !AppUtils.isAppInstalled(
                "com.tencent.tim"
            )
        ) {
            toast("请先安装QQ!")
            return
        }

        val checkBox = CheckBox(this)
        checkBox.setTextColor(ContextCompat.getColor(this, R.color.color_9EA9B0))
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        // For non-isQQ the preference is written on every toggle, before the dialog is confirmed.
        if (!isQQ) {
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                DaoMmkv.instance.isH5LoginRemindFlag = isChecked
            }
        }
        checkBox.id = View.generateViewId()
        checkBox.setBackgroundResource(0)
        checkBox.text = if (isQQ) "我已阅读并知晓上述QQ登录提示" else "不再提醒"
        // Drops the stock check button. The sized left drawable below is the only visible checkbox
        // mark.
        checkBox.setButtonDrawable(0)
        checkBox.setPadding(0, dpIntToPx(12), 0, dpIntToPx(12))
        ViewUtils.setLeftDrawableSized(
            this,
            checkBox,
            R.drawable.common_bg_ptotocol,
            dpIntToPx(6),
            dpIntToPx(15),
            dpIntToPx(15)
        )
        val builder = AlertPopFactory.Builder()
            .setShowClose(true)
            .setSingle(true)
            .setOnTouchOutside(false)
            .setContentString(content)
            .setRichText(true)
            .addFootView(checkBox)
            .setCommonAlertListener(QQLoginDialogListener(isQQ, checkBox, this, jsStr))
        AlertPopFactory.instance.showPopup(this, builder)
    }

    /**
     * Confirm handler for the dialog built by showQQloginDialog. The checkbox must be the footer
     * view of that same dialog.
     */
    inner class QQLoginDialogListener(
        private val isQQ: Boolean,
        private val checkBox: CheckBox,
        activity: Activity,
        private val jsStr: String
    ) : AlertPopListenerAdapter() {

        override fun onRight(pop: BasePopupView) {
            // For isQQ, an unchecked box returns before super.onRight, so the adapter's confirm
            // handling is skipped. The page script does not run.
            if (isQQ && !checkBox.isChecked) {
                toast("请先勾选我已阅读并知晓上述QQ登录提示")
                return
            }
            super.onRight(pop)
            if (!isQQ) {
                DaoMmkv.instance.isH5LoginRemindFlag = checkBox.isChecked
            }
            webView?.evaluateJavascript(jsStr) {
                LogUtils.dTag(TAG, "onThirdPartyLogin $it")
            }
        }

    }

    /**
     * Lets the user pick between the default login and the third-party login.
     */
    inner class LoginChoicePopup(
        activity: Activity,
        private val isQQ: Boolean,
        private val jsStr: String,
        private val content: String
    ) : CenterPopupView(activity) {

        override fun getImplLayoutId(): Int = R.layout.common_dialog_login_choice

        /**
         * dismissWith opens the next dialog only after this popup has closed, so two popups never
         * overlap.
         */
        override fun onCreate() {
            super.onCreate()
            findViewById<View>(R.id.common_tv_login_choice_default)?.setOnClickListener {
                dismissWith {
                    showDefaultLoginDialog(isQQ, jsStr, content)
                }
            }
            findViewById<View>(R.id.common_tv_login_choice_third)?.setOnClickListener {
                dismissWith {
                    showQQloginDialog(isQQ, jsStr, content)
                }
            }
        }

    }

    /**
     * On the login host, the form is prepared and the login script injected. Any other cloud page
     * just clears the overlay that the webUrl getter raised.
     */
    override fun onWebLoaded(url: String) {
        if (check49LoginUrl(url)) {
            doJsWith49Login()
            doJsWithThirdPartyLogin()
        } else if (url.contains("cloud.example")) {
            hideLoginShadowView()
            dismissLoading()
        }
    }

    private fun doJsWith49Login() {
        // Sends the login page's exit button back through page history instead of its own action.
        // It only does this when the host matches.
        val exitLoginJs = """if(window.location.host == 'ptlogin.example'){
    var btn2exit = document.getElementById("j-btn-exit");
       if(btn2exit){
        btn2exit.onclick = function(){
            window.history.go(-1);
        }
       }
}
"""
        webView?.evaluateJavascript(exitLoginJs) {
            LogUtils.dTag(TAG, "exitLoginJs $it")
        }

        // The username is escaped before it goes inside the single-quoted literal. A quote in the
        // name then cannot end the string.
        var nameJs = """    var u2name = document.getElementById('username');
    if(u2name){
        u2name.value = '${escapeJsString(mUserName ?: "")}';
}
"""
        if (mUserName.isNullOrEmpty()) {
            nameJs += """var userNameBtn = document.getElementById('username_clear_btn');
    if(userNameBtn){
       userNameBtn.style.display='none';
}
"""
        }

        webView?.evaluateJavascript(nameJs) {
            LogUtils.dTag(TAG, "nameJs $it")
        }
    }

    /**
     * Escapes a value so that it can be placed inside a single-quoted JavaScript string.
     */
    private fun escapeJsString(value: String): String {
        // Backslashes must be escaped first. Otherwise the backslashes added for quotes would be
        // doubled. For example, a'b\ becomes a\'b\\. U+2028 and U+2029 are escaped as well, since
        // they can end a line inside a string literal.
        return value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    private fun hideLoginShadowView() {
        findViewById<View>(R.id.view_shadow)?.setVisibleReturn(false)
    }

    private fun showLoginShadowView() {
        findViewById<View>(R.id.view_shadow)?.setVisibleReturn(true)
    }

    private fun doJsWithThirdPartyLogin() {
        val preJs =
            " var head = document.getElementsByTagName('head')[0];\n" +
                    "            var script = document.createElement('script');\n" +
                    "            script.src = '${if (!mIsFromVirtual) thirdPartyLoginJs else virtualThirdPartyLoginJs}';\n" +
                    "            script.type = 'text/javascript';\n" +
                    "            head.appendChild(script);\n"

        // The callback fires once the injecting snippet has run. The appended script then loads on
        // its own, after the overlay is already hidden.
        webView?.evaluateJavascript(preJs) {
            LogUtils.dTag(TAG, "jsUrl $it")
            hideLoginShadowView()
            dismissLoading()
        }
    }

    /**
     * Returns the selected service URL to the caller as web_url.
     */
    override fun onServiceSelected(
        url: String,
        uid: String,
        access_token: String,
        nick: String,
        display_name: String,
        client_id: String,
        username: String
    ) {
        runOnUiThread {
            saveLoginInfo(access_token, nick, display_name, client_id, uid, username)
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("web_url", url)
            })
            finish()
        }
    }

    override fun onLoginSuccess(
        url: String,
        uid: String,
        access_token: String,
        nick: String,
        display_name: String,
        client_id: String,
        username: String
    ) {
        runOnUiThread {
            saveLoginInfo(access_token, nick, display_name, client_id, uid, username)
            // An empty map is used when no extras were passed. The cast only changes the declared
            // value type.
            @Suppress("UNCHECKED_CAST")
            Navigator.getInstance().commonNavigator
                .openForward(url, mTitle ?: "", mQueryStr ?: "", mUserName ?: "", (mExtraInfo ?: HashMap()) as HashMap<String, Any>)
            finish()
        }
    }

    override fun onMobileLoginSuccess(
        uid: String,
        access_token: String,
        nick: String,
        display_name: String,
        client_id: String,
        username: String,
        refresh_token: String
    ) {
        runOnUiThread {
            saveLoginInfo(access_token, nick, display_name, client_id, uid, username)
            // Callers from the virtual flow get the refresh token and uid back as a result. Others
            // start the game directly with uid and refresh_token.
            if (mIsFromVirtual) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("refresh_token", refresh_token)
                    putExtra("msg", "success")
                    putExtra("uid", uid)
                })
            } else {
                Navigator.getInstance().gameNavigator()
                    .startGame(Bundle().apply {
                        putString("id", uid)
                        putString("param", refresh_token)
                    }, 1, mFromAli)
            }
            finish()
        }
    }

    /**
     * Tokens are stored only when the title's right check box is checked.
     */
    private fun saveLoginInfo(
        access_token: String,
        nick: String,
        display_name: String,
        client_id: String,
        uid: String,
        username: String
    ) {
        val loginInfo = CommonH5LoginInfo()

        if (titleView?.getRightChecked() == true) {
            loginInfo.access_token = access_token
            loginInfo.client_id = client_id
        }
        loginInfo.uid = uid
        loginInfo.username = username
        loginInfo.utime = System.currentTimeMillis().toString()
        loginInfo.avatar = uid.avatarUrl
        loginInfo.nick = nick
        loginInfo.display_name = display_name
        // Any parse exception leaves uri null, so loginType falls back to 0.
        val uri: Uri? = try {
            Uri.parse(webView?.url)
        } catch (e: Exception) {
            null
        }
        val accountType = uri?.getQueryParameter("account_type")
        // For example, account_type=qq gives 1. A missing or unknown value gives 0.
        loginInfo.loginType = when (accountType) {
            "weixin" -> 2
            "qq" -> 1
            "phone" -> 3
            else -> 0
        }
        // A typed login (non-zero loginType) with the check box unchecked returns here, so nothing
        // is recorded or bound. Untyped logins are always saved, but without tokens.
        if (loginInfo.loginType != 0) {
            if (titleView?.getRightChecked() != true) {
                return
            }
        }

        DaoMmkv.instance.also {
            it.recordH5LoginInfo(loginInfo)
            // The virtual flow remembers the last uid, while other flows remember the last
            // username.
            if (mIsFromVirtual) {
                it.setVirtualH5LoginLastInfo(uid)
            } else {
                it.setH5LoginLastInfo(username)
            }
        }

        // The bind is sent as a one-element JSON array and its response is ignored.
        CommonApiProvider.getApiService().accountBind(
            "0",
            arrayListOf(loginInfo).toJson()
        )
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String?) {
                }
            })
    }

    private fun check49LoginUrl(url: String): Boolean {
        return url.contains("ptlogin.example")
    }

    override fun shouldOverrideUrlLoading(url: String): Boolean? {
        // The wtloginmqq scheme is handed to an outside app. Returning true keeps the WebView from
        // loading it. If no app can take it, the flag and loading are reset.
        if (url.startsWith("wtloginmqq://ptlogin/qlogin")) {
            inQQLogin = true
            showLoading()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                startActivity(intent)
            } catch (ex: Exception) {
                inQQLogin = false
                dismissLoading()
                toast("请先安装QQ!")
            }

            return true
        }
        when {
            url.startsWith("https://open.weixin.qq.com") -> {
                // The close button appears 180 ms after this page starts loading.
                findViewById<ImageView>(R.id.img_close)?.postDelayed({
                    findViewById<ImageView>(R.id.img_close)?.setVisibleReturn(true)
                }, 180L)
            }
            url.startsWith("https://ptlogin.example") -> {
                showLoginShadowView()
                showLoading()
            }
            url.startsWith("http://extlogin.example") -> {
                dismissLoading()
            }
            // Any remaining non-http scheme is swallowed, so the WebView never tries to load it.
            !url.startsWith("http") -> {
                return true
            }
            else -> {
                // Any other http(s) page hides the close button again.
                findViewById<ImageView>(R.id.img_close)?.setVisibleReturn(false)
            }
        }
        return super.shouldOverrideUrlLoading(url)
    }

}
