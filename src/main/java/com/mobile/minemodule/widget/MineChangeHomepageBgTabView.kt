/*
 * Builds a horizontal row of rounded text tabs from label pairs and keeps one highlighted. setData
 * inflates one child per pair in list order, so a child's index equals its data index. A click or
 * updateTabView restyles all tabs and stores the choice in defaultSelect; a click also reports the
 * index through selectCallback.
 */
package com.mobile.minemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setClickListenerWithDelay
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R

class MineChangeHomepageBgTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var data: List<Pair<String, String>>? = null
    var defaultSelect = 0
    var selectCallback: ((Int) -> Unit)? = null

    init {
        // 初始化方向
        orientation = LinearLayout.HORIZONTAL
    }

    fun setData(list: List<Pair<String, String>>?, selected: Int = 0) {
        removeAllViews()
        data = list
        list?.forEach {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.mine_item_change_homepage_bg_tab, null)
            view.setClickListenerWithDelay {
                val indexOfChild = indexOfChild(it)
                updateTabView(indexOfChild)
                selectCallback?.invoke(indexOfChild)
            }
            if (view is RadiusTextView) {
                view.text = it.first
            }
            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, 28.dpIntToPx()
            )
            layoutParams.setMargins(0, 0, 8.dpIntToPx(), 0)
            view.layoutParams = layoutParams
            addView(view)
        }
        // Posted so the initial highlight is applied on a later main-thread pass instead of inside
        // setData.
        post {
            updateTabView(selected)
        }
    }

    private fun updateTabViewStyle(
        selected: Boolean, view: RadiusTextView, text: String?
    ) {
        // Colors change only when a label exists: selected tabs get a green fill with a white
        // border, others a light fill with a grey border.
        text?.let {
            // 根据选中状态设置不同的样式
            view.delegate?.setStrokeColor(
                if (selected) ColorUtils.getColor(R.color.white)
                else ColorUtils.getColor(R.color.color_9EA9B0)
            )
            view.delegate?.setSolidColor(
                if (selected) ColorUtils.getColor(R.color.color_2AC975)
                else ColorUtils.getColor(R.color.color_f7f8fa)
            )
        }
        SpanUtils.with(view).append(text ?: "").create()
    }

    /**
     * Any position outside the tabs, such as -1, leaves every tab styled as unselected.
     */
    fun updateTabView(postion: Int) {
        defaultSelect = postion
        // 遍历所有Tab View容器
        for (j in 0 until childCount) {
            val viewItem = getChildAt(j)
            if (viewItem !is RadiusTextView) {
                continue
            }
            // 判断该Tab是否为当前选中项
            val selected = j == defaultSelect

            // 根据选中状态设置不同的样式
            updateTabViewStyle(
                selected, viewItem, data?.getOrNull(j)?.first
            )
        }
    }
}
