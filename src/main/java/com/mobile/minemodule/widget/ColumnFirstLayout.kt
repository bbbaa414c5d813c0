/*
 * Lays children out column by column. onMeasure walks the visible children in order and fills
 * column 0 up to maxItemsPerColumn items before it moves to column 1. It records each column's
 * width, height and views in four parallel lists. onLayout then places each column's views from
 * those lists, so it depends on the most recent onMeasure. resetColumns rebuilds the lists with
 * one slot per column, and every measure starts from it.
 */
package com.mobile.minemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.minemodule.R
import kotlin.math.max

/**
 * 竖向填充优先的自定义布局
 * 将子View优先按列填充，每列控件数量达到3个后才开始新的一列
 * 支持自定义列数、间距
 */
class ColumnFirstLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    // 默认列数
    private var columnCount = 2

    // 每列固定的控件数量
    private var maxItemsPerColumn = 3

    // 列间距
    private var horizontalSpacing = 8.dpToPx

    // 行间距
    private var verticalSpacing = 8.dpToPx

    // 存储每列的宽度
    private val columnWidths = ArrayList<Int>()

    // 存储每列的高度
    private val columnHeights = ArrayList<Int>()

    // 存储每列的View列表
    private val columnViews = ArrayList<MutableList<View>>()

    // 存储每列当前的项目数量
    private val columnItemCounts = ArrayList<Int>()

    /**
     * Only the column count and the spacings come from XML. The item limit per column is fixed at
     * 3 here and changes only through setMaxItemsPerColumn. The horizontal spacing default here is
     * 16dp, which replaces the 8dp field default.
     */
    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ColumnFirstLayout, 0, 0
        )
        try {
            columnCount = a.getInt(R.styleable.ColumnFirstLayout_columnCount, 2)
            maxItemsPerColumn = 3 // 固定为3行
            horizontalSpacing = a.getDimensionPixelSize(
                R.styleable.ColumnFirstLayout_horizontalSpacing, 16.dpToPx
            )
            verticalSpacing = a.getDimensionPixelSize(
                R.styleable.ColumnFirstLayout_verticalSpacing, 8.dpToPx
            )
        } finally {
            a.recycle()
        }

        resetColumns()
    }

    // DP转像素
    private val Int.dpToPx: Int
        get() = dpIntToPx(this)

    // 获取View的左margin
    private fun getMarginLeft(child: View): Int {
        val params = child.layoutParams
        return if (params is MarginLayoutParams) params.leftMargin else 0
    }

    // 获取View的上margin
    private fun getMarginTop(child: View): Int {
        val params = child.layoutParams
        return if (params is MarginLayoutParams) params.topMargin else 0
    }

    // 获取View的下margin
    private fun getMarginBottom(child: View): Int {
        val params = child.layoutParams
        return if (params is MarginLayoutParams) params.bottomMargin else 0
    }

    // 获取View的水平margin总和
    private fun getMarginHorizontal(child: View): Int {
        // Margins are added to the measured size, so column widths and heights include them.
        // Layout params that are not MarginLayoutParams count as zero.
        val params = child.layoutParams as? MarginLayoutParams
        return (params?.leftMargin ?: 0) + (params?.rightMargin ?: 0)
    }

    // 获取View的垂直margin总和
    private fun getMarginVertical(child: View): Int {
        val params = child.layoutParams as? MarginLayoutParams
        return (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
    }

    // 重置列信息
    private fun resetColumns() {
        columnWidths.clear()
        columnHeights.clear()
        columnViews.clear()
        columnItemCounts.clear()

        for (i in 0 until columnCount) {
            columnWidths.add(0)
            columnHeights.add(0)
            columnViews.add(mutableListOf())
            columnItemCounts.add(0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 重置列信息
        resetColumns()

        val childCount = childCount

        // 遍历所有子View并按列优先分配
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children take no slot and don't count toward the per-column limit.
            if (child.visibility == GONE) continue

            // 测量子View
            measureChildWithMargins(
                child, widthMeasureSpec, 0, heightMeasureSpec, 0
            )

            // 获取子View的测量宽度和高度（包含margin）
            val childWidth = child.measuredWidth + getMarginHorizontal(child)
            val childHeight = child.measuredHeight + getMarginVertical(child)

            // 找到下一个可用的列
            var availableColumn = -1

            // 从第一列开始查找可用列
            for (j in 0 until columnCount) {
                // The scan starts from column 0 each time, so earlier columns fill first. With 2
                // columns, 3 per column and 5 children, children 1-3 go to column 0 and children
                // 4-5 go to column 1.
                if (columnItemCounts[j] < maxItemsPerColumn) {
                    availableColumn = j
                    break
                }
            }

            // 所有列都已满时停止分配
            if (availableColumn == -1) {
                // Once every column holds maxItemsPerColumn views, the remaining children are
                // skipped. They stay out of columnViews, and onLayout never positions them.
                break
            }

            // 更新列宽度
            columnWidths[availableColumn] = max(columnWidths[availableColumn], childWidth)

            // 更新列高度
            val oldHeight = columnHeights[availableColumn]
            // Spacing goes only between items. Three items with heights 40, 50 and 60 and 8 px
            // spacing give a column height of 166.
            if (columnItemCounts[availableColumn] == 0) {
                columnHeights[availableColumn] = oldHeight + childHeight
            } else {
                columnHeights[availableColumn] =
                    oldHeight + verticalSpacing + childHeight
            }

            // 更新列项目数量
            columnItemCounts[availableColumn]++

            // 将View添加到对应列
            columnViews[availableColumn].add(child)
        }

        // 计算总的测量尺寸
        val desiredWidth =
            paddingLeft + paddingRight + columnWidths.sum() + horizontalSpacing * (columnCount - 1)

        // Width adds spacing between all columnCount columns, even empty ones. Widths 100 and 80
        // with 16 px spacing give 196 plus padding. Height is the tallest column plus padding.
        val desiredHeight = paddingTop + paddingBottom + (columnHeights.maxOrNull() ?: 0)

        // 设置测量结果
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 计算每列的左边界
        val columnLefts = ArrayList<Int>()
        // Column lefts are cumulative: each column starts after the previous column's width, which
        // already includes its children's horizontal margins, plus horizontalSpacing.
        var currentLeft = paddingLeft

        for (i in 0 until columnCount) {
            columnLefts.add(currentLeft)
            currentLeft += columnWidths[i] + horizontalSpacing
        }

        // 遍历每列，布局子View
        for (col in 0 until columnCount) {
            var currentTop = paddingTop

            // 遍历当前列的所有View
            for (child in columnViews[col]) {
                // 计算子View的布局位置（考虑margin）
                val childLeft = columnLefts[col] + getMarginLeft(child)
                // Each child is stacked below the previous child's bottom margin plus
                // verticalSpacing, which matches the height summed in onMeasure.
                val childTop = currentTop + getMarginTop(child)
                val childRight = childLeft + child.measuredWidth
                val childBottom = childTop + child.measuredHeight

                // 布局子View
                child.layout(childLeft, childTop, childRight, childBottom)

                // 更新当前列的下一个View的顶部位置
                currentTop =
                    childBottom + getMarginBottom(child) + verticalSpacing
            }
        }
    }

    /**
     * MarginLayoutParams are needed because onMeasure uses measureChildWithMargins, which reads
     * each child's params as MarginLayoutParams.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    // 暴露一些辅助方法
    fun setColumnCount(count: Int) {
        // The count is clamped to at least 1. resetColumns resizes the lists at once so they match
        // the new count before the requested layout pass.
        columnCount = max(1, count)
        resetColumns()
        requestLayout()
    }

    fun setMaxItemsPerColumn(max: Int) {
        maxItemsPerColumn = max(1, max)
        resetColumns()
        requestLayout()
    }

}
