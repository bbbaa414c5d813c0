/*
 * Shows a list of tag options as clickable chips and tracks which ones are selected, arranging
 * them either in a fixed-column grid when style.spanCount is above zero or in a left-aligned
 * wrapping flow otherwise. setOptions stores the options, keeps only default ids that exist among
 * them, rebuilds one LinearLayout chip per option and reports the selection once. Each chip stores
 * a TagHolder in its tag, which updateTagStyle reads to repaint the background, text colour and
 * icon tint. handleClick changes the selection, repaints every chip and fires onSelectChanged.
 * onMeasure and onLayout apply the same row-breaking rules, because layout only places children at
 * their measured sizes.
 */
package com.mobile.findmodule.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mobile.basemodule.utils.dpFloatToPxFloat
import kotlin.math.max

class TagSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private var options: List<TagOption> = emptyList()
    /**
     * Insertion order is kept, so selectedIds lists ids in the order they were added, and adding
     * the same id twice has no effect.
     */
    private val selectedIdSet: LinkedHashSet<String> = linkedSetOf()

    /**
     * Null means no override, so the getters below fall back to the current style's limits.
     */
    private var maxSelectOverride: Int? = null
    private var minSelectOverride: Int? = null
    /**
     * Only SINGLE has its own branch in handleClick; every other mode uses the multi-select rules.
     */
    var mode: SelectMode = SelectMode.SINGLE
    var style: TagStyle = TagStyle()

    var maxSelect: Int
        get() = maxSelectOverride ?: style.maxSelect
        set(value) { maxSelectOverride = value }
    var minSelect: Int
        get() = minSelectOverride ?: style.minSelect
        set(value) { minSelectOverride = value }

    var onSelectChanged: ((List<TagOption>) -> Unit)? = null

    /**
     * Ids not in the current options are dropped; for example, with options a and b, setting [b,
     * z] selects only b.
     */
    var selectedIds: List<String>
        get() = selectedIdSet.toList()
        set(ids) {
            selectedIdSet.clear()
            val validIds = options.map { it.id }.toSet()
            selectedIdSet.addAll(ids.filter { it in validIds })
            // 仅刷新 UI，不触发回调
            for (i in 0 until childCount) {
                val container = getChildAt(i)
                val holder = container.tag as? TagHolder ?: continue
                updateTagStyle(container, selectedIdSet.contains(holder.option.id))
            }
        }

    /**
     * Follows the order of options, not the order of selection.
     */
    val selectedOptions: List<TagOption>
        get() = options.filter { selectedIdSet.contains(it.id) }

    val selectedValues: List<String>
        get() = selectedOptions.map { it.value }

    /**
     * The callback fires even when nothing ends up selected, so listeners always get the initial
     * state.
     */
    fun setOptions(list: List<TagOption>, defaultSelectedIds: List<String> = emptyList()) {
        options = list
        selectedIdSet.clear()
        val validIds = options.map { it.id }.toSet()
        selectedIdSet.addAll(defaultSelectedIds.filter { it in validIds })
        renderTags()
        // 设置完成后主动回调一次当前选中状态给外部
        onSelectChanged?.invoke(selectedOptions)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measured width is always the size from the spec in both branches, so the view takes
        // the whole width it is offered.
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val availableWidth = desiredWidth - paddingLeft - paddingRight
        val count = childCount
        if (count == 0) {
            setMeasuredDimension(desiredWidth, paddingTop + paddingBottom)
            return
        }

        // Grid example: available 100, spacing 4, 3 columns gives totalSpacing 8, itemWidth 30 and
        // remainder 2. Columns 0 and 1 get 31 and column 2 gets 30, so 31+4+31+4+30 = 100.
        if (style.spanCount > 0) {
            val columns = style.spanCount
            val totalSpacing = style.itemSpacing * (columns - 1)
            val itemWidth = max((availableWidth - totalSpacing), 0) / columns
            val remainder = max((availableWidth - totalSpacing), 0) % columns

            var rowsHeight = 0
            var index = 0
            while (index < count) {
                var rowHeight = 0
                val rowStart = index
                var inRow = 0
                while (index < count && inRow < columns) {
                    val child = getChildAt(index)
                    // 把余数宽度分配给每行靠前的列
                    val extra = if ((index % columns) < remainder) 1 else 0
                    val targetWidth = itemWidth + extra
                    val lp = child.layoutParams
                    // The width is written back only when it differs, so later passes with an
                    // unchanged width leave the layout params alone.
                    if (lp.width != targetWidth) {
                        lp.width = targetWidth
                        child.layoutParams = lp
                    }
                    val childWidthSpec = MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY)
                    // Grid chips are forced to style.height, whatever their content.
                    val childHeightSpec = MeasureSpec.makeMeasureSpec(style.height, MeasureSpec.EXACTLY)
                    child.measure(childWidthSpec, childHeightSpec)
                    rowHeight = max(rowHeight, child.measuredHeight)
                    index++
                    inRow++
                }
                rowsHeight += rowHeight
                // rowStart + inRow - 1 is the index of the last chip in this row, and it equals
                // count - 1 only on the final row. Line spacing is therefore added between rows
                // but not after the last one.
                if (rowStart + inRow - 1 != count - 1) { // 不是最后一行，加行距
                    rowsHeight += style.lineSpacing
                }
            }
            val desiredHeight = rowsHeight + paddingTop + paddingBottom
            setMeasuredDimension(desiredWidth, desiredHeight)
        } else {
            var usedWidth = 0
            var lineHeight = 0
            var totalHeight = 0
            for (i in 0 until count) {
                val child = getChildAt(i)
                val lp = child.layoutParams
                // Flow chips are measured at the exact width and height set in createTagView.
                val childWidthSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                val childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                child.measure(childWidthSpec, childHeightSpec)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                // usedWidth is the x offset of the next chip, trailing spacing included. With
                // available 100, 40-wide chips and spacing 10, the third chip sees 100 + 40 > 100
                // and wraps. The usedWidth > 0 test keeps an oversized chip on its row instead of
                // leaving an empty line.
                if (usedWidth + childWidth > availableWidth && usedWidth > 0) {
                    // 换行
                    totalHeight += lineHeight + style.lineSpacing
                    usedWidth = childWidth + style.itemSpacing
                    lineHeight = childHeight
                } else {
                    usedWidth += childWidth + style.itemSpacing
                    lineHeight = max(lineHeight, childHeight)
                }
            }
            totalHeight += lineHeight
            val desiredHeight = totalHeight + paddingTop + paddingBottom
            setMeasuredDimension(desiredWidth, desiredHeight)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // When the view is laid out at its measured width, this equals the availableWidth used in
        // onMeasure, so both passes break rows at the same chips.
        val maxWidth = r - l - paddingLeft - paddingRight
        var currentLeft = paddingLeft
        var currentTop = paddingTop
        var lineHeight = 0
        val count = childCount
        if (style.spanCount > 0) {
            val columns = style.spanCount
            for (i in 0 until count) {
                val child = getChildAt(i)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                // Starts a new row every columns chips, matching the row grouping in onMeasure.
                if (i % columns == 0 && i != 0) {
                    // 新行
                    currentLeft = paddingLeft
                    currentTop += lineHeight + style.lineSpacing
                    lineHeight = 0
                }
                child.layout(currentLeft, currentTop, currentLeft + childWidth, currentTop + childHeight)
                lineHeight = max(lineHeight, childHeight)
                currentLeft += childWidth + style.itemSpacing
            }
        } else {
            // 左对齐换行布局
            for (i in 0 until count) {
                val child = getChildAt(i)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                // currentLeft - paddingLeft plays the role of usedWidth in onMeasure, so the wrap
                // test is identical.
                if (currentLeft - paddingLeft + childWidth > maxWidth && currentLeft > paddingLeft) {
                    // 超过一行，换行
                    currentLeft = paddingLeft
                    currentTop += lineHeight + style.lineSpacing
                    lineHeight = 0
                }
                child.layout(currentLeft, currentTop, currentLeft + childWidth, currentTop + childHeight)
                currentLeft += childWidth + style.itemSpacing
                lineHeight = max(lineHeight, childHeight)
            }
        }
    }

    private fun renderTags() {
        // Old chips and their click listeners are discarded; every new chip reads the current
        // selection when it is created.
        removeAllViews()
        options.forEach { option ->
            addView(createTagView(option))
        }
    }

    private fun createTagView(option: TagOption): View {
        // In grid mode the width 0 is only a starting value that onMeasure replaces with the
        // column width. Otherwise a positive per-option width wins over style.itemWidth.
        val resolvedWidth = if (style.spanCount > 0) 0 else if (option.width > 0) option.width else style.itemWidth
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            // Disabled chips are not clickable, and the listener also checks disabled before doing
            // anything.
            isClickable = !option.disabled
            layoutParams = ViewGroup.LayoutParams(resolvedWidth, style.height)
        }
        val imageView = if (option.iconRes != 0) {
            ImageView(context).apply {
                setImageResource(option.iconRes)
                scaleType = ImageView.ScaleType.FIT_CENTER
                val iconParams = LinearLayout.LayoutParams(style.iconSize, style.iconSize)
                iconParams.marginEnd = style.iconTextGap
                layoutParams = iconParams
            }.also { container.addView(it) }
        } else null
        val textView = TextView(context).apply {
            text = option.label
            gravity = Gravity.CENTER
            // The text size is fixed at 11 dp converted to pixels rather than taken from style.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dpFloatToPxFloat(11f))
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }
        container.addView(textView)
        // Later repaints and clicks use this holder to map the view back to its option.
        container.tag = TagHolder(option, textView, imageView)
        updateTagStyle(container, selectedIdSet.contains(option.id))
        container.setOnClickListener {
            if (option.disabled) return@setOnClickListener
            handleClick(option)
        }
        return container
    }

    /**
     * In single mode, clicking the selected chip removes it only if cancelSelected is set and the
     * selection size is above minSelect. With minSelect 1 the click returns early, with no repaint
     * and no callback. Clicking any other chip replaces the selection.
     */
    private fun handleClick(option: TagOption) {
        when (mode) {
            SelectMode.SINGLE -> {
                if (selectedIdSet.contains(option.id)) {
                    if (style.cancelSelected && selectedIdSet.size > minSelect) {
                        selectedIdSet.remove(option.id)
                    } else return
                } else {
                    selectedIdSet.clear()
                    selectedIdSet.add(option.id)
                }
            }
            else -> {
                val already = selectedIdSet.contains(option.id)
                if (already) {
                    if (style.cancelSelected && selectedIdSet.size > minSelect) {
                        selectedIdSet.remove(option.id)
                    } else return
                } else {
                    // maxSelect is not checked for exclusive options. For example, with maxSelect
                    // 2 and {a, b} selected, clicking a non-exclusive c returns without a
                    // callback.
                    if (!option.exclusive && selectedIdSet.size >= maxSelect) {
                        return
                    }
                    // An exclusive option clears everything else, and picking a non-exclusive
                    // option removes any selected exclusive ones, so clicks never leave an
                    // exclusive option selected alongside others.
                    if (option.exclusive) {
                        selectedIdSet.clear()
                        selectedIdSet.add(option.id)
                    } else {
                        // 取消已选中的互斥选项
                        val exclusiveOne = options.filter { it.exclusive && selectedIdSet.contains(it.id) }
                        selectedIdSet.removeAll(exclusiveOne.map { it.id }.toSet())
                        selectedIdSet.add(option.id)
                    }
                }
            }
        }
        // 刷新 UI
        for (i in 0 until childCount) {
            val container = getChildAt(i)
            val holder = container.tag as? TagHolder ?: continue
            updateTagStyle(container, selectedIdSet.contains(holder.option.id))
        }
        onSelectChanged?.invoke(selectedOptions)
    }

    private fun updateTagStyle(container: View, active: Boolean) {
        val holder = container.tag as? TagHolder ?: return
        // A new drawable is built on every call, so no two chips share a background instance.
        val drawable = GradientDrawable().apply {
            cornerRadius = style.cornerRadius
            if (active) {
                setColor(style.activeBg)
                setStroke(style.strokeWidth, style.activeStroke)
            } else {
                setColor(style.normalBg)
                setStroke(style.strokeWidth, style.normalStroke)
            }
        }
        container.background = drawable
        holder.textView.setTextColor(if (active) style.activeText else style.normalText)
        holder.iconView?.let { icon ->
            val shouldTint = holder.option.tintIcon ?: style.tintIcon
            if (shouldTint) {
                icon.setColorFilter(if (active) style.activeIconTint else style.normalIconTint, PorterDuff.Mode.SRC_IN)
            } else {
                icon.clearColorFilter()
            }
        }
    }

    /**
     * Stored in each chip's tag, linking the view to its option and to the child views whose
     * colours updateTagStyle changes.
     */
    private data class TagHolder(
        val option: TagOption,
        val textView: TextView,
        val iconView: ImageView?
    )
}
