/*
 * Runs the screen where a forum post is written or edited, for three post kinds: long text, video
 * and ask. Route arguments fill the annotated fields, and init() then binds the views, builds
 * them, wires the listeners and loads the data, restoring the caption, a top video and editor HTML
 * from the arguments and RuntimeDataStore. Picked media comes back through onActivityResult by
 * request code, goes into the rich-text editor or the top AddVideoView, and is uploaded through
 * ForumPushPresenter. The presenter reports back through the View callbacks (progress, success,
 * failure, upload id, transcoding), which send each result to the editor or the top video by the
 * isVideo, isHtmlContent and isCover flags. pushForum passes a chain of checks before it calls
 * push or update, and back presses can lead to saveDraft.
 */
package com.mobile.forummodule.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.chinalwb.are.VideoActionListener
import com.chinalwb.are.spans.AreImageSpan
import com.chinalwb.are.spans.AreVideoSpan
import com.chinalwb.are.spans.AreLinkSpan
import com.chinalwb.are.styles.toolbar.CustomAREToolbar
import com.luck.picture.lib.PicturePathUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.manager.NetworkChangedManager
import com.mobile.basemodule.manager.RuntimeDataStore
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.parseLong
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toJson
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.upload.UploadBlockUtil
import com.mobile.commonmodule.widget.LengthLimitFilter
import com.mobile.forummodule.R
import com.mobile.forummodule.contract.ForumPushContract
import com.mobile.forummodule.databinding.ActivityForumPushBinding
import com.mobile.forummodule.dialog.ForumCommonFactory
import com.mobile.forummodule.entity.ForumPostDetailAtagTextEntity
import com.mobile.forummodule.entity.ForumPostDetailImgEntity
import com.mobile.forummodule.entity.ForumPostDetailTextEntity
import com.mobile.forummodule.entity.ForumPostDetailVideoEntity
import com.mobile.forummodule.entity.ForumPushRespEntity
import com.mobile.forummodule.entity.SelectTagResultEntiy
import com.mobile.forummodule.presenter.ForumPushPresenter
import com.mobile.forummodule.utils.ForumPostContentParser
import com.mobile.forummodule.widget.AddVideoView
import ad.listener.SimpleTextWatcher

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

@Route(path = "/forum/push")
class ForumPushActivity : BaseActivity(), ForumPushContract.View {

    /**
     * Set in init() and cleared in onDestroy(); every access goes through ?. so calls made after
     * destroy do nothing.
     */
    var binding: ActivityForumPushBinding? = null

    /**
     * Caps both the top-video picker (one file per pick) and the number of video spans the editor
     * accepts in onVideoSelect.
     */
    val VIDEO_MAX = 1
    /**
     * Manager builds allow 100 images, others 9. It is read once at construction, handed to the
     * toolbar in iniData, and used to size the picker in onPicSelect.
     */
    var IMG_MAX = if (ServiceRegistry.mAppService.isManagerBuildType()) 100 else 9

    val TITLE_LENGTH_MAX = 50
    /**
     * Taken from the remote config's wordLimit. When the config, the field or the number parse is
     * missing, it falls back to 15 * 10000 = 150000. Being lazy, it is first evaluated by
     * pushForum or saveDraft.
     */
    val WORD_LIMIT: Long by lazy {
        CommonConfigManager.getInstance().config?.wordLimit?.toLongOrNull()
            ?: (15 * 10000)
    }
    /**
     * The configured videoSizeLimit is read as megabytes and turned into bytes, e.g. 50 gives 50 *
     * 1024 * 1024 = 52428800. Without a config value the limit is 200 MB = 209715200 bytes, which
     * addVideo passes to the picker.
     */
    val VIDEO_SIZE_LIMIT: Long by lazy {
        val limit = CommonConfigManager.getInstance().config?.videoSizeLimit
        if (limit != null) {
            limit.toLong() * 1024 * 1024
        } else {
            200 * 1024 * 1024
        }
    }

    /**
     * Forum id sent to getForumInfo, push and saveDraft.
     */
    @JvmField
    @Autowired(name = "code")
    var forumID: String = ""

    /**
     * Compared against TYPE_LONG, TYPE_VIDEO and TYPE_ASK throughout. A value matching none gets
     * an empty page title and the non-video layout.
     */
    @JvmField
    @Autowired(name = "type")
    var type: String = ""

    /**
     * Post id attached to every upload, push and draft. When the route gives none, iniData fills
     * it with an MD5 of the current time before any upload can start.
     */
    @JvmField
    @Autowired(name = "extra")
    var customPostID: String = ""

    /**
     * A non-empty id puts the screen in edit mode (see isUpdate). That switches push to update,
     * lifts the posting interval and changes the back-press dialog.
     */
    @JvmField
    @Autowired(name = "id")
    var tid: String = ""

    /**
     * Prefilled into the caption box by setData.
     */
    @JvmField
    @Autowired(name = "param")
    var title: String = ""

    /**
     * Key under which RuntimeDataStore holds the HTML that setData rebuilds into the editor. An
     * empty key skips the rebuild.
     */
    @JvmField
    @Autowired(name = "key")
    var htmlContentKey: String = ""

    /**
     * Markup of the top video, parsed by setData only when the type is video.
     */
    @JvmField
    @Autowired(name = "post_top_video_content")
    var topVideoContent: String = ""

    /**
     * When true, initView does not open the video picker for a new video post.
     */
    @JvmField
    @Autowired(name = "tag")
    var isFromDraft:Boolean = false

    /**
     * Holds the HTML read from RuntimeDataStore by setData.
     */
    var htmlContent = ""

    /**
     * Remembers which editor video the cover is being changed for. updateVideoCover sets it before
     * opening picker 19, and onActivityResult reads it when the picked image returns.
     */
    var changVideoCoverPath: String? = null

    /**
     * init(this) is called in iniData before getForumInfo or any upload, so the presenter has its
     * view before it reports back.
     */
    var mPresenter = ForumPushPresenter()

    /**
     * Inflated on first use and attached by updateTopView to a parent chosen by type. It holds the
     * caption box, its counter and underline, and the top AddVideoView, which the code looks up by
     * id on each use.
     */
    val mTopView: View by lazy {
        View.inflate(this, R.layout.forum_layout_push_top, null)
    }

    /**
     * Filled by getForumInfoSuccess. Until then tagAction does nothing.
     */
    var info: ForumPushRespEntity? = null
    /**
     * Result of the tag dialog. pushForum reads plate, sub-plate and game ids from it, and
     * pushSuccess posts the plate id.
     */
    var seleTagEntity: SelectTagResultEntiy? = null

    /**
     * True when anything is worth keeping: a non-empty caption, editor content that
     * checkContentEmpty does not consider empty, or a top video with a url or path. onBackPressed
     * uses it to decide on the draft dialog, and saveDraft uses it to refuse an empty draft.
     */
    private fun checkSaveDraft(): Boolean {
        val repeatContent = !TextUtils.isEmpty(mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content).text.toString())
        || !checkContentEmpty()
        val repeatVideo = !TextUtils.isEmpty(mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).getVideoUrlOrPath())
        return  repeatContent || repeatVideo
    }

    /**
     * Called on every video progress report. The toolbar (for editor videos, keyed by path) or the
     * AddVideoView (for the top video) says whether a default cover still needs uploading, and the
     * bitmap is only sent when one is available.
     */
    private fun checkVideoDefaultCoverUpload(path: String, isHtmlContent: Boolean) {
        if (isHtmlContent) {
            if (customAREToolbar?.checkDefaultVideoCoverUpload(path) == true) {
                customAREToolbar?.getDefaultBitmap(path)?.let {
                    mPresenter.uploadDefaultVideoCover(path, it, isHtmlContent)
                }
            }
        } else {
            if (mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).checkDefaultCoverUpload()) {
                mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).videoBitmap?.let {
                    mPresenter.uploadDefaultVideoCover(path, it, isHtmlContent)
                }
            }
        }
    }

    /**
     * Shows the image at 0 progress before the presenter upload starts, so the span shows its
     * uploading state straight away.
     */
    internal fun htmlImagUpload(path: String) {
            uploadProgress(path, 0f, "0k/s", false, true, false, false)
            mPresenter.upload(this, customPostID, path, false, true, false, false, "", false)
    }

    /**
     * The count tip is refreshed once the span is in place, and only then is callback run. Picker
     * results pass the upload as callback, while rebuilding from HTML passes an empty one.
     */
    private fun htmlInsetImg(path: String, callback: () -> Unit) {
        customAREToolbar?.insertImage(path) {
            updateImgCountTip()
            callback()
        }
    }

    /**
     * The callback runs after the span is inserted; request 20 uses it to start the upload, and
     * the HTML rebuild passes nothing.
     */
    private fun htmlInsetVideo(glideLoadPath: String, path: String, videoUrl: String, duration: Long, videoTitle: String, callback: () -> Unit) {
        customAREToolbar?.insertVideo(glideLoadPath, path, videoUrl, duration, videoTitle) {
            callback()
        }
    }

    /**
     * coverHostPath names the editor video whose cover this image replaces. It is handed to the
     * presenter so uploadSuccess or uploadFail can find that span again.
     */
    private fun htmlVideoCoverUpload(path: String, coverHostPath: String) {
        mPresenter.upload(this, customPostID, path, false, true, false, true, coverHostPath, false)

    }

    /**
     * The network check may first ask the user on mobile data. A resumed upload whose transcoding
     * is already done starts its bar at 50 with no speed text, and a fresh one at 0 with "0k/s".
     * The given uploadId is passed on so the presenter can continue an earlier upload.
     */
    private fun htmlVideoUpload(path: String, uploadId: String, isFinishTranscoding: Boolean) {
        uploadVideoCheckWithNetwork {
            if (it) {
                uploadProgress(path, if (isFinishTranscoding) 50f else 0f, if (isFinishTranscoding) "" else "0k/s", true, true, false, false)
                mPresenter.uploadVideoToTX(this, customPostID, uploadId, path, true, true, true, false, "", isFinishTranscoding)
            } else {
                uploadFail("", path, true, true, false, "")
            }
        }

    }

    /**
     * Only words found in s are masked, each by as many asterisks as it has characters, e.g. "old
     * title" with ["old", "new"] becomes "*** title". A null or empty list returns s unchanged.
     */
    private fun includeSensitiveWordGetNewString(s: String, list: List<String>?): String {
        var ans = s
        val list2 = ArrayList<String>()
        list?.forEach {
            if (s.contains(it)) {
                list2.add(it)
            }
        }
        if (list2.isNotEmpty()) {
            list2.forEach {
                var ss = ""
                repeat(it.length) {
                    ss += "*"
                }
                val repeat = ss
                ans = ans.replace(it, repeat)
            }
        }
        return ans
    }

    /**
     * Masks the first occurrence of s in the live editor Editable, then calls itself again until
     * indexOf finds none. The recursion depth equals the number of occurrences.
     */
    private fun includeSensitiveWordReplaceText(activity: ForumPushActivity, s: String) {
        val text = activity.customAREToolbar?.editText?.text ?: return
        val index = text.toString().indexOf(s)

        if (index != -1) {
            val spannable = SpannableStringBuilder()
            var ss = ""
            repeat(s.length) {
                ss += "*"
            }
            val repeat = ss
            spannable.append(repeat)
            // Replacing in place with a string of the same length keeps the offsets of spans after
            // the match unchanged.
            text.replace(index, index + s.length, spannable)

            includeSensitiveWordReplaceText(activity, s)
        }

    }

    private fun iniData() {
        // The id must exist before mPresenter is used, because every upload and push carries it.
        if (TextUtils.isEmpty(customPostID)) {
            customPostID = EncryptUtils.encryptMD5ToString(System.currentTimeMillis().toString())
        }
        mPresenter.init(this)
        mPresenter.getForumInfo(forumID)
        // The image cap goes to the toolbar before setData inserts images from stored HTML.
        customAREToolbar?.setImgMax(IMG_MAX)
        setData()
    }


    /**
     * Wires the editor, caption, buttons, top video and toolbar callbacks. It runs after initView
     * and before iniData, so content restored by setData already triggers the watchers.
     */
    private fun initListener() {
        customAREToolbar?.editText?.let { areText ->
            areText.setOnCommitTextListener {
                this.let { activity ->
                    val index = areText.selectionStart - 1
                    // Looks at the character just before the cursor. At the start of the text
                    // nothing is inspected and the listener returns false.
                    if (index >= 0) {
                        val imgspans =  areText.text?.getSpans(index, index, ImageSpan::class.java)
                        // Only acts when exactly one ImageSpan covers that position. With zero or
                        // several it falls through to the AreLinkSpan check below.
                        val spans =
                            if (imgspans?.size == 1) imgspans else null
                        // An image span before the cursor opens the remove-image dialog instead of
                        // the normal commit, and the listener returns true.
                        spans?.getOrNull(0)?.let {
                            if (it is AreImageSpan) {
                                val src = it.path
                                activity.removeImgTip(src)
                                return@setOnCommitTextListener true
                            }
                        }
                        // A video span opens the remove-video dialog, which deletes the span by
                        // its local path once confirmed.
                        spans?.getOrNull(0)?.let {
                            if (it is AreVideoSpan) {
                                activity.removeVideoTip {
                                    activity.removeVideoAction(it.localPath)
                                }
                                return@setOnCommitTextListener true
                            }
                        }
                        val selectedStart: Int = areText.selectionStart

                        val selectedEnd = areText.selectionEnd

                        // Link spans are looked up at the cursor itself, not at the character
                        // before it.
                        val linkspans = areText.text?.getSpans(
                                selectedStart,
                                selectedStart,
                                AreLinkSpan::class.java
                        )
                        val spansLink =
                                if (linkspans?.size == 1) linkspans else null
                        spansLink?.getOrNull(0)?.let {
                                val end = areText.text?.getSpanEnd(it)
                                // Only a AreLinkSpan span that ends exactly at the selection end triggers
                                // the removal tip. A cursor inside the span falls through to
                                // false.
                                if(end==selectedEnd){
                                    AlertPopFactory.Builder().setContentString(getString(R.string.forum_push_remove_link_tip))
                                        .setCommonAlertListener(object : AlertPopListenerAdapter() {
                                            override fun onRight(pop: BasePopupView) {
                                                super.onRight(pop)
                                                removeLinkAction(it)
                                            }
                                        }).show(activity)
                                    return@setOnCommitTextListener true
                                }
                        }
                    }
                }
                // Returned when no span was acted on, leaving the commit to the editor.
                return@setOnCommitTextListener false
            }
        }

        // Keeps the "n / 50" counter in step with every caption edit.
        mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content).addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateLimit()
            }
        })

        // Every editor change recounts images asynchronously, see updateImgCountTip.
        customAREToolbar?.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateImgCountTip()
            }
        })

        // Cancel goes through onBackPressed so the edit-exit or draft dialog still applies.
        binding?.forumTvPushCancel?.setClickListener(){
            onBackPressed()
        }


        // Callbacks of the top video block: add opens picker 23, changCover opens picker 22, and
        // delete removes the video after confirmation.
        mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.apply {
            actionCallback = (object : AddVideoView.AddVideoCallbackListener {

                override fun add() {
                    addVideo(23)
                }

                override fun delete() {
                    removeVideoTip {
                        deleteVideoAction()
                    }
                }

                // Resumes with the stored upload id and transcoding state, so a failed upload can
                // continue rather than restart.
                override fun reUpload() {
                    topVideoUpload(
                        mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).getPath(),
                        mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).uploadID,
                        mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).checkFinishTranscoding())
                }

                override fun changCover() {
                    changeVideoCover(22)
                }
            })
        }

        customAREToolbar?.setAreMultimediaSelectListener(object : CustomAREToolbar.ARE_multimediaSelectListener {
            // enable is false when the toolbar does not allow the action, and the user only sees a
            // tip.
            override fun onPicSelect(enable: Boolean) {
                if (enable) {
                    var imgCount = 0
                    customAREToolbar?.checkImgCount()?.let {
                        imgCount = it
                    }
                    if (imgCount < IMG_MAX) {
                        // Asks only for the free slots, e.g. IMG_MAX 9 with 4 images already in
                        // the editor lets the picker return at most 5. Manager builds may pick
                        // originals.
                        Navigator.getInstance().getCommonNavigator().openPicker(this@ForumPushActivity, false, IMG_MAX - (customAREToolbar?.checkImgCount()
                                ?: 0), requestCode = 21, mediaType = 1, originalEnable = ServiceRegistry.mAppService.isManagerBuildType())
                    }else{
                        toast(StringUtils.getString(R.string.forum_push_max_img_tip , IMG_MAX))
                    }
                } else {
                    toast(StringUtils.getString(R.string.forum_push_title_img_tip))
                }
            }

            override fun onVideoSelect(enable: Boolean) {
                if (enable) {
                    var videoCount = 0
                    customAREToolbar?.checkVideoCount()?.let {
                        videoCount = it

                    }
                    // With VIDEO_MAX 1, a second editor video is refused with a tip.
                    if (videoCount < VIDEO_MAX) {
                        addVideo(20)
                    }else{
                        toast(StringUtils.getString(R.string.forum_push_max_video_tip , VIDEO_MAX))
                    }

                } else {
                    toast(StringUtils.getString(R.string.forum_push_title_video_tip))
                }
            }

            // The dialog starts with an empty title and url; the result becomes a new link span.
            override fun onLinkInsert(enable: Boolean) {
                if (enable) {
                    ForumCommonFactory.updateLink(this@ForumPushActivity, "", "") { title, url ->
                        updateLinkAction(title, url)
                    }
                } else {
                    toast(StringUtils.getString(R.string.forum_push_title_link_tip))
                }
            }

            override fun onEmojiDisable() {
                toast(StringUtils.getString(R.string.forum_push_title_emoji_tip))

            }
        })

        // Handles actions started from inside editor spans: retrying uploads, changing covers,
        // titles and links, and removing media.
        customAREToolbar?.setSpanOperateListenerListener(object : VideoActionListener() {

            // Routes by media kind. A null path becomes an empty string.
            override fun reUpload(path: String?, uploadid: String, isVideo: Boolean, isFinishTranscoding: Boolean) {
                super.reUpload(path, uploadid, isVideo, isFinishTranscoding)
                if (isVideo) {
                    htmlVideoUpload(path ?: "", uploadid, isFinishTranscoding)
                } else {
                    htmlImagUpload(path ?: "")
                }
            }

            // Stores the video's path before the picker opens, because the result arrives later in
            // onActivityResult under request 19.
            override fun updateVideoCover(path: String?) {
                super.updateVideoCover(path)
                changVideoCoverPath = path
                changeVideoCover(19)
            }

            // The dialog opens with the span's current title and url; its result is written back
            // into that same span.
            override fun updateLink(span: AreLinkSpan) {
                ForumCommonFactory.updateLink(
                    this@ForumPushActivity, span.title, span.url
                ) { title, url -> updateLinkSpanAction(span, title, url) }
            }

            // The new title is applied to the span found by path.
            override fun updateVideoTitle(path: String?, currentTitle: String) {
                super.updateVideoTitle(path, currentTitle)
                ForumCommonFactory.showEditVideoTitleDialog(currentTitle, this@ForumPushActivity) {
                    customAREToolbar?.updateVideoSpanTitle(path, it)
                }
            }

            // Lets the toolbar redraw a span, e.g. after its image has loaded.
            override fun onRequestRefresh(path: String?, span: ImageSpan?) {
                super.onRequestRefresh(path, span)
                customAREToolbar?.updateSpan(span)
            }

            // Both removals ask for confirmation first.
            override fun removeImg(path: String) {
                super.removeImg(path)
                removeImgTip(path)
            }

            override fun removeVideo(path: String) {
                super.removeVideo(path)
                removeVideoTip {
                    removeVideoAction(path)
                }
            }
        })

        // All checks and the request itself live in pushForum.
        binding?.forumTvPushAction?.setClickListener(){
            pushForum()
        }

        // Opens a preview with the editor HTML. The button is hidden by previewEnable during
        // initView.
        binding?.forumTvPushPreview?.setClickListener(){
            customAREToolbar?.editText?.html?.let {
                Navigator.getInstance().forumNavigator.openPostPreview(it)
            }
        }

        binding?.forumStvPushTag?.setClickListener(){
            tagAction()
        }

        // The caption underline turns the focus color while the caption has focus, and the toolbar
        // actions are enabled only while the editor has focus.
        this.let {activity->
            mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                val color = if (hasFocus) {
                    ColorUtils.getColor(R.color.color_00df69)
                } else {
                    ColorUtils.getColor(R.color.color_eff0f4)
                }
                activity.mTopView.findViewById<View>(R.id.forum_v_push_caption_line).setBackgroundColor(color)
            }
            binding?.forumRetAreditor?.are?.setOnFocusChangeListener { _, hasFocus ->
                activity.updateToolbarActionEnable(hasFocus)
            }
        }

    }

    private fun removeVideoAction(path: String){
        customAREToolbar?.removeVideo(path)
    }

    private fun deleteVideoAction(){
        mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.apply {
            delete()
        }
    }

    /**
     * Passes null as the span for a brand-new link; updateLinkSpanAction passes the existing span
     * instead.
     */
    private fun updateLinkAction(title: String, url: String){
        customAREToolbar?.insertLink(url, title, null)
    }

    private fun updateLinkSpanAction(span: AreLinkSpan, title: String, url: String){
        customAREToolbar?.insertLink(url, title, span)
    }

    /**
     * Removes only the span object, after the user confirms in the commit listener.
     */
    private fun removeLinkAction(linkSpan: AreLinkSpan){
        customAREToolbar?.removeSpan(linkSpan)
    }

    /**
     * Runs before listeners and data, so the title, layout, toolbar visibility, filters and hints
     * are in place when setData fills the fields. Toolbar actions start disabled until the editor
     * gains focus.
     */
    private fun initView() {
        previewEnable()
        updateTitle()
        updateTopView()
        updateToolbarActionShow()
        updateToolbarActionEnable(false)
        customAREToolbar?.setEmojiList(CommonConfigManager.getInstance().emojiList.toTypedArray())

        mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content)?.apply {
            // The caption is capped at TITLE_LENGTH_MAX (50) characters, and the filter shows the
            // max-length tip when input is cut.
            filters = arrayOf<InputFilter>(LengthLimitFilter(TITLE_LENGTH_MAX,
                    getString(R.string.forum_push_title_max_tip, TITLE_LENGTH_MAX), false))
            // Ask posts get their own hint texts; long and video posts share the others.
            setHint(getString( if(type!= TYPE_ASK) R.string.forum_push_caption_hint else R.string.forum_push_caption_hint_ask))
        }
        // The tag view starts without forum info and is filled again by getForumInfoSuccess.
        binding?.forumStvPushTag?.initData(null ,"")
        updateLimit()
        customAREToolbar?.editText?.apply {
            hint = getString(if(type!= TYPE_ASK) R.string.forum_push_content_hint else R.string.forum_push_content_hint_ask)
            setHintTextColor(gColor(R.color.color_b1bdc5))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP,15.0F)
            setLineSpacing(10.0F,1.0F)
        }

        // A new video post opens the video picker at once with request 24. Cancelling that picker
        // finishes the activity in onActivityResult.
        if(TYPE_VIDEO==type && !isFromDraft){
            addVideo(24)
        }

    }

    private fun previewEnable(){
        binding?.forumTvPushPreview?.setVisibleReturn(false)
    }

    /**
     * Edit mode is decided only by whether tid is non-empty.
     */
    private fun isUpdate(): Boolean {
        return !TextUtils.isEmpty(tid)
    }

    /**
     * Runs checks in a fixed order and stops at the first failure with a toast. The order is:
     * video present, caption, long-post content, editor image and video uploads, top video upload,
     * covers, posting interval, then word count.
     */
    private fun pushForum(){
        if(TYPE_VIDEO==type){
            // A video post needs a top video with a local path or url before anything else is
            // checked.
            if(TextUtils.isEmpty(mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).getVideoUrlOrPath())){
                toast(getString(R.string.forum_push_video_empty_tip))
                return
            }
        }
        val title = mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content).text.toString()
        if(TextUtils.isEmpty(title)){
            if(TYPE_VIDEO==type){
                toast(getString(R.string.forum_push_video_type_title_empty_tip))
            }else{
                toast(getString(R.string.forum_push_title_empty_tip))
            }
            return
        }
        // Only long posts need body content; video and ask posts may have an empty body.
        if(TYPE_LONG==type){
            if(checkContentEmpty()){
                toast(getString(R.string.forum_push_content_empty_tip))
                return
            }
        }

        // Images still uploading or failed block the post, so the HTML never holds unfinished
        // image sources.
        if(customAREToolbar?.checkImgSpanUploading()==true) {
            toast(getString(R.string.forum_push_img_uploading_tip))
            return
        }

        if(customAREToolbar?.checkImgSpanUploadFail()==true){
            toast(getString(R.string.forum_push_img_uploadfail_tip))
            return
        }

        if(customAREToolbar?.checkVideoSpanUploading()==true){
            toast(getString(R.string.forum_push_video_uploading_tip))
            return
        }

        if(customAREToolbar?.checkVideoSpanUploadFail()==true){
            toast(getString(R.string.forum_push_video_uploadfail_tip))
            return
        }
       if(TYPE_VIDEO==type){
           if(mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).isUploading()==true){
               toast(getString(R.string.forum_push_video_uploading_tip))
               return
           }
           if(mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).isUploadFail()==true){
               toast(getString(R.string.forum_push_video_uploadfail_tip))
               return
           }
       }
        // The top video's cover is checked for every type, not only video posts.
        if(mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).coverIsUpLoading()){
            toast(getString(R.string.forum_push_video_cover_uploading_tip))
            return
        }

        if(customAREToolbar?.checkVideoCoverUploading()==true){
            toast(getString(R.string.forum_push_video_cover_uploading_tip))
            return
        }
        

        // New posts must be at least 50 s apart; the time is recorded by pushSuccess. E.g. 12345
        // ms after the last post, 12345 / 1000 = 12 and the toast shows 50 - 12 = 38 seconds.
        // Edits skip this check.
        val postTime = DaoMmkv.lastPushPostTime
        val nowTime = System.currentTimeMillis()
        val intervalTime = nowTime - postTime
        if(intervalTime<50000&&!isUpdate()){
            toast(getString(R.string.forum_push_post_fail_in_time_tip , (50-(intervalTime/1000))))
            return
        }

        // Video posts merge the top video's markup into the editor HTML, so the word count and the
        // parser see the whole post.
        val content = if(TYPE_VIDEO==type){
             customAREToolbar?.editText?.getHtml(mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).html)?:""
        }else{
            customAREToolbar?.editText?.html?:""
        }

        if(ForumPostContentParser.countWords(content) > WORD_LIMIT) {
            toast(getString(R.string.forum_push_limit_word_tip, WORD_LIMIT))
            return
        }
        // The counts are sent as strings. A video post adds one to the video count for the top
        // video.
        val imgCount = customAREToolbar?.allImgSpan?.size?:0
        var videoCount = customAREToolbar?.allVideoSpan?.size?:0
        if(TYPE_VIDEO==type){
            videoCount++
        }
        // Without a chosen tag, the plate, sub-plate and game ids are sent as empty strings. The
        // sub-plate is the first checked entry of the plate's list.
        var pid = seleTagEntity?.plate?.id?:""
        var pcid = seleTagEntity?.plate?.datas?.firstOrNull { it.isCheck() }?.id?:""
        var gid = seleTagEntity?.game?.id?:""
        // Video data parsed from the content is sent as JSON, or as an empty string when the
        // parser finds none.
        val videoEntity = ForumPostContentParser.parseVideoEntity(content)
        val topVideoEntity = videoEntity?.toJson()?:""
        LogUtils.d("hello content" ,content)
        // Editing sends tid and leaves out forum, tag ids and customPostID; a new post sends all
        // of them.
        if(isUpdate()){
            mPresenter.update(tid , title, content, type, imgCount.toString(), videoCount.toString(), topVideoEntity)
        }else{
            mPresenter.push(customPostID, forumID, title, content, pid, pcid, type ,imgCount.toString(), videoCount.toString(), gid , topVideoEntity)
        }

    }

    /**
     * On confirmation the span is removed, its pending upload is cancelled by path, the image
     * count is recomputed and all spans are refreshed.
     */
    private fun removeImgTip(path: String) {
        AlertPopFactory.Builder()
            .setContentString(getString(R.string.forum_push_remove_img_tip))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    customAREToolbar?.removeImg(path)
                    UploadBlockUtil.cancelUpload(path)
                    updateImgCountTip()
                    customAREToolbar?.updateAllSpan()
                }
            }).show(this@ForumPushActivity)
    }

    /**
     * The callback runs only on the confirm button; closing the dialog changes nothing.
     */
    private fun removeVideoTip(callback: () -> Unit) {
        AlertPopFactory.Builder()
            .setContentString(getString(R.string.forum_push_remove_video_tip))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    callback.invoke()
                }
            }).show(this@ForumPushActivity)
    }

    /**
     * Restores the caption, then the top video (video posts only), then the editor body from
     * stored HTML. Called at the end of iniData, after listeners are set.
     */
    private fun setData() {
        // The cover stored under "video_cover" is the fallback when an edited video has no cover
        // of its own.
        val videoCoverUrl = RuntimeDataStore.get("video_cover").toString()
        mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content).setText(title)
        // The cursor moves to the end of the restored caption.
        mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content).setSelection(mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content).text.length)
        if(TYPE_VIDEO==type&&!TextUtils.isEmpty(topVideoContent)){
            // Only the first parsed entity is used, and only when it is a video with a url.
            ForumPostContentParser.parseElements(topVideoContent)?.takeIf { it.isNotEmpty() }?.let {
                ForumPostContentParser.toEntities(it).firstOrNull()?.let {
                    (it as? ForumPostDetailVideoEntity)?.let {
                        if(!TextUtils.isEmpty(it.videoUrl)){
                           // When editing, the server cover is shown (or the stored fallback); for
                           // a new post or draft, the local file path is shown.
                           val  path = if(isUpdate()){
                                if(TextUtils.isEmpty(it.coverUrl)){
                                    videoCoverUrl
                                }else{
                                    it.coverUrl?:""
                                }
                            }else{
                                it.localPath?:""
                            }
                            mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.apply {
                                loadVideo(path , it.videoUrl?:"" , it.duration.parseLong())
                                setUpLoadID(it.uploadId?:"")
                                // A failed upload is restored as failed together with its
                                // transcoding state, so reUpload can resume. A finished one gets
                                // its url and, if present, its cover.
                                if(!it.isUploadSuccess){
                                    uploadFail()
                                    finishTranscoding(it.isFinishTranscoding)
                                }else{
                                    uploadSuccess(it.videoUrl?:"")
                                    if(!TextUtils.isEmpty(it.coverUrl)){
                                        // loadCover clears the cover URL, so it goes first.
                                        loadCover(it.coverUrl?:"")
                                        setCoverUrl(it.coverUrl?:"")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Rebuilds the body by walking the parsed entities in order and inserting each one at the
        // editor's cursor, which moves forward after each insert.
        if (!TextUtils.isEmpty(htmlContentKey)) {
            htmlContent = RuntimeDataStore.get(htmlContentKey).toString()
            if (!TextUtils.isEmpty(htmlContent)) {
                ForumPostContentParser.parseElements(htmlContent)?.takeIf { it.isNotEmpty() }?.let {
                    val entities = ForumPostContentParser.toEntities(it)
                    entities.forEachIndexed { index, value ->
                        if(value is ForumPostDetailTextEntity){
                            customAREToolbar?.editText?.let { editText ->
                                val editable = editText.editableText
                                // an empty paragraph becomes a line break unless it borders an image or a video
                                if (value.contents.isNullOrEmpty()) run {
                                    val ssb = SpannableStringBuilder()
                                    val nextItem = entities.getOrNull(index+1)
                                    // With an image or video on either side, the empty paragraph
                                    // adds nothing; the media span provides the break.
                                    if(nextItem!=null&&((nextItem is ForumPostDetailImgEntity)||(nextItem is ForumPostDetailVideoEntity))){
                                        return@run
                                    }
                                    val lastItem =  entities.getOrNull(index-1)
                                    if(lastItem!=null&&((lastItem is ForumPostDetailImgEntity)||(lastItem is ForumPostDetailVideoEntity))){
                                        return@run
                                    }
                                    ssb.append('\n')
                                    val mSelectionStart: Int = editText.selectionStart

                                    val mSelectionEnd = editText.selectionEnd

                                    ssb.setSpan("", 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                                    // Replacing the selection inserts at the cursor, or overwrites
                                    // text if a range is selected.
                                    editable.replace(mSelectionStart, mSelectionEnd, ssb)
                                }

                                // Link entities become link spans, and plain strings are inserted
                                // at the cursor; other content types are skipped.
                                value.contents?.forEach { content ->
                                    if(content is ForumPostDetailAtagTextEntity){
                                        customAREToolbar?.insertLink(content.url, content.title, null)
                                    }else if(content is String){
                                        val ssb22 = SpannableStringBuilder()
                                        ssb22.append(content)
                                        val mSelectionStart22: Int = editText.selectionStart

                                        val mSelectionEnd22 = editText.selectionEnd

                                        ssb22.setSpan("", 0, ssb22.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                                        editable.replace(mSelectionStart22, mSelectionEnd22, ssb22)
                                    }
                                    
                                }

                                // A newline follows a non-empty paragraph only when the next
                                // entity is text. E.g. [text "a", text "b", image] gives "a\nb"
                                // followed by the image with no extra break.
                                value.contents?.takeIf { it.isNotEmpty() }?.let {
                                    val ssb = SpannableStringBuilder()
                                    val nextItem = entities.getOrNull(index+1)
                                    if(nextItem==null||(nextItem is ForumPostDetailImgEntity)||(nextItem is ForumPostDetailVideoEntity)){
                                        return@let
                                    }
                                    ssb.append('\n')
                                    val mSelectionStart: Int = editText.selectionStart

                                    val mSelectionEnd = editText.selectionEnd

                                    ssb.setSpan("", 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                                    editable.replace(mSelectionStart, mSelectionEnd, ssb)
                                }
                            }
                        }else if(value is ForumPostDetailImgEntity){
                            // The stored url is inserted as the image path with an empty callback,
                            // so restored images are not uploaded again.
                            val imgPath = (value as? ForumPostDetailImgEntity)?.url?:""
                            htmlInsetImg(imgPath){}
                        }else if(value is ForumPostDetailVideoEntity){
                                val bean = value as? ForumPostDetailVideoEntity
                                // Same cover choice as for the top video: server cover or fallback
                                // when editing, local path otherwise.
                                val img = if (isUpdate()) {
                                    if (TextUtils.isEmpty(bean?.coverUrl)) {
                                        videoCoverUrl
                                    } else {
                                        bean?.coverUrl ?: ""
                                    }
                                } else {
                                    bean?.localPath ?: ""
                                }

                                val glideLoadPath = img
                                // Both path and videoUrl get the server url, so the span points at
                                // the uploaded video.
                                val path = bean?.videoUrl?:""
                                val videoUrl = bean?.videoUrl?:""
                                val duration = value.duration.parseLong()
                                val videoTitle = bean?.videoTitle?:""
                                htmlInsetVideo(glideLoadPath, path, videoUrl, duration, videoTitle){}
                                // Spans are refreshed after each restored video.
                                customAREToolbar?.updateAllSpan()
                        }
                    }

                }
            }
        }
    }

    /**
     * The dialog opens only after forum info has arrived and has plates or games. The chosen tags
     * replace seleTagEntity and are shown in the tag view.
     */
    private fun tagAction(){
        info?.takeIf { it.plateList?.isNotEmpty()==true || it.gameList?.isNotEmpty()==true }?.let {
            ForumCommonFactory.showSelectTagDialog(this@ForumPushActivity,
                it, seleTagEntity , info?.info?.tagName?:""){
                seleTagEntity = it
                binding?.forumStvPushTag?.setData(it)
            }
        }
    }

    /**
     * Once the AddVideoView has loaded the picked video, the upload starts with the given upload
     * id, counted as not yet transcoded.
     */
    private fun topVideoLoad(glideLoadPath: String, path: String,  duration: Long, uploadId: String){
        mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.apply {
            loadVideo(glideLoadPath, path, duration) {
                topVideoUpload(path, uploadId, false)
            }
        }
    }

    /**
     * Counts only AreImageSpan objects; video and link spans are left out of the image tip.
     */
    @SuppressLint("CheckResult")
    fun updateImgCountTip() {
        var imgCount = 0
        // The spans are collected on the calling thread, counted on threadPoolExecutor, and the
        // tip is updated on the main thread.
        // The local imgCount only carries the result into the subscriber.
        val spanText = customAREToolbar?.editText?.text
        // Taking the span array here means the worker thread counts a fixed array rather than
        // reading the Editable while the user keeps typing.
        val spanSnapshot = spanText?.getSpans(0, spanText.length, Any::class.java)
        Observable.create<Int> {
            var sc = 0
            run {
                var spans = spanSnapshot
                spans?.forEach {
                    if (it is AreImageSpan) {
                        sc++
                    }
                }

            }
            it.onNext(sc)
        }
            .subscribeOn(Schedulers.from(threadPoolExecutor))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                imgCount = it
                customAREToolbar?.updateImgCountTip(imgCount)
            },{
                LogUtils.d("updateImgCountTip" , it.message)
            })

    }

    /**
     * The page title depends on type and edit mode. Unknown types leave it empty.
     */
    private fun updateTitle(){
        val text = when(type){
            TYPE_LONG->
               StringUtils.getString(if(isUpdate())
                    R.string.forum_push_update_title else R.string.forum_push_title)
            TYPE_VIDEO->
                StringUtils.getString(if(isUpdate())
                    R.string.forum_push_update_video_title else R.string.forum_push_video_title)
            TYPE_ASK->
                StringUtils.getString(if(isUpdate())
                    R.string.forum_push_update_ask_title else R.string.forum_push_ask_title)
            else-> ""
        }
        binding?.forumTvPushTitle?.text = text

    }

    private fun updateToolbarActionEnable(hasFocus: Boolean) {
        customAREToolbar?.updateActionEnable(hasFocus)
    }

    private fun updateToolbarActionShow() {
        // Video posts hide the image and video insert actions, because their media is the single
        // top video. Link insertion is shown only on manager builds.
        val typeEnable = TYPE_VIDEO!=type
        customAREToolbar?.apply {
            insertImageVisiable( typeEnable)
            insertVideoVisiable(typeEnable)
            insertLinkVisiable(ServiceRegistry.mAppService.isManagerBuildType())
        }

    }

    /**
     * For video posts the top view sits inside the editor's top area and its video block is made
     * visible. Other types place it above the editor with the video block left as the layout has
     * it.
     */
    private fun updateTopView() {
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (TYPE_VIDEO==type) {
            binding?.forumRetAreditor?.topContentRoot?.addView(mTopView, params)
            mTopView.findViewById<View>(R.id.forum_cl_push_video_root)?.apply {
                setVisibleReturn(true)
            }

        } else {
            binding?.forumClPushTopRoot?.addView(mTopView, params)
        }
    }

    /**
     * On mobile data the user must confirm before callback(true) runs, and touching outside does
     * not dismiss the dialog. On other networks the callback runs at once.
     */
    private fun uploadVideoCheckWithNetwork(callback: (Boolean) -> Unit) {
        if (NetworkChangedManager.isMobileNetwork()) {
            AlertPopFactory.showPopup(
                this,
                AlertPopFactory.Builder()
                    .setOnTouchOutside(false)
                    .setContentString(getString(R.string.forum_push_video_upload_network_tip))
                    .setRightString(getString(R.string.forum_push_video_upload_network_continue))
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            callback(true)
                        }
                    })
            )
        } else {
            callback(true)
        }
    }

    /**
     * Opens the video picker for one file of at most VIDEO_SIZE_LIMIT bytes, without the camera.
     * The code tells where the result goes: 20 into the editor, 23 to replace the top video, 24
     * for the first top video of a new post.
     */
    fun addVideo(code: Int) {
        Navigator.getInstance().getCommonNavigator().openPicker(
                this,
                true,
                VIDEO_MAX,
                VIDEO_SIZE_LIMIT,
                isCamera = false,
                isPreviewVideo = true,
                selectMimeType = PictureMimeType.ofVideo(),
                requestCode = code,
                mediaType = 2,
                originalEnable = ServiceRegistry.mAppService.isManagerBuildType()
        )
    }

    /**
     * Opens a single-image picker with a square (non-circle) crop. Code 19 returns to an editor
     * video's cover and 22 to the top video's cover.
     */
    fun changeVideoCover(code: Int) {
        Navigator.getInstance().getCommonNavigator().openPicker(
                this,
                true,
                1,
                isCrop = true,
                isCircleCrop = false,
                requestCode = code,
                mediaType = 1,
                originalEnable = ServiceRegistry.mAppService.isManagerBuildType()
        )
    }


    /**
     * The content is built as in pushForum, with the top video merged for video posts.
     */
    fun checkContentEmpty():Boolean{
       val content   =  if(TYPE_VIDEO==type){
           customAREToolbar?.editText?.getHtml(mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).html)?:""
        }else{
           customAREToolbar?.editText?.html?:""
        }
        // && binds tighter than ||, so this is empty text OR (no media spans AND the parser sees
        // empty content). A body holding only a video span is therefore not empty.
        return TextUtils.isEmpty(customAREToolbar?.editText?.text.toString()) || (customAREToolbar?.allMediaSpan?.size?:0) <= 0 && ForumPostContentParser.isEmptyContent(content)
    }

    /**
     * Looked up from the binding on every access, so it becomes null once onDestroy clears
     * binding.
     */
    val customAREToolbar: CustomAREToolbar?
        get() {
            return binding?.forumRetAreditor?.toolbar as? CustomAREToolbar
        }

    /**
     * Stores the info that tagAction needs, fills the tag view with the forum's tag name, and
     * loads the forum icon.
     */
    override fun getForumInfoSuccess(entity: ForumPushRespEntity) {
        info = entity
        binding?.forumStvPushTag?.initData(entity,entity.info?.tagName?:"")
        binding?.forumTvPushIcon?.let {
            ImageLoadHelp.Builder().setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setCenterLoad().load(entity.info?.img , it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forum_push
    }

    /**
     * The title, the editor text, the video span titles and the AreLinkSpan titles all get the same
     * length-preserving mask. A single-button tip is shown afterwards.
     */
    override fun includeSensitiveWord(list: List<String>?) {
        // The caption is masked with every listed word using a plain replace; words not present
        // leave it unchanged.
        var str = mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content).text.toString()
        list?.forEach {

            var ss = ""
            repeat(it.length) {
                ss += "*"
            }
            val repeat = ss
            str = str.replace(it, repeat)
        }
        mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content).setText(str)
        // Editor text is masked in place, word by word, so existing spans stay where they are.
        list?.forEach {
            includeSensitiveWordReplaceText(this@ForumPushActivity, it)
        }

        // Titles of video and link spans are not part of the text, so each one is checked and
        // rewritten only when masking changed it.
        customAREToolbar?.editText?.text?.let {
            val spannable = it
            val spans = spannable.getSpans(0, spannable.length, Any::class.java)
            spans?.forEach {

                if (it is AreVideoSpan) {
                    val newString = includeSensitiveWordGetNewString(it.title, list)
                    if(newString!=it.title){
                        customAREToolbar?.updateVideoSpanTitle(it.localPath, newString)
                    }
                }else if (it is AreLinkSpan) {
                    val newString = includeSensitiveWordGetNewString(it.title, list)
                    if(newString!=it.title){
                        customAREToolbar?.insertLink(it.url, newString, it)
                    }
                }

            }
        }

        // A single-button notice follows the masking; the user has to submit again.
        AlertPopFactory.Builder()
            .setSingle(true)
            .setContentString(getString(R.string.forum_post_push_hello_tip))
            .setRightString(getString(R.string.forum_post_push_hello_action)).show(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Binding comes first because all later setup goes through binding.
        binding = ActivityForumPushBinding.bind(getContentView())
        // Injection has to happen before initView, which reads type and isFromDraft.
        ARouter.getInstance().inject(this)
        // Registers for the network_state_changed subscriber; unregistered in onDestroy.
        EventBus.getDefault().register(this)
        initView()
        initListener()
        // Data loading comes last, so restored content reaches views that already have their
        // filters, hints and listeners.
        iniData()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(resultCode){
            RESULT_OK->{
                // Only RESULT_OK results are handled by request code. Any other result code is
                // ignored, except a cancelled request 24.
                when (requestCode) {
                    21 -> {
                        val selectList = PictureSelector.obtainMultipleResult(data)
                        // Each picked image is inserted into the editor first, and its upload
                        // starts from the insert callback; entries without a resolvable path are
                        // skipped.
                        selectList.forEach {
                            val path = PicturePathUtil.getPath(it)
                            if (!TextUtils.isEmpty(path)) {
                                htmlInsetImg(path) {
                                    htmlImagUpload(path)
                                }
                            }

                        }
                    }
                    20 -> {
                        PictureSelector.obtainMultipleResult(data).forEach {
                            val path = PicturePathUtil.getPath(it)
                            if (!TextUtils.isEmpty(path)) {
                                // The picker's own path is used for display and the resolved path
                                // for upload. Upload id is empty and transcoding false, so this is
                                // a fresh upload.
                                htmlInsetVideo(it.path, path, "", it.duration, "") {
                                    htmlVideoUpload(path, "" ,false)
                                }
                            }
                        }
                    }
                    24 , 23 ->{
                        PictureSelector.obtainMultipleResult(data).forEach {
                            val path = PicturePathUtil.getPath(it)
                            if (!TextUtils.isEmpty(path)) {
                                // Both requests replace the top video and start a fresh upload
                                // with an empty upload id.
                                topVideoLoad(it.path , path , it.duration,"")
                            }
                        }
                    }
                    19 -> {
                        PictureSelector.obtainMultipleResult(data).forEach {
                            val path = PicturePathUtil.getPath(it)

                            if (!TextUtils.isEmpty(path)) {
                                // changVideoCoverPath names the editor video set by
                                // updateVideoCover. Once the cover is shown, the new image is
                                // uploaded with that video as its host.
                                customAREToolbar?.updateVideoCover(changVideoCoverPath, path) {
                                    htmlVideoCoverUpload(path , changVideoCoverPath?:"")
                                }
                            }
                        }
                    }
                    22 -> {
                        PictureSelector.obtainMultipleResult(data).forEach {
                            val path = PicturePathUtil.getPath(it)
                            if (!TextUtils.isEmpty(path)) {
                                // The cover is shown locally before its upload starts; the result
                                // arrives in uploadSuccess or uploadFail with isCover set.
                                mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).loadCover(path)
                                topVideoCoverUpload(path)
                            }
                        }
                    }
                }
            }
            RESULT_CANCELED->{
                when (requestCode) {
                    24 -> {
                        // Leaving the first video picker of a new video post closes the whole
                        // screen.
                        this@ForumPushActivity.finish()
                    }
                }
            }
        }

    }

    /**
     * Edit mode asks before leaving: the right button keeps editing, and the left one exits
     * without saving. New posts with content get a save-draft dialog; without content the screen
     * closes at once.
     */
    override fun onBackPressed() {
        if(isUpdate()){
            AlertPopFactory.showPopup(
                this,
                AlertPopFactory.Builder()
                    .setContentString(getString(R.string.forum_detail_close_edit_tip))
                    .setShowClose(true)
                    .setRightString(getString(R.string.forum_continue_edit))
                    .setLeftString(getString(R.string.common_offline_operate_exit))
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                        }

                        override fun onLeft(pop: BasePopupView) {
                            super.onLeft(pop)
                            finish()
                        }
                    })
            )
            return
        }

        // Right saves the draft, which finishes on success; left discards and finishes.
        if(checkSaveDraft()){
            AlertPopFactory.showPopup(
                this,
                AlertPopFactory.Builder()
                    .setContentString(getString(R.string.forum_post_draft_save_tip))
                    .setShowClose(true)
                    .setRightString(getString(R.string.forum_post_draft_save_confirm))
                    .setLeftString(getString(R.string.forum_post_draft_save_cancel))
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            saveDraft()
                        }

                        override fun onLeft(pop: BasePopupView) {
                            super.onLeft(pop)
                            finish()
                        }
                    })
            )
        }else{
            finish()
        }

    }

    /**
     * Unregisters from EventBus, stops pending image counts with shutdownNow and drops binding, so
     * later callbacks find null views.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        threadPoolExecutor.shutdownNow()
        binding = null

    }

    /**
     * On a switch to mobile data while any video upload is running, only a longer tip is shown;
     * the upload is not paused here.
     */
    @Subscriber(tag = "network_state_changed")
    fun onNetWorkChanged(state: NetworkUtils.NetworkType) {
        if (NetworkChangedManager.isMobileNetwork()) {
            if(customAREToolbar?.checkVideoSpanUploading()==true ||mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video).isUploading()){
                ToastHelper.showTextWithDuration(
                    StringUtils.getString(R.string.forum_push_video_upload_network_mobile_tip),
                    true
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Saving instance state also starts a draft save.
        saveDraft()
    }

    /**
     * Tells other screens which plate got a post and records the time used by the 50-second check
     * in pushForum.
     */
    override fun pushSuccess() {
        EventBusUtils.postEventWithData("forum_push_update_module",seleTagEntity?.plate?.id?:"")
        DaoMmkv.recordLastPushPostTime()
        finish()
        toast(getString(R.string.forum_post_push_success))
    }

    /**
     * The loading indicator stays up until saveDraftSuccess or saveDraftFail dismisses it; the
     * word-limit path dismisses it itself.
     */
    fun saveDraft(){
        showLoading()
        val time = System.currentTimeMillis()
        // The draft keeps editor HTML and top video markup in separate fields, unlike pushForum,
        // which merges them.
        val content = customAREToolbar?.editText?.html?:""
        if(ForumPostContentParser.countWords(content) > WORD_LIMIT){
            toast(getString(R.string.forum_push_drafts_limit_word_tip, WORD_LIMIT))
            dismissLoading()
            return
        }
        val videoContent = if(TYPE_VIDEO==type){
           mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.html?:""
        }else{
            ""
        }

        val title = mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content).text.toString()
        // A draft with nothing worth keeping is reported as a failed save.
        if(checkSaveDraft()){
            mPresenter.saveDraft(forumID,customPostID, ZennoRioUtils.getUid(), title, videoContent, content,type, time)
        }else{
            saveDraftFail()
        }

    }

    override fun saveDraftFail() {
        dismissLoading()
        toast(StringUtils.getString(R.string.forum_post_draft_save_fail))
    }

    override fun saveDraftSuccess() {
        dismissLoading()
        finish()
        toast(StringUtils.getString(R.string.forum_post_draft_save_success))
    }

    /**
     * Stores the id the presenter got for an upload, so a later reUpload for the same path can
     * pass it back and resume.
     */
    override fun saveUploadID(path: String, uploadID: String, isHtmlContent: Boolean) {
        if (isHtmlContent) {
            customAREToolbar?.setUpLoadID(path, uploadID)
        } else {
            mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.setUpLoadID(uploadID)
        }
    }

    /**
     * Uploads a new cover for the top video; its result comes back through uploadSuccess or
     * uploadFail.
     */
    fun topVideoCoverUpload(path: String){
        mPresenter.upload(this, customPostID, path, false, false, false, true, "", false)
    }

    /**
     * Mirror of htmlVideoUpload for the top video: the same network check and starting progress,
     * but reported as not editor content.
     */
    fun topVideoUpload(path: String ,  uploadId: String, isFinishTranscoding: Boolean){
        uploadVideoCheckWithNetwork {
            if (it) {
                uploadProgress(path, if (isFinishTranscoding) 50f else 0f, if (isFinishTranscoding) "" else "0k/s", true, false, false, false)
                mPresenter.uploadVideoToTX(this, customPostID, uploadId, path,  true, false, true, false, "", isFinishTranscoding)
            } else {
                uploadFail("", path, true, false, false, "")
            }
        }
    }

    /**
     * After transcoding, the video's path is swapped for the transcoded one and the video is
     * marked as transcoded, in the editor or in the top view.
     */
    override fun transcodingFinish(path: String, transcodingpath: String, isHtmlContent: Boolean) {
        if (isHtmlContent) {
            customAREToolbar?.finishTranscoding(path, true)
            customAREToolbar?.updateVideoPath(path, transcodingpath)
        } else {
            mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.setVideoPath(transcodingpath)
            mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.finishTranscoding(true)
        }
    }

    /**
     * Shows the caption length against the cap, e.g. 12 characters gives "12 / 50".
     */
    fun updateLimit(){
        mTopView.findViewById<TextView>(R.id.forum_tv_push_caption_limit).text = String.format("%d / $TITLE_LENGTH_MAX", mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content).text.toString().length)
    }

    /**
     * Posts the edited post's tid so other screens can refresh it, then closes.
     */
    override fun updateSuccess() {
        EventBusUtils.postEventWithData("forum_push_update_content", tid)
        finish()
        toast("修改成功")
    }

    /**
     * A default cover generated from the video is attached by path in the editor, or set directly
     * on the top video.
     */
    override fun uploadDefaultVideoCoverSuccess(path: String, url: String, isHtmlContent: Boolean) {
        if (isHtmlContent) {
            customAREToolbar?.videoCoverUploadSuccess(url, path)
        } else {
            mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.setCoverUrl(url)
        }
    }

    /**
     * Routes a failure: videos are marked failed where they live. Covers show a toast and clear
     * the cover from the editor video named by coverHostPath or from the top video. Any other
     * image is marked failed in the editor.
     */
    override fun uploadFail(msg: String?, path: String, isVideo: Boolean, isHtmlContent: Boolean, isCover: Boolean, coverHostPath: String) {
        if (isVideo) {
            if (isHtmlContent) {
                customAREToolbar?.updateLoadVideoFail(path)
            } else {
                mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.uploadFail()
            }
        } else {
            if (isCover) {
                toast(StringUtils.getString(R.string.forum_push_edit_cover_upload_fail))
                if (isHtmlContent) {
                    customAREToolbar?.clearVideoCover(coverHostPath)
                } else {
                    mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.clearCover()
                }
            } else {
                customAREToolbar?.updateLoadImageFail(path)
            }

        }
    }

    override fun uploadProgress(path: String, progress: Float, speed: String, isVideo: Boolean, isHtmlContent: Boolean , isCover: Boolean, isTranscoding: Boolean) {
        // Values outside 0 to 100 are dropped, e.g. -1 or 101 change nothing.
        if(progress !in 0.0..100.0) return
        if (isVideo) {
            // Each video progress report also checks whether its default cover still needs
            // uploading.
            checkVideoDefaultCoverUpload(path, isHtmlContent)
            if (isHtmlContent) {
                // The editor label switches between a transcoding text and an uploading text by
                // isTranscoding.
                customAREToolbar?.updateLoadVideoProgress(if(isTranscoding)  "压缩中" else "上传中", path, progress, speed)
            } else {
                mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.updateProgress(progress, speed, isTranscoding)
            }
        }else {
            // Image progress is drawn only for editor images; cover uploads show no progress.
            if(!isCover&&isHtmlContent){
                customAREToolbar?.updateLoadImageProgress(path, progress)
            }
        }
    }

    /**
     * Routes a success like uploadFail does. Editor images get their url, and covers go to the
     * editor video named by coverHostPath or to the top video, followed by a toast.
     */
    override fun uploadSuccess(path: String, url: String, isVideo: Boolean, isHtmlContent: Boolean, isCover: Boolean, coverHostPath: String) {
        if (isVideo) {
            if (isHtmlContent) {
                customAREToolbar?.updateLoadVideoSuccess(path, url)
            } else {
                mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.uploadSuccess(url)
            }
        } else {
            if(!isCover&&isHtmlContent) {
                customAREToolbar?.updateLoadImageSuccess(path, url)
            }
            if (isCover) {
                if(isHtmlContent){
                    customAREToolbar?.videoCoverUploadSuccess(url, coverHostPath)
                }
                if(!isHtmlContent){
                    mTopView.findViewById<AddVideoView>(R.id.forum_avv_push_video)?.setCoverUrl(url)
                }
                toast(StringUtils.getString(R.string.forum_push_edit_cover_upload_success))
            }

        }
    }

    /**
     * Ten worker threads, used in this class only by updateImgCountTip and shut down in onDestroy.
     */
    val threadPoolExecutor: ExecutorService = Executors.newFixedThreadPool(10)

    /**
     * Values matched against the type route argument.
     */
    companion object {
        const val TYPE_LONG = "1"
        const val TYPE_VIDEO = "2"
        const val TYPE_ASK = "3"
    }

}
