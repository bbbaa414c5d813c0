/*
 * convert writes the comment count and keeps the row's bar in fixedView. bindBar reads the current
 * filter and sort from the host callback, sets the selected tab and the sort label, and wires each
 * click to ask the host to reload. After each click it binds the bar again. setCommentCount
 * rebinds the kept bar, so the pinned copy also shows the count without a list refresh. init
 * should come before the first bind; otherwise every click does nothing.
 */
package com.mobile.forummodule.adapter

import android.view.View
import android.widget.TextView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumAllCommentTitleEntity

/**
 * The comments' title row of a post's detail: the count, the all / poster-only switch and the
 * sort order. Its bar (getFixedView) is what the page pins at the top once the row scrolls away.
 */
class ForumContentDetailAllCommentTitleItemPresenter : ItemViewDelegate<ForumAllCommentTitleEntity>() {

    interface OnCommentStatusCallback {
        fun isOnlyPoster(): Boolean
        fun isSortDesc(): Boolean
        /** null leaves that setting as it is. */
        fun onReloadComment(onlyPoster: Boolean?, sortDesc: Boolean?)
    }

    /**
     * With no callback, bindBar treats the list as all comments, sorted descending.
     */
    private var callback: OnCommentStatusCallback? = null
    private var commentCount = 0
    private var fixedView: View? = null

    fun init(callback: OnCommentStatusCallback) {
        this.callback = callback
    }

    fun setCommentCount(count: Int) {
        commentCount = count
        fixedView?.let { bindBar(it) }
    }

    fun getFixedView(): View? = fixedView

    override fun getItemViewType(): Int = R.layout.forum_item_forum_content_detail_all_comment_title

    override fun convert(holder: ViewHolder, item: ForumAllCommentTitleEntity) {
        holder.setText(R.id.forum_detail_comment_num, "${commentCount}")
        // Only the first bound row's bar is kept; later binds rebind that kept view, not the new
        // holder's.
        val bar = fixedView ?: holder.getView<View>(R.id.forum_detail_fixed_item).also { fixedView = it }
        bindBar(bar)
    }

    private fun bindBar(bar: View) {
        val onlyPoster = callback?.isOnlyPoster() == true
        // The != false test makes a missing callback count as descending, while onlyPoster above
        // defaults to false.
        val sortDesc = callback?.isSortDesc() != false
        bar.findViewById<TextView>(R.id.forum_tv_all_comment)?.apply {
            isSelected = !onlyPoster
            // A reload is asked for only when the tab actually changes; the rebind refreshes the
            // captured onlyPoster so the next click sees the host's updated state.
            setDebouncedClick { if (onlyPoster) callback?.onReloadComment(false, null); bindBar(bar) }
        }
        bar.findViewById<TextView>(R.id.forum_tv_only_poster)?.apply {
            isSelected = onlyPoster
            setDebouncedClick { if (!onlyPoster) callback?.onReloadComment(true, null); bindBar(bar) }
        }
        bar.findViewById<TextView>(R.id.forum_tv_sort_comment)?.apply {
            setText(if (sortDesc) R.string.forum_comment_list_sort_type_desc else R.string.forum_comment_list_sort_type_asc)
            // With sortDesc true, this asks for onReloadComment(null, false), and the rebind shows
            // the ascending label once the host reports it.
            setDebouncedClick { callback?.onReloadComment(null, !sortDesc); bindBar(bar) }
        }
    }
}
