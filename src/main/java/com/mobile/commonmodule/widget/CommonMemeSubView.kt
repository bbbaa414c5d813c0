/*
 * Shows one meme group as a four-column grid, with a header row above it that holds the group
 * title, a tag and, for groups that are not VIP, a lock title and arrow. The init block runs
 * iniView and then initListener, which set up the adapter, header, spacing decoration and empty
 * view, and route taps to action. Callers set mID and then call setData, which picks the group
 * whose groupID equals mID and restyles the header and empty view for the style string. The
 * decoration reads style on every layout pass, so a new style changes spacing from the next
 * layout.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setOnClickWithInterval
import com.mobile.basemodule.utils.setOnItemClickWithInterval
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.CommonMemeAdapter
import com.mobile.commonmodule.databinding.CommonLayoutMemeSubHeadBinding
import com.mobile.commonmodule.databinding.CommonViewMemeSubBinding
import com.mobile.commonmodule.entity.CommonMemeGroupEntity
import com.mobile.commonmodule.entity.CommonUpdateRightsLockTitleEntity
import com.mobile.commonmodule.utils.DrawableTintUtils

class CommonMemeSubView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated layout straight into this FrameLayout.
     */
    private val binding = CommonViewMemeSubBinding.inflate(LayoutInflater.from(context), this)

    var action: MemeItemListener? = null
    /**
     * Only "1", "2" and "3" have their own branches; any other value gets no header offsets and
     * the non-"3" item spacing.
     */
    var style = "2"
    /**
     * Sets both the grid column count and the divisor in the item spacing formula, so the two
     * always agree.
     */
    val spanCount = 4

    private var mAdapter: CommonMemeAdapter = CommonMemeAdapter()
    /**
     * setData shows only the group whose groupID equals this value.
     */
    var mID = ""
    private var mEmptyView: EmptyView? = null

    private fun iniView() {
        with(binding) {

            commonRcvMemeSubList.layoutManager = GridLayoutManager(commonRcvMemeSubList.context, spanCount)
            mAdapter.customStyle = style
            commonRcvMemeSubList.adapter = mAdapter
            // Keeps the header, and any footer, visible while the empty view is shown.
            mAdapter.setHeaderFooterEmpty(true, true)
            // First access to the lazy mHeadBinding, so the header is inflated here and added as
            // the adapter header.
            mAdapter.setHeaderView(mHeadBinding.root)

            commonRcvMemeSubList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    // A negative position means the view has no adapter position, for example
                    // while it is being removed, so it gets no offsets.
                    if (position < 0) return
                    val type = parent.adapter?.getItemViewType(position) ?: return
                    when (type) {
                        BaseQuickAdapter.HEADER_VIEW -> {
                            when (style) {
                                "1", "2" -> {
                                    outRect.bottom = dpIntToPx(12)
                                    outRect.top = dpIntToPx(12)
                                    outRect.left = dpIntToPx(16)
                                    outRect.right = dpIntToPx(16)
                                }

                                "3" -> {
                                    outRect.bottom = dpIntToPx(8)
                                    outRect.top = dpIntToPx(8)
                                    outRect.left = dpIntToPx(8)
                                    outRect.right = dpIntToPx(8)
                                }
                            }
                        }

                        // Footers get no offsets in any style.
                        BaseQuickAdapter.FOOTER_VIEW -> Unit

                        else -> {
                            // Edge space, gap between columns, and bottom spacing: 8, 8 and 7 dp
                            // for style "3", otherwise 16, 12 and 12 dp.
                            val space = dpIntToPx(if (style == "3") 8 else 16)
                            val pad = dpIntToPx(if (style == "3") 8 else 12)
                            val bottom = dpIntToPx(if (style == "3") 7 else 12)
                            val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
                            // Column of this item, used to share the edge and inner spacing evenly
                            val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
                            // ap is the total horizontal offset each cell carries, so every column
                            // loses the same width. For example, with space 16, pad 12 and 4
                            // columns, ap = (32 + 36) / 4 = 17. Left offsets for columns 0 to 3
                            // are 16, 11, 6 and 1, and right offsets are 1, 6, 11 and 16. Each
                            // inner gap is 12 and each outer edge is 16.
                            val ap = (2 * space + (spanCount - 1) * pad) / spanCount.toFloat()
                            val left = (space - spanIndex * (ap - pad)).toInt()
                            outRect.left = left
                            outRect.right = (ap - left).toInt()
                            outRect.bottom = bottom
                        }
                    }
                }
            })

            val emptyView = EmptyView(context)
            emptyView.setEmptyStyle(text = StringUtils.getString(R.string.common_meme_load_empty), subText = "")
            emptyView.setIconVisiable(false)
            // Runs once during construction, while style still holds its default; setData recolours
            // the empty view for the style it receives.
            emptyView.setEmptyTextColor(if (style == "1") ColorUtils.getColor(R.color.color_656b70) else ColorUtils.getColor(R.color.transparent_white_30))
            mEmptyView = emptyView
            mAdapter.setEmptyView(emptyView)
        }
    }

    /**
     * Inflated without attaching, because the adapter places it as its header row.
     */
    private val mHeadBinding: CommonLayoutMemeSubHeadBinding by lazy {
        CommonLayoutMemeSubHeadBinding.inflate(
            LayoutInflater.from(context), this, false
        )
    }

    /**
     * The lock title and the arrow both call lockAction. While action is null, taps are ignored.
     */
    private fun initListener() {
        with(mHeadBinding) {

            commonTvMemeSubHeadLockTitle.setOnClickWithInterval {
                action?.lockAction()
            }
            commonIvMemeSubHeadLockPoint.setOnClickWithInterval {
                action?.lockAction()
            }
        }
        // Item taps pass the adapter item at the tapped position to memeItemClick.
        mAdapter.setOnItemClickWithInterval { adapter, _, position ->
            action?.memeItemClick(adapter.getItem(position))
        }
    }


    /**
     * The empty view is recoloured on every call, even when dataList is null or has no matching
     * group. The header is only restyled when a match is found.
     */
    fun setData(style: String, dataList: List<CommonMemeGroupEntity>?, memeLock: CommonUpdateRightsLockTitleEntity? = null) {
        this.style = style
        mAdapter.customStyle = style
        mEmptyView?.setEmptyTextColor(if (style == "1") ColorUtils.getColor(R.color.color_656b70) else ColorUtils.getColor(R.color.transparent_white_30))
        dataList?.run {
            // When no group in the list has a groupID equal to mID, including on an empty list,
            // the adapter data and the header stay as they were.
            val find = firstOrNull { it.groupID == mID } ?: return
            mAdapter.setNewData(find.list)
            var tipBg: Int
            var tipStroke: Int
            var tipTxt: Int
            var tagTxt: String
            // A null privilege makes isVip() null, so such groups take the non-VIP branch and show
            // the lock row.
            if (find.privilege?.isVip() == true) {
                mHeadBinding.commonLMemeSubHeadVip.setVisibleReturn(false)
                mHeadBinding.commonTvMemeSubHeadTitle.text = find.privilege?.groupName
                // VIP groups get a fixed tag text and translucent white tag colours, and the lock
                // row is hidden.
                tagTxt = "免费"
                tipBg = R.color.transparent_white_8
                tipStroke = R.color.transparent_white_8
                tipTxt = R.color.transparent_white_60
            } else {
                mHeadBinding.commonLMemeSubHeadVip.setVisibleReturn(true)
                mHeadBinding.commonTvMemeSubHeadTitle.text = find.privilege?.groupName
                mHeadBinding.commonTvMemeSubHeadLockTitle.text = memeLock?.title
                // A missing privilege content leaves the tag text empty.
                tagTxt = find.privilege?.content ?: ""
                tipBg = R.color.color_FEDACA
                tipStroke = R.color.color_FEF1E9
                tipTxt = R.color.color_A56341
            }
            // The three tip variables first hold colour resource IDs and are then overwritten with
            // the resolved colour values.
            tipBg = ColorUtils.getColor(tipBg)
            tipStroke = ColorUtils.getColor(tipStroke)
            tipTxt = ColorUtils.getColor(tipTxt)
            // The tag height is fixed at 12 dp for style "3" and 14 dp for the other styles.
            var tipHeight = if (style == "3") dpIntToPx(12) else dpIntToPx(14)
            mHeadBinding.commonTvMemeSubHeadTag.run {
                text = tagTxt
                setTextColor(tipTxt)
                delegate.setBackgroundColors(tipBg, tipStroke)
                ViewUtils.setViewHeight(this, tipHeight)
            }

            // The dark grey title colour is used only for style "1"; every other style uses white.
            val titleColor = if (style == "1") ColorUtils.getColor(R.color.color_656b70) else ColorUtils.getColor(R.color.white)
            mHeadBinding.commonTvMemeSubHeadTitle.setTextColor(titleColor)

            // actiColor tints both the arrow image and the lock title, so the two always match.
            val actiColor = if (style == "1") ColorUtils.getColor(R.color.color_A56341) else ColorUtils.getColor(R.color.color_eaba9a)
            // This pixel size is applied to both the title and the lock title: 11 dp for style
            // "3", 12 dp otherwise.
            val arrowSize = (if (style == "3") dpIntToPxFloat(11) else dpIntToPxFloat(12))
            val arrowHeight = (if (style == "3") dpIntToPxFloat(11) else dpIntToPxFloat(12))


            val drawable = ResourceUtils.getDrawable(R.mipmap.common_ic_arrow_right)
            DrawableTintUtils.tintDrawable(drawable, actiColor)
            mHeadBinding.commonIvMemeSubHeadLockPoint.setImageDrawable(drawable)

            mHeadBinding.commonTvMemeSubHeadLockTitle.apply {
                setTextColor(actiColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, arrowSize)
            }
            mHeadBinding.commonTvMemeSubHeadTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, arrowSize)
        }
    }

    /**
     * The init block comes after every property in the class, so mAdapter and the lazy
     * mHeadBinding delegate already exist when these run.
     */
    init {
        iniView()
        initListener()
    }
}
