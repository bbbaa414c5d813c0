/*
 * Drives a screen for binding a phone number with a captcha. A text watcher on each field
 * recomputes whether the bind and captcha buttons are enabled. A send tap goes to
 * SendCaptchaPresenter, and a bind tap goes to MineCertificationPresenter. Both presenters report
 * back through this activity's contract callbacks, which start the countdown, show errors, or
 * finish the flow. The shared flag sendCaptchaing links a send tap to its result callback.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.contract.SendCaptchaContract
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.SendCaptchaPresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.widget.CaptchaButton
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineCertificationContract
import com.mobile.minemodule.databinding.MineActivityBindPhoneBinding
import com.mobile.minemodule.presenter.MineCertificationPresenter
import events.ClassRegistry
import ad.listener.SimpleTextWatcher
import org.simple.eventbus.EventBus

@Route(path = "/mine/bind_phone")
class MineBindPhoneActivity :
    BaseActivity(),
    MineCertificationContract.View,
    SendCaptchaContract.View {
    /**
     * Filled from the intent extra of the same key when init calls inject. A value of 1 sends the
     * user to the logout operate page after a successful bind instead of closing the screen.
     */
    @JvmField
    @Autowired(name = "mine_bind_phone_type")
    var mType: Int = 0

    @JvmField
    @Autowired(name = "mine_real_name_is_setting")
    var mIsSetting: Boolean = false
    /**
     * Set on a send tap and cleared by sendCaptchaSuccess or sendCaptchaFail. Further taps while a
     * request is pending send nothing.
     */
    var sendCaptchaing = false

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_bind_phone
    }

    /**
     * Null until init binds it to contentView, so every view access uses safe calls.
     */
    var binding: MineActivityBindPhoneBinding? = null
    /**
     * The binding is created before injection and the init steps because they all read views
     * through it.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityBindPhoneBinding.bind(contentView)
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the captcha button's countdown along with the screen.
        binding?.mineCptBindPhoneCaptcha?.stopTickWork()
    }

    var mPresenter: MineCertificationPresenter = MineCertificationPresenter()
    var mSendCaptchaPresenter: SendCaptchaPresenter = SendCaptchaPresenter()

    private fun initData() {
        // Both presenters get this activity as their view, and it receives their success and
        // failure callbacks.
        mPresenter.init(this)
        mSendCaptchaPresenter.init(this)
        ViewUtils.setHintTextSize(
            binding?.mineEtBindPhonePhone,
            getString(R.string.mine_login_phone_hint),
            15,
        )
        ViewUtils.setHintTextSize(
            binding?.mineEtBindPhoneCaptcha,
            getString(R.string.mine_login_captcha_hint),
            15,
        )
    }

    private fun initListener() {
        binding?.mineEtBindPhonePhone?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Phone edits refresh both buttons, while captcha edits refresh only the bind
                // button.
                updateLoginStyle()
                binding?.mineCptBindPhoneCaptcha?.isEnable = captchaEnable()
            }
        })
        binding?.mineEtBindPhoneCaptcha?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateLoginStyle()
            }
        })
        binding?.mineCptBindPhoneCaptcha?.setOnSendListener(object : CaptchaButton.OnSendListener {
            override fun onClickSendValidateButton() {
                if (!sendCaptchaing) {
                    sendCaptchaing = true
                    mSendCaptchaPresenter.sendCaptcha(
                        binding?.mineEtBindPhonePhone?.text.toString().trim(),
                        "4",
                        this@MineBindPhoneActivity,
                    )
                }
            }

            override fun onTick() {
            }

            // When the countdown ends, the captcha button is usable again only if the phone field
            // still holds at least 11 characters.
            override fun onTickStop() {
                binding?.mineCptBindPhoneCaptcha?.isEnable = captchaEnable()
            }
        })
        binding?.mineTvBindPhoneBind?.setOnClickListener {
            bindAction()
        }

        binding?.mineTvBindPhoneTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
    }

    /**
     * Sends the trimmed field values, and the result arrives through operateSuccess or
     * operateFail.
     */
    private fun bindAction() {
        mPresenter.bindPhone(
            binding?.mineEtBindPhonePhone?.text.toString().trim(),
            binding?.mineEtBindPhoneCaptcha?.text.toString().trim(),
            this,
        )
    }

    private fun initView() {
        updateLoginStyle()
    }

    override fun operateFail(msg: String?) {
        toast(msg)
    }

    /**
     * Saves the number still in the phone field, then shows a toast and posts a ClassRegistry
     * event through EventBus before choosing where to go.
     */
    override fun operateSuccess() {
        ZennoRioUtils.saveMobile(
            binding?.mineEtBindPhonePhone?.text.toString().trim(),
        )
        ToastHelper.showText(getString(R.string.common_bind_phone_success))
        val eventOfRefresh = ClassRegistry()
        EventBus.getDefault().post(eventOfRefresh)
        // Type 1 continues to account cancellation; this screen
        // does not finish in that branch.
        if (mType == 1) {
            Navigator.getInstance().getMineNavigator().openLogoutOperatePage()
        } else {
            finish()
        }
    }

    /**
     * Clears the pending flag, disables the button and starts the countdown. onTickStop later
     * re-enables the button if the phone field qualifies.
     */
    override fun sendCaptchaSuccess() {
        super.sendCaptchaSuccess()
        sendCaptchaing = false
        binding?.mineCptBindPhoneCaptcha?.isEnable = false
        binding?.mineCptBindPhoneCaptcha?.startTickWork()
    }

    /**
     * Counts trimmed characters only and never checks for digits. For example, " 1234567890 "
     * trims to 10 characters and returns false, while any 11 characters return true.
     */
    fun captchaEnable(): Boolean {
        return binding?.mineEtBindPhonePhone?.text.toString().trim().length >= 11
    }

    override fun sendCaptchaFail(msg: String?) {
        sendCaptchaing = false
        toast(msg)
    }

    /**
     * Enabled only when both trimmed fields are non-empty. initView runs this once so the button's
     * first state matches the empty fields.
     */
    fun updateLoginStyle() {
        val verifyCodeStr = binding?.mineEtBindPhoneCaptcha?.text.toString().trim()
        val phoneNumStr = binding?.mineEtBindPhonePhone?.text.toString().trim()
        binding?.mineTvBindPhoneBind?.isEnabled =
            !TextUtils.isEmpty(verifyCodeStr) && !TextUtils.isEmpty(
                phoneNumStr,
            )
    }
}
