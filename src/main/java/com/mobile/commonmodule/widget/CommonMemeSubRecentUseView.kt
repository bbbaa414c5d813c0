/*
 * Shows recently used memes as a four-column grid under full-width title rows, in a RecyclerView
 * inflated into this FrameLayout. One mixed adapter holds a title presenter and an item presenter.
 * setData pushes a style string into both presenters and into the spacing decoration, then loads
 * rows built from the response. The style is shared state: "3" picks tighter spacing and "1" picks
 * the status text color. Taps on meme items go to actionCallback, and updateStatus swaps the
 * loading or empty placeholder.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.MemeRecentUseTitleAdapter
import com.mobile.commonmodule.adapter.MemeSubAdapter
import com.mobile.commonmodule.databinding.CommonViewMemeSubBinding
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.commonmodule.entity.CommonMemeRecentUseRespEntity
import com.mobile.commonmodule.entity.CommonMemeRecentUseTitleItemEntity
import com.mobile.commonmodule.entity.CommonMemeTabItemEntity
import com.mobile.commonmodule.entity.buildRecentUseItems

class CommonMemeSubRecentUseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = CommonViewMemeSubBinding.inflate(LayoutInflater.from(context), this)
    val spanCount = 4
    /**
     * Read by the decoration on every layout pass and by getStatusView. Empty until setData runs,
     * so the default spacing applies until then.
     */
    private var style =""

    val baseMixAdapter = BaseMixAdapter<Any>()
    val titlePresenter = MemeRecentUseTitleAdapter()
    val itemPresenter = MemeSubAdapter()

    /**
     * Gets the tapped meme item as its receiver. While null, taps do nothing.
     */
    var actionCallback: ((CommonMemeItemEntity.() -> Unit))? = null

    init {
        iniView()
        initListener()
    }

    private fun iniView() {
        baseMixAdapter.addItemPresenter(titlePresenter)
        baseMixAdapter.addItemPresenter(itemPresenter)
        // Meme items fill one of the four spans. Titles and any other row fill a whole row, so
        // each title starts a new line.
        baseMixAdapter.setSpanSizeLookup { _, position ->
            val viewType = baseMixAdapter.data[position]
            if (viewType is CommonMemeItemEntity) 1 else spanCount
        }
        with(binding.commonRcvMemeSubList) {
            layoutManager = GridLayoutManager(context, spanCount)
            baseMixAdapter.setHeaderFooterEmpty(true, true)
            adapter = baseMixAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    // A negative position means the view has no adapter row right now, so it gets
                    // no offsets.
                    if (position < 0) {
                        return
                    }
                    val data = baseMixAdapter.data.getOrNull(position)
                    val itemSpace = if (style=="3") dpIntToPx(8) else  dpIntToPx(16)
                    val emotionColumnSpace = if (style=="3") dpIntToPx(8) else  dpIntToPx(12)
                    val titleHorizontalSpace = dpIntToPx(if (style=="3") 6 else  11)
                    val emotionTopSpace = if (style=="3") dpIntToPx(8) else  dpIntToPx(12)
                    // Only title rows get a top gap. It is larger when the title is the very first
                    // row and smaller between sections.
                    val recommendSpace = if (data is CommonMemeRecentUseTitleItemEntity){
                        if (position==0) (if (style=="3") dpIntToPx(8) else  dpIntToPx(12)) else if (style=="3") dpIntToPx(4) else  dpIntToPx(8)
                    }else 0
                    val isEmoticonSquareItem = baseMixAdapter.data.getOrNull(position) is CommonMemeTabItemEntity
                    val layoutManager = parent.layoutManager as? GridLayoutManager ?: return

                    // Spread the outer margins and column gaps so every column gets the same width
                    val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
                    // Every cell gives up the same width: two outer margins plus three gaps,
                    // shared over four columns. With the default 16dp margin and 12dp gap that is
                    // (32+36)/4 = 17dp. Span indexes 0 to 3 then get left 16, 11, 6, 1 and right
                    // 1, 6, 11, 16, so each inner gap is 1+11 = 12dp.
                    val emotionSquareFixedWidth = (itemSpace * 2 + (spanCount - 1) * emotionColumnSpace) * 1f / spanCount
                    val left = (itemSpace - spanIndex * (emotionSquareFixedWidth - emotionColumnSpace)).toInt()
                    outRect.left = left
                    outRect.right = (emotionSquareFixedWidth - left).toInt()
                    outRect.bottom = emotionTopSpace
                    outRect.top = recommendSpace
                }
            })
        }
    }


    private fun initListener() {
        baseMixAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = (adapter.getItem(position) as? CommonMemeItemEntity) ?: return@setOnItemClickListener
            actionCallback?.let {
                entity.it()
            }
        }
    }

    /**
     * Builds a new EmptyView on each call. Loading shows the loading text with the icon; otherwise
     * the empty message shows without the icon.
     */
    fun getStatusView(loading: Boolean) = EmptyView(context).apply {
        if (loading) {
            setLoading(StringUtils.getString(R.string.common_recent_use_meme_loading))
            setIconVisiable(true)
        } else {
            setEmptyStyle(text = StringUtils.getString(R.string.common_meme_load_empty), subText = "")
            setIconVisiable(false)
        }
        setEmptyTextColor(if (style=="1") ColorUtils.getColor(R.color.color_656b70) else ColorUtils.getColor(R.color.transparent_white_30))
    }

    fun setData(style:String,info: CommonMemeRecentUseRespEntity?) {
        // The style is stored before setNewData so that the rebound rows and the decoration
        // already use the new style.
        this.style = style
        titlePresenter.style = style
        itemPresenter.style = style
        baseMixAdapter.setNewData(info?.buildRecentUseItems())
    }

    fun updateStatus(status: CommonStatus) {
        when (status) {
            CommonStatus.INIT -> baseMixAdapter.setEmptyView(getStatusView(true))
            // Success and error show the same empty message; any other status keeps the current
            // placeholder.
            CommonStatus.SUCCESS, CommonStatus.ERROR -> baseMixAdapter.setEmptyView(getStatusView(false))
            else -> {
            }
        }
    }
}
