/*
 * Shows a bottom comment sheet for a forum post, reached through the "/forum/post_comment" route.
 * When the type is "1" it posts a top-level comment with up to three images; for any other type it
 * posts a reply. On start it binds views, injects route arguments, restores a draft saved for that
 * type, and moves the input area above the soft keyboard on each global layout pass. The emoji
 * panel and the keyboard take turns through showEmoji and showKeyboard. Text and image paths are
 * saved as a JSON draft when the user leaves, and the draft is reset once the presenter reports a
 * result.
 */
package com.mobile.forummodule.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.PicturePathUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.getKeyboardHeight
import com.mobile.basemodule.utils.hideKeyboardDelayed
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.showKeyboardDelayed
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.widget.LengthLimitFilter
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumCommentEmojiAdapter
import com.mobile.forummodule.adapter.ForumCommentImageAdapter
import com.mobile.forummodule.contract.ForumCommentContract
import com.mobile.forummodule.databinding.ForumActivityPostCommentBinding
import com.mobile.forummodule.entity.ForumPostCommentResult
import com.mobile.forummodule.presenter.ForumCommentPresenter
import alert.DialogDismisser
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus
import java.io.File
import kotlin.math.min

@Route(path = "/forum/post_comment")
class ForumPostCommentActivity : BaseActivity(), ForumCommentContract.View {

    /**
     * Null until init binds the content view, so every view access goes through safe calls.
     */
    var binding: ForumActivityPostCommentBinding? = null

    /**
     * "1" selects the top-level comment path: it shows the image button, picks the length limit
     * and calls postComment. Any other value, including null, takes the reply path.
     */
    @Autowired(name = "type")
    @JvmField
    var mPostType: String? = null

    /**
     * Sent only with replies, as an empty string when absent.
     */
    @Autowired(name = "extra")
    @JvmField
    var mExtraId: String? = null

    /**
     * Sent as the first argument to both presenter calls, as an empty string when absent.
     */
    @Autowired(name = "id")
    @JvmField
    var mId: String? = null

    @Autowired(name = "data")
    @JvmField
    var mHint: String? = null

    private var mKeyboardHeight = 0
    /**
     * Height seen on the previous layout pass. The listener acts only when the height changes, so
     * repeated layouts at the same height do nothing.
     */
    private var mPreviousKeyboardHeight = 0
    /**
     * Stays 0 until the keyboard is first detected. After that it is 100 ms, so later layout
     * passes measure the keyboard after a delay.
     */
    private var mLayoutDelay = 0

    private var mAnim: ValueAnimator? = null

    /**
     * Holds the selected image file paths. The same list is saved in drafts and sent with
     * postComment.
     */
    private val mImgAdapter = ForumCommentImageAdapter()

    /**
     * Filled from platformList; a clicked item's text is inserted into the editor.
     */
    private val mAdapter = ForumCommentEmojiAdapter()

    /**
     * Created on the first post and bound to this activity as its view.
     */
    private val mPresenter : ForumCommentPresenter by lazy {
        ForumCommentPresenter().apply {
            init(this@ForumPostCommentActivity)
        }
    }

    /**
     * Transparent immersive bars that do not fit system windows, so the content draws behind them
     * and the keyboard offset is handled by margins.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().setBarDarkFont(false).setImmersionBartransparent(true).setFitsSystemWindows(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.forum_activity_post_comment
    }

    /**
     * Order matters: binding must exist before any view access, and inject must run before
     * mPostType and mHint are read.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = ForumActivityPostCommentBinding.bind(contentView)

        // 注入路由参数
        ARouter.getInstance().inject(this)

        binding?.forumIvPostCommentImg?.setVisibleReturn(mPostType == "1")

        binding?.forumEdtPostComment?.hint = mHint

        // The max length comes from connectTimeout for type "1" and from playBufferMs otherwise.
        binding?.forumEdtPostComment?.filters = arrayOf<InputFilter>(LengthLimitFilter(if(mPostType == "1") CommonConfigManager.getInstance().connectTimeout else CommonConfigManager.getInstance().playBufferMs,"",false))

        binding?.forumRvCommentImg?.adapter = mImgAdapter
        binding?.forumRvCommentEmoji?.adapter = mAdapter
        mAdapter.setNewData(CommonConfigManager.getInstance().platformList)

        // Listeners are registered before the draft text is set, so restoring non-empty text
        // triggers afterTextChanged and enables the post button.
        initListener()
        initKeyboard()

        try {
            // Drafts are keyed by post type, so comments and replies keep separate drafts. A
            // missing or invalid draft throws, and restoring is skipped.
            val saveJson = JSONObject(DaoMmkv.instance.getForumCommentDraft(mPostType ?: ""))
            binding?.forumEdtPostComment?.setText(saveJson.optString("content"))
            // Selecting all lets the next keystroke replace the restored text.
            binding?.forumEdtPostComment?.selectAll()

            // Throws if "img" is missing; by then the content has already been restored.
            val imgArr = saveJson.getJSONArray("img")
            val lens = imgArr.length()
            for (i in 0 until lens) {
                val path = imgArr[i].toString()
                // Only files that still exist are re-added. For example, three saved paths with
                // one file deleted show "2/3".
                if (File(path).exists()) {
                    mImgAdapter.addData(path)
                }
            }

            val imgCount = mImgAdapter.dataSize
            binding?.forumTvPostCommentImgCount?.text = "$imgCount/3"
            binding?.forumTvPostCommentImgCount?.setVisibleReturn(imgCount > 0)
        } catch (e: Exception) {

        }
    }

    private fun initKeyboard() {
        val rootView = findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            override fun onGlobalLayout() {
                // The first pass measures at once. Once mLayoutDelay is 100, each pass posts its
                // measurement 100 ms later.
                if (mLayoutDelay == 0)
                    init()
                else
                    rootView.postDelayed({ init() }, mLayoutDelay.toLong())
            }

            @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            private fun init() {
                val keyboardHeight = this@ForumPostCommentActivity.getKeyboardHeight()
                // Heights above 100 px count as a shown keyboard. For example, 0 → 800 pushes the
                // input area up by 800, and 800 → 0 drops the margin back to 0.
                if (mPreviousKeyboardHeight != keyboardHeight) {
                    // 键盘状态改变了
                    if (keyboardHeight > 100) {
                        // 显示键盘
                        mKeyboardHeight = keyboardHeight
                        mLayoutDelay = 100
                        // Passing false hides the emoji panel and resets the icon without asking
                        // for the keyboard again.
                        showKeyboard(false)

                        val layoutParams =
                            binding?.forumLayoutPostComment?.layoutParams as? ViewGroup.MarginLayoutParams
                        var bottomMargin = layoutParams?.bottomMargin ?: 0

                        anim(
                            bottomMargin,
                            keyboardHeight
                        )
                    } else {
                        // 隐藏键盘
                        var bottomMargin = (binding?.forumLayoutPostComment?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                        anim(
                            bottomMargin,
                            0
                        )
                        (binding?.forumLayoutPostComment?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                            0
                    }
                }
                // Recorded on every pass, so the next pass compares against the latest height.
                mPreviousKeyboardHeight = keyboardHeight
            }
        })

    }

    // 直接设置输入区域的底部外边距，使其位于键盘之上
    private fun anim(from: Int, to: Int) {
        // Assigns the target margin directly and requests layout; from is not used.
        mAnim?.cancel()

        (binding?.forumLayoutPostComment?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
            to
        binding?.forumLayoutPostComment?.requestLayout()
    }

    private fun initListener() {

        // 点击了表情图标
        binding?.forumIvPostCommentEmoji?.setClickListener {

            // isShown is true only if the panel and all its ancestors are visible.
            if (binding?.forumLayoutCommentEmoji?.isShown == true) {
                // 当前是显示表情
                showKeyboard(true)
            } else {
                // 显示表情
                anim(
                    0,
                    0
                )
                // Posting defers the panel swap until after the margin reset has been queued for
                // layout.
                it.post {
                    showEmoji()
                }
            }
        }

        // 点击了图片图标
        binding?.forumIvPostCommentImg?.setClickListener {
            // At most three images: the album is asked for 3 minus the current count, and request
            // code 21 is matched in onActivityResult.
            if (mImgAdapter.dataSize < 3) {
                Navigator.getInstance().getCommonNavigator().openAlbum(
                    this@ForumPostCommentActivity,
                    false,
                    3 - mImgAdapter.dataSize,
                    requestCode = 21,
                    mimeType = 1
                )
            }
        }

        // 点击了发表按钮
        binding?.forumTvPostComment?.setClickListener {
            val editStr  = binding?.forumEdtPostComment?.text.toString()

            // Type "1" sends text plus images; other types send a text-only reply.
            if (mPostType == "1") { // 类型：普通评论
                postComment(editStr)
            } else {
                postCommentReply(editStr)
            }
        }

        // 点击了删除按钮
        binding?.forumIvDeleteComment?.setClickListener {
            // Dispatches a down/up backspace pair, so the editor deletes at the cursor or
            // selection exactly as the delete key would.
            binding?.forumEdtPostComment?.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            binding?.forumEdtPostComment?.onKeyUp(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        }

        // Tapping the backdrop saves the draft before closing.
        binding?.bg?.setClickListener {
            saveDraft()
            finish()
        }

        // 监听字符变化
        binding?.forumEdtPostComment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Empty text disables the post button and dims it to 0.5 alpha; any text re-enables it
            // at full opacity.
            override fun afterTextChanged(s: Editable?) {
                var keep = (s?.length ?: 0) > 0
                binding?.forumTvPostComment?.isEnabled = keep
                binding?.forumTvPostComment?.alpha = if (keep) 1.0f else 0.5f
            }

        })

        // The scroll container's height follows the editor's height, capped at 120 dp. For
        // example, a 200 dp editor yields a 120 dp container.
        binding?.forumEdtPostComment?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            binding?.forumSvPostComment?.layoutParams?.height =
                min((bottom - top), dpIntToPx(120))
        }

        // Removing an image updates the counter and hides it once the count reaches 0.
        mImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.forum_iv_comment_del_img) {
                mImgAdapter.remove(position)
                val imgCount = mImgAdapter.dataSize
                binding?.forumTvPostCommentImgCount?.text = "$imgCount/3"

                binding?.forumTvPostCommentImgCount?.setVisibleReturn(imgCount > 0)
            }
        }

        // Replaces the current selection with the emoji. With no selection, start equals end, so
        // the emoji is inserted at the cursor.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val emoji = mAdapter.data[position]

            val index = binding?.forumEdtPostComment?.selectionStart ?: 0
            val editIndex =index
            var beginPosition = editIndex
            val endPosition = binding?.forumEdtPostComment?.selectionEnd ?: 0

            var spanStr = SpannableStringBuilder()
            spanStr.append(emoji)
            // The emoji item itself is attached as a span over the inserted text.
            spanStr.setSpan(emoji, 0, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding?.forumEdtPostComment?.editableText?.replace(beginPosition, endPosition, spanStr)
        }
    }

    /**
     * Writes {"content": text, "img": [paths]}, using the same keys init reads back.
     */
    private fun saveDraft() {
        try {
            var jsonObject = JSONObject()
            jsonObject.put("content", binding?.forumEdtPostComment?.text.toString())

            val jsonArray = JSONArray()
            mImgAdapter.data.forEach {
                jsonArray.put(it)
            }

            jsonObject.put("img", jsonArray)

            DaoMmkv.instance.setForumCommentDraft(mPostType ?: "", jsonObject.toString())
        }catch (e: Exception) {}
    }

    private fun clearDraft() {
        // Writes empty content and an empty image array, so the next init restores nothing and
        // keeps the counter hidden.
        DaoMmkv.instance.setForumCommentDraft(mPostType ?: "", "{\"content\":\"\",\"img\":[]}")
    }

    private fun showEmoji() {
        binding?.forumLayoutCommentEmoji?.setVisibleReturn(true)
        // Shows the panel before hiding the keyboard, then swaps the icon so the next tap brings
        // the keyboard back.
        binding?.forumEdtPostComment?.hideKeyboardDelayed()
        binding?.forumIvPostCommentEmoji?.setImageResource(R.drawable.are_ic_keyboard_enable)
    }

    private fun showKeyboard(showKeyboard: Boolean) {
        binding?.forumLayoutCommentEmoji?.setVisibleReturn(false)
        if (showKeyboard)
            binding?.forumEdtPostComment?.showKeyboardDelayed()
        binding?.forumIvPostCommentEmoji?.setImageResource(R.drawable.are_ic_emoji_enble)
    }

    /**
     * Hides the backdrop and input area before the activity finishes.
     */
    override fun finish() {
        binding?.bg?.setVisibleReturn(false)
        binding?.forumLayoutPostComment?.setVisibleReturn(false)
        super.finish()
    }

    override fun onStop() {
        mAnim?.cancel()
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 从相册选择图片返回
        if (resultCode == Activity.RESULT_OK && requestCode == 21) {
            // Picked paths are appended to the existing ones, and the counter is then shown
            // regardless of count.
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            for (media in selectList) {
                val path = PicturePathUtil.getPath(media)
                mImgAdapter.addData(path)
            }
            binding?.forumTvPostCommentImgCount?.text = "${mImgAdapter.dataSize}/3"
            binding?.forumTvPostCommentImgCount?.setVisibleReturn(true)
        }
    }

    private fun postComment(commentStr: String) {
        // Copies the adapter's paths into a fresh list for the presenter.
        mPresenter.postComment(mId ?: "", commentStr, ArrayList<String>().apply {
            mImgAdapter.data.forEach { add(it) }
        })
    }

    private fun postCommentReply(replyStr: String) {
        mPresenter.postCommentReply(mId ?: "", mExtraId ?: "", replyStr)
    }
    /**
     * Back saves the draft just as a backdrop tap does.
     */
    override fun onBackPressed() {
        saveDraft()
        super.onBackPressed()
    }

    // 评论成功了
    override fun onPostCommentResult(result: ForumPostCommentResult) {
        super.onPostCommentResult(result)
        // A null comment shows the "needs check" toast. Otherwise the comment is posted on the
        // EventBus for listeners. Either way the draft is cleared and the sheet closes.
        if (result.comment == null) {
            ToastHelper.show(R.string.forum_post_comment_need_check)
        } else {
            EventBus.getDefault().post(result.comment)
            ToastHelper.show(R.string.forum_post_push_success)
        }
        clearDraft()
        finish()
    }

    // 评论成功了 - 评论的回复
    override fun onPostCommentReplyResult(result: ForumPostCommentResult) {
        super.onPostCommentReplyResult(result)
        // Same handling as for top-level comments: toast, optional EventBus post, then clear the
        // draft and finish.
        if (result.comment == null) {
            ToastHelper.show(R.string.forum_post_comment_need_check)
        } else {
            EventBus.getDefault().post(result.comment)
            ToastHelper.show(R.string.forum_post_push_success)
        }

        clearDraft()
        finish()
    }

    override fun onPostCommentError(code: Int, msg: String, data: String?) {
        // Only code 400 is handled here; other codes leave the screen unchanged.
        if (code == 400) {
            // A single-button dialog that cannot be cancelled and shows the server message.
            val dialog = CommonAlertDialog(this)
            dialog.setCancelable(false)
            dialog.setSingle(true)
            dialog.setRightText(getString(R.string.forum_post_push_hello_action))
            dialog.setMessage(msg)
            dialog.setOnAlertListener(object : DialogDismisser() {
            })
            dialog.show()

            // If data holds JSON with a "content" string, it replaces the editor text and is
            // selected. Otherwise the editor text stays as it was.
            var content: String? = null
            try {
                content = JSONObject(data ?: "").getString("content")
            }catch (e: Exception) {}

            content?.let {
                binding?.forumEdtPostComment?.setText(it)
                binding?.forumEdtPostComment?.selectAll()
            }
        }
    }

}
