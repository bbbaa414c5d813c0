/*
 * Runs the screen that turns teen mode on or off with a four-character password, depending on the
 * injected mIsOpen flag. The init method binds the layout, attaches the presenter, injects mIsOpen
 * from the intent and registers with EventBus, all before any view setup reads the flag. Button
 * clicks collect the password and call the presenter's teenagerModeSet. The result comes back
 * through onNextPage or onFailresult. On success, onNextPage stores the new state, updates
 * TeenModeManager, navigates and posts a ToggleState event.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.showKeyboardDelayed
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.dialog.CommonCustomerServiceDialog
import com.mobile.commonmodule.manager.TeenModeManager
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineTeenModeCommonContract
import com.mobile.minemodule.databinding.MineActivityTeenModeActionBinding
import com.mobile.minemodule.presenter.MineTeenModeCommonPresenter
import kotlin.jvm.JvmField
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import event.TeenModeEvent
import app.model.ToggleState

/**
 * 青少年模式操作
 */
@Route(path = "/mine/teen_mode_action")
class MineTeenModeActionActivity : BaseActivity(), MineTeenModeCommonContract.View {

    /**
     * Injected from the extra "mine_open_teen_mode" and keeps true when the extra is absent;
     * initData reads it, so injection must happen before initData.
     */
    @Autowired(name = "mine_open_teen_mode")
    @JvmField var mIsOpen = true

    val mPresenter = MineTeenModeCommonPresenter()

    /**
     * In the open flow, an empty value means the first entry has not been taken yet. In the close
     * flow it holds the single entered password.
     */
    var mFirstInputPwd = ""

    var binding: MineActivityTeenModeActionBinding? = null

    /**
     * Closing needs one entry only: it sends action 2 with the same password in both slots, plus
     * the device udid.
     */
    private fun closeTeenModeAction() {
        mFirstInputPwd = binding?.mineEtTeenModeActionPwd?.getCaptcha().toString()
        mPresenter.teenagerModeSet(2, mFirstInputPwd, mFirstInputPwd, BaseDaoMmkv.udid)
    }

    private fun initData() {
        //初始化标题
        binding?.mineTvTeenModeActionTitle?.setCenterTitle(getString(if (mIsOpen) R.string.mine_teen_open_action else R.string.mine_teen_close_action))
        binding?.mineTvTeenModeActionMsg?.text =
            getString(if (mIsOpen) R.string.mine_teen_action_setting_pwd else R.string.mine_teen_action_input_pwd)
        binding?.mineTvTeenModeActionAction?.text = getString(if (mIsOpen) R.string.common_next else R.string.common_confirm)
        setForgetAbout()
    }

    private fun initListener() {
        //标题设置
        binding?.mineTvTeenModeActionTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        // The action button is enabled only when the completed input is exactly 4 characters long,
        // which blocks submitting a partial code.
        binding?.mineEtTeenModeActionPwd?.setOnInputCompleteListener { s ->
            binding?.mineTvTeenModeActionAction?.isEnabled = s.length == 4
        }
        //事件处理
        binding?.mineTvTeenModeActionAction?.setOnClickListener { if (mIsOpen) openTeenModeAction() else closeTeenModeAction() }
        // A logged-in user without a mobile number is sent to bind one, and a logged-in user with
        // a number goes back home. Anyone not logged in gets the customer service dialog. The link
        // is shown only when closing, as set by setForgetAbout.
        binding?.mineTvTeenModeActionForgetPwd?.setOnClickListener {
            if (ZennoRioUtils.isLoggedIn()) {
                if (TextUtils.isEmpty(ZennoRioUtils.getMobile())) {
                    Navigator.instance.getMineNavigator().openBindMobile()
                } else {
                    Navigator.instance.getMineNavigator().backToHome()
                }
            } else {
                CommonCustomerServiceDialog.show(this@MineTeenModeActionActivity)
            }
        }
    }

    private fun initView() {
        binding?.mineEtTeenModeActionPwd?.showKeyboardDelayed()
    }

    /**
     * Two clicks make up the open flow. The first click saves the entry, clears the field and
     * relabels the message and button. The second click compares. On a mismatch mFirstInputPwd is
     * kept, so with a first entry of "1234" and a second of "1243", the retry is again compared
     * with "1234".
     */
    private fun openTeenModeAction() {
        if (!TextUtils.isEmpty(mFirstInputPwd)) {
            var secondInputPwd = binding?.mineEtTeenModeActionPwd?.getCaptcha().toString()
            if (mFirstInputPwd == secondInputPwd) {
                mPresenter.teenagerModeSet(1, mFirstInputPwd, mFirstInputPwd, BaseDaoMmkv.udid)
            } else {
                ToastHelper.showText(getString(R.string.mine_teen_action_open_verify_fail))  //两次输入的密码不一致
                binding?.mineEtTeenModeActionPwd?.reset()
                binding?.mineTvTeenModeActionAction?.isEnabled = false
            }
        } else {
            mFirstInputPwd = binding?.mineEtTeenModeActionPwd?.getCaptcha().toString()
            binding?.mineTvTeenModeActionMsg?.text = getString(R.string.mine_teen_action_comfirm_pwd)
            binding?.mineEtTeenModeActionPwd?.reset()
            binding?.mineTvTeenModeActionAction?.isEnabled = false
            binding?.mineTvTeenModeActionAction?.text = getString(R.string.common_verify)
        }
    }

    /**
     * Opening sets a new password, so the forgot-password link is hidden then and shown with HTML
     * text only when closing.
     */
    private fun setForgetAbout() {
        binding?.mineTvTeenModeActionForgetPwd?.setVisibility(if (mIsOpen) View.GONE else View.VISIBLE)
        if (!mIsOpen) {
            binding?.mineTvTeenModeActionForgetPwd?.text = Html.fromHtml(getString(R.string.mine_teen_action_forget_pwd_login))
        }
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_teen_mode_action

    /**
     * The binding must exist before initView, initData and initListener, because they all go
     * through it.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityTeenModeActionBinding.bind(contentView)
        mPresenter.init(this)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        initView()
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init so that a destroyed activity stops getting events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any TeenModeEvent returns to home, whatever it contains.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: TeenModeEvent){
        Navigator.instance.getMineNavigator().backToHome()
    }

    /**
     * Only the input field is cleared; a stored first password stays, so a retry in the open flow
     * skips the first entry.
     */
    override fun onFailresult(msg: String?) {
        binding?.mineEtTeenModeActionPwd?.reset()
        toast(msg)
    }

    /**
     * Persists mIsOpen first, then begins or ends teen mode to match. It opens the mine page and
     * broadcasts a ToggleState whose enabled value equals mIsOpen.
     */
    override fun onNextPage() {
        ToastHelper.showSuccessToast(getString(if (!mIsOpen) R.string.mine_teen_already_close else R.string.mine_teen_already_open))
        BaseDaoMmkv.setTeenagerMode(mIsOpen)
        if (mIsOpen) {
            TeenModeManager.beginTeenMode()
        } else {
            TeenModeManager.finishTeenMode()
        }
        Navigator.instance.getMineNavigator().openMinePage()
        //更新青少年模式状态
        EventBus.getDefault().post(ToggleState().apply { withEnabled(mIsOpen) })
    }
}
