/*
 * Shows the real-name verification screen, which the router opens with three injected extras. init
 * wires the views, then asks MineRealNamePresenter for the screen's text and status.
 * getTextSuccess picks one of three layouts from isNonage: completed, under review, or the input
 * form. mIsEdit forces the input form. The two EditTexts enable the action button, and a tap sends
 * the trimmed input to certifyRealName. onCertifySuccess then routes onward. isShowQuitDialog
 * decides whether back and the title's left icon ask for confirmation or finish at once; each
 * layout method sets it.
 */
package com.mobile.minemodule.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.delegate.RichTextDelegate
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineRealNameContract
import com.mobile.minemodule.entity.MineRealNameEntity
import com.mobile.minemodule.entity.MineRealNameResultEntity
import com.mobile.minemodule.entity.MineRealNameTextEntity
import com.mobile.minemodule.entity.MineRealNameUserInfoEntity
import com.mobile.minemodule.presenter.MineRealNamePresenter
import ad.listener.SimpleTextWatcher
import kotlin.jvm.JvmField

@Route(path = "/mine/realname")
class MineRealNameActivity : BaseActivity(), MineRealNameContract.View {
    private lateinit var mBottomMsg: RadiusTextView
    private lateinit var mEmptyView: EmptyView
    private lateinit var mEtIdenty: EditText
    private lateinit var mEtName: EditText
    private lateinit var mFinishName: TextView
    private lateinit var mGroupFinish: Group
    private lateinit var mGroupUnfinish: Group
    private lateinit var mIdentyCode: TextView
    private lateinit var mIvLoading: ImageView
    private lateinit var mTitleView: TitleView
    private lateinit var mTvAction: TextView
    private lateinit var mTvEditNumMsg: RadiusTextView
    private lateinit var mTvMiddleMsg: TextView
    private lateinit var mTvRemind: TextView
    private lateinit var mTvTopMsg: TextView
    private lateinit var mTvVisible: TextView
    private lateinit var mTvWrong: TextView
    /**
     * Filled by ARouter.inject in init from the "mine_anti_addicted_open" extra; it stays -1 when
     * the extra is absent and is passed unchanged to certifyRealName.
     */
    @JvmField
    @Autowired(name = "mine_anti_addicted_open")
    var mAntiAddictedOpen: Int = -1
    /**
     * When true, getTextSuccess always shows the input form whatever the status, and setUnFinishUI
     * turns off the quit confirmation.
     */
    @JvmField
    @Autowired(name = "mine_real_name_is_edit")
    var mIsEdit: Boolean = false
    /**
     * Only forwarded as the "mine_real_name_is_setting" extra on every screen this activity
     * navigates to.
     */
    @JvmField
    @Autowired(name = "mine_real_name_is_setting")
    var mIsSetting: Boolean = false
    /**
     * Must be bound with init(this) before any request, which initData does before the first
     * getRealNameText.
     */
    var mRealNamePresenter = MineRealNamePresenter()
    /**
     * Starts true so an early back press asks for confirmation; setFinishUI and setLoadingUI clear
     * it, and setUnFinishUI sets it to !mIsEdit.
     */
    private var isShowQuitDialog = true
    /**
     * Created on first use, by setUnFinishUI when it renders rich text or else by onDestroy when
     * it clears.
     */
    private val mRichDelegate: RichTextDelegate by lazy {
        RichTextDelegate(this@MineRealNameActivity)
    }

    /**
     * Every lateinit view is assigned here, so this must run before any other method reads them;
     * otherwise an UninitializedPropertyAccessException is thrown.
     */
    private fun findViews() {
        mTitleView = findViewById(R.id.mine_tv_real_name_title)
        mEmptyView = findViewById(R.id.game_ev_real_name_empty)
        mEtIdenty = findViewById(R.id.mine_et_real_name_identy)
        mEtName = findViewById(R.id.mine_et_real_name_name)
        mGroupFinish = findViewById(R.id.mine_g_real_name_finish)
        mGroupUnfinish = findViewById(R.id.mine_g_real_name_unfinish)
        mTvTopMsg = findViewById(R.id.mine_tv_real_name_top_msg)
        mTvMiddleMsg = findViewById(R.id.mine_tv_real_name_middle_msg)
        mBottomMsg = findViewById(R.id.mine_v_real_name_bottom_msg)
        mIdentyCode = findViewById(R.id.mine_et_real_name_identy_code)
        mFinishName = findViewById(R.id.mine_et_real_name_finish_name)
        mIvLoading = findViewById(R.id.mine_iv_finish_loading)
        mTvRemind = findViewById(R.id.mine_tv_finish_remind)
        mTvVisible = findViewById(R.id.mine_tv_finish_visible)
        mTvEditNumMsg = findViewById(R.id.mine_tv_real_name_edit_num_msg)
        mTvWrong = findViewById(R.id.mine_tv_real_name_wrong)
        mTvAction = findViewById(R.id.mine_tv_real_name_action)
    }

    private fun initData() {
        mEtIdenty.setSingleLine()
        mEtName.setSingleLine()
        mRealNamePresenter.init(this)
        // The reply comes back through getTextSuccess, getTextFail or getTextError.
        mRealNamePresenter.getRealNameText(this)
    }

    private fun initListener() {
        mTitleView.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                quitActivity()
            }
        })
        // Both watchers re-run updateBtnStyle on every edit, so the button state always matches
        // the current contents of both fields.
        mEtIdenty.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateBtnStyle()
            }
        })
        mEtName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateBtnStyle()
            }
        })
        // The name and ID are trimmed, matching the checks in updateBtnStyle; the outcome arrives
        // in onCertifySuccess or onCertifyCodeFail.
        mTvAction.setOnClickListener {
            mRealNamePresenter.certifyRealName(mEtName.text.toString().trim(), mEtIdenty.text.toString().trim(), mAntiAddictedOpen, this@MineRealNameActivity)
        }
    }

    private fun initView() {
        // Runs before the listeners are attached, so the button starts disabled while both fields
        // are empty.
        updateBtnStyle()
    }

    private fun quitActivity() {
        if (isShowQuitDialog) {
            showQuitDialog()
        } else {
            finish()
        }
    }

    /**
     * 获取文案失败
     */
    private fun requestFail() {
        // Turns the empty view into a bad-network state with a retry button. Each retry shows
        // loading and repeats the text request, with no retry limit.
        mEmptyView.setVisibleReturn(true)
        mEmptyView.setBadNetStyle(null, StringUtils.getString(R.string.game_index_bad_request_warn))
        mEmptyView.setRetryCallback(object : EmptyView.RetryCallback() {
            override fun retryClick() {
                super.retryClick()
                mEmptyView.setLoading()
                mRealNamePresenter.getRealNameText(this@MineRealNameActivity)
            }
        })
    }

    /**
     * 设置已完成的布局
     */
    private fun setFinishUI(userInfo: MineRealNameUserInfoEntity?, textInfo: MineRealNameTextEntity?) {
        // Once the completed layout is shown, back and the title icon finish directly, with no
        // dialog.
        isShowQuitDialog = false
        mIdentyCode.text = userInfo?.idCard
        mFinishName.text = userInfo?.realName
        mIvLoading.setImageResource(R.mipmap.mine_bind_yw_success)
        mTvRemind.text = getString(R.string.mine_real_name_success)
        mTvVisible.text = getString(R.string.mine_real_name_success_visible)
        // Uses the mTvEditNumMsg view for the reminder; when the reminder is null or empty the
        // view is removed with GONE.
        if (!TextUtils.isEmpty(textInfo?.reminder)) {
            mTvEditNumMsg.visibility = View.VISIBLE
            mTvEditNumMsg.text = textInfo?.reminder
        } else {
            mTvEditNumMsg.visibility = View.GONE
        }
        // Compared as a string: only exactly "1" hides the correction link, and null or any other
        // value shows it.
        if (userInfo?.certificationNum == "1") {
            mTvWrong.visibility = View.GONE
        } else {
            mTvWrong.visibility = View.VISIBLE
            // Builds plain text followed by a clickable, colored span in one TextView;
            // setClickSpan is what makes the span respond to taps.
            SpanUtils.with(mTvWrong)
                .append(getString(R.string.mine_real_name_wrong))
                .append(getString(R.string.mine_real_name_apply_edit)).setForegroundColor(Color.parseColor("#4B75AC")).setBackgroundColor(Color.parseColor("#ffffff")).setClickSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Without a stored mobile number the span opens phone binding with type 1;
                        // otherwise it opens the real-name edit screen. Both carry mIsSetting.
                        if (TextUtils.isEmpty(ZennoRioUtils.getMobile())) {
                            ARouter.getInstance().build("/mine/bind_phone").withInt("mine_bind_phone_type", 1).withBoolean("mine_real_name_is_setting", mIsSetting).navigation()
                        } else {
                            ARouter.getInstance().build("/mine/realname_edit").withBoolean("mine_real_name_is_setting", mIsSetting).navigation()
                        }
                    }

                    // Overridden without calling super, so only the underline is removed and the
                    // span's foreground color set through SpanUtils stays.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }).create()
        }
    }

    /**
     * 设置loading布局
     */
    private fun setLoadingUI(userInfo: MineRealNameUserInfoEntity?) {
        // Shares the completed layout's views but swaps the texts and icon, and hides both the
        // correction link and the reminder.
        isShowQuitDialog = false
        mIdentyCode.text = userInfo?.idCard
        mFinishName.text = userInfo?.realName
        mTvRemind.text = getString(R.string.mine_real_name_wait)
        mTvVisible.text = getString(R.string.mine_real_name_examining)
        mTvWrong.visibility = View.GONE
        mTvEditNumMsg.visibility = View.GONE
        mIvLoading.setImageResource(R.mipmap.ic_mine_realname_loading)
    }

    /**
     * 设置未完成的布局
     */
    private fun setUnFinishUI(textInfo: MineRealNameTextEntity?, isNonage: Int?) {
        // For example, a normal visit (mIsEdit false) keeps the quit confirmation, while edit mode
        // turns it off.
        isShowQuitDialog = !mIsEdit
        if (!TextUtils.isEmpty(textInfo?.content)) {
            // The content is Base64-decoded before rendering; if decoding gives an empty result
            // the view keeps whatever text it already had.
            val contentTop = StringFormatUtils.base64Decode(textInfo?.content)
            if (!TextUtils.isEmpty(contentTop)) {
                mRichDelegate.renderRichTextClickable(contentTop, mTvTopMsg, false, ContextCompat.getColor(this, R.color.color_4B75AC), false, false, null)
            }
        }
        if (!TextUtils.isEmpty(textInfo?.notes)) {
            val middleMsg = StringFormatUtils.base64Decode(textInfo?.notes)
            if (!TextUtils.isEmpty(middleMsg)) {
                mRichDelegate.renderRichTextClickable(middleMsg, mTvMiddleMsg, false, ContextCompat.getColor(this, R.color.color_4B75AC), false, false, null)
            }
        }
        if (!TextUtils.isEmpty(textInfo?.reminder)) {
            // An empty reminder leaves the layout's own text in place; only the color below is
            // always applied.
            mBottomMsg.text = textInfo?.reminder
        }
        // Only isNonage 4 selects the second color; any other value, null included, gets the
        // first.
        if (isNonage != 4) {
            mBottomMsg.setTextColor(ContextCompat.getColor(this, R.color.color_ffaa16))
        } else {
            mBottomMsg.setTextColor(ContextCompat.getColor(this, R.color.color_ff4a52))
        }
    }

    private fun showQuitDialog() {
        // Tapping outside dismisses the dialog; only the left button calls finish.
        AlertPopFactory.showPopup(
            this, AlertPopFactory.Builder()
                .setOnTouchOutside(true)
                .setLeftString(getString(R.string.mine_real_name_quit))
                .setRightString(getString(R.string.mine_real_name_editing))
                .setContentString(getString(R.string.mine_real_name_quit_msg))
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onLeft(pop: BasePopupView) {
                        super.onLeft(pop)
                        finish()
                    }
                })
        )
    }

    private fun updateBtnStyle() {
        val idenity = mEtIdenty.text.toString().trim()
        val name = mEtName.text.toString().trim()
        // The length check alone already demands a non-empty ID. Example: a 15-character ID with
        // the name "A" enables the button, while 14 characters disables it.
        mTvAction.isEnabled = !TextUtils.isEmpty(idenity) && idenity.length >= 15 && !TextUtils.isEmpty(name)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_real_name
    }

    override fun getTextError(msg: String?) {
        super.getTextError(msg)
        // Calls super first, then shows the retry state, so error handling in the base class still
        // runs.
        requestFail()
    }

    override fun getTextFail(msg: String?) {
        // Shows the server message as a toast before switching to the retry state.
        toast(msg)
        requestFail()
    }

    override fun getTextSuccess(data: MineRealNameEntity?) {
        // Hides the loading or error overlay first, so whichever layout follows becomes visible.
        mEmptyView.setVisibleReturn(false)
        val isNonage = data?.isNonage
        val userInfo = data?.userInfo
        val mineRealNameTextEntity = data?.textInfo
        if (!mIsEdit) {
            //状态为0、1、2时视为认证完成，隐藏输入框
            val isSuccess = isNonage == 0 || isNonage == 1 || isNonage == 2
            mGroupFinish.visibility = if (isSuccess) View.VISIBLE else View.GONE
            mGroupUnfinish.visibility = if (isSuccess) View.GONE else View.VISIBLE
            if (isNonage == 0 || isNonage == 1) {
                setFinishUI(userInfo, mineRealNameTextEntity)
            } else if (isNonage == 2) {
                setLoadingUI(userInfo)
            } else {
                setUnFinishUI(mineRealNameTextEntity, isNonage)
            }
        } else {
            // In edit mode the status never picks a layout; it only sets the reminder color inside
            // setUnFinishUI.
            mGroupFinish.visibility = View.GONE
            mGroupUnfinish.visibility = View.VISIBLE
            setUnFinishUI(mineRealNameTextEntity, isNonage)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Injection must come first so the autowired extras are set before initData and the first
        // reply read them.
        ARouter.getInstance().inject(this)
        findViews()
        initView()
        initData()
        initListener()
        // Shows loading until the text request answers; success hides it and failure swaps it for
        // the retry state.
        mEmptyView.setLoading()
    }

    override fun onBackPressed() {
        // Sends the system back press through the same confirmation logic as the title's left
        // icon.
        quitActivity()
    }

    override fun onCertifyCodeFail(msg: String?) {
        super.onCertifyCodeFail(msg)
        toast(msg)
    }

    override fun onCertifySuccess(data: MineRealNameResultEntity?) {
        val status = data?.status
        // Status 0 opens the countdown screen; status 1 reopens this screen through the navigator.
        // Each then finishes this instance, and any other status, null included, only shows a
        // toast.
        if (status == 0) {
            ARouter.getInstance().build("/mine/realname_countdow").withBoolean("mine_real_name_is_setting", mIsSetting).navigation()
            finish()
        } else if (status == 1) {
            Navigator.getInstance().getMineNavigator().toRealName(mIsSetting)
            finish()
        } else {
            toast("认证失败")
        }
    }

    override fun onCheckCodeFail(s: String?) {
        super.onCheckCodeFail(s)
    }

    override fun onCheckCodeSuccess() {
        super.onCheckCodeSuccess()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, which creates the lazy delegate if it was never used.
        mRichDelegate.clearRichText()
    }

}
