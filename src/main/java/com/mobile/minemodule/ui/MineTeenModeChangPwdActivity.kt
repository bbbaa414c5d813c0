/*
 * Runs a change-password flow for teen mode using a single code input. With needOldPwd set, the
 * typed old code goes to the presenter first, and onPwdVerifyResult advances the flow. The new
 * code is then entered and confirmed before the presenter is asked to save it. mOldInputPwd and
 * mFirstInputPwd track which stage each tap of the action button belongs to. The contract
 * callbacks handle the results.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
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
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineTeenModeCommonContract
import com.mobile.minemodule.databinding.MineActivityTeenModeChangPwdBinding
import com.mobile.minemodule.presenter.MineTeenModeCommonPresenter
import kotlin.jvm.JvmField

@Route(path = "/mine/teen_mode_change_pwd")
class MineTeenModeChangPwdActivity : BaseActivity(), MineTeenModeCommonContract.View {
    /**
     * 是否需要先验证旧密码
     */
    @Autowired(name = "mine_teenager_change_pwd")
    @JvmField
    var needOldPwd = false

    /**
     * Non-empty only after the server accepts the old code; while it is empty and needOldPwd is
     * true, a tap is treated as old-code verification.
     */
    var mOldInputPwd: String = ""
    /**
     * While empty, a tap records the first entry of the new code; once set, a tap treats the input
     * as the confirmation.
     */
    var mFirstInputPwd: String = ""
    val mPresenter = MineTeenModeCommonPresenter()
    var binding: MineActivityTeenModeChangPwdBinding? = null


    override fun getLayoutId() = R.layout.mine_activity_teen_mode_chang_pwd

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityTeenModeChangPwdBinding.bind(contentView)
        // Must run before initView, which picks the prompt from needOldPwd; otherwise the field
        // still holds its default false.
        ARouter.getInstance().inject(this)
        mPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    private fun initView() {
        binding?.mineTvTeenModeChangPwdMsg?.setText(if (needOldPwd) R.string.mine_teen_chang_pwd_input_old else R.string.mine_teen_chang_pwd_input_new)

    }

    private fun initData() {

    }

    private fun initListener() {
        binding?.mineTvTeenModeChangPwdTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })
        binding?.mineEtTeenModeChangPwdContent?.setOnInputCompleteListener {
            // The action button is enabled only when the completed code has exactly 4 characters.
            binding?.mineTvTeenModeChangPwdAction?.isEnabled = it.length == 4
        }
        binding?.mineTvTeenModeChangPwdAction?.setOnClickListener {
            // The old code is still unverified, so it is sent with mode 3 and the flow waits for
            // onPwdVerifyResult instead of advancing here.
            if (needOldPwd && TextUtils.isEmpty(mOldInputPwd)) {
                // 先校验旧密码
                mPresenter.teenagerModeSet(
                    3,
                    null,
                    null,
                    BaseDaoMmkv.udid,
                    binding?.mineEtTeenModeChangPwdContent?.getCaptcha().toString()
                )
            } else {
                changPwdAction()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.mineEtTeenModeChangPwdContent?.showKeyboardDelayed()

    }

    override fun onNextPage() {
        ToastHelper.showSuccessToast(getString(R.string.mine_teen_chang_pwd_success))
        Navigator.getInstance().getMineNavigator().openMinePage()
    }

    override fun onFailresult(msg: String?) {
        toast(msg)
    }

    /**
     * On acceptance, changPwdAction runs while mOldInputPwd is still empty, so it stores the typed
     * code as the old code and switches to the new-code prompt; on rejection only the input is
     * cleared and the old-code step repeats.
     */
    override fun onPwdVerifyResult(result: Boolean) {
        if (result) {
            changPwdAction()
        } else {
            binding?.mineEtTeenModeChangPwdContent?.reset()
        }
    }

    private fun changPwdAction() {
        if (needOldPwd && TextUtils.isEmpty(mOldInputPwd)) {
            mOldInputPwd = binding?.mineEtTeenModeChangPwdContent?.getCaptcha().toString()
            binding?.mineEtTeenModeChangPwdContent?.reset()
            binding?.mineTvTeenModeChangPwdMsg?.setText(R.string.mine_teen_chang_pwd_input_new)
        } else {
            if (TextUtils.isEmpty(mFirstInputPwd)) {
                // A new code equal to the old one is refused and mFirstInputPwd stays empty, so
                // the user remains at the first-entry stage.
                if (binding?.mineEtTeenModeChangPwdContent?.getCaptcha().toString() == mOldInputPwd) {
                    binding?.mineEtTeenModeChangPwdContent?.reset()
                    ToastHelper.showText(getString(R.string.mine_teen_chang_pwd_different))
                } else {
                    mFirstInputPwd = binding?.mineEtTeenModeChangPwdContent?.getCaptcha().toString()
                    binding?.mineTvTeenModeChangPwdMsg?.text =
                        getString(R.string.mine_teen_chang_pwd_comfirm_new)
                    binding?.mineEtTeenModeChangPwdContent?.reset()
                    binding?.mineTvTeenModeChangPwdAction?.text = getString(R.string.common_verify)
                }
            } else {
                if (mFirstInputPwd == binding?.mineEtTeenModeChangPwdContent?.getCaptcha().toString()) {
                    // The confirmation matches, so the presenter is called with mode 1, the new
                    // code passed twice and mOldInputPwd last; mOldInputPwd is empty when no old
                    // code was needed.
                    mPresenter.teenagerModeSet(
                        1,
                        mFirstInputPwd,
                        mFirstInputPwd,
                        BaseDaoMmkv.udid,
                        mOldInputPwd
                    )
                } else {
                    // mFirstInputPwd is kept, so only the confirmation is retried; the button
                    // stays disabled until a full 4-character code is entered again.
                    ToastHelper.showText(getString(R.string.mine_teen_action_open_verify_fail))
                    binding?.mineEtTeenModeChangPwdContent?.reset()
                    binding?.mineTvTeenModeChangPwdAction?.isEnabled = false
                }
            }
        }
    }
}
