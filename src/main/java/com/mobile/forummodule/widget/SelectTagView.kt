/*
 * Renders a two-level checklist whose checked state is stored on the tag entities themselves.
 * setData copies the list but keeps the same objects, so check() marks the caller's entities and
 * then notifies the caller through the callback given to setData; before setData runs, a tap only
 * redraws. Each bound tag row builds its own three-column grid of sub-tags, and both kinds of row
 * call the same check() with the parent tag.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumPushSelectTagEntity
import com.mobile.forummodule.entity.ForumPushSelectTagSubEntity

/**
 * One page of the post editor's tag picker (plates or games): each tag with its sub-tags under
 * it. One tag or sub-tag is checked at a time; a tap checks it and the callback of [setData] runs.
 */
class SelectTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /** Whether this page lists games (else plates). */
    var isGame = false

    private var onCheckChanged: (() -> Unit)? = null

    val mAdapter = object : BaseAdapter<ForumPushSelectTagEntity>(R.layout.forum_item_select_tag) {
        override fun convert(helper: com.mobile.basemodule.adapter.ViewHolder, item: ForumPushSelectTagEntity) {
            helper.getView<TextView>(R.id.forum_fl_select_tag_title).apply {
                text = item.title
                isSelected = item.isCheck()
            }
            helper.getView<View>(R.id.forum_iv_select_tag_check).visibility =
                if (item.isCheck()) View.VISIBLE else View.GONE
            helper.getView<View>(R.id.forum_fl_select_tag_title).setOnClickListener { check(item, null) }
            helper.getView<RecyclerView>(R.id.forum_rcv_select_sub_tag_list).apply {
                layoutManager = GridLayoutManager(context, 3)
                // A new grid and sub adapter are made on every bind; the sub list is a copy that
                // holds the same sub-tag objects, so the identity test in check() still matches
                // them.
                adapter = SubTagAdapter(item).apply { setNewData(item.datas?.toMutableList()) }
            }
        }
    }

    private inner class SubTagAdapter(private val parentTag: ForumPushSelectTagEntity) :
        BaseAdapter<ForumPushSelectTagSubEntity>(R.layout.forum_item_select_tag_sub) {
        override fun convert(helper: com.mobile.basemodule.adapter.ViewHolder, item: ForumPushSelectTagSubEntity) {
            helper.getView<TextView>(R.id.forum_fl_select_tag_sub_title).apply {
                text = item.title
                isSelected = item.isCheck()
            }
            helper.getView<View>(R.id.forum_fl_seledt_tag_sub_check_icon).visibility =
                if (item.isCheck()) View.VISIBLE else View.GONE
            helper.itemView.setOnClickListener { check(parentTag, item) }
        }
    }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = mAdapter
    }

    fun setData(list: List<ForumPushSelectTagEntity>, onCheckChanged: () -> Unit) {
        this.onCheckChanged = onCheckChanged
        mAdapter.setNewData(list.toMutableList())
    }

    /** Checks [tag] itself (sub null) or its [sub], and unchecks every other tag and sub-tag. */
    private fun check(tag: ForumPushSelectTagEntity, sub: ForumPushSelectTagSubEntity?) {
        // Matching is by identity, not equals, and checking a sub-tag also unchecks its own
        // parent. Example: with tags A (a1, a2) and B (b1), tapping a2 leaves only a2 checked, and
        // tapping B's title leaves only B checked.
        mAdapter.data.forEach { each ->
            each.setCheck(each === tag && sub == null)
            each.datas?.forEach { it.setCheck(it === sub) }
        }
        // The whole list is rebound because the item that was checked before may sit under any
        // tag.
        mAdapter.notifyDataSetChanged()
        onCheckChanged?.invoke()
    }
}
