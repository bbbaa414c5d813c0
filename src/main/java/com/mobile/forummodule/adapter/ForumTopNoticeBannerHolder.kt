/*
 * Shows a forum's top notices as a vertical list nested inside one item of an outer list.
 * createView inflates the item layout and keeps a reference to its inner RecyclerView. UpdateUI
 * depends on that reference being set first: it installs a fresh ForumDetailTopNoticeAdapter
 * filled with the entity's topNotice list. A tap on a row hands that notice's type and linkId to
 * ForumJumpHelper.
 */
package com.mobile.forummodule.adapter

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumTopNoticeBannerEntity
import com.mobile.forummodule.utils.ForumJumpHelper

import java.lang.ref.WeakReference

import holder.ItemViewHolder

class ForumTopNoticeBannerHolder(activity: Activity) : ItemViewHolder<ForumTopNoticeBannerEntity> {
    /**
     * Held through a WeakReference, so this holder does not keep the Activity from being garbage
     * collected.
     */
    var activityRef: WeakReference<Activity> = WeakReference(activity)
    private var noticeList: RecyclerView? = null

    override fun createView(context: Context?): View {
        val view = View.inflate(context, R.layout.forum_item_detail_introduce_banner, null)
        noticeList = view.findViewById(R.id.forum_rv_detail_notice_list)
        return view
    }

    /**
     * Each call builds a new adapter and layout manager instead of reusing the previous ones. A
     * null data or null topNotice goes straight to setNewData. If createView has not run,
     * noticeList is null and the whole block is skipped.
     */
    override fun UpdateUI(context: Context?, position: Int, data: ForumTopNoticeBannerEntity?) {
        noticeList?.run {
            val subAdapter = ForumDetailTopNoticeAdapter()
            adapter = subAdapter
            layoutManager = LinearLayoutManager(context)
            subAdapter.setNewData(data?.topNotice)

            subAdapter.setOnItemClickListener { adapter, view, position ->
                onNoticeItemClick(subAdapter, adapter, view, position)
            }
        }
    }

    private fun onNoticeItemClick(subAdapter: ForumDetailTopNoticeAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull turns an out-of-range position into null, so a click whose index no longer
        // matches the adapter's data does nothing.
        subAdapter.data.getOrNull(position)?.run {
            ForumJumpHelper.forumJumpAction(type, linkId, false)
        }
    }
}
