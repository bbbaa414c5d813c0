/*
 * Runs a login screen that offers phone-plus-captcha login and third-party login through
 * UMShareAPI, with both paths gated on a protocol checkbox. init binds the layout and registers on
 * EventBus, then calls initView (injection, presenter setup), initData (protocol text, last-login
 * banner, tip timer) and initListener (watchers and buttons) in that order. Text edits and
 * checkbox toggles feed updateLoginStyle, which enables the login button, while the captcha button
 * follows captchaEnable. Presenter results come back through sendCaptchaSuccess/Fail and
 * loginSuccess/Fail. loginSuccess, back presses and LoginEvent all end in finishOperate, and
 * onDestroy tears down the bus registration, countdown, share API and auth listener.
 */
package com.mobile.minemodule.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.basemodule.utils.load
import com.mobile.basemodule.utils.setThrottleClick
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.contract.SendCaptchaContract
import com.mobile.commonmodule.delegate.InitDelegate
import com.mobile.commonmodule.entity.CommonLoginResEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.SendCaptchaPresenter
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.widget.CaptchaButton
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineLoginContract
import com.mobile.minemodule.databinding.MineActivityLoginBinding
import com.mobile.minemodule.presenter.MineLoginPresenter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import ad.listener.SimpleTextWatcher
import events.LoginEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * ARouter route; the virtual_game_id and mine_other_login_from_offline extras are written into
 * mGameId and mIsfromOffline by the inject call in initView.
 */
@Route(path = "/mine/login")
class MineLoginActivity : BaseActivity(), SendCaptchaContract.View, MineLoginContract.View {

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_login
    }

    /**
     * binding must be assigned before the three init steps because all of them reach views through
     * it; this registration is paired with the unregister in onDestroy.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityLoginBinding.bind(contentView)
        EventBus.getDefault().register(this)
        initView()
        initData()
        initListener()
    }

    /**
     * View access goes through ?. so a missing view is skipped, except the SpanUtils calls in
     * initData, which use !! and throw if the binding or that view is null.
     */
    var binding: MineActivityLoginBinding? = null
    /**
     * Holds the protocol-tip timer from initData so onDestroy can dispose it.
     */
    var mCountDownDisposable: Disposable? = null
    /**
     * Set by sendCaptcha to ignore repeat taps while a request is pending; reset in
     * sendCaptchaSuccess and sendCaptchaFail.
     */
    var sendCaptchaing = false
    //虚拟游戏id
    @JvmField
    @Autowired(name = "virtual_game_id")
    public var mGameId: String? = null

    /**
     * When true, finishOperate navigates back to the main screen before finishing.
     */
    @JvmField
    @Autowired(name = "mine_other_login_from_offline")
    public var mIsfromOffline = false

    /**
     * Assigned only by setAutoLoginView, which runs for a last login of type qq or wx; it stays
     * null otherwise, hence the ?. in onDestroy.
     */
    var mAlicomAuthHelper: PhoneNumberAuthHelper? = null
    var mSendCaptchaPresenter: SendCaptchaPresenter = SendCaptchaPresenter()
    var mLoginPresenter: MineLoginPresenter = MineLoginPresenter()


    /**
     * Created on first use, by a third-party click or by release in onDestroy.
     */
    val mShareAPI: UMShareAPI by lazy { UMShareAPI.get(this) }

    /**
     * Title: initData
     * @return void
     */
    private fun initData() {

        //延迟到弹窗时初始化
        if (InitDelegate.isInitialized()) {
            // Share config is applied here only if the SDKs are already initialised; otherwise
            // check runs initSdks and initUMShare on the first third-party click.
            initUMShare();
        }

        //隐藏隐私协议提示
        mCountDownDisposable = Flowable.intervalRange(
            0,
            3,
            1,
            1,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).compose(
            bindUntilEvent(
                ActivityEvent.DESTROY
            )
        ).doOnComplete { hideProtocolTip() }.subscribe()

        //设置编辑框提示文字大小
        ViewUtils.setHintTextSize(
            binding?.mineEtLoginPhone,
            getString(R.string.mine_login_phone_hint),
            15
        )
        ViewUtils.setHintTextSize(
            binding?.mineEtLoginCaptcha,
            getString(R.string.mine_login_captcha_hint),
            15
        )
        //设置隐私协议选择框大小
        ViewUtils.setLeftDrawableSized(
            this,
            binding?.mineCbLoginProtocolCheck,
            R.drawable.common_bg_ptotocol,
            0,
            dpIntToPx(15),
            dpIntToPx(15)
        )

        //协议文本高亮
        SpanUtils.with(binding?.mineTvLoginProtocol!!)
            .append(getString(R.string.common_protocol_message))
            .append(getString(R.string.common_user_protocol)).setForegroundColor(
                Color.parseColor(
                    "#4b75ac"
                )
            )
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .setClickSpan(object : ClickableSpan() {
                // Colour, background and click span apply to the segment appended just before
                // them, so only the two protocol names are coloured and clickable; the lead-in
                // message and the conjunction stay plain.
                override fun onClick(widget: View) {
                    Navigator.getInstance().commonNavigator.openUserProtocol()
                }
            })
            .append(getString(R.string.common_and))
            .append(getString(R.string.common_privacy_protocol)).setForegroundColor(
                Color.parseColor(
                    "#4b75ac"
                )
            )
            .setBackgroundColor(Color.parseColor("#ffffff"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Navigator.getInstance().commonNavigator.openPrivacyProtocol()
                }
            }).create()

        // The stored type picks the banner. "mobile" or "taobao" shows the masked phone, "qq" and
        // "wx" switch to the one-click view with that platform's logo, and null or any other type
        // leaves the default layout.
        val lastLoginInfo = DaoMmkv.lastLoginInfo
        when (lastLoginInfo?.type) {
            "mobile", "taobao" -> {
                // Nothing is written when the stored mobile is null; the colour applies only to
                // the masked number, not to the closing bracket appended after it.
                lastLoginInfo?.mobile?.let {
                    SpanUtils.with(binding?.mineTvLoginMessageTitle!!)
                        .append(getString(R.string.mine_login_last_login_mobile))
                        .append(StringFormatUtils.maskPhone(it))
                        .setForegroundColor(Color.parseColor("#FFB816"))
                        .append("）")
                        .create()
                }
            }
            "qq" -> {
                // Sets up the one-click title and creates mAlicomAuthHelper before the QQ-specific
                // views are filled in.
                setAutoLoginView()
                binding?.mineTvLoginLogo?.let {
                    it.load(R.mipmap.mine_ic_login_logo_qq)
                }

                lastLoginInfo?.nickname?.let {
                    SpanUtils.with(binding?.mineTvLoginMessageTitle!!)
                        .append(getString(R.string.mine_login_last_login_qq))
                        .append(it)
                        .setForegroundColor(Color.parseColor("#FFB816"))
                        .append("）")
                        .create()
                }
                // The logo click goes through check, so the protocol box and install check apply
                // exactly as for the QQ button in initListener.
                binding?.mineTvLoginLogo?.setThrottleClick {
                    check(SHARE_MEDIA.QQ) {
                        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener)
                    }
                }
                // Marks QQ as the last-used login option.
                binding?.mineIvLastLoginQq?.visibility = View.VISIBLE
            }
            "wx" -> {
                // Same setup as the qq branch, but with the WEIXIN logo, text and badge.
                setAutoLoginView()
                binding?.mineTvLoginLogo?.let {
                    it.load(R.mipmap.mine_ic_login_logo_wechat)
                }

                lastLoginInfo?.nickname?.let {
                    SpanUtils.with(binding?.mineTvLoginMessageTitle!!)
                        .append(getString(R.string.mine_login_last_login_wechat))
                        .append(it)
                        .setForegroundColor(Color.parseColor("#FFB816"))
                        .append("）")
                        .create()
                }
                binding?.mineTvLoginLogo?.setThrottleClick {
                    check(SHARE_MEDIA.WEIXIN) {
                        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
                    }
                }

                binding?.mineIvLastLoginWechat?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Title: initListener
     * @return void
     */
    private fun initListener() {

        //手机号输入框状态变化
        binding?.mineEtLoginPhone?.addTextChangedListener(object : SimpleTextWatcher() {
            // Both fields refresh the login button, but only phone edits recompute captcha
            // availability, because captchaEnable reads the phone alone.
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateLoginStyle()
                //发送验证码按钮可用性处理
                binding?.mineCptLoginCaptcha?.setEnable(captchaEnable())
            }
        })

        //验证码输入框状态变化
        binding?.mineEtLoginCaptcha?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateLoginStyle()
            }
        })

        // Tapping the hint text checks the box, which fires the checked listener set further down.
        binding?.mineTvLoginProtocolCheckPointMsg?.setThrottleClick {
            binding?.mineCbLoginProtocolCheck?.setChecked(true)
        }

        //发送验证码
        binding?.mineCptLoginCaptcha?.setOnSendListener(object : CaptchaButton.OnSendListener {
            override fun onClickSendValidateButton() {

                // When isAutoPlayEnabled is false the protocol box is not consulted before
                // sending. When it is true, an unchecked box shows the tip dialog and no request
                // is made.
                if (!CommonConfigManager.getInstance().isAutoPlayEnabled) {
                    sendCaptcha()
                } else {
                    //判断是否同意用户协议
                    val isChecked = binding?.mineCbLoginProtocolCheck?.isChecked ?: false
                    if (isChecked) {
                        sendCaptcha()
                    } else {
                        XPopup.Builder(this@MineLoginActivity).asCustom(MineLoginActivityCaptchaTipDialog(this@MineLoginActivity)).show()
                    }
                }
            }

            override fun onTick() {

            }

            // After the countdown ends the button is re-enabled from the current phone length, so
            // a phone shortened below 11 characters keeps it disabled.
            override fun onTickStop() {
                //发送验证码按钮可用性处理
                binding?.mineCptLoginCaptcha?.setEnable(captchaEnable())
            }
        })

        //点击登录按钮登录事件触发
        binding?.mineTvLoginLogin?.setThrottleClick {
            // The type is "test" when the app service is restricted, otherwise "mobile". The
            // button is enabled by updateLoginStyle only with the box checked and both trimmed
            // fields non-empty.
            mLoginPresenter.login(
                if (ServiceRegistry.mAppService.isRestricted()) "test" else "mobile",
                binding?.mineEtLoginPhone?.text.toString().trim(),
                "",
                "",
                binding?.mineEtLoginCaptcha?.text.toString().trim(),
                this,
                true,
                ""
            )
        }

        // The mark is visible while login is disabled. A tap shows the protocol reminder only when
        // both fields are filled and the box is unchecked, that is, when the box is the only thing
        // missing.
        binding?.mineTvLoginMark?.setThrottleClick {
            if (binding?.mineCbLoginProtocolCheck?.isChecked == false && binding?.mineEtLoginCaptcha?.text.toString().trim().isNotEmpty() && binding?.mineEtLoginPhone?.text.toString().trim().isNotEmpty()) {
                checkTip()
            }
        }

        // Checking hides the tip before the three-second timer would. Checking and unchecking both
        // recompute the login button.
        binding?.mineCbLoginProtocolCheck?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                hideProtocolTip()
            }
            updateLoginStyle()
        }

        //返回
        binding?.mineTvLoginTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                // Routing through onBackPressed makes the back arrow end in finishOperate.
                onBackPressed()
            }

            override fun onRightTitleAction(view: View) {
                // The right title carries the one-click text set by setAutoLoginView; it opens
                // login navigation with the current mGameId.
                Navigator.getInstance().loginNavigation.navigateToLogin(
                    this@MineLoginActivity,
                    gid = this@MineLoginActivity.mGameId
                )
            }
        })

        // The callback passed to check runs only with the box checked, SDKs ready and the app
        // installed; otherwise check shows a reminder or a toast.
        binding?.mineTvLoginWechat?.setThrottleClick {
            check(SHARE_MEDIA.WEIXIN) {
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener)
            }
        }

        binding?.mineTvLoginQq?.setThrottleClick {
            check(SHARE_MEDIA.QQ) {
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener)
            }
        }

        binding?.mineTvLoginWeibo?.setThrottleClick {
            check(SHARE_MEDIA.SINA) {
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.SINA, authListener)
            }
        }
    }

    /**
     * Title: initUMShare
     * @return void
     */
    private fun initUMShare() {
        // Called from initData when the SDKs are ready and from check right after initSdks, so the
        // config is in place before getPlatformInfo is reached.
        val umShareConfig = UMShareConfig()
        umShareConfig.isNeedAuthOnGetUserInfo = true
        UMShareAPI.get(this).setShareConfig(umShareConfig)
    }

    /**
     * Title: initView
     * @return void
     */
    private fun initView() {
        // Injection has to run first so mGameId and mIsfromOffline are filled before anything
        // reads them.
        ARouter.getInstance().inject(this)
        //初始化presenter
        mSendCaptchaPresenter.init(this)
        // Both presenters get this activity as their view; their results arrive in
        // sendCaptchaSuccess/Fail and loginSuccess/Fail.
        mLoginPresenter.init(this)
        //编辑框设置为单行
        binding?.mineEtLoginCaptcha?.setSingleLine()
        //设置输入框按钮初始状态
        updateLoginStyle()
        // post defers until after layout, when heights are measured. The bottom block gets at
        // least root height minus top height, for example 2000 − 1200 = 800 px. A null height
        // counts as 0, and nothing happens if the activity is already finishing.
        binding?.layoutBottom?.post {
            if (!isDestroyedOrFinishing(this)) {
                binding?.layoutBottom?.minHeight = (binding?.rootView?.height
                    ?: 0) - (binding?.layoutTop?.height ?: 0)
            }
        }
    }

    /**
     * Title: sendCaptcha
     * @return void
     */
    fun sendCaptcha() {
        // A tap while a request is pending is ignored.
        if (!sendCaptchaing) {
            sendCaptchaing = true
            // When the app service is restricted, no request is sent.
            if (!ServiceRegistry.mAppService.isRestricted()) {
                mSendCaptchaPresenter.sendCaptcha(
                    binding?.mineEtLoginPhone?.text.toString().trim(),
                    "1",
                    this
                )
            }
        }
    }

    /**
     * Disables the button and starts the countdown, and onTickStop re-enables it; focus then moves
     * to the captcha field.
     */
    override fun sendCaptchaSuccess() {
        super.sendCaptchaSuccess()
        sendCaptchaing = false
        binding?.mineCptLoginCaptcha?.setEnable(false)
        binding?.mineCptLoginCaptcha?.startTickWork()
        binding?.mineEtLoginCaptcha?.requestFocus()
    }

    /**
     * Clearing the flag lets the user retry; the button's enabled state is left as it was.
     */
    override fun sendCaptchaFail(msg: String?) {
        sendCaptchaing = false
        toast(msg)
    }

    /**
     * Title: loginSuccess
     * @param data: CommonLoginResEntity?
     * @return void
     */
    override fun loginSuccess(data: CommonLoginResEntity?) {
        // Loading is dismissed before any navigation.
        dismissLoading()

        // With a game id, the game's detail page opens to start it, then the activity finishes.
        val gameId = mGameId
        // With no game id, the screen just finishes through finishOperate.
        if (gameId == null) {
            finishOperate()
        } else {
            //弹出虚拟游戏页面
            Navigator.getInstance().gameNavigator.openGameDetail(gameId, autoStart = true)
            finishOperate()
        }
    }


    /**
     * Title: loginFail
     * @param errorMsg: String?
     * @return void
     */
    override fun loginFail(errorMsg: String?) {
        dismissLoading()
        toast(errorMsg)
    }

    /**
     * Title: showLoading
     * @return void
     */
    override fun showLoading() {
        mViewExpansionDelegate.showProgress()
    }

    /**
     * Title: dismissLoading
     * @return void
     */
    override fun dismissLoading() {
        mViewExpansionDelegate.dismissProgress()
    }


    /**
     * Title: finishOperate
     * @return void
     */
    fun finishOperate() {
        // Every exit reports RESULT_OK, including back presses and LoginEvent.
        setResult(Activity.RESULT_OK)
        // The offline entry path returns to the main screen first, then finishes.
        if (mIsfromOffline) {
            Navigator.getInstance().loginNavigation.backToMain()
            finish()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        finishOperate()
    }

    /**
     * Unregisters the subscriber, halts the captcha countdown, releases the share API, drops the
     * auth listener that points back to this activity, and disposes the tip timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        binding?.mineCptLoginCaptcha?.stopTickWork()
        mShareAPI.release()
        mAlicomAuthHelper?.setAuthListener(null)
        mCountDownDisposable?.dispose()
    }

    /**
     * Title: updateLoginStyle
     * @return void
     */
    fun updateLoginStyle() {
        // Examples: box checked, phone "13800000000", captcha empty → disabled; both fields filled
        // → enabled; box unchecked → disabled whatever the fields hold.
        if (binding?.mineCbLoginProtocolCheck?.isChecked == true) {
            //同意隐私协议
            val captcha = binding?.mineEtLoginCaptcha?.text.toString().trim()
            val phone = binding?.mineEtLoginPhone?.text.toString().trim()
            val enablePhone = captcha.isNotEmpty() && phone.isNotEmpty()
            binding?.mineTvLoginLogin?.isEnabled = enablePhone
        } else {
            binding?.mineTvLoginLogin?.isEnabled = false
        }

        // The mark is shown exactly when login is disabled, giving the disabled button a tap
        // target for checkTip.
        binding?.mineTvLoginMark?.let {
            setVisibleReturn(it, binding?.mineTvLoginLogin?.isEnabled != true)
        }


    }

    /**
     * Title: captchaEnable
     * @return boolean
     */
    fun captchaEnable(): Boolean {
        // Only the trimmed length is checked: 11 or more characters enables sending, and the
        // characters themselves are not validated here.
        val phone = binding?.mineEtLoginPhone?.text.toString().trim()
        return phone.length >= 11
    }

    /**
     * Title: check
     * @param type: SHARE_MEDIA
     * @param callback: (Boolean) -> Unit
     * @return void
     */
    fun check(type: SHARE_MEDIA, callback: (Boolean) -> Unit = {}) {
        // With the box unchecked, a reminder is shown and the callback never runs.
        if (!(binding?.mineCbLoginProtocolCheck?.isChecked ?: false)) {
            checkTip()
            return
        }

        val initDelegate = InitDelegate
        // If the SDKs are not initialised, they and the share config are set up first, then the
        // same check is retried with the same callback.
        if (initDelegate.isInitialized().not()) {
            initDelegate.initSdks()
            initUMShare()
            check(type, callback)
        } else if (UMShareAPI.get(this).isInstall(this, type)) {
            callback(true)
        } else {
            // WEIXIN, QQ and SINA get their own not-installed message; any other platform gets an
            // empty hint.
            val hint = when (type) {
                SHARE_MEDIA.WEIXIN -> {
                    getString(R.string.common_uninstall_wechat)
                }
                SHARE_MEDIA.QQ -> {
                    getString(R.string.common_uninstall_qq)
                }
                SHARE_MEDIA.SINA -> {
                    getString(R.string.common_uninstall_sina)
                }
                else -> ""
            }
            toast(hint)
        }
    }

    /**
     * Title: checkTip
     * @return void
     */
    private fun checkTip() {
        // The reminder toast is anchored to the top and offset by 75% of screen height, for
        // example 1800 px on a 2400 px screen.
        ToastHelper.showTextWithGravity(
            getString(R.string.common_third_login_check_remind),
            Gravity.TOP,
            0,
            (ScreenUtils.getScreenHeight() * 0.75).toInt()
        )
    }

    /**
     * Title: hideProtocolTip
     * @return void
     */
    private fun hideProtocolTip() {
        // Called by the three-second timer and when the box is checked, so the tip can be hidden
        // twice without harm.
        binding?.mineGLoginProtocolTip?.run {
            setVisibleOrInvisible(this, false)
        }
    }

    /**
     * Title: setAutoLoginView
     * @return void
     */
    private fun setAutoLoginView() {
        binding?.mineTvLoginTitle?.run {
            getString(R.string.mine_login_mobile_one_click_login).also { setRightTitle(it) }
            setRightTitleColor(ContextCompat.getColor(this@MineLoginActivity, R.color.color_162229))
        }
        binding?.mineTvLoginPhoneTitle?.text =
            getString(R.string.mine_login_click_to_login)
        binding?.mineLavLoginLogo?.visibility = View.VISIBLE
        // On token failure, on any code other than the one compared, or on a parse exception, the
        // right title is cleared so the one-click entry disappears.
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, object : TokenResultListener {
            override fun onTokenSuccess(result: String?) {
                LogUtils.d("fuck onTokenSuccess", result)
                try {
                    if ("600024" == TokenRet.fromJson(result).code) {
                        LogUtils.d("fuck 终端\u2f40持认证")
                    } else {
                        binding?.mineTvLoginTitle?.setRightTitle("")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding?.mineTvLoginTitle?.setRightTitle("")
                }
            }

            override fun onTokenFailed(result: String?) {
                LogUtils.d("fuck onTokenFailed", result)
                binding?.mineTvLoginTitle?.setRightTitle("")
            }
        })
        // Sets the auth key and then starts the environment check, whose result reaches the
        // TokenResultListener above.
        mAlicomAuthHelper?.run {
            setAuthSDKInfo(Constant.numberAuthKey)
            checkEnvAvailable(2)
        }
    }

    /**
     * Shared by the WEIXIN, QQ and SINA buttons and the last-login logo.
     */
    var authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
            // The loading shown here is dismissed by onError, onCancel, the missing-credential
            // branch, or by loginSuccess/loginFail once the presenter answers.
            showLoading()
        }

        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: Map<String, String>
        ) {
            // Results that arrive after the activity is finishing are dropped.
            if (isDestroyedOrFinishing(this@MineLoginActivity)) {
                return
            }

            // openid, accessToken and screen_name are read from the result. For SINA the id comes
            // from "uid" instead: uid "123" with a token leads to login("sina", "", "123", token,
            // …). Any unlisted platform gets type "".
            var openId = data["openid"]
            val accessToken = data["accessToken"]
            val nickname = data["screen_name"]
            val type: String = when (platform) {
                SHARE_MEDIA.WEIXIN -> {
                    "wx"
                }
                SHARE_MEDIA.QQ -> {
                    "qq"
                }
                SHARE_MEDIA.SINA -> {
                    openId = data["uid"]
                    "sina"
                }
                else -> ""
            }
            // A missing id or token shows the failure toast and sends no request.
            if (openId.isNullOrEmpty() || accessToken.isNullOrEmpty()) {
                toast(StringUtils.getString(R.string.mine_umauth_fail))
                dismissLoading()
            } else {
                // Phone and captcha are passed empty here, and the flag is false where phone login
                // passes true.
                mLoginPresenter.login(
                    type, "", openId, accessToken, "", this@MineLoginActivity, false, nickname
                )
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            if (isDestroyedOrFinishing(this@MineLoginActivity)) {
                return
            }
            toast(StringUtils.getString(R.string.mine_umauth_fail))
            dismissLoading()
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            if (isDestroyedOrFinishing(this@MineLoginActivity)) {
                return
            }
            dismissLoading()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the activity result so UMShareAPI can finish the authorisation started by
        // getPlatformInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A LoginEvent posted elsewhere closes this screen through finishOperate, on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        finishOperate()
    }
}
