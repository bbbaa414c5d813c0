/*
 * Blocks the user on a screen until a four-character password is entered and submitted through
 * MineTeenModeCommonPresenter. The presenter answers through the View callbacks, and a successful
 * result arrives in onNextPage, which calls TeenModeManager.setTeenModeOpen() and closes the
 * screen. The back button is ignored, and the forgot-password link sends the user to another
 * screen depending on login state.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.setThrottledClickListener
import com.mobile.commonmodule.dialog.CommonCustomerServiceDialog
import com.mobile.commonmodule.manager.TeenModeManager
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineTeenModeCommonContract
import com.mobile.minemodule.databinding.MineActivityAntiAddictionBinding
import com.mobile.minemodule.presenter.MineTeenModeCommonPresenter

@Route(path = "/mine/anti_addiction")
class MineAntiAddictionActivity : BaseActivity(), MineTeenModeCommonContract.View {

    /**
     * Bound to this activity in init and reports results back through the contract's View methods.
     */
    val mPresenter = MineTeenModeCommonPresenter()

    /**
     * Stays null until init binds it, which is why every access uses safe calls.
     */
    var binding: MineActivityAntiAddictionBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_anti_addiction
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityAntiAddictionBinding.bind(contentView)

        // The presenter is bound before the listeners are attached in initListener.
        mPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    /**
     * This is the only place the activity finishes itself, because back presses are swallowed.
     */
    override fun onNextPage() {

        TeenModeManager.setTeenModeOpen()
        finish()
    }

    /**
     * Left empty so that the system back action cannot close this screen.
     */
    override fun onBackPressed() {
        // 不可返回上一个界面
    }

    private fun initView() {
        // The string resource contains markup, so it is parsed with Html.fromHtml instead of being
        // set as plain text.
        binding?.mineTvAntiAddictionForgetPwd?.text = Html.fromHtml(getString(R.string.mine_teen_action_forget_pwd_unlogin))
        binding?.mineTvAntiAddictionTitle?.setLeftIconVisiable(false)
    }

    private fun initData() {

    }

    private fun initListener() {
        binding?.mineEtAntiAddictionPwd?.setOnInputCompleteListener {
            // The action button is enabled only when the completed input is exactly 4 characters
            // long.
            binding?.mineTvAntiAddictionAction?.isEnabled = it.length == 4
        }
        binding?.mineTvAntiAddictionForgetPwd?.setOnClickListener {
            // A logged-in user with a mobile number goes to password reset, a logged-in user
            // without one goes to mobile binding, and a user who is not logged in gets the
            // customer service dialog.
            var isLogin = ZennoRioUtils.isLoggedIn()
            if (isLogin) {
                if (!TextUtils.isEmpty(ZennoRioUtils.getMobile())) {
                    Navigator.getInstance().getMineNavigator().openTeenPwdReset()
                } else {
                    Navigator.getInstance().getMineNavigator().openMobileBinding()
                }
            } else {
                CommonCustomerServiceDialog.show(this)
            }
        }

        binding?.mineTvAntiAddictionAction?.setThrottledClickListener {

            var pwd = binding?.mineEtAntiAddictionPwd?.getCaptcha().toString()

            // The same entered value is passed as both password arguments, together with the udid
            // stored in BaseDaoMmkv.
            mPresenter.teenagerModeSet(2, pwd, pwd, BaseDaoMmkv.udid)
        }
    }

    /**
     * Only delegates to the base implementation and adds no handling of its own.
     */
    override fun onFailresult(msg: String?) {
        super.onFailresult(msg)
    }

    override fun onPwdVerifyResult(result: Boolean) {
        super.onPwdVerifyResult(result)
    }
}
