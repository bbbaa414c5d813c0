/*
 * Edits either the nickname or the signature, depending on the routed mEditNick flag, starting
 * from the text passed in as mEditContent. init injects these route arguments, attaches the
 * presenter and builds the title bar and hint. It then adds a text watcher so every edit reruns
 * updateLimit, which refreshes the length counter and enables Save only for non-empty, changed
 * text. Save checks the trimmed length and hands the trimmed text to the presenter. On success the
 * screen shows a reminder, posts UserInfoUpdateEvent and closes; on failure it only shows a toast.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.minemodule.contract.MineEditUserInfoContract
import com.zennorio.paas.UserInfoUpdateEvent
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ToastUtils
import com.mobile.basemodule.widget.title.TitleAction
import ad.listener.SimpleTextWatcher
import com.mobile.minemodule.R
import com.mobile.minemodule.presenter.MineEditUserInfoPresenter
import kotlinx.android.synthetic.main.mine_activity_edit_persional_sign_nickname.*
import org.simple.eventbus.EventBus

/**
 * @Description 编辑具体的名字或者签名的ui层
 *
 */
@Route(path = "/mine/edit_persinoal_sign_nick")
class MineEditPersionalSignAndNick : BaseActivity(), MineEditUserInfoContract.View {

    var mPresenter = MineEditUserInfoPresenter()
    /**
     * This is the maximum trimmed length. It feeds both the message shown under the field and the
     * over-limit check on save.
     */
    var mContentMaxLength = 12
    @JvmField
    @Autowired(name = "mine_edit_persinoal_info_nick")
    var mEditNick = false
    @JvmField
    @Autowired(name = "MINE_EDIT_PERSINOAL_INFO_CONTENT")
    var mEditContent: String = ""

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_edit_persional_sign_nickname
    }

    override fun init(savedInstanceState: Bundle?) {
        // This must run first, because initView and initData read the injected mEditNick and
        // mEditContent.
        ARouter.getInstance().inject(this)
        mPresenter.attachView(this)
        initView()
        initData()
        initListener()
        // Runs once at the start so the counter and Save state match the prefilled text before any
        // edit.
        updateLimit()
    }

    private fun initData() {
        mine_et_edit_persional_sign_nick_content.setText(mEditContent)
    }

    private fun initView() {
        mine_tv_edit_persional_sign_nick_title.setCenterTitle(getString(if (mEditNick) R.string.mine_edit_personal_info_nick_title else R.string.mine_edit_personal_info_sign_title))
        mine_tv_edit_persional_sign_nick_title.setRightTitle(getString(R.string.common_save))
        val colorStateList =
            mine_tv_edit_persional_sign_nick_title.resources.getColorStateList(R.color.mine_color_title_right_text)
        mine_tv_edit_persional_sign_nick_title.rightTextView.setTextColor(colorStateList)

        val titleAction = object : TitleAction() {
            override fun onRightClick(view: View) {
                super.onRightClick(view)
                saveOperate()
            }

            override fun onBackClick(view: View) {
                super.onBackClick(view)
                finish()
            }
        }
        mine_tv_edit_persional_sign_nick_title.setAction(titleAction)
        mine_et_edit_persional_sign_nick_content.setHint(getString(if (mEditNick) R.string.mine_edit_personal_info_nick_hint else R.string.mine_edit_personal_info_sign_hint))
        mine_et_edit_persional_sign_nick_content_msg.text = getString(
            R.string.mine_edit_personal_info_msg,
            getString(if (mEditNick) R.string.mine_edit_personal_info_nickename else R.string.mine_edit_personal_info_sign),
            mContentMaxLength.toString()
        )
    }

    /**
     * Counts characters after stripping anything at or below a space from both ends. The first
     * phase advances startIndex to the first visible character, and the second pulls endIndex back
     * to the last one. For example, "  ab " gives start 2 and end 3, so the length is 2. Empty or
     * all-blank text leaves start past end and yields 0.
     */
    private fun getContentLength(): Int {
        val content = mine_et_edit_persional_sign_nick_content.text.toString()
        var startIndex = 0
        var endIndex = content.length - 1
        var firstVisible = false //  是否找到第一个不是空格的字符
        while (startIndex <= endIndex) {
            val c = content[if (!firstVisible) startIndex else endIndex]
            if (c <= ' ') {
                if (!firstVisible) {
                    startIndex++
                } else {
                    endIndex--
                }
            } else {
                if (!firstVisible) {
                    firstVisible = true
                } else {
                    break
                }
            }
        }

        return content.subSequence(startIndex, endIndex + 1).toString().length
    }


    private fun initListener() {
        mine_et_edit_persional_sign_nick_content.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    updateLimit()
                }
            }
        )
    }

    fun updateLimit() {
        val length = getContentLength()
        mine_et_edit_persional_sign_nick_content_limit.text =
            String.format("%d / $mContentMaxLength", length)

        // Once the length falls below the maximum, this re-enables the counter and message views
        // that saveOperate disables after an over-limit attempt.
        if (length < mContentMaxLength) {
            mine_et_edit_persional_sign_nick_content_limit.isEnabled = true
            mine_et_edit_persional_sign_nick_content_msg.isEnabled = true
        }
        val content = mine_et_edit_persional_sign_nick_content.text.toString().trim()
        // Save stays disabled when the trimmed text is blank or equals mEditContent. mEditContent
        // is compared as passed in, without trimming.
        mine_tv_edit_persional_sign_nick_title.rightTextView.isEnabled =
            !(TextUtils.isEmpty(content) || content == mEditContent)
    }


    private fun saveOperate() {
        // Over the limit, nothing is sent: the counter and message views are disabled and a toast
        // is shown. A length exactly equal to the maximum passes.
        if (getContentLength() > mContentMaxLength) {
            mine_et_edit_persional_sign_nick_content_limit.isEnabled = false
            mine_et_edit_persional_sign_nick_content_msg.isEnabled = false
            ToastUtils.show(getString(R.string.mine_edit_personal_info_limit_out))
        } else {
            if (mEditNick) mPresenter.updateNickname(
                mine_et_edit_persional_sign_nick_content.text.toString().trim(),
                this
            )
            else mPresenter.updateSign(mine_et_edit_persional_sign_nick_content.text.toString().trim(), this)
        }
    }

    override fun operateSuccess(code: Int) {
        remain(code)
        EventBus.getDefault().post(UserInfoUpdateEvent())
        finish()
    }

    /**
     * Only code 1 (nickname) and code 4 (signature) show a reminder toast. Any other code shows
     * nothing before the event is posted and the activity finishes.
     */
    fun remain(code: Int) {
        when (code) {
            1 -> {
                toast(
                    getString(
                        R.string.mine_edit_personal_info_remind,
                        getString(R.string.mine_edit_personal_info_nickename)
                    )
                )


            }
            4 -> {
                toast(
                    getString(
                        R.string.mine_edit_personal_info_remind,
                        getString(R.string.mine_edit_personal_info_sign)
                    )
                )

            }
        }
    }


    override fun operateFail(msg: String?) {
        toast(msg)
    }

    override fun toast(msg: String?) {
        getToastHelper().showToast(msg)
    }
}
