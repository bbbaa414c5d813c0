/*
 * Shows the current user's own comment area for one game in one of three states: an empty prompt,
 * a saved local draft, or the published comment. loadData queries the draft for this game and user
 * on an IO thread, and refreshCommentData supplies the published comment. Both then choose the
 * state from what they found. curState, editingInfo and commentInfo are shared by these paths and
 * by the click handlers, which pass user actions to mListener. loadData must run before the draft
 * delete button is tapped, because it sets gameId.
 */
package com.mobile.commentmodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setThrottleClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commentmodule.R
import com.mobile.commonmodule.entity.CommentDrafts
import com.mobile.commonmodule.entity.GameComment
import com.mobile.commonmodule.model.AppDataBase
import com.mobile.commonmodule.model.CommentDraftsDao
import com.mobile.commonmodule.utils.ZennoRioUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Shows the current user's own comment on a game: an empty prompt, a locally saved draft
 * being edited, or the published comment.
 */
class MineCommentView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built on first access, so the database is only opened once a draft is queried or deleted.
     */
    private val commentDraftsDao: CommentDraftsDao by lazy {
        AppDataBase.getInstance(ServiceRegistry.mAppService.applicationContext).commentDraftsDao()
    }

    companion object {
        // No comment and no draft
        const val DEFAULT = 0

        // A saved draft exists
        const val EDITING = 1

        // A published comment is shown
        const val DISPLAY = 2
    }

    /**
     * Read by the state button handler and by refreshCommentData to decide whether the published
     * comment may replace the current state.
     */
    private var curState = DEFAULT

    private lateinit var gameId: String
    var commentInfo: GameComment.CommentContent? = null
    private var editingInfo: CommentDrafts? = null

    var mListener: OnChildClickListener? = null
    /**
     * Holds the running draft query so loadData can dispose it when it is called again.
     */
    private var queryDispose: Disposable? = null

    init {
        inflate(context, R.layout.view_comment_mine, this)

        loadAvatar()
        initListener()
    }

    private fun initListener() {

        findViewById<TextView>(R.id.tv_comment_mine_state).setThrottleClick {
            // A draft is opened only when it was actually loaded; in DEFAULT or DISPLAY the tap
            // asks for a new comment.
            if (curState == EDITING && editingInfo != null) {
                mListener?.onEditingClick(editingInfo!!)
            } else {
                mListener?.onPublishClick()
            }
        }

        findViewById<ImageView>(R.id.img_comment_mine_delete).setThrottleClick {
            // The layout switches right away, without waiting for the delete to finish.
            refreshUI(if (commentInfo == null) DEFAULT else DISPLAY)

            // Throws if loadData has never set gameId.
            commentDraftsDao.deleteDraft(gameId, ZennoRioUtils.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Cleared only on success; the error callback is empty, so a failed delete
                    // keeps the draft in memory.
                    editingInfo = null
                }, {

                })
        }

        findViewById<ImageView>(R.id.img_comment_delete).setThrottleClick {
            mListener?.onDisplayDeleteClick()
        }

        findViewById<TextView>(R.id.tv_comment_like).setThrottleClick {
            mListener?.onDisplayLikeClick()
        }

        findViewById<View>(R.id.ll_comment_reply).setThrottleClick {
            mListener?.onDisplayReplyClick()
        }
    }

    private fun refreshUI(state: Int) {
        curState = state

        // The edit area is shown in both DEFAULT and EDITING, and the published comment view only
        // in DISPLAY.
        findViewById<View>(R.id.cl_comment_mine_edit).setVisibleReturn(state != DISPLAY)
        findViewById<View>(R.id.view_comment_mine).setVisibleReturn(state == DISPLAY)

        findViewById<View>(R.id.img_comment_mine_delete).setVisibleReturn(state == EDITING)
        findViewById<View>(R.id.view_line).setVisibleReturn(state == DISPLAY)
        when (state) {
            DEFAULT -> {
                findViewById<TextView>(R.id.tv_comment_mine_state).text =
                    context.getString(R.string.comment_mine_empty_msg)
                findViewById<TextView>(R.id.tv_comment_mine_tips).text =
                    context.getString(R.string.comment_mine_empty_tips)
            }

            EDITING -> {
                findViewById<TextView>(R.id.tv_comment_mine_state).text =
                    context.getString(R.string.comment_mine_editing_msg)
                findViewById<TextView>(R.id.tv_comment_mine_tips).text =
                    context.getString(R.string.comment_mine_editing_tips)
            }

            // No text is set here; the comment view is filled by refreshCommentData.
            DISPLAY -> {}
        }
    }

    fun loadAvatar() {
        ImageLoadHelp.Builder()
            .setCenterLoad()
            .isAnimate(false)
            .setError(R.drawable.ic_default_avatar_loading_other)
            .setHolderScaleType(ImageView.ScaleType.CENTER_CROP)
            .load(ZennoRioUtils.getAvatar(), findViewById(R.id.img_comment_mine))
    }

    @SuppressLint("CheckResult")
    fun loadData(gameId: String) {
        this.gameId = gameId
        // Disposing the earlier query stops a late result for a previous game from changing the
        // state.
        queryDispose?.dispose()
        queryDispose = commentDraftsDao.getDraft(gameId, ZennoRioUtils.getUid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                editingInfo = it
                refreshUI(EDITING)
            }, {
                // If the draft query reports an error, the state falls back to the published
                // comment when there is one, or to the empty prompt.
                refreshUI(if (commentInfo == null) DEFAULT else DISPLAY)
            })
    }

    fun refreshCommentData(content: GameComment.CommentContent?, needReply: Boolean) {
        // A content object whose isNull() returns true is treated as if no comment was given.
        commentInfo = if (content?.isNull() == true) null else content
        commentInfo?.let {
            findViewById<GameCommentView>(R.id.view_comment_mine).loadData(it, needReply)
            // Switches only from DEFAULT, so a draft keeps priority: if loadData already chose
            // EDITING, a published comment is loaded into the view but stays hidden.
            if (curState == DEFAULT) refreshUI(DISPLAY)
        }
        if (commentInfo == null) {
            // With no published comment, a loaded draft selects EDITING; otherwise the empty
            // prompt is shown.
            refreshUI(if (editingInfo == null) DEFAULT else EDITING)
        }
    }

    /**
     * Forwards the new like count and flags to the embedded comment view without changing the
     * state.
     */
    fun updateLike(num: Int, like: Boolean, officialLike: Boolean) {
        findViewById<GameCommentView>(R.id.view_comment_mine).updateLike(num, like)
        findViewById<GameCommentView>(R.id.view_comment_mine).updateOfficialLike(officialLike)
    }

    interface OnChildClickListener {
        fun onPublishClick()

        fun onEditingClick(info: CommentDrafts)

        fun onDisplayDeleteClick()

        fun onDisplayLikeClick()

        fun onDisplayReplyClick()
    }
}
