/*
 * Screen for writing and publishing a game comment. In init, launch extras are injected, the
 * editor is prefilled with the passed comment and capped by a length filter, and the publish
 * button is enabled only while the editor has text. Publishing runs local content checks, then
 * posts through CommentApi. A reply with illegalContent opens a dialog that replaces the text.
 * Otherwise the saved draft is deleted and the new comment is returned as the result. Leaving with
 * text offers to save a draft to the local database, keyed by game id and user id.
 */
package com.mobile.commentmodule.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.hideKeyboardDelayed
import com.mobile.basemodule.utils.toSafeInt
import com.mobile.basemodule.utils.setTextWithCursor
import com.mobile.basemodule.utils.showKeyboardDelayed
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commentmodule.R
import com.mobile.commentmodule.databinding.ActivityCommentPublishBinding
import com.mobile.commonmodule.entity.CommentDrafts
import com.mobile.commonmodule.model.AppDataBase
import com.mobile.commonmodule.model.CommentDraftsDao
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.widget.LengthLimitFilter
import comment.api.CommentApi
import comment.model.CommentPostResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Description:点评发布
 */
@Route(path = "/comment/publish")
class CommentPublishActivity : BaseActivity() {
    /**
     * 本应用可见游戏id
     */
    @Autowired(name = "game_item_id")
    @JvmField
    var gameId: String? = null

    /**
     * 点评内容
     */
    @Autowired(name = "extra")
    @JvmField
    var comment: String? = null

    @Autowired(name = "action")
    @JvmField
    var inIntroduce = false

    /**
     * Sent unchanged as the second argument of addComment. It stays 1 when the "from" extra is
     * absent.
     */
    @Autowired(name = "from")
    @JvmField
    var from = 1

    /**
     * Set in init and cleared in onDestroy. Every use is a safe call, so UI calls after
     * destruction do nothing.
     */
    var binding: ActivityCommentPublishBinding? = null

    /**
     * Created on first use only, which happens when a draft is saved or deleted. It uses the
     * application context rather than this activity.
     */
    private val commentDraftsDao: CommentDraftsDao by lazy {
        AppDataBase.getInstance(ServiceRegistry.mAppService.applicationContext).getCommentDraftsDao()
    }

    /**
     * Built with a limit of 500 and the "more than" message string. It is installed only after the
     * prefill text is set.
     */
    private val mLengthLimitFilter by lazy {
        LengthLimitFilter(500, getString(R.string.comment_publish_comment_check_more_than), false)
    }

    /**
     * The text is trimmed, so whitespace-only input counts as empty for the back check and fails
     * the length check.
     */
    private val commentContent: String
        get() = binding?.edtCommentPublish?.text.toString().trim()

    /**
     * 命中敏感词
     */
    private fun illegalContentReplace(illegalContent: String) {
        // Replaces the editor content with the server-supplied text.
        binding?.edtCommentPublish?.setTextWithCursor(illegalContent)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The binding must exist and the extras must be injected before initUI, because initUI
        // reads comment to prefill the editor.
        binding = ActivityCommentPublishBinding.bind(contentView)
        ARouter.getInstance().inject(this)
        initUI()
    }

    private fun initUI() {
        binding?.titleCommentPublish?.let {
            it.getRightTextView().apply {
                //背景
                setBackgroundResource(R.drawable.common_bg_action_alpha_13)
                //字体
                paint.isFakeBoldText = true //加粗

                // The padding values are given in dp and converted to pixels.
                setPadding(8.dpIntToPx(), 5.dpIntToPx(), 8.dpIntToPx(), 5.dpIntToPx())

                //alpha
                alpha = 0.4f
                // The button starts disabled. The watcher below is registered before the prefill,
                // so a non-empty passed comment enables the button straight away.
                isEnabled = false
            }
            //主标题
            it.setCenterTitle(it.context.getString(R.string.comment_publish_title))
            it.setCenterTitleBold(true)
            //右标题
            it.setRightTitle(it.context.getString(R.string.comment_publish))
            it.setRightTitleColor(gColor(R.color.app_color_white))
            it.setRightTitleSize(13f)
            //设置状态监听
            it.setAction(object : TitleActionListener {
                //右标题点击
                override fun onRightTitleAction(view: View) {
                    publish()
                }

                //左图标点击
                override fun onLeftIconAction(view: View) {
                    onBackPressed()
                }
            })
        }
        binding?.edtCommentPublish?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.titleCommentPublish?.getRightTextView()?.apply {
                    // The condition is true for null or empty text. So "" gives alpha 0.5 and a
                    // disabled button, while "a" gives 1f and an enabled one. It checks the raw
                    // text, so spaces alone enable the button even though publish trims them.
                    alpha = if (s?.isEmpty() != false) 0.5f else 1f
                    isEnabled = !(s?.isEmpty() != false)
                }
            }
        })
        binding?.edtCommentPublish?.setTextWithCursor(comment)
        // Filters are assigned after setTextWithCursor, so the prefilled comment is not passed
        // through this filter.
        binding?.edtCommentPublish?.filters = arrayOf<InputFilter>(mLengthLimitFilter)
        binding?.edtCommentPublish?.showKeyboardDelayed()
    }

    /**
     * 点击发布按钮，发布评论
     */
    private fun publish() {
        // The keyboard is hidden before validation, so it closes even when a check fails.
        binding?.edtCommentPublish?.hideKeyboardDelayed()
        val commentContent = commentContent
        //检查1
        val check1Result = when {
            // The checks run in order and the first match wins, so at most one toast appears. A
            // trimmed text of 5 characters such as "hello" fails here, while 6 characters passes
            // this check.
            commentContent.length <= 5 -> {
                toast(getString(R.string.comment_reply_comment_send_check_little))
                false
            }

            StringFormatUtils.hasRepeatedChars(commentContent, 50) -> {
                toast(getString(R.string.comment_reply_comment_send_check_ditto))
                false
            }

            StringFormatUtils.isDigitsOnly(commentContent) || StringFormatUtils.isSymbolsOnly(commentContent) -> {
                toast(getString(R.string.comment_reply_comment_send_check_serious))
                false
            }

            // A text that is alphabetic or contains no Chinese character is rejected. For example,
            // "good game!!" fails here, so accepted text must include Chinese.
            StringFormatUtils.isAlphabetic(commentContent) || !StringFormatUtils.containsChinese(commentContent) -> {
                toast(getString(R.string.comment_reply_comment_send_check_chinese))
                false
            }

            else -> true
        }
        //通过检查后，执行网络请求
        if (check1Result) {
            //发布点评
            CommentApi.getService().addComment(gameId.toSafeInt(), from, commentContent)
                .compose(RxUtil.rxSchedulerHelper(true))
                .subscribe(object : ResponseObserver<CommentPostResult>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(response: CommentPostResult) {
                        // With illegalContent present, the screen stays open and only the dialog
                        // is shown. Otherwise the draft for this game and user is deleted in the
                        // background with errors ignored, and the activity returns RESULT_OK.
                        if (!TextUtils.isEmpty(response.illegalContent)) {
                            //命中敏感词弹窗
                            showIllegalContentDialog(response.illegalContent!!)
                        } else {
                            //发布评论成功Toast
                            ToastHelper.showSuccessToast(getString(R.string.comment_publish_toast_success))
                            //删除草稿数据
                            commentDraftsDao.deleteDraft(gameId ?: "", ZennoRioUtils.getUid()).subscribeOn(Schedulers.io()).subscribe({}, {})
                            //返回数据
                            setResult(Activity.RESULT_OK, Intent().apply {
                                // The new comment goes back to the caller under the "param" key.
                                putExtra("param", response.mineComment)
                            })
                            finish()
                        }
                    }
                })
        }
    }


    //---------------------------------------------点评草稿相关-----------------------------------------------
    /**
     * 保存草稿
     */
    @SuppressLint("CheckResult")
    private fun saveCommentContent() {
        // Stores the game id (empty when null), the trimmed text, the current time in milliseconds
        // and the user id. On success it returns RESULT_OK with "action" set to true and closes.
        // On failure it only dismisses the loading indicator, so the user stays on the screen.
        showLoading()
        commentDraftsDao.insert(CommentDrafts(gameId ?: "", commentContent, System.currentTimeMillis(), ZennoRioUtils.getUid()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoading()
                    setResult(Activity.RESULT_OK, Intent().apply { putExtra("action", true) })
                    finish()
                }, {
                    dismissLoading()
                })
    }

    /**
     * 敏感词提示弹窗
     */
    private fun showIllegalContentDialog(illegalContent: String) {
        // Single-button dialog. Its right button swaps the editor text for illegalContent and
        // leaves the user editing.
        AlertPopFactory.showPopup(this, AlertPopFactory.Builder().setSingle(true).setContentString(getString(R.string.comment_publish_dialog_illegal_post))
                .setRightString(getString(R.string.comment_publish_dialog_illegal_post_edit)).setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        illegalContentReplace(illegalContent)
                    }
                }))
    }

    //---------------------------------------------生命周期-----------------------------------------------
    override fun onBackPressed() {
        // With empty trimmed text the screen closes at once. Otherwise the left ("exit") button
        // saves a draft, and the right ("continue") button only closes the dialog.
        if (commentContent.isNotEmpty()) {
            AlertPopFactory.showPopup(this, AlertPopFactory.Builder().setContentString(getString(R.string.comment_dialog_publish_give_up))
                    .setRightString(getString(R.string.comment_dialog_publish_continue)).setLeftString(getString(R.string.comment_dialog_publish_exit))
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onLeft(pop: BasePopupView) {
                            super.onLeft(pop)
                            binding?.edtCommentPublish?.hideKeyboardDelayed()
                            // The content is read again at tap time, so text cleared meanwhile
                            // closes the screen without saving an empty draft.
                            if (commentContent.isEmpty()) {
                                finish()
                            } else {
                                saveCommentContent()
                            }
                        }
                    }))
        } else finish()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_comment_publish
    }

    override fun finish() {
        // The keyboard is hidden after super.finish on every close path, including publish and the
        // draft save.
        super.finish()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view binding so later safe calls on it do nothing.
        binding = null
    }
}
