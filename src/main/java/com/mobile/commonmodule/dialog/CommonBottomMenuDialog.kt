/*
 * Builds a bottom menu whose rows are added at runtime into one LinearLayout container, with
 * optional custom header views kept above them. setMenu rebuilds the rows. It clears old rows and
 * dividers but keeps views tagged as headers, then puts a divider before every row except the
 * first. Tapping a row passes its position or id and its text to mCallback, then dismisses the
 * dialog. The cancel button only dismisses. selectItem recolors by child position in the same
 * container, so headers and dividers count toward that position.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.dpFloatToPxInt
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.commonmodule.R

/**
 * Description:底部菜单弹窗
 */
class CommonBottomMenuDialog(context: Context) : BaseAlertDialog(context) {

    /**
     * Gets the tapped row's position (vararg setMenu) or its id (list setMenu), plus its text.
     * While null, a tap only dismisses.
     */
    var mCallback: ((index: Int, option: String) -> Unit)? = null

    init {
        setBottomStyle(true)
        initView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_bottom_menu
    }

    private fun initView() {
        val cancelView = mView.findViewById<View>(R.id.common_bottom_menu_cancel)
        cancelView.setClickWithDelay { dismiss() }
    }

    /**
     * 仅清空“菜单项”和“分割线”，不影响已添加的自定义头部View
     */
    private fun clearMenuItemsOnly() {
        val container = mView.findViewById<LinearLayout>(R.id.common_bottom_menu_container)
        // 从后往前删除，避免索引错乱
        for (i in container.childCount - 1 downTo 0) {
            val child = container.getChildAt(i)
            // 根据tag标识是否为自定义View，是则跳过
            if (child.tag == TAG_CUSTOM) {
                continue
            }
            container.removeViewAt(i)
        }
    }

    /**
     * Each header is inserted at index 0, so a later call places its header above earlier ones.
     * The tag set here replaces any tag the caller had on the view.
     */
    fun addCustomHeaderView(view: View, params: ViewGroup.LayoutParams? = null) {
        // 标记为自定义View，清空时不会被删除
        view.tag = TAG_CUSTOM
        val container = mView.findViewById<LinearLayout>(R.id.common_bottom_menu_container)
        val layoutParams = params ?: LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // 添加到索引0的位置（最顶部）
        container.addView(view, 0, layoutParams)
    }

    /**
     * n options add 2n−1 views below any headers, e.g. three options give row, divider, row,
     * divider, row. No options leave only the headers.
     */
    fun setMenu(vararg menu: String) {
        clearMenuItemsOnly() // 清空旧菜单
        menu.forEachIndexed { index, option ->
            // 第一项不添加分割线
            if (index != 0) {
                val container = mView.findViewById<LinearLayout>(R.id.common_bottom_menu_container)
                val divider = View(context)
                divider.setBackgroundColor(ColorUtils.getColor(R.color.color_eff0f4))
                val dividerParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, dpFloatToPxInt(0.5f)
                )
                dividerParams.leftMargin = dpIntToPx(16)
                dividerParams.rightMargin = dpIntToPx(16)
                container.addView(divider, dividerParams)
            }
            val container = mView.findViewById<LinearLayout>(R.id.common_bottom_menu_container)
            val textView = TextView(context)
            textView.text = option
            // The size is given in pixels converted from 15dp, so it ignores the system font scale
            // that an sp size would follow.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(15))
            textView.setTextColor(ColorUtils.getColor(R.color.color_162229))
            textView.gravity = Gravity.CENTER
            textView.setClickWithDelay {
                mCallback?.invoke(index, option)
                dismiss()
            }
            val textParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dpIntToPx(54)
            )
            container.addView(textView, textParams)
        }
    }

    /**
     * Builds the same rows as the vararg form, but a tap reports ids[index] instead of the
     * position. If ids is shorter than menus, tapping a row without an id throws
     * IndexOutOfBoundsException.
     */
    fun setMenu(ids: List<Int>, menus: List<String>) {
        clearMenuItemsOnly() // 清空旧菜单
        menus.forEachIndexed { index, option ->
            if (index != 0) {
                val container = mView.findViewById<LinearLayout>(R.id.common_bottom_menu_container)
                val divider = View(context)
                divider.setBackgroundColor(ColorUtils.getColor(R.color.color_eff0f4))
                val dividerParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, dpFloatToPxInt(0.5f)
                )
                dividerParams.leftMargin = dpIntToPx(16)
                dividerParams.rightMargin = dpIntToPx(16)
                container.addView(divider, dividerParams)
            }
            val container = mView.findViewById<LinearLayout>(R.id.common_bottom_menu_container)
            val textView = TextView(context)
            textView.text = option
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(15))
            textView.setTextColor(ColorUtils.getColor(R.color.color_162229))
            textView.gravity = Gravity.CENTER
            textView.setClickWithDelay {
                mCallback?.invoke(ids[index], option)
                dismiss()
            }
            val textParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dpIntToPx(54)
            )
            container.addView(textView, textParams)
        }
    }

    /**
     * index counts every child of the container, headers and dividers included. With no headers
     * and options A, B, C, the children are A 0, divider 1, B 2, divider 3, C 4, so highlighting B
     * takes 2.
     */
    fun selectItem(index: Int, @ColorInt color: Int = Color.parseColor("#00DF69")) {
        val childCount = mView.findViewById<LinearLayout>(R.id.common_bottom_menu_container).childCount
        // An index at or past the child count changes nothing. A negative one passes and resets
        // every row to the unselected color set below.
        if (index >= childCount) return
        for (i in 0 until childCount) {
            val view = mView.findViewById<LinearLayout>(R.id.common_bottom_menu_container).getChildAt(i)
            // Dividers and headers that are not TextViews fail the cast and keep their colors.
            val text: TextView? = view as? TextView
            if (i == index) {
                text?.setTextColor(color)
            } else {
                text?.setTextColor(Color.parseColor("#162229"))
            }
        }
    }

    fun setCallback(callback: (index: Int, option: String) -> Unit) {
        mCallback = callback
    }

    companion object {
        private const val TAG_CUSTOM = "common_bottom_menu_custom_view"
        private const val TAG_DIVIDER = "common_bottom_menu_divider"
    }

}
