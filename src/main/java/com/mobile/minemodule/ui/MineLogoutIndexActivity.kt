/*
 * Shows the logout description from CommonConfigManager and starts an account logout. When
 * ZennoRioUtils.getMobile() is empty, the action button opens a logout dialog whose confirm calls
 * LogoutOperatePresenter without phone or captcha. Otherwise the button hands over to the captcha
 * confirm screen and this screen finishes itself. A successful logout closes the settings and
 * account-security screens and opens the logout status screen.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.contract.LogoutOperateContract
import com.mobile.commonmodule.dialog.LogoutConfirmCallback
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.LogoutOperatePresenter
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityLogoutIndexBinding
import com.mobile.minemodule.dialog.CommonLogoutOperateDialog

@Route(path = "/mine/logout_index")
class MineLogoutIndexActivity : BaseActivity(), LogoutOperateContract.View {

    var binding: MineActivityLogoutIndexBinding? = null
    var mLogoutOperatePresenter = LogoutOperatePresenter()

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_logout_index
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityLogoutIndexBinding.bind(getContentView())
        initView()
        initData()
        initListener()
    }

    private fun initView() {
    }

    private fun initData() {
        // The presenter is bound during init, before any click can reach logoutOperate.
        mLogoutOperatePresenter.init(this)

        binding?.mineTvLogoutIndexContent?.text = CommonConfigManager.getInstance().getDescription()
    }

    private fun initListener() {
        binding?.mineTvLogoutIndexAction?.setOnClickListener {
            // Only an account with no mobile number logs out directly here; any other account goes
            // through the captcha confirm screen.
            if(TextUtils.isEmpty(ZennoRioUtils.getMobile())) {
                showLogoutDialog()
            } else {
                Navigator.getInstance().getMineNavigator().toLogoutActionConfirm()
                finish()
            }
        }
        binding?.mineTvLogoutIndexTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(v: View) {
                super.onLeftIconAction(v)
                finish()
            }
        })
    }

    private fun showLogoutDialog() {
        CommonLogoutOperateDialog.showLogout(this, object : LogoutConfirmCallback {
            override fun comfirm(pop: BasePopupView?) {
                pop?.dismiss()
                LogoutOperate()
            }

            // Declining closes this screen and the settings and account-security screens.
            override fun next(pop: BasePopupView?) {
                pop?.dismiss()
                finish()
                closeOther()
            }

        })
    }

    // phone and captcha keep their default values
    private fun LogoutOperate() {
        // The result arrives in logoutSuccess or operateFail.
        mLogoutOperatePresenter.logoutOperate("1", activity = this)
    }

    /**
     * Left empty because this screen only starts logouts and never sends a stop request.
     */
    override fun stopLogoutSuccess() {
    }

    override fun logoutSuccess() {
        closeOther()
        // Opens the logout status screen with false once the settings screens are closed, then
        // this screen finishes.
        Navigator.getInstance().getMineNavigator().toLogoutStatus(false)
        finish()
    }

    override fun operateFail(msg: String?) {
        toast(msg)
    }

    /**
     * Same cleanup as the captcha confirm screen: finishes open settings and account-security
     * activities.
     */
    fun closeOther() {
        ActivityUtils.finishActivity(MineSettingActivity::class.java)
        ActivityUtils.finishActivity(MineAccountSecurityActivity::class.java)
    }
}
