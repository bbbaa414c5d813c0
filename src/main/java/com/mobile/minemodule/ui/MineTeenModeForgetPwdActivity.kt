/*
 * Turns teen mode off after the user verifies a code sent to the mobile from
 * ZennoRioUtils.getMobile. A code is sent as soon as the screen opens. The send button stays
 * disabled until the send result comes back. Once the code input is complete, it is checked with
 * the mobile and the device udid. A failed check clears the input and shows the message. A passed
 * check (onNextPage) clears the local flag, ends the mode in TeenModeManager, posts a disabled
 * ToggleState and closes the screen.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.widget.title.TitleActionListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.commonmodule.contract.SendCaptchaContract
import com.mobile.commonmodule.manager.TeenModeManager
import com.mobile.commonmodule.presenter.SendCaptchaPresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineTeenModeCommonContract
import com.mobile.minemodule.databinding.MineActivityTeenModeForgetPwdBinding
import com.mobile.minemodule.presenter.MineTeenModeCommonPresenter
import app.model.ToggleState
import org.simple.eventbus.EventBus

/**
 * 忘记青少年模式密码: a code goes to the bound mobile; once the server accepts it, teen mode is off.
 */
@Route(path = "/mine/teen_mode_forget_pwd")
class MineTeenModeForgetPwdActivity : BaseActivity(), MineTeenModeCommonContract.View, SendCaptchaContract.View {

    val mPresenter = MineTeenModeCommonPresenter()
    val mSendCaptchaPresenter = SendCaptchaPresenter()
    var binding: MineActivityTeenModeForgetPwdBinding? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_teen_mode_forget_pwd

    override fun init(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, which is the layout from getLayoutId.
        binding = MineActivityTeenModeForgetPwdBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        mPresenter.init(this)
        // Both presenters must be set up before the sendCaptcha call at the end of init.
        mSendCaptchaPresenter.init(this)
        binding?.run {
            mineTvTeenForgetPwdTitle.setCenterTitle(getString(R.string.mine_teen_forget_pwd_title))
            mineTvTeenForgetPwdTitle.setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    finish()
                }
            })
            mineTvTeenForgetPwdSubtitle.text = getString(R.string.mine_teen_forget_pwd_send_to, ZennoRioUtils.getMobile())
            mineTvTeenForgetPwdSendMsg.setOnClickListener { sendCaptcha() }
            minePiwTeenForgetPwdCaptcha.setOnInputCompleteListener { code ->
                mPresenter.verifyTeenagerCode(ZennoRioUtils.getMobile(), code, BaseDaoMmkv.udid)
            }
        }
        sendCaptcha()
    }

    private fun sendCaptcha() {
        // Disabling the button stops repeated taps while a send is pending; the success and
        // failure callbacks both turn it back on.
        binding?.mineTvTeenForgetPwdSendMsg?.isEnabled = false
        mSendCaptchaPresenter.sendCaptcha(ZennoRioUtils.getMobile(), "1", this)
    }

    override fun sendCaptchaSuccess() {
        binding?.mineTvTeenForgetPwdSendMsg?.isEnabled = true
    }

    override fun sendCaptchaFail(msg: String?) {
        binding?.mineTvTeenForgetPwdSendMsg?.isEnabled = true
        toast(msg)
    }

    override fun onFailresult(msg: String?) {
        // The input is cleared so the user can type the code again.
        binding?.minePiwTeenForgetPwdCaptcha?.reset()
        toast(msg)
    }

    override fun onNextPage() {
        toast(getString(R.string.mine_teen_already_close))
        // The flag is stored before the event is posted, so any subscriber that reads BaseDaoMmkv
        // already sees the mode as off.
        BaseDaoMmkv.setTeenagerMode(false)
        TeenModeManager.finishTeenMode()
        EventBus.getDefault().post(ToggleState().apply { withEnabled(false) })
        finish()
    }
}
