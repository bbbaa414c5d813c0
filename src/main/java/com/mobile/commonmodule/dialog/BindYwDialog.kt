/*
 * Runs a chain of popups that bind a verification code to a YW account and reports the outcome
 * through a (Boolean, String) callback. bindWithCode is the entry point: it checks the code,
 * strips the "870:" prefix, and stores the code and callback. It then either shows the login
 * prompt, asks the presenter for the YW id, or shows the bind prompt. The presenter answers
 * through the view methods, which open the next popup. verifyCode, ywId, nextCallback and
 * rawLoginCallback are shared by every step, and cancel paths can restart the flow through
 * bindWithCode.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.utils.ToastUtils
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.CommonAlertAdapter
import com.mobile.commonmodule.R
import com.mobile.commonmodule.contract.BindYwContract
import com.mobile.commonmodule.entity.CommonBindywRespEntity
import com.mobile.commonmodule.presenter.BindYwPresenter
import com.mobile.commonmodule.utils.AppConfigUtils
import com.mobile.commonmodule.utils.AppManagerHandler
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonLoginCheckUtils

/**
 * 绑定YW账号工具类
 */
class BindYwDialog(private val context: Context, presenter: BindYwPresenter? = null) :
        BindYwContract.BindYwView {
    /**
     * Stays true only when this class creates its own presenter; while true, checkCodeValid
     * requires the prefix and the cancel confirmation is shown.
     */
    private var fromIndex = true
    /**
     * Set by bindWithCode before any popup opens; popup listeners call it, so bindWithCode must
     * run first.
     */
    private lateinit var nextCallback: (Boolean, String) -> Unit
    /**
     * Continuation handed over by the login listener; it is invoked just before nextCallback on
     * both the success and the cancel path.
     */
    private var rawLoginCallback: (() -> Unit)? = null
    /**
     * Holds the code without its prefix; each popup method returns silently while it is null.
     */
    private var verifyCode: String? = null
    private var ywId: String? = null
    private var presenter: BindYwPresenter? = presenter
    private var unLoginDialog: BasePopupView? = null

    constructor(context: Context) : this(context, null)

    /**
     * Without a supplied presenter, one is created and this view is attached to it; a supplied
     * presenter is not attached here and fromIndex becomes false.
     */
    init {
        if (presenter == null) {
            this.presenter = BindYwPresenter()
            this.presenter?.attachView(this)
        } else {
            fromIndex = false
        }
    }

    /**
     * 校验码是否有效
     */
    private fun checkCodeValid(code: String): Boolean {
        if (!AppConfigUtils.getInstance().isBindYwEnabled()) {
            return false
        }
        // Example: with fromIndex true, "870:1234" passes, while "870:" (length 4) and "1234"
        // fail; with fromIndex false any code passes once the config switch is on.
        return !fromIndex || (code.startsWith("870:") && code.length > 4)
    }

    /**
     * 显示绑定YW账号的提示框(不包含取消绑定提示框)
     */
    private fun showBindYwDialog() {
        // The captured code is the value bound on confirm, even if verifyCode changes while the
        // popup is open.
        val code = verifyCode ?: return
        AlertPopFactory.build(
                context, AlertPopFactory.Builder()
                .setOnTouchOutside(false)
                .setContentString(
                        context.getString(R.string.mine_dialog_msg_bind_yw,
                                ywId ?: code))
                .setCommonAlertListener(object : CommonAlertAdapter() {

                    /**
                     * 显示是否确认取消绑定
                     */
                    override fun onLeft(pop: BasePopupView) {
                        super.onLeft(pop)
                        // Leads to the cancel confirmation, which does nothing for non-index
                        // entries, so the popup simply closes.
                        showCancelBindYwDialog()
                    }

                    /**
                     * 绑定操作
                     */
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        // Binding starts only after the login check passes; the result returns
                        // through bindSuccess or bindFail.
                        CommonLoginCheckUtils.checkLogin(context) {
                            presenter?.bindYw(code)
                        }
                    }
                }))
    }

    /**
     * 显示需要登录后绑定YW账号的提示框(不包含取消绑定提示框)
     */
    private fun showBindYwLoginDialog() {
        val code = verifyCode ?: return
        // Kept so the login listener can dismiss this prompt when the login result has afterCoin
        // false.
        unLoginDialog = AlertPopFactory.build(
                context, AlertPopFactory.Builder()
                .setOnTouchOutside(false)
                .setTitleString(context.getString(R.string.mine_dialog_title_welcome))
                .setContentString(context.getString(R.string.mine_dialog_msg_login_to_bind_yw))
                .setRightString(context.getString(R.string.common_offline_operate_login))
                .setCommonAlertListener(object : CommonAlertAdapter() {
                    override fun onLeft(pop: BasePopupView) {
                        super.onLeft(pop)
                        showCancelBindYwDialog()
                    }

                    // The listener is registered before checkLogin so that a login started here
                    // resumes the flow; it is cleared on the first afterCoin result, so it resumes
                    // only once.
                    override fun onRight(pop: BasePopupView) {
                        // 在登录界面监听登录操作以控制下一步弹出
                        AppManagerHandler.setLoginListener { afterCoin, next ->
                            if (afterCoin) {
                                rawLoginCallback = next
                                AppManagerHandler.setLoginListener(null)
                                if (verifyCode != null) {
                                    // The prefix is added back because bindWithCode strips it and
                                    // checkCodeValid requires it when fromIndex is true.
                                    bindWithCode("870:$code", nextCallback)
                                }
                            } else {
                                unLoginDialog?.dismiss()
                            }
                        }
                        // When the user is already logged in, the block runs at once and the bind
                        // prompt opens directly.
                        CommonLoginCheckUtils.checkLogin(context) {
                            showBindYwDialog()
                        }
                    }
                })
        )
    }

    /**
     * 显示取消绑定YW账号的提示框
     */
    private fun showCancelBindYwDialog() {
        // 非首页入口不显示取消提示
        if (!fromIndex) {
            return
        }
        val code = verifyCode ?: return
        AlertPopFactory.build(
                context, AlertPopFactory.Builder()
                .setOnTouchOutside(false)
                .setContentString(context.getString(R.string.mine_dialog_msg_cancel_bind_yw))
                .setLeftString(context.getString(R.string.common_ok))
                .setRightString(context.getString(R.string.mine_dialog_continue_bind))
                .setCommonAlertListener(CancelBindYwListener(code, this)))
    }

    /**
     * 绑定失败
     */
    override fun bindFail(msg: String?) {
        ToastUtils.showToast(msg)
        verifyCode?.let {
            // A failure shows the message and restarts the whole flow with the same code, so the
            // bind prompt appears again.
            bindWithCode("870:$it", nextCallback)
        }
    }

    /**
     * 绑定成功
     */
    override fun bindSuccess(data: String) {
        // 显示绑定成功的提示框
        showBindSuccessDialog()
    }

    override fun getYwId(ywId: String) {
        // A blank id falls back to the code, so the bind prompt always has text to display.
        this.ywId = if (ywId.isNullOrBlank()) {
            verifyCode
        } else {
            ywId
        }
        showBindYwDialog()
    }

    override fun getYwIdFail(msg: String?) {
        // The lookup failed, so the verification code is shown in place of an id.
        ywId = verifyCode
        showBindYwDialog()
    }

    /**
     * 获取绑定成功
     */
    override fun getDataSuccess(entity: CommonBindywRespEntity) {
    }

    /**
     * 获取绑定失败
     */
    override fun getDataFail(msg: String?) {
    }

    /**
     * 取消绑定的提示框监听器
     */
    class CancelBindYwListener(private val code: String, private val dialog: BindYwDialog)
        : CommonAlertAdapter() {
        /**
         * 取消操作
         */
        override fun onLeft(pop: BasePopupView) {
            super.onLeft(pop)
            // Clears the pending login listener so a later login cannot resume this flow, then
            // runs the continuation and reports false with the cancel text.
            AppManagerHandler.setLoginListener(null)
            dialog.rawLoginCallback?.invoke()
            dialog.nextCallback(false, dialog.context.getString(R.string.common_cancel))
        }

        /**
         * 重新回到绑定YW账号提示框
         */
        override fun onRight(pop: BasePopupView) {
            super.onRight(pop)
            // Re-enters the flow with the prefix restored, so the code passes checkCodeValid
            // again.
            dialog.bindWithCode("870:$code", dialog.nextCallback)
        }
    }

    /**
     * 显示绑定成功提示框
     */
    fun showBindSuccessDialog() {
        // 刷新绑定状态
        ZennoRioUtils.setBindYwId(ywId)
        // ywId is stored before the popup opens; pressing OK runs the login continuation and then
        // reports true.
        AlertPopFactory.build(context, AlertPopFactory.Builder()
                .setSingle(true)
                .setOnTouchOutside(false)
                .setRightString(context.getString(R.string.common_ok))
                .setContentString(context.getString(R.string.mine_dialog_msg_bind_yw_success))
                .setCommonAlertListener(object : CommonAlertAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        rawLoginCallback?.invoke()
                        nextCallback(true, context.getString(R.string.common_finish))
                    }
                }))
    }

    /**
     * @param code 校验码，可带"870:"前缀
     * @param next 绑定结果返回
     */
    fun bindWithCode(code: String, next: (Boolean, String) -> Unit): Boolean {
        // Returns true whenever the flow starts, including the already-bound case; a rejected code
        // reports false with the error text through next and returns false.
        if (!code.isNullOrEmpty() &&
                checkCodeValid(code)) {
            // Example: "870:5521" becomes "5521", while "5521" stays as it is.
            val vCode = if (code.startsWith("870:")) {
                code.substring(4)
            } else {
                code
            }
            verifyCode = vCode
            nextCallback = next
            // 查询是否已绑定YW账号
            if (ZennoRioUtils.isLoggedIn()) {
                if (ZennoRioUtils.getUserInfo()?.isBindedYw!!) {
                    // An account that is already bound gets no popup; the caller receives false
                    // with the already-bound text.
                    next(false, context.getString(R.string.common_is_bind))
                    return true
                }
                // An id cached from an earlier lookup, or set by showBindYwDialogForId, skips the
                // presenter request.
                if (ywId.isNullOrEmpty()) {
                    verifyCode?.apply {
                        presenter?.getYwId(this)
                    }
                } else {
                    showBindYwDialog()
                }
            } else {
                showBindYwLoginDialog()
            }
            return true
        } else {
            next(false, context.getString(R.string.verify_code_error))
            return false
        }
    }

    /**
     * Presets the displayed id and opens the bind prompt; it relies on verifyCode and nextCallback
     * from an earlier bindWithCode call, and returns without showing anything while verifyCode is
     * null.
     */
    fun showBindYwDialogForId(ywId: String) {
        this.ywId = ywId
        showBindYwDialog()
    }
}
