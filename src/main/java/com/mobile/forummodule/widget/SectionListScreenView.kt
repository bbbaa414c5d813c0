/*
 * Shows sub-tags in a four-column grid, marks the chosen entry through its isCheck flag, and
 * reports a newly chosen tag to onClickListener. setData puts an entry with tagId "0" in front of
 * a non-empty list and marks either that entry or the one matching the remembered tag. The item
 * click handler then moves the mark and stores the choice in mCurForumSubTagInfo. That choice
 * survives later setData calls, so a tag picked earlier stays marked when a new list with the same
 * tagId arrives.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.ForumTagAdapter
import com.mobile.forummodule.entity.ForumTagEntity

class SectionListScreenView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null
) : FrameLayout(mContext, attrs) {
    var mView: View? = null
    /**
     * Kept across setData calls and compared by tagId, not identity, to decide whether a click is
     * a real change.
     */
    private var mCurForumSubTagInfo: ForumTagEntity? = null //当前选中的子分区
    var mScreenSubTagList: MutableList<ForumTagEntity>? = null //子Tag列表

    private var mTagAdapter: ForumTagAdapter = ForumTagAdapter()
    var onClickListener: OnClickListener? = null

    init {
        init()
    }

    private fun init() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.view_section_list_screen, this)
        mView?.let { mView ->
            mView.findViewById<RecyclerView>(R.id.forum_rv_section_top_tag)?.apply {
                // Four columns, and the decoration below gives each cell 10dp above and to its
                // right.
                val layoutManager = GridLayoutManager(context, 4)
                this.layoutManager = layoutManager
                val adapter = mTagAdapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val gridPosition: Int = mTagAdapter.data.size
                        //设置上边距和右边距
                        outRect.top = dpIntToPx(10)
                        outRect.right = dpIntToPx(10)
                    }
                })
                this.adapter = adapter
            }
        }
        // Clears every item's flag before setting the clicked one, so only that item stays marked.
        // The listener fires only when the tagId differs from the remembered one, so tapping the
        // already-chosen tag re-renders but sends nothing.
        mTagAdapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data as MutableList<ForumTagEntity>
            list.forEach {
                it.isCheck = false
            }
            list.getOrNull(position)?.apply {
                isCheck = true

                if (mCurForumSubTagInfo?.tagId != this.tagId) {
                    mCurForumSubTagInfo = this
                    onClickListener?.onItemClickListener(this)
                }
            }
            mTagAdapter.notifyDataSetChanged()

        }

    }

    /**
     * @param subTagList 子Tag列表，前面会被加上一个全部分区，代表整个板块
     */
    fun setData(subTagList: MutableList<ForumTagEntity>?) {
        // The caller's list is kept and changed in place: [A, B] becomes [all, A, B], and that
        // same list is handed to the adapter.
        mScreenSubTagList = subTagList
        //默认添加 全部 进去
        if (!subTagList.isNullOrEmpty()) {
            mScreenSubTagList?.add(0, ForumTagEntity().apply {
                title = context.getString(R.string.forum_section_tag_all)
                tagId = "0"
            })
        }

        // The first pick defaults to index 0, the entry added above. Later calls mark the entry
        // whose tagId matches the remembered one, or none if nothing matches. Flags on other
        // entries are left as they arrive.
        if (mCurForumSubTagInfo == null && (mScreenSubTagList?.size ?: 0) >= 1) {
            mCurForumSubTagInfo = mScreenSubTagList?.get(0)?.apply { isCheck = true }
        } else {
            val check: ForumTagEntity? = mScreenSubTagList?.firstOrNull {
                it.tagId == mCurForumSubTagInfo?.tagId
            }
            check?.isCheck = true
        }
        mTagAdapter.setNewData(subTagList)
    }

    interface OnClickListener {
        fun onItemClickListener(curForumSubTagInfo: ForumTagEntity?)
    }
}
