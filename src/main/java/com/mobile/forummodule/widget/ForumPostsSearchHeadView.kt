/*
 * Wraps the search history list and the empty-result block in one header view. The owner fills the
 * history through setHistoryData or clearHistoryData and shows or hides the empty block with
 * setEmptyVisiable. Taps leave the view only through the two callbacks, which start as null, so a
 * tap does nothing until their setters are called. The history title, bin and list are shown or
 * hidden together, only through setHistoryVisiable.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ColorUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.forummodule.R
import com.mobile.forummodule.databinding.ForumViewPostsSearchHeadBinding

/**
 * What the forum's post search shows over its list: the search history as tags (a tag searches it
 * again, the bin clears it), or, after a search that found nothing, the empty state with its
 * post button.
 */
class ForumPostsSearchHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ForumViewPostsSearchHeadBinding.inflate(LayoutInflater.from(context), this, true)
    private var searchCallBack: ((String, Boolean) -> Unit)? = null
    private var removeHistoryCallBack: (() -> Unit)? = null

    /**
     * Each history entry is drawn as a rounded tag on a light grey fill, with a radius of 13 dp
     * converted to pixels.
     */
    private val historyAdapter = object : BaseAdapter<String>(R.layout.forum_item_posts_search_history) {
        override fun convert(helper: ViewHolder, item: String) {
            helper.getView<RadiusTextView>(R.id.forum_tv_posts_search_history_tag).apply {
                text = item
                delegate.setBackgroundColor(ColorUtils.getColor(R.color.color_f5f6fa))
                delegate.setRadius(dpIntToPx(13))
            }
        }
    }

    init {
        // FlexboxLayoutManager wraps the tags onto new lines when a line runs out of width.
        binding.forumRvPostsSearchHistoryList.layoutManager = FlexboxLayoutManager(context)
        binding.forumRvPostsSearchHistoryList.adapter = historyAdapter
        // A tap sends that entry back as a new search with the flag set to true; getOrNull drops a
        // position that is no longer in the data.
        historyAdapter.setOnItemClickListener { _, _, position ->
            historyAdapter.data.getOrNull(position)?.let { searchCallBack?.invoke(it, true) }
        }
        // The bin only reports the tap; the entries stay until the owner calls clearHistoryData.
        binding.forumIvPostsSearchDeleteHistory.setDebouncedClick { removeHistoryCallBack?.invoke() }
        setHistoryVisiable(false)
    }

    fun setSearchCallBack(callBack: (String, Boolean) -> Unit) {
        searchCallBack = callBack
    }

    fun setRemoveHistoryCallBack(callBack: () -> Unit) {
        removeHistoryCallBack = callBack
    }

    fun setHistoryData(data: MutableList<String>) {
        historyAdapter.setNewData(data)
        setHistoryVisiable(data.isNotEmpty())
    }

    fun clearHistoryData() {
        historyAdapter.setNewData(mutableListOf())
        setHistoryVisiable(false)
    }

    /** History shows only while there is some. */
    fun setHistoryVisiable(visible: Boolean) {
        // Both conditions must hold, so asking to show an empty history still hides it:
        // setHistoryVisiable(true) with zero entries gives show = false.
        val show = visible && historyAdapter.data.isNotEmpty()
        binding.forumTvPostsSearchHistoryTitle.setVisibleReturn(show)
        binding.forumIvPostsSearchDeleteHistory.setVisibleReturn(show)
        binding.forumRvPostsSearchHistoryList.setVisibleReturn(show)
    }

    fun setEmptyVisiable(visible: Boolean) {
        binding.forumClPostsSearchBottomRoot.setVisibleReturn(visible)
    }
}
