package com.mobile.minemodule.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.setClickListenerWithDelay
import com.mobile.minemodule.R

/**
 * 临时卡弹窗的标签栏：可使用、已过期、已使用
 */
class MineTempCardTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var selectCallback: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setData(list: List<TabItem>) {
        removeAllViews()
        list.forEach {
            val view = TextView(context).apply {
                text = it.title
                gravity = Gravity.CENTER
                setClickListenerWithDelay { v ->
                    val index = indexOfChild(v)
                    updateTabView(index)
                    selectCallback?.invoke(index)
                }
            }
            addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    fun setSelectCallback(callback: (Int) -> Unit) {
        selectCallback = callback
    }

    fun updateTabView(postion: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.apply {
                val selected = i == postion
                setTextColor(ColorUtils.getColor(if (selected) R.color.color_2AC975 else R.color.color_9EA9B0))
                typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }
}
