/*
 * Shows the logout status screen, reached through the router, and lets the user cancel a pending
 * logout. Tapping the stop button opens a confirm dialog when no mobile is stored, and otherwise
 * goes to login. Confirming asks the presenter to stop the logout, and the view callbacks
 * stopLogoutSuccess and operateFail react to the outcome. On destroy, a screen not opened from
 * settings clears the session if the logout state still holds.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.contract.LogoutOperateContract
import com.mobile.commonmodule.dialog.LogoutConfirmCallback
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.LogoutOperatePresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityLogoutStatusBinding
import com.mobile.minemodule.dialog.CommonLogoutOperateDialog
import app.model.UpdateSuccessEvent
import kotlin.jvm.JvmField
import org.simple.eventbus.EventBus

@Route(path = "/mine/logout_status")
class MineLogoutStatusActivity : BaseActivity(), LogoutOperateContract.View {

    /**
     * Set by the router injection in init, and stays true when the extra is absent, which makes
     * onDestroy skip the session cleanup.
     */
    @JvmField
    @Autowired(name = "mine_logout_status_from_setting")
    var mIsFromSetting = true

    var mLogoutOperatePresenter = LogoutOperatePresenter()

    var binding: MineActivityLogoutStatusBinding? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_logout_status

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityLogoutStatusBinding.bind(contentView)

        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        mLogoutOperatePresenter.init(this)

        initView()
        initData()
        initListener()
    }

    private fun initView() {
    }

    private fun initData() {
    }

    private fun initListener() {
        binding?.mineTvLogoutStatusStopLogout?.setOnClickListener {
            val mobile = ZennoRioUtils.getMobile()
            // An empty or null mobile takes the dialog path; a stored mobile sends the user to the
            // login screen instead.
            if (TextUtils.isEmpty(mobile)) {
                showStopLogoutDialog()
            } else {
                Navigator.getInstance().mine().toLogin()
            }
        }
        binding?.mineTvLogoutStatusTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
    }

    override fun logoutSuccess() {
    }

    private fun showStopLogoutDialog() {
        CommonLogoutOperateDialog.showStopLogout(
            this,
            object : LogoutConfirmCallback {
                override fun comfirm(pop: BasePopupView?) {
                    pop?.dismiss()
                    mLogoutOperatePresenter.stopLogoutOperate("2", activity = this@MineLogoutStatusActivity)
                }

                override fun next(pop: BasePopupView?) {
                    pop?.dismiss()
                    // Leaves the logout in place, then closes this screen together with the
                    // settings and account security screens.
                    finish()
                    closeOther()
                }
            }
        )
    }

    /**
     * Each call finishes any open instance of that activity class, so the user does not return to
     * those screens.
     */
    fun closeOther() {
        ActivityUtils.finishActivity(MineSettingActivity::class.java)
        ActivityUtils.finishActivity(MineAccountSecurityActivity::class.java)
    }

    override fun onDestroy() {
        // The posted event tells subscribers that the session changed after logout cleared it.
        if (!mIsFromSetting && ZennoRioUtils.isLogout()) {
            ZennoRioUtils.logout()
            val updateSuccessEvent = UpdateSuccessEvent()
            EventBus.getDefault().post(updateSuccessEvent)
        }
        super.onDestroy()
        // Unregistering here pairs with the registration made in init.
        EventBus.getDefault().unregister(this)
    }

    override fun operateFail(msg: String?) {
        super<BaseActivity>.toast(msg)
    }

    override fun stopLogoutSuccess() {
        val mobile = ZennoRioUtils.getMobile()
        // Uses the same test as the click handler, so a missing mobile opens the main screen
        // before this one closes.
        val isLogin = !TextUtils.isEmpty(mobile)
        ToastHelper.showText(getString(R.string.common_stop_logout_success))
        if (isLogin.not()) {
            Navigator.getInstance().getMainNavigator().openMain()
        }
        finish()
        closeOther()
    }
}
