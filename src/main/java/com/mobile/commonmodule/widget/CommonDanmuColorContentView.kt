/*
 * A ConstraintLayout widget that shows a grid of danmu colour choices under a lock header, with an
 * overlay for load status. The constructor reads the danmu_color_style attribute into customStyle,
 * then builds the views. That style sets the header sizes, the grid's column count, the item
 * spacing and the empty and loading text colours. The host fills the grid and header through the
 * update methods. Taps on the header or a colour item go to the action listener.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.clickWithDelay
import com.mobile.basemodule.utils.dp
import com.mobile.basemodule.utils.dpF
import com.mobile.basemodule.utils.setItemClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.CommonDanmuColorAdapter
import com.mobile.commonmodule.databinding.CommonViewDanmuColorContentBinding
import com.mobile.commonmodule.entity.CommonDanmuColorItemInfoEntity
import com.mobile.commonmodule.entity.CommonUpdateRightsLockTitleEntity

class CommonDanmuColorContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CommonViewDanmuColorContentBinding =
        CommonViewDanmuColorContentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Gets lock taps from the header title and point, and colour item taps. While it is null, taps
     * do nothing.
     */
    var action: DanmuColorListener? = null

    var danmuColorAdapter: CommonDanmuColorAdapter = CommonDanmuColorAdapter()

    /**
     * Styles "1", "2" and "3" are handled. The value is read once, when the view is built, so
     * assigning it later does not change the header sizes or the grid's column count.
     */
    var customStyle = "2"
    /**
     * Becomes 5 for style "3" and 6 for styles "1" and "2". It is used both for the
     * GridLayoutManager and for the offset maths in the item decoration.
     */
    var danmuColorSpanCount: Int = 6

    var visibilityChangeCallBack: ((visibility: Int) -> Unit)? = null

    init {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.CommonDanmuColorContentView, 0, 0)
                .apply {
                    try {
                        // A missing attribute falls back to "2", the same value as the field's
                        // initialiser.
                        customStyle = getString(R.styleable.CommonDanmuColorContentView_danmu_color_style) ?: "2"
                    } finally {
                        // Runs in finally, so the TypedArray is recycled even if reading the
                        // attribute throws.
                        recycle()
                    }
                }
        }
        // Must run after the attribute is read, because every size and the span count below depend
        // on customStyle.
        iniView()
        initListener()
    }

    private fun iniView() {
        // These defaults stay in place for any style other than "1", "2" or "3". They match styles
        // "1" and "2", except that the start margin stays 0 and danmuColorSpanCount keeps its
        // field value.
        var colorHeadLockStatusSize = 14.dp
        var colorHeadLockTitleTextSize = 12.dpF
        var colorHeadLockTitleMarginT = 2.dp
        var colorHeadTopSpaceHeight = 30.dp
        var colorHeadLockStatusMarginL = 0
        when (customStyle) {
            "3" -> {
                colorHeadLockStatusSize = 11.dp
                colorHeadLockTitleTextSize = 10.dpF
                colorHeadLockTitleMarginT = 6.dp
                colorHeadTopSpaceHeight = 27.dp
                colorHeadLockStatusMarginL = 8.dp
                danmuColorSpanCount = 5
            }
            "1",
            "2" -> {
                colorHeadLockStatusSize = 14.dp
                colorHeadLockTitleTextSize = 12.dpF
                colorHeadLockTitleMarginT = 2.dp
                colorHeadTopSpaceHeight = 30.dp
                colorHeadLockStatusMarginL = 16.dp
                danmuColorSpanCount = 6
            }
        }
        ViewUtils.setMarginStart(binding.mineIvDanmuColorHeadLockStatus, colorHeadLockStatusMarginL)
        // The unit is pixels because dpF has already converted the value.
        binding.mineTvDanmuColorHeadLockTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            colorHeadLockTitleTextSize
        )
        ViewUtils.setMarginTop(binding.mineTvDanmuColorHeadLockTitle, colorHeadLockTitleMarginT)
        ViewUtils.setViewSize(
            binding.mineIvDanmuColorHeadLockStatus,
            colorHeadLockStatusSize,
            colorHeadLockStatusSize
        )
        ViewUtils.setViewHeight(binding.mineIvDanmuColorHeadTopSpace, colorHeadTopSpaceHeight)

        binding.mineRcvDanmuColorList.run {
            layoutManager = GridLayoutManager(
                this.context,
                danmuColorSpanCount
            )
            // The adapter gets the style before it is attached, so the first bind already uses it.
            danmuColorAdapter.customStyle = customStyle
            adapter = danmuColorAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val itemPosition = parent.getChildAdapterPosition(view)
                    // A view that has no adapter position, such as one being removed, gets no
                    // offsets.
                    if (itemPosition < 0) {
                        return
                    }
                    val type = parent.adapter?.getItemViewType(itemPosition) ?: return
                    // Adapter's special view types get no offsets
                    if (type == 273 || type == 819 || type == 1365) {
                        return
                    }
                    val edgeMargin = 16.dp
                    // verticalSpace is used as the gap between columns in the left and right split
                    // below. horizontalSpace is only the top inset of the first row.
                    val verticalSpace = when (customStyle) {
                        "1" -> 27.dp
                        "2" -> 27.dp
                        "3" -> 20.dp
                        else -> 20.dp
                    }
                    val horizontalSpace = when (customStyle) {
                        "1" -> 18.dp
                        "2" -> 18.dp
                        "3" -> 16.dp
                        else -> 16.dp
                    }
                    val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
                    val spanCount = danmuColorSpanCount
                    val column = layoutManager.spanSizeLookup.getSpanIndex(
                        itemPosition,
                        spanCount
                    )
                    // Each item's left plus right offset equals columnWidth, so every column gives
                    // up the same width. For style "2", edgeMargin is 16, the gap is 27 and there
                    // are 6 spans, so columnWidth = (32 + 135) / 6 ≈ 27.83 dp.
                    val columnWidth =
                        ((edgeMargin * 2) + ((spanCount - 1) * verticalSpace)) / spanCount.toFloat()
                    // Continuing that example, column 0 gets left 16 and right 11.83. Column 1
                    // gets left ≈ 15.17, so the gap to column 0 is 27. Column 5 gets left 11.83
                    // and right 16, which makes both outer edges 16. toInt truncates any
                    // fractions.
                    outRect.left = (edgeMargin - column * (columnWidth - verticalSpace)).toInt()
                    outRect.right = (columnWidth - outRect.left).toInt()
                    // 底部装饰
                    outRect.bottom = 20.dp
                    // 顶部装饰
                    outRect.top = if (itemPosition >= spanCount) 0 else horizontalSpace
                }

            })
            // 设置空的布局
            danmuColorAdapter.run {
                // Shown when the list has no data. The icon is hidden, and the text colour is grey
                // for style "1" and translucent white for the other styles.
                setEmptyView(
                    EmptyView(context).apply {
                        this.setEmptyStyle(
                            text = StringUtils.getString(R.string.common_danmu_color_load_empty),
                            subText = ""
                        )
                        this.setIconVisiable(false)
                        this.setEmptyTextColor(
                            if (customStyle == "1")
                                ColorUtils.getColor(R.color.color_656b70)
                            else
                                ColorUtils.getColor(R.color.transparent_white_30)
                        )
                    }
                )
            }
        }
    }

    private fun initListener() {
        binding.mineTvDanmuColorHeadLockTitle.clickWithDelay {
            action?.lockAction()
        }
        binding.mineIvDanmuColorHeadLockPoint.clickWithDelay {
            action?.lockAction()
        }
        danmuColorAdapter.setItemClickListener { adapter, view, position ->
            danmuColorAdapter.data.getOrNull(position)?.let { rightsItem ->
                action?.colorItemClick(rightsItem)
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // onVisibilityChanged also fires when an ancestor's visibility changes. The callback is
        // only told about changes to this view itself.
        if (changedView == this) {
            visibilityChangeCallBack?.invoke(visibility)
        }
    }

    fun updateDanmuColorListInfo(items: List<CommonDanmuColorItemInfoEntity>?) {
        // Replaces the adapter's whole list. When the result is empty, the empty view set in
        // iniView appears.
        danmuColorAdapter.setNewData(items)
    }

    fun updateLoadStatus(loadStatus: CommonStatus) {
        val loadEmptyTextColor = ColorUtils.getColor(
            if (customStyle == "1")
                R.color.color_656b70
            else
                R.color.transparent_white_30
        )
        val layoutBackgroundColor = if (customStyle == "1")
            R.color.color_f7f8fa
        else
            R.color.color_283a44
        // The background is set on every call, whatever the status, using a light colour for style
        // "1" and a dark colour otherwise.
        binding.commonEvDanmuColorLoadStatus.setBackgroundResource(layoutBackgroundColor)
        binding.commonEvDanmuColorLoadStatus.run {
            when (loadStatus) {
                CommonStatus.INIT -> {
                    // INIT shows the overlay with its loading icon and the loading text.
                    setVisibleReturn(true)
                    setLoading("")
                    setIconVisiable(true)
                    // If the EmptyView has no base_tv_empty_des child, this step is skipped.
                    // Otherwise SpanUtils replaces that text with the loading string in the
                    // style's colour.
                    findViewById<TextView?>(R.id.base_tv_empty_des)?.let { emptyDes ->
                        SpanUtils.with(emptyDes)
                            .append(StringUtils.getString(R.string.common_danmu_color_loading))
                            .setForegroundColor(loadEmptyTextColor)
                            .create()
                    }
                }
                CommonStatus.ERROR -> {
                    // ERROR and SUCCESS both hide the overlay. Any other status leaves it as it
                    // was.
                    setVisibleReturn(false)
                }
                CommonStatus.SUCCESS -> {
                    setVisibleReturn(false)
                }
                else -> {

                }
            }
        }
    }

    fun updateLockInfo(lock: CommonUpdateRightsLockTitleEntity?) {
        // The unlock icon is shown only for a non-null lock whose icon status is active. A null
        // lock shows the locked icon and clears the title.
        binding.mineIvDanmuColorHeadLockStatus.setImageResource(
            if (lock != null && lock.isIconStatusActive)
                R.mipmap.common_ic_unlock
            else
                R.mipmap.common_ic_lock
        )
        binding.mineTvDanmuColorHeadLockTitle.text = lock?.title
    }
}
