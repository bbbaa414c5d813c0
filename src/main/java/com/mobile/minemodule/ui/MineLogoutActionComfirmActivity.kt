/*
 * Confirms an account logout, or the stopping of one, with an SMS captcha sent to the number from
 * ZennoRioUtils.getMobile(). Opening the screen sends a captcha and starts a countdown that locks
 * the resend button. The confirm button unlocks once six characters are entered. mIsStopLogout
 * picks the stop-logout or the logout dialog, and that dialog's confirm passes the captcha to
 * LogoutOperatePresenter. The presenter's callbacks then close this screen along with the settings
 * and account-security screens.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.contract.LogoutOperateContract
import com.mobile.commonmodule.contract.SendCaptchaContract
import com.mobile.commonmodule.dialog.LogoutConfirmCallback
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.LogoutOperatePresenter
import com.mobile.commonmodule.presenter.SendCaptchaPresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityLogoutActionComfirmBinding
import com.mobile.minemodule.dialog.CommonLogoutOperateDialog
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

@Route(path = "/mine/logout_comfirm")
class MineLogoutActionComfirmActivity : BaseActivity(), LogoutOperateContract.View, SendCaptchaContract.View {

    var binding: MineActivityLogoutActionComfirmBinding? = null
    var mLogoutOperatePresenter = LogoutOperatePresenter()
    var mSendCaptchaPresenter = SendCaptchaPresenter()
    /**
     * Handle of the running countdown, disposed in onDestroy so that ticks stop updating views
     * after the screen is gone.
     */
    var mCountDownDisposable: Disposable? = null
    /**
     * Sets both how many ticks the countdown emits and the number shown on the label, which is
     * countTime minus the tick index.
     */
    var countTime: Long = 60 //倒计时的总时间，单位为s
    /**
     * Filled by ARouter.inject from the route extra and stays true when the route carries no such
     * extra. True selects the stop-logout title and dialog; false selects the logout ones.
     */
    @JvmField
    @Autowired(name = "mine_logout_comfirm_stop")
    var mIsStopLogout = true

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_logout_action_comfirm
    }

    /**
     * Order matters: both presenters get this view before any request is made, and inject runs
     * before initData, which reads mIsStopLogout for the title.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityLogoutActionComfirmBinding.bind(getContentView())
        mSendCaptchaPresenter.init(this)
        mLogoutOperatePresenter.init(this)
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        // The countdown starts right away because initData sends the first captcha without any
        // tap.
        countDown()
    }

    private fun initData() {
        binding?.mineTvLogoutActionComfirmTitle?.setCenterTitle(getString(if (mIsStopLogout) R.string.mine_logout_stop_comfirm else R.string.mine_logout_index_title))
        binding?.mineTvLogoutActionComfirmSendMsg?.text = getString(R.string.mine_logout_captcha_send_msg, StringFormatUtils.maskPhone(ZennoRioUtils.getMobile()))
        mSendCaptchaPresenter.sendCaptcha(ZennoRioUtils.getMobile(), "1", this)
    }

    private fun initListener() {
        binding?.mineTvLogoutActionComfirmTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(v: View) {
                super.onLeftIconAction(v)
                finish()
            }
        })
        binding?.minePiwLogoutActionComfirmCaptchaReserve?.setOnClickListener {
            mSendCaptchaPresenter.sendCaptcha(ZennoRioUtils.getMobile(), "1", this)
            // Each resend starts a new countdown, which locks the button again for countTime
            // seconds.
            countDown()
        }
        binding?.minePiwLogoutActionComfirmCaptcha?.setOnInputCompleteListener {
            // Confirm is enabled only for exactly six characters; with five characters it stays
            // disabled.
            binding?.minePiwLogoutActionComfirm?.isEnabled = (it.length == 6)
        }
        binding?.minePiwLogoutActionComfirm?.setOnClickListener {
            if (mIsStopLogout) {
                showStopLogoutDialog()
            } else {
                showLogoutConfirmDialog()
            }
        }
    }

    //验证码倒计时
    private fun countDown() {
        binding?.minePiwLogoutActionComfirmCaptchaReserve?.isEnabled = false
        binding?.minePiwLogoutActionComfirmCaptchaReserve?.text = getString(R.string.mine_logout_captcha_reserve_after, "$countTime")
        // 倒计时
        mCountDownDisposable = Flowable.intervalRange(0, countTime, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                binding?.minePiwLogoutActionComfirmCaptchaReserve?.text = getString(R.string.mine_logout_captcha_reserve_after, (countTime - it).toString())
            }
            .doOnComplete {
                binding?.minePiwLogoutActionComfirmCaptchaReserve?.isEnabled = true
                binding?.minePiwLogoutActionComfirmCaptchaReserve?.text = getString(R.string.mine_logout_captcha_reserve)
            }
            .subscribe()
    }

    private fun showLogoutConfirmDialog() {
        // Only logout mode may open this dialog; stop mode goes through showStopLogoutDialog.
        if (mIsStopLogout)
            return
        CommonLogoutOperateDialog.showLogout(this, object : LogoutConfirmCallback {
            override fun comfirm(pop: BasePopupView?) {
                pop?.dismiss()
                LogoutOperate()
            }

            // Declining leaves the flow by closing this screen and the settings and
            // account-security screens.
            override fun next(pop: BasePopupView?) {
                pop?.dismiss()
                finish()
                closeOther()
            }

        })
    }

    private fun showStopLogoutDialog() {
        CommonLogoutOperateDialog.showStopLogout(this, object : LogoutConfirmCallback {
            override fun comfirm(pop: BasePopupView?) {
                pop?.dismiss()
                stopLogoutOperate()
            }

            override fun next(pop: BasePopupView?) {
                pop?.dismiss()
                finish()
                closeOther()
            }

        })
    }

    private fun LogoutOperate() {
        // Sends the literal "1", the mobile number and the entered captcha; the result arrives in
        // logoutSuccess or operateFail.
        mLogoutOperatePresenter.logoutOperate("1", ZennoRioUtils.getMobile(), binding?.minePiwLogoutActionComfirmCaptcha?.getCaptcha().toString(), this)
    }

    private fun stopLogoutOperate() {
        // Same request shape with the literal "2"; the result arrives in stopLogoutSuccess or
        // operateFail.
        mLogoutOperatePresenter.stopLogoutOperate("2", ZennoRioUtils.getMobile(), binding?.minePiwLogoutActionComfirmCaptcha?.getCaptcha().toString(), this)
    }

    /**
     * Nothing to do on success, since the countdown is already running.
     */
    override fun sendCaptchaSuccess() {
    }

    override fun sendCaptchaFail(msg: String?) {
        toast(msg)
    }

    override fun logoutSuccess() {
        closeOther()
        finish()
        // Opens the logout status screen with false after the settings screens and this one are
        // closed.
        Navigator.getInstance().getMineNavigator().toLogoutStatus(false)
    }

    override fun stopLogoutSuccess() {
        // Also finishes any open MineLogoutStatusActivity, then closes the other screens and shows
        // the success toast.
        ActivityUtils.finishActivity(MineLogoutStatusActivity::class.java)
        closeOther()
        toast(getString(R.string.common_stop_logout_success))
        finish()
    }

    override fun operateFail(msg: String?) {
        toast(msg)
    }

    /**
     * Finishes open instances of the settings and account-security activities, so the user does
     * not return to them after logout.
     */
    fun closeOther() {
        ActivityUtils.finishActivity(MineSettingActivity::class.java)
        ActivityUtils.finishActivity(MineAccountSecurityActivity::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownDisposable?.dispose()
    }
}
