/*
 * Bottom "more" menu for a single post, with collect and report rows whose actions go to the
 * caller through onBtnClickListener. It also acts as the view for ForumMineCollectionPresenter.
 * When the user is logged in, construction asks whether post tid is collected. The success
 * callback writes the answer back into postsInfo and relabels the collect row.
 */
package com.mobile.forummodule.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setClickListener
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumIsCollectEntity
import com.mobile.forummodule.entity.ForumPostsEntity
import com.mobile.forummodule.contract.ForumMineCollectionContract
import com.mobile.forummodule.presenter.ForumMineCollectionPresenter

class ForumPostsMoreDialog(context: Context, var postsInfo: ForumPostsEntity)
    : BaseAlertDialog(context), ForumMineCollectionContract.View {

    private val mPresenter = ForumMineCollectionPresenter()

    init {
        // The view is bound before the isCollectPosts request below, so the reply has a view to
        // reach.
        mPresenter.init(this)

        setBottomStyle(true)

        initListener()

        // Logged-out users skip the query, and the collect row keeps the label from the layout.
        if (ZennoRioUtils.isLoggedIn()) {
            mPresenter.isCollectPosts(postsInfo.tid)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.forum_dialog_posts_more
    }


    fun initListener() {
        mView.findViewById<View>(R.id.forum_dialog_tv_collection).setClickListener {
            // Passes the base class's mDialog to the caller. If no listener is set, the tap only
            // closes the menu.
            onBtnClickListener?.onCollectAction(mDialog)
            dismiss()
        }
        mView.findViewById<View>(R.id.forum_dialog_tv_report).setClickListener {
            onBtnClickListener?.onReportAction(mDialog)
            dismiss()
        }
        mView.findViewById<View>(R.id.forum_dialog_tv_cancel).setClickListener {
            dismiss()
        }
    }

    override fun onIsCollectPostsSuccess(data: ForumIsCollectEntity) {
        // This changes the same postsInfo object the caller passed in, so the caller sees the
        // updated flag.
        postsInfo.isCollect = data.isCollect
        mView.findViewById<TextView>(R.id.forum_dialog_tv_collection).text =
            context.getString(if (data.isCollect) R.string.forum_detail_cancel_collect else R.string.forum_detail_collect)
    }

    /**
     * The caller assigns this after construction. The click lambdas read it at tap time, so it
     * only has to be set before the user taps.
     */
    var onBtnClickListener: OnBtnClickListener? = null

    interface OnBtnClickListener {
        fun onCollectAction(dialog: Dialog?)
        fun onReportAction(dialog: Dialog?)
    }
}
