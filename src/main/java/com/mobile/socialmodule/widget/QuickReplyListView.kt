/*
 * Shows quick-reply entries as a vertical RecyclerView list backed by a BaseAdapter that binds
 * each entry's content text. Callers push entries with setData, which also sets the empty-state
 * tip, and listen for taps through quickReplyCallback. The adapter, click listener and empty view
 * are all wired once during construction.
 */
package com.mobile.socialmodule.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialRelationshipRespEntity

/**
 * 快捷回复
 */
class QuickReplyListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Receives the tapped entry; while it is null, taps do nothing.
     */
    var quickReplyCallback: ((SocialRelationshipRespEntity.QuickReply) -> Unit)? = null

    private val mAdapter = object : BaseAdapter<SocialRelationshipRespEntity.QuickReply>(R.layout.social_item_quick_reply) {
        override fun convert(
            holder: com.mobile.basemodule.adapter.ViewHolder,
            item: SocialRelationshipRespEntity.QuickReply?
        ) {
            item?.let {
                holder.setText(R.id.item_tv_quick_reply, it.content)
            }
        }
    }

    init {
        initView()
    }

    private fun initView() {
        layoutManager = LinearLayoutManager(context)
        // The entry is read from the adapter's current data at click time, so it follows whatever
        // list the latest setData installed.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            quickReplyCallback?.invoke(mAdapter.data[position])
        }
        adapter = mAdapter
        val emptyView = TextView(context)
        emptyView.setTextColor(Color.parseColor("#656B70"))
        // Converts 15dp to pixels and applies it with the pixel unit, so the text keeps the same
        // physical size on any screen density.
        emptyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(15).toFloat())
        emptyView.gravity = Gravity.CENTER
        mAdapter.emptyView = emptyView
    }

    fun setData(data: MutableList<SocialRelationshipRespEntity.QuickReply>?, emptyTip: String) {
        // Flags only the first entry as top, changing that object inside the caller's list; a null
        // or empty list flags nothing.
        data?.firstOrNull()?.apply { top = true }
        mAdapter.setNewData(data)
        // The tip is written only when the empty view is a ViewGroup whose first child is a
        // TextView; in any other case the chain stops and the text is left unchanged.
        mAdapter.emptyView
            ?.takeIf { it is ViewGroup }
            ?.run { this as ViewGroup }
            ?.getChildAt(0)
            ?.run { this as? TextView }
            ?.run {
                text = emptyTip
            }
    }
}
