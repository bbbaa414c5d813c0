/*
 * Shows a horizontal row of selectable tabs, one inflated tab per ArchiveTabItem. setData rebuilds
 * the row and wires each tab's click to find its child index, restyle every tab through
 * updateTabView and then pass that index to selectCallback. updateTabView pairs child i with
 * data[i] and lets applyTabStyle switch the stroke, fill and icon between the selected and
 * unselected looks.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setCompoundDrawableWithSize
import com.mobile.basemodule.utils.setDelayedClick
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R

class GameArchiveTabView : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = HORIZONTAL
    }

    var data: List<ArchiveTabItem>? = null
    /**
     * Index of the selected tab. Only updateTabView writes it, so setData's parameter of the same
     * name reaches it only when the posted update runs.
     */
    var defaultSelect = 0
    /**
     * Receives the tapped tab's index after the whole row has been restyled.
     */
    var selectCallback: ((Int) -> Unit)? = null

    private fun applyTabStyle(
        isSelect: Boolean,
        childView: RadiusTextView?,
        item: ArchiveTabItem?
    ) {
        // A null item, meaning a child with no matching data entry, leaves that tab's current look
        // untouched.
        item?.let { tabItem ->
            childView?.delegate?.apply {
                setStrokeColor(if (isSelect) {
                    //#23A862
                    ColorUtils.getColor(R.color.color_23A862)
                } else {
                    //#9EA9B0
                    ColorUtils.getColor(R.color.color_9EA9B0)
                })
                setSolidColor(if (isSelect) {
                    ColorUtils.getColor(R.color.color_00df69_15)
                } else {
                    //EFF0F4
                    ColorUtils.getColor(R.color.color_eff0f4)
                })
            }
            childView?.setCompoundDrawableWithSize(
                if (isSelect)
                    tabItem.selectRes
                else
                    tabItem.unSelectRes,
                12.dpIntToPx(), 12.dpIntToPx(), 3.dpIntToPx()
            )
        }
    }

    fun updateTabView(postion: Int) {
        defaultSelect = postion
        for (i in 0 until childCount) {
            val childView: View? = getChildAt(i)
            if (childView is RadiusTextView) {
                // A position outside 0 until childCount, such as -1, matches no child, so every
                // tab gets the unselected look.
                val isSelect = i == defaultSelect
                val item = data?.getOrNull(i)
                applyTabStyle(isSelect, childView, item)
            }
        }
    }

    fun setData(list: List<ArchiveTabItem>?, defaultSelect: Int = 0) {
        removeAllViews()
        this.data = list
        if (list != null && list.isNotEmpty()) {
            list.forEach {
                val childView = LayoutInflater.from(getContext())
                    .inflate(R.layout.game_item_archive_table, null)
                childView.setDelayedClick {
                    // The position comes from indexOfChild at click time, so it follows the tab's
                    // current place in the row and lines up with the list index.
                    val postion = indexOfChild(it)
                    updateTabView(postion)
                    selectCallback?.invoke(postion)
                }
                (childView as? RadiusTextView)?.text = it.title
                val marginEnd = 8.dpIntToPx()
                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT, 28.dpIntToPx()
                ).apply {
                    setMargins(0, 0, marginEnd, 0)
                }
                childView.layoutParams = layoutParams
                this.addView(childView)
            }
        }
        // Inside this lambda defaultSelect is the parameter, not the field. Posting defers styling
        // to a later queued run after the new children exist, so setData(list, 2) marks the third
        // tab once that run happens.
        post { updateTabView(defaultSelect) }
    }

}
