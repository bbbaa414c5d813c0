/*
 * Screen that edits either the nickname or the signature, as chosen by the mEditNick extra,
 * starting from the text in mEditContent. init binds the layout, injects the extras, builds the
 * title bar and hint, fills the field, and then attaches a watcher so that every edit runs
 * updateLimit. updateLimit refreshes the length counter and enables Save only for a changed,
 * non-empty value. Save checks the length limit and hands the trimmed text to the presenter, which
 * reports back through operateSuccess or operateFail. On success the screen shows a toast, posts
 * UpdateSuccessEvent and closes.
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
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineEditUserInfoContract
import com.mobile.minemodule.databinding.MineActivityEditPersonalSignNicknameBinding
import com.mobile.minemodule.presenter.MineEditUserInfoPresenter
import app.model.UpdateSuccessEvent
import ad.listener.SimpleTextWatcher
import org.simple.eventbus.EventBus

@Route(path = "/mine/edit_persinoal_sign_nick")
class MineEditPersonalSignAndNick : BaseActivity(), MineEditUserInfoContract.View {
    var binding: MineActivityEditPersonalSignNicknameBinding? = null
    @JvmField
    @Autowired(name = "mine_edit_persinoal_info_nick")
    var mEditNick: Boolean = false

    var mPresenter: MineEditUserInfoPresenter = MineEditUserInfoPresenter()

    @JvmField
    @Autowired(name = "MINE_EDIT_PERSINOAL_INFO_CONTENT")
    var mEditContent: String = ""

    /**
     * One limit serves both modes: it is shown in the counter and in the message text, and
     * saveOperate enforces it.
     */
    var mContentMaxLength: Int = 12

    // Length of the input with leading and trailing control/space characters removed
    private fun getContentLength(): Int {
        binding?.mineEtEditPersionalSignNickContent?.text.toString().let {
            return it.trim { c -> c <= ' ' }.length
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_edit_personal_sign_nickname
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityEditPersonalSignNicknameBinding.bind(contentView)
        // Must run before initView and initData, which read mEditNick and mEditContent. Without it
        // the field defaults would show the signature title and an empty field.
        ARouter.getInstance().inject(this)
        mPresenter.init(this)
        initView()
        initData()
        initListener()
        // The watcher is attached after initData's setText, so that setText does not trigger
        // updateLimit and the first refresh has to be made here.
        updateLimit()
    }

    /**
     * Example: with an original content of "Tom", typing "Tom " gives the counter "3 / 12",
     * because surrounding spaces are not counted, and Save stays disabled because the trimmed text
     * equals the original.
     */
    fun updateLimit() {
        val length = getContentLength()
        binding?.mineEtEditPersionalSignNickContentLimit?.let {
            it.text = String.format("%d / $mContentMaxLength", Integer.valueOf(length))
        }
        // There is no else branch, so the limit views are disabled only by saveOperate and stay
        // disabled until the length is back within the limit.
        if (length <= mContentMaxLength) {
            binding?.mineEtEditPersionalSignNickContentLimit?.isEnabled = true
            binding?.mineEtEditPersionalSignNickContentMsg?.isEnabled = true
        }
        binding?.mineEtEditPersionalSignNickContent?.text.toString().trim().let {
            binding?.mineTvEditPersionalSignNickTitle?.getRightTextView()?.isEnabled =
                !TextUtils.isEmpty(it) && it != mEditContent
        }
    }

    private fun initListener() {
        binding?.mineEtEditPersionalSignNickContent?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateLimit()
            }
        })
    }

    private fun initData() {
        binding?.mineEtEditPersionalSignNickContent?.setText(mEditContent)
    }

    private fun initView() {
        binding?.mineTvEditPersionalSignNickTitle?.apply {
            setCenterTitle(if (mEditNick) getString(R.string.mine_edit_personal_info_nick_title) else getString(R.string.mine_edit_personal_info_sign_title))
            setRightTitle(getString(R.string.common_save))
            rightTextView.setTextColor(resources.getColorStateList(R.color.mine_color_title_right_text))
            setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    super.onLeftIconAction(view)
                    finish()
                }

                override fun onRightTitleAction(view: View) {
                    super.onRightTitleAction(view)
                    saveOperate()
                }
            })
        }

        binding?.mineEtEditPersionalSignNickContent?.textDirection = 3
        binding?.mineEtEditPersionalSignNickContent?.hint = (if (mEditNick) getString(R.string.mine_edit_personal_info_nick_hint) else getString(R.string.mine_edit_personal_info_sign_hint))
        binding?.mineEtEditPersionalSignNickContentMsg?.text = (getString(R.string.mine_edit_personal_info_msg, if (mEditNick) getString(R.string.mine_edit_personal_info_nickename) else getString(R.string.mine_edit_personal_info_sign), mContentMaxLength.toString() + ""))
    }

    private fun saveOperate() {
        // Surrounding spaces are not counted, so 13 characters after trimming are rejected here
        // with a toast and no request is sent.
        if (getContentLength() > mContentMaxLength) {
            binding?.mineEtEditPersionalSignNickContentLimit?.isEnabled = false
            binding?.mineEtEditPersionalSignNickContentMsg?.isEnabled = false
            ToastHelper.showText(getString(R.string.mine_edit_personal_info_limit_out))
        } else if (mEditNick) {
            // The trimmed text is sent, and the presenter answers through operateSuccess or
            // operateFail.
            mPresenter.editNickName(binding?.mineEtEditPersionalSignNickContent?.text.toString().trim(), this)
        } else {
            mPresenter.editSign(binding?.mineEtEditPersionalSignNickContent?.text.toString().trim(), this)
        }
    }

    override fun operateSuccess(type: Int) {
        remain(type)
        val event = UpdateSuccessEvent()
        EventBus.getDefault().post(event)
        finish()
    }

    override fun operateFail(s: String?) {
        toast(s)
    }

    /**
     * Type 1 shows a toast with the nickname label and type 4 with the signature label, while any
     * other type shows nothing.
     */
    fun remain(type: Int) {
        if (type == 1) {
            toast(getString(R.string.mine_edit_personal_info_remind, getString(R.string.mine_edit_personal_info_nickename)))
        } else if (type == 4) {
            toast(getString(R.string.mine_edit_personal_info_remind, getString(R.string.mine_edit_personal_info_sign)))
        }
    }
}
