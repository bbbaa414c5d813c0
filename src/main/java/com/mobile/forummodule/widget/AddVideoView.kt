/*
 * A rounded card that holds one video attached to a forum post. It starts showing only an add
 * action, shows a decoded frame once loadVideo runs, and switches its overlays as the host reports
 * upload progress, failure or success. Each change also updates the status field that isUploading
 * and isUploadFail read. After delete(), the isDelete flag makes all three upload callbacks do
 * nothing until the next loadVideo. Cover images are kept newest-first in two lists: loadCover and
 * setCoverUrl push onto them, and clearCover pops them; the html getter writes the current state
 * into a video tag.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chinalwb.are.UploadStatus
import com.mobile.basemodule.utils.applyRadius
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.formatFloat
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.forummodule.R

class AddVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var mView: View
    private var mVideoPath = ""
    private var mVideoUrl = ""
    private var mCoverUrl = ""
    private var mCoverPath = ""
    /**
     * Local cover paths, newest at index 0, so clearCover can step back to the previous cover.
     */
    private var mCoverPathList = mutableListOf<String>()
    /**
     * Cover URLs, newest at index 0; this list is separate from the path list, so the two lists
     * can differ in length.
     */
    private var mCoverUrlList = mutableListOf<String>()
    /**
     * Kept so clearCover can reload the video frame when no cover is left.
     */
    private var mGlideLoadPath = ""
    /**
     * Set from the width and height of the bitmap delivered in load, not read from the video file;
     * both stay 0 until a frame has loaded.
     */
    private var mVideoWidth = 0L
    private var mVideoHeight = 0L
    private var mVideoDuration = 0L
    /**
     * Holds the string "1" or "0", written as is into the html tag.
     */
    private var transcodingFlag = "0"
    private var status = UploadStatus.NONE
    var uploadID = ""
    /**
     * Set true by delete(), and reset to false by initView and loadVideo; while true, uploadFail,
     * updateProgress and uploadSuccess return early.
     */
    var isDelete: Boolean = false
    var videoBitmap: Bitmap? = null

    var actionCallback: AddVideoCallbackListener? = null

    init {
        // The layout must be inflated first, because initView, through delete(), looks up child
        // views by id.
        mView = LayoutInflater.from(context).inflate(R.layout.forum_view_add_video, this)
        mVideoPath = ""
        mVideoUrl = ""
        mCoverUrl = ""
        mCoverPath = ""
        mCoverPathList = mutableListOf()
        mCoverUrlList = mutableListOf()
        mGlideLoadPath = ""
        transcodingFlag = "0"
        status = UploadStatus.NONE
        uploadID = ""
        initView()
        initData()
        initListener()
    }

    private fun initData() {
    }

    /**
     * Each tap is passed to actionCallback; while it is null, the taps have no effect.
     */
    private fun initListener() {
        findViewById<ImageView>(R.id.forum_iv_add_video_img).setClickListener {

        }
        findViewById<TextView>(R.id.forum_tv_add_video_action_add).setClickListener {
            actionCallback?.add()
        }
        findViewById<ImageView>(R.id.forum_iv_add_video_delete).setClickListener {
            actionCallback?.delete()
        }
        findViewById<View>(R.id.forum_tv_add_video_action_chang_cover).setClickListener {
            actionCallback?.changCover()
        }
        findViewById<View>(R.id.forum_v_add_video_reupload).setClickListener {
            actionCallback?.reUpload()
        }
    }

    private fun initView() {
        applyRadius(this, dpIntToPx(10), 0)
        setBackgroundColor(ColorUtils.getColor(R.color.color_f5f6fa))
        // Reuses delete() to put the views into the empty state, then clears isDelete so that a
        // new view does not ignore upload callbacks.
        delete()
        isDelete = false
    }

    /**
     * Resets the video, cover and size fields and shows only the add action. It does not change
     * status, uploadID or transcodingFlag, and it does not call actionCallback.
     */
    fun delete() {
        mCoverUrlList.clear()
        mCoverPathList.clear()
        isDelete = true
        mVideoUrl = ""
        mVideoPath = ""
        mVideoDuration = 0
        mCoverUrl = ""
        mCoverPath = ""
        mGlideLoadPath = ""
        mVideoHeight = 0
        mVideoWidth = 0
        videoBitmap = null
        findViewById<TextView>(R.id.forum_tv_add_video_action_add).setVisibleReturn(true)
        findViewById<ImageView>(R.id.forum_iv_add_video_img).setVisibleReturn(false)
        findViewById<ImageView>(R.id.forum_iv_add_video_play).setVisibleReturn(false)
        findViewById<View>(R.id.forum_tv_add_video_action_chang_cover).setVisibleReturn(false)
        findViewById<ImageView>(R.id.forum_iv_add_video_mark).setVisibleReturn(false)
        findViewById<ProgressBar>(R.id.forum_pb_add_video_progress).setVisibleReturn(false)
        findViewById<TextView>(R.id.forum_tv_add_video_progress_info).setVisibleReturn(false)
        findViewById<ImageView>(R.id.forum_iv_add_video_delete).setVisibleReturn(false)
        findViewById<TextView>(R.id.forum_tv_add_video_action_refresh).setVisibleReturn(false)
        findViewById<View>(R.id.forum_v_add_video_reupload).setVisibleReturn(false)
    }

    /**
     * Does nothing if no video path was set; otherwise it shows the mark, delete, refresh and
     * reupload controls and sets the bar back to 0.
     */
    fun uploadFail() {
        if (isDelete) {
            return
        }
        if (TextUtils.isEmpty(mVideoPath)) {
            return
        }
        status = UploadStatus.FAILURE
        findViewById<TextView>(R.id.forum_tv_add_video_progress_info).setVisibleReturn(false)
        findViewById<ProgressBar>(R.id.forum_pb_add_video_progress).setVisibleReturn(false)
        findViewById<ImageView>(R.id.forum_iv_add_video_play).setVisibleReturn(false)
        findViewById<ImageView>(R.id.forum_iv_add_video_mark).setVisibleReturn(true)
        findViewById<ImageView>(R.id.forum_iv_add_video_delete).setVisibleReturn(true)
        findViewById<TextView>(R.id.forum_tv_add_video_action_refresh).setVisibleReturn(true)
        findViewById<View>(R.id.forum_v_add_video_reupload).setVisibleReturn(true)
        findViewById<ProgressBar>(R.id.forum_pb_add_video_progress).progress = 0
    }

    /**
     * The text uses formatFloat(progress, 2) plus "%", while the bar takes progress.toInt(), which
     * truncates: a progress of 45.67 puts the bar at 45. While transcoding, an empty string is
     * passed in place of speed, so speed is not shown.
     */
    fun updateProgress(progress: Float, speed: String, isTranscoding: Boolean) {
        if (isDelete) {
            return
        }
        status = UploadStatus.UPLOADING
        findViewById<TextView>(R.id.forum_tv_add_video_action_refresh).setVisibleReturn(false)
        findViewById<View>(R.id.forum_v_add_video_reupload).setVisibleReturn(false)
        findViewById<ImageView>(R.id.forum_iv_add_video_play).setVisibleReturn(false)
        findViewById<ImageView>(R.id.forum_iv_add_video_mark).setVisibleReturn(true)
        findViewById<TextView>(R.id.forum_tv_add_video_progress_info)?.apply {
            setVisibleReturn(true)
            // Any progress of 0 or below shows the fixed preparing text instead of a percentage.
            text = if (progress <= 0F) {
                "视频准备中"
            } else {
                if (isTranscoding) {
                    StringUtils.getString(
                        R.string.forum_push_edit_video_transcoding_format,
                        formatFloat(progress, 2) + "%", ""
                    )
                } else {
                    StringUtils.getString(
                        R.string.forum_push_edit_video_upload_format,
                        formatFloat(progress, 2) + "%",
                        speed
                    )
                }
            }
        }
        findViewById<ProgressBar>(R.id.forum_pb_add_video_progress)?.apply {
            setVisibleReturn(true)
            this.progress = progress.toInt()
        }
    }

    /**
     * Once the URL is stored, getVideoUrlOrPath and the src attribute return it instead of the
     * local path.
     */
    fun uploadSuccess(url: String) {
        if (isDelete) {
            return
        }
        status = UploadStatus.SUCCESS
        mVideoUrl = url
        findViewById<TextView>(R.id.forum_tv_add_video_progress_info).setVisibleReturn(false)
        findViewById<ProgressBar>(R.id.forum_pb_add_video_progress).setVisibleReturn(false)
        findViewById<ImageView>(R.id.forum_iv_add_video_mark).setVisibleReturn(false)
        findViewById<TextView>(R.id.forum_tv_add_video_action_refresh).setVisibleReturn(false)
        findViewById<View>(R.id.forum_v_add_video_reupload).setVisibleReturn(false)
        findViewById<ImageView>(R.id.forum_iv_add_video_play).setVisibleReturn(true)
        findViewById<View>(R.id.forum_tv_add_video_action_chang_cover).setVisibleReturn(true)
    }

    fun setVideoPath(path: String) {
        mVideoPath = path
    }

    /**
     * Clears isDelete so that later upload callbacks take effect again, then loads the frame as a
     * non-cover image, which records its size and bitmap.
     */
    fun loadVideo(glideLoadPath: String, path: String, duration: Long, callback: (() -> Unit)? = null) {
        isDelete = false
        mVideoPath = path
        mGlideLoadPath = glideLoadPath
        mVideoDuration = duration
        load(glideLoadPath, false, callback)
    }

    /**
     * The same image view shows both the video frame and covers; its tag records the most recently
     * requested path.
     */
    fun load(path: String, isCover: Boolean, callback: (() -> Unit)? = null) {
        val w = ScreenUtils.getScreenWidth() - dpIntToPx(32)
        findViewById<ImageView>(R.id.forum_iv_add_video_img).tag = path
        findViewById<ImageView>(R.id.forum_iv_add_video_img).setVisibleReturn(true)
        findViewById<ImageView>(R.id.forum_iv_add_video_delete).setVisibleReturn(true)
        // The bitmap is decoded at w by w * 0.56, where w is ScreenUtils.getScreenWidth() minus 32 dp. For example, w
        // = 1000 requests 1000 x 560, and w = 1048 requests 1048 x 586, since toInt truncates
        // 586.88.
        Glide.with(this).asBitmap().load(path).override(w, (w * 0.560F).toInt()).into(
            object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Ignore results of an earlier load that was replaced by a newer path
                    if (path == findViewById<ImageView>(R.id.forum_iv_add_video_img).tag) {
                        findViewById<ImageView>(R.id.forum_iv_add_video_img).setImageBitmap(resource)
                        // Only frame loads update the size, update videoBitmap and run the
                        // callback; cover loads keep the frame's values and ignore the callback.
                        if (!isCover) {
                            mVideoWidth = resource.width.toLong()
                            mVideoHeight = resource.height.toLong()
                            videoBitmap = resource
                            callback?.invoke()
                        }
                    }
                }
            }
        )
    }

    /**
     * Clearing mCoverUrl makes coverIsUpLoading return true until setCoverUrl supplies an http
     * URL.
     */
    fun loadCover(path: String) {
        mCoverPathList.apply {
            add(0, path)
        }
        mCoverPath = path
        mCoverUrl = ""
        load(mCoverPath, true)
    }

    /**
     * The uploaded URL wins once it is set; before uploadSuccess, this returns the local path,
     * which is "" after delete().
     */
    fun getVideoUrlOrPath(): String {
        return if (!TextUtils.isEmpty(mVideoUrl)) {
            mVideoUrl
        } else {
            mVideoPath
        }
    }

    fun clearCover() {
        // The newest local cover, and its URL if one was set, is dropped. The previous one is shown,
        // with the newest remaining URL, only if one remains and at least one cover URL was set.
        // Otherwise the cover path is cleared, the cover URL falls back to the newest set URL or
        // "", and the video frame is reloaded.
        mCoverPathList.removeFirstOrNull()
        if (!TextUtils.isEmpty(mCoverUrl)) {
            mCoverUrlList.removeFirstOrNull()
        }
        if (mCoverPathList.firstOrNull() != null && !mCoverUrlList.isEmpty()) {
            mCoverPath = mCoverPathList.first()
            mCoverUrl = mCoverUrlList.first()
            load(mCoverPath, true)
        } else {
            mCoverPath = ""
            mCoverUrl = mCoverUrlList.firstOrNull() ?: ""
            loadVideo(mGlideLoadPath, mVideoPath, mVideoDuration)
        }
    }

    /**
     * Each attribute takes the current field value as is. For example, before a frame loads, both
     * video_width_tag and video_height_tag are "0", and the src attribute holds the local path
     * until upload succeeds.
     */
    val html: String
        get() {
            return StringBuffer("<video ")
                .append("src=\"").append(getVideoUrlOrPath()).append("\" ")
                .append("uri=\"").append(mVideoPath).append("\" ")
                .append("video_cover_tag").append("=\"").append(mCoverUrl).append("\" ")
                .append("video_width_tag").append("=\"").append(mVideoWidth).append("\" ")
                .append("video_height_tag").append("=\"").append(mVideoHeight).append("\" ")
                .append("video_transcoding_tag").append("=\"").append(transcodingFlag).append("\" ")
                .append("video_glide_load_path_tag").append("=\"").append(mGlideLoadPath).append("\" ")
                .append("upload_id_tag").append("=\"").append(uploadID).append("\" ")
                .append("video_duration_tag").append("=\"").append(mVideoDuration).append("\" ")
                .append("controls=\"controls\"").append(">")
                .append("</video>").toString()
        }

    /**
     * Pushes onto the URL list; clearCover pops from that list only when mCoverUrl is not empty.
     */
    fun setCoverUrl(url: String) {
        mCoverUrlList.apply {
            add(0, url)
        }
        mCoverUrl = url
    }

    fun coverIsUpLoading(): Boolean {
        return !TextUtils.isEmpty(mCoverPath) && !mCoverUrl.startsWith("http")
    }

    fun finishTranscoding(finish: Boolean) {
        transcodingFlag = if (finish) {
            "1"
        } else {
            "0"
        }
    }

    fun checkFinishTranscoding(): Boolean {
        return "1" == transcodingFlag
    }

    /**
     * True when no cover URL is set but a frame bitmap exists, so the frame can serve as the
     * default cover.
     */
    fun checkDefaultCoverUpload(): Boolean {
        return TextUtils.isEmpty(mCoverUrl) && videoBitmap != null
    }

    fun getPath(): String {
        return mVideoPath
    }

    fun setUpLoadID(id: String) {
        uploadID = id
    }

    /**
     * Status becomes UPLOADING on every updateProgress and stays that way until uploadFail or
     * uploadSuccess replaces it.
     */
    fun isUploading() = status == UploadStatus.UPLOADING

    fun isUploadFail() = status == UploadStatus.FAILURE

    /**
     * Called only from the click listeners in initListener. delete() here is the host's handler;
     * it does not run the view's own delete().
     */
    interface AddVideoCallbackListener {
        fun add()
        fun delete()
        fun changCover()
        fun reUpload()
    }

}
