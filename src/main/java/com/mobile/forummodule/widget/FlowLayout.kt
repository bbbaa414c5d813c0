/*
 * Lays out a list of strings as tappable tag chips that flow left to right and wrap into rows. An
 * optional fold or unfold view is inserted wherever the list holds the marker "@@". addViews
 * builds the children, onMeasure measures them and works out row breaks, and onLayout positions
 * them using the same horizontal spacing and wrap rule. When a FlowContentLayout is attached,
 * onMeasure reports the child index where folding should begin through needFoldPosition and sets
 * its own height to 0; without one it measures its wrapped size. foldState, set before addViews
 * and measuring, decides which fold view is added and how many rows are allowed before folding.
 */
package com.mobile.forummodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.forummodule.R
import com.mobile.forummodule.utils.ViewSizeUtils

/**
 * 流式布局
 */
class FlowLayout : LinearLayout {

    /**
     * These limits are compared with the row-break count in onMeasure, which is 0 on the first
     * row. So the folded state folds when a third row would begin, and the expanded state folds
     * when a fourth row would begin.
     */
    companion object {
        //文本展开状态的行数
        private const val MAX_LINE = 2

        //收起状态的默认显示一行
        private const val MIN_LINE = 1
    }

    /**
     * Receives the tapped chip's index in the list given to addViews; that index also counts "@@"
     * entries, since addTextView gets the raw list index.
     */
    private var onClickListener: OnClickListener? = null
    /**
     * When set, onMeasure reports fold positions to it and measures this view's height as 0; when
     * null, needFoldPosition does nothing.
     */
    private var mFlowContentLayout: FlowContentLayout? = null

    fun setFlowContentLayout(mFlowContentLayout: FlowContentLayout?) {
        this.mFlowContentLayout = mFlowContentLayout
    }

    fun getOnClickListener(): OnClickListener? = onClickListener

    fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    /**
     * Added at the "@@" entry while folded; its measured width is the room onMeasure checks for at
     * the end of the previous row, with 41dp used when it is null.
     */
    private var downFoldView: View? = null

    fun setDownFoldView(view: View?) {
        downFoldView = view
    }

    /**
     * Added at the "@@" entry while expanded.
     */
    private var upFoldView: View? = null

    fun setUpFoldView(view: View?) {
        upFoldView = view
    }

    // 横向间距
    private val mHorizontalSpacing: Int = SizeUtils.dp2px(10f)

    //收起状态、展开状态
    private var foldState: Boolean = true

    /**
     * Only stores the flag; the children and measured size change on the next addViews call and
     * measure pass, since this neither rebuilds views nor requests layout.
     */
    fun setFoldState(foldState: Boolean) {
        this.foldState = foldState
    }

    @kotlin.jvm.JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Rebuilds all children from list in order. One LayoutParams instance is shared by every child
     * added here, so setting its width for downFoldView changes the same object the chips use.
     */
    fun addViews(list: List<String>) {
        removeAllViews()
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.RIGHT // 设置右对齐
        list.apply {
            for (index in this.indices) {
                val item = this[index]
                if (TextUtils.equals("@@", item)) {
                    //收起状态
                    if (foldState) {
                        if (downFoldView != null) {
                            // Detaching first lets the same fold view be re-added on repeated
                            // addViews calls; addView throws if the view still has a parent.
                            downFoldView?.removeFromParent()
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            addView(downFoldView, layoutParams)
                        }
                    } else {
                        //展开状态
                        upFoldView?.apply {
                            this.removeFromParent()
                            addView(this, layoutParams)
                        }
                    }
                } else {
                    // index is the raw list index, so a chip after an "@@" entry gets a position
                    // one higher than its place among the chips.
                    addTextView(item, layoutParams, index)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addTextView(item: String, layoutParams: LayoutParams, position: Int) {
        // Each chip is wrapped in a LinearLayout whose 10dp top padding gives the vertical gap
        // between rows, since onLayout stacks rows with no spacing of its own.
        val linearLayout = LinearLayout(context)
        linearLayout.setPadding(0, SizeUtils.dp2px(10f), 0, 0)
        linearLayout.layoutParams = layoutParams
        //帖子标签
        val textView = RadiusTextView(context).apply {
            this.setPadding(SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(12f), 0)
            this.text = item
            // Single line with end ellipsis keeps a long tag to one line inside the fixed 25dp
            // chip height set below.
            this.setSingleLine()
            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            this.ellipsize = TextUtils.TruncateAt.END
            this.gravity = Gravity.CENTER
            this.setTextColor(ColorUtils.getColor(R.color.color_656b70))
            ViewUtils.setRightDrawableSized(
                context,
                this,
                R.mipmap.ic_forum_tag_right,
                dpIntToPx(4),
                dpIntToPx(5),
                dpIntToPx(8)
            )
            val drawable = this.getDelegate()
            drawable.setBackgroundColor(ColorUtils.getColor(R.color.color_f5f6fa))
            drawable.setRadius(dpIntToPx(13))
        }

        linearLayout.addView(
            textView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpIntToPx(25))
        )
        addView(linearLayout, layoutParams)
        //计算item的高度
        textViewHeight = ViewSizeUtils.getViewHeight(textView)
        // The listener sits on the wrapper, so its padded area also triggers it; onClickListener
        // is read at click time, so setting it after addViews still works.
        linearLayout.setOnSingleClickListener {
            onClickListener?.onItemClick(position)
        }
    }

    interface OnClickListener {
        fun onItemClick(position: Int)
    }

    private var mWidth = 0//流式布局宽度
    private var textViewHeight: Int = 0//条目的高度
    /**
     * Places children in rows using sizes from onMeasure. A child wraps when its right edge plus
     * spacing would pass the content's right edge; e.g. with a content width of 300px, 30px
     * spacing and left at 250, a 40px child wraps since 40 + 250 + 30 = 320 > 300. Each row's top
     * is the previous top plus the tallest child in that row.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        var top = paddingTop
        //拿到流式布局的宽度，宽度要减去左右内边距
        val layoutWidth = measuredWidth - paddingLeft - paddingRight
        // Nothing is placed until the view has a positive content width.
        if (layoutWidth <= 0) return
        //拿到最大宽高
        val maxWidthHeight = maxWidthHeight
        var childSpacingHeight = 0//记录每行最大的高度
        var childrenCount = childCount
        for (i in 0 until childrenCount) {
            val child = getChildAt(i)
            // 8 is View.GONE; gone children take no space and cause no row break.
            if (child.visibility == 8) continue
            val measureWidth = child.measuredWidth
            val measureHeight = child.measuredHeight
            // The first child sits at the padding origin with no leading spacing.
            if (i == 0) {
                child.layout(left, top, left + measureWidth, top + measureHeight)
                childSpacingHeight = measureHeight
            } else {
                if (measureWidth + left + mHorizontalSpacing > paddingLeft + layoutWidth) {
                    // 控件的宽度超出max了，那就换行
                    left = paddingLeft
                    top += childSpacingHeight//之前的最大行高累加
                    childSpacingHeight = measureHeight//第二行的高度
                } else {
                    left += mHorizontalSpacing//每行第一个不需要间隔距离
                    childSpacingHeight = childSpacingHeight.coerceAtLeast(measureHeight)
                }
                child.layout(
                    left, //左
                    top, //上
                    left + measureWidth, //右
                    top + measureHeight //下
                )
            }
            // Advancing after placement keeps left at the right edge of the last placed child.
            left += measureWidth
        }
    }

    /**
     * 计算流式布局控件大小
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super measures first, so the early return below still leaves a measured size set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //流布局的宽度
        val layoutWidth = MeasureSpec.getSize(widthMeasureSpec)
        //流布局的模式
        val layoutWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        //流布局的高度
        val layoutHeight = MeasureSpec.getSize(heightMeasureSpec)
        //流布局的模式
        val layoutHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        // 流式布局(自己)的宽度:系统计算好的宽度
        var realLayoutWidth = layoutWidth - paddingLeft - paddingRight
        // Room the fold view needs at the end of a row; measured from downFoldView when present,
        // else 41dp.
        var downViewWidth = downFoldView?.let { ViewSizeUtils.getViewWidth(it) } ?: dpIntToPx(41)
        //容器宽度为0时，不需要计算
        if (realLayoutWidth <= 0) return
        // 宽、高
        var width = paddingLeft + paddingRight
        var height = paddingTop + paddingBottom

        // 记录每一行的宽度、高度
        var lineWidth = 0
        var lineHeight = 0
        //测量所有子控件
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        //获取所有子控件数
        var column = 0
        var childrenCount = childCount
        for (i in 0 until childrenCount) {
            val child = getChildAt(i)
            // A gone child that is last still closes the final row, so that row's width and height
            // are counted.
            if (child.visibility == 8) {
                if (i == childrenCount - 1) {
                    width = width.coerceAtLeast(lineWidth)
                    height += lineHeight
                }
                continue
            }
            // 拿到childView的属性
            var measureWidth = child.measuredWidth  //控件宽度
            var measureHeight = child.measuredHeight //控件高度
            if (i == 0) {
                // lineWidth includes both paddings, so it is compared with the full spec width
                // layoutWidth rather than realLayoutWidth.
                lineWidth = measureWidth + paddingLeft + paddingRight
                lineHeight = measureHeight//高度,以一个为准
            } else {
                if (lineWidth + mHorizontalSpacing + measureWidth > layoutWidth) {
                    //换行前上一行的宽度
                    val lastLineWidth = lineWidth
                    // column counts row breaks: 1 when the second row starts, 2 when the third
                    // starts.
                    column += 1
                    width = width.coerceAtLeast(lineWidth)
                    height += lineHeight //之前的最大高度
                    lineWidth = paddingLeft + paddingRight + measureWidth//控件宽度
                    lineHeight = measureHeight//第二行高度
                    if (mFlowContentLayout != null) {
                        //收起状态且宽超过屏幕&行大于1行&
                        if (foldState && column > MIN_LINE) {
                            needFoldPosition(
                                foldState,
                                if (lastLineWidth + mHorizontalSpacing + downViewWidth > layoutWidth) i - 1 else i,
                                true,
                                lineWidth
                            )
                            // Breaking skips the final row's height sum below, which has no effect
                            // here because the height is set to 0 when mFlowContentLayout is
                            // present.
                            break
                        }
                        //展开状态且宽超过屏幕&行大于2行&
                        else if (!foldState && column > MAX_LINE) {
                            needFoldPosition(
                                foldState,
                                i - 1,
                                true,
                                lineWidth
                            )
                            break
                        }
                    }
                } else {
                    lineWidth += measureWidth + mHorizontalSpacing  //控件宽度
                    lineHeight = lineHeight.coerceAtLeast(measureHeight)//高度,以一个最高为准
                }
            }
            // 多个ChildView，在回调宽高的时候需要特殊处理
            if (i == childrenCount - 1) {
                width = width.coerceAtLeast(lineWidth)
                height += lineHeight //之前的最大高度
            }
        }
        // With mFlowContentLayout attached the height is reported as 0; otherwise EXACTLY specs
        // keep their size and other modes use the summed rows.
        mFlowContentLayout?.let {
            setMeasuredDimension(
                if (layoutWidthMode == MeasureSpec.EXACTLY) layoutWidth else width,
                0
            )
        } ?: setMeasuredDimension(
            if (layoutWidthMode == MeasureSpec.EXACTLY) layoutWidth else width,
            if (layoutHeightMode == MeasureSpec.EXACTLY) layoutHeight else height
        )

        //收起并且没有展开需要全部显示
        if (foldState && column >= 0 && column <= MIN_LINE) {
            // Folded content that fits within two rows reports childCount, one past the last
            // index, with false as the third argument.
            needFoldPosition(
                foldState,
                childCount,
                false,
                lineWidth
            )
        }
        //展开
        if (!foldState && (column >= 0 && column <= MAX_LINE)) {
            //多加一个收起view的间隙
            mFlowContentLayout?.let {
                //展开状态且有两行且第二行放不下收起view
                if (lineWidth > layoutWidth - mHorizontalSpacing - it.getUpViewWidth() && column == MAX_LINE
                ) {
                    // Expanded content on exactly three rows, whose last row leaves no room for
                    // the up view's width, reports childCount - 1; other layouts of up to three
                    // rows report childCount. The branch without mFlowContentLayout reaches
                    // needFoldPosition, which then does nothing.
                    needFoldPosition(
                        foldState,
                        childCount - 1,
                        true,
                        lineWidth
                    )
                } else {
                    //展开状态且只有一行展开view在一行里面
                    //展开状态且超过两行展开view不在一行里面
                    needFoldPosition(
                        foldState,
                        childCount,
                        true,
                        lineWidth
                    )
                }
            } ?: needFoldPosition(
                foldState,
                childCount,
                true,
                lineWidth
            )
        }
    }

    /**
     * column  开始折叠的位置
     */

    private fun needFoldPosition(isFold: Boolean, column: Int, isInRight: Boolean, lineWidth: Int) {
        // Forwards to mFlowContentLayout.foldIndex; it runs on every measure pass that reaches a
        // call, so it can be called more than once per layout.
        mFlowContentLayout?.apply {
            foldIndex(isFold, column, isInRight, lineWidth)
        }
    }


    /**
     * 循环遍历子控件拿到最大高度宽度
     */
    private val maxWidthHeight: IntArray
        get() {
            // Index 0 holds the widest and index 1 the tallest visible child's measured size; both
            // are 0 when every child is gone or there are no children. The values are valid only
            // after measuring.
            val maxWidthHeight = IntArray(2)
            val childCount = childCount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != 8) {
                    maxWidthHeight[0] = maxWidthHeight[0].coerceAtLeast(child.measuredWidth)
                    maxWidthHeight[1] = maxWidthHeight[1].coerceAtLeast(child.measuredHeight)
                }
            }
            return maxWidthHeight
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Records the current width. It stays 0 until the first size change.
        mWidth = width
    }
}
