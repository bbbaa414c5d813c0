/*
 * Phone verification step shown before real-name details can be edited. On start it binds the view
 * and injects mIsSetting from the route. It attaches the captcha presenter, shows the masked phone
 * number and sends an SMS captcha at once. The confirm button is enabled only once six digits are
 * entered, and the check result comes back through onCheckCodeSuccess or onCheckCodeFail. On
 * success it opens the real-name screen in edit mode and closes itself. The captcha button is
 * disabled while its countdown runs and re-enabled when the countdown stops.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.maskPhoneNumber
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.contract.SendCaptchaContract
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.SendCaptchaPresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.widget.CaptchaButton
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineRealNameContract
import com.mobile.minemodule.databinding.ActivityMineRealNameEditBinding
import com.mobile.minemodule.presenter.MineRealNamePresenter

/**
 * @Description:实名认证界面
 */
@Route(path = "/mine/realname_edit")
class MineRealNameEditActivity : BaseActivity(), SendCaptchaContract.View, MineRealNameContract.View {

    var binding: ActivityMineRealNameEditBinding? = null

    @Autowired(name = "mine_real_name_is_setting")
    @JvmField
    var mIsSetting = false

    private val mSendCaptchaPresenter = SendCaptchaPresenter()
    private val mRealNamePresenter = MineRealNamePresenter()

    override fun getLayoutId() = R.layout.activity_mine_real_name_edit

    override fun init(savedInstanceState: Bundle?) {
        binding = ActivityMineRealNameEditBinding.bind(contentView)
        // Injection fills mIsSetting from the intent, and onCheckCodeSuccess later forwards that
        // value.
        ARouter.getInstance().inject(this)

        // Must come before initData, because initData sends a captcha right away through this
        // presenter.
        mSendCaptchaPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        // The button starts enabled; sendCaptchaSuccess disables it and onTickStop enables it
        // again.
        binding?.mineTvRealNameEditCaptcha?.isEnable = true
    }

    private fun initData() {
        binding?.mineTvRealNameEditPhone?.text = getString(R.string.mine_real_name_captcha_send_msg, maskPhoneNumber(ZennoRioUtils.getMobile()))
        sendCaptcha()
        // The real-name presenter is attached here and is needed before the user can confirm a
        // code.
        mRealNamePresenter.init(this)
    }

    private fun initListener() {
        binding?.mineTvRealNameEditTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(v: View) {
                super.onLeftIconAction(v)
                finish()
            }
        })

        binding?.minePivRealNameEditCaptcha?.run {
            setOnInputCompleteListener {
                // Enabled only at exactly six characters: five typed leaves it disabled, six
                // enables it.
                binding?.mineTvRealNameEditAction?.isEnabled = it.length == 6
            }
        }

        binding?.mineTvRealNameEditAction?.let { action ->
            action.setClickListener {
                captchaComfirm()
            }
        }

        binding?.mineTvRealNameEditCaptcha?.setOnSendListener(object : CaptchaButton.OnSendListener {
            override fun onTickStop() {
                binding?.mineTvRealNameEditCaptcha?.isEnable = true
            }

            override fun onTick() {}

            override fun onClickSendValidateButton() {
                sendCaptcha()
            }
        })
    }

    private fun sendCaptcha() {
        // When the app service reports a restricted state, nothing is sent and the button stays
        // enabled.
        if (!ServiceRegistry.mAppService.isRestricted()) {
            mSendCaptchaPresenter.sendCaptcha(ZennoRioUtils.getMobile(), "5", this)
        }
    }

    private fun captchaComfirm() {
        // Sends the account mobile and the typed code; the outcome returns through the check
        // callbacks below.
        mRealNamePresenter.checkCode(ZennoRioUtils.getMobile(), binding?.minePivRealNameEditCaptcha?.getCaptcha().toString())
    }

    override fun sendCaptchaFail(msg: String?) {
        toast(msg)
    }

    override fun onCheckCodeFail(msg: String?) {
        super.onCheckCodeFail(msg)
        toast(msg)
    }

    override fun onCheckCodeSuccess() {
        super.onCheckCodeSuccess()
        // Opens the real-name screen in edit mode with mIsSetting passed through, then finishes so
        // Back does not return to the captcha step.
        Navigator.instance.mineNavigator.toRealName(isEdit = true, isSetting = mIsSetting)
        finish()
    }

    override fun sendCaptchaSuccess() {
        // Sending is blocked until the countdown ends and onTickStop re-enables the button.
        binding?.mineTvRealNameEditCaptcha?.isEnable = false
        //启动计时器
        binding?.mineTvRealNameEditCaptcha?.startTickWork()
        //设置输入焦点
        binding?.minePivRealNameEditCaptcha?.let {
            // Makes the code input focusable and focused so typing can start at once.
            it.setFocusable(true)
            it.setFocusableInTouchMode(true)
            it.requestFocus()
        }
    }
}
