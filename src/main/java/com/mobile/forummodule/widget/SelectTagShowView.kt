/*
 * Renders a one-line summary of a tag selection on a rounded light background, rebuilding its
 * child views on each call. initData describes a ForumPushRespEntity: a prompt when nothing is
 * chosen, otherwise a 9dp icon plus a message picked by which of its two lists hold items. setData
 * instead spells out a SelectTagResultEntiy: the first component's title, an optional dot and its
 * first checked item, a thin divider, then the second component's title. Every label goes through
 * setTextSize, so each one is single-line, ellipsized and 13dp.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.setViewRadius
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumPushRespEntity
import com.mobile.forummodule.entity.SelectTagResultEntiy

class SelectTagShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadiusLinearLayout(context, attrs) {

    /**
     * Lays the children out in a centered horizontal row with 10dp side padding. The rounded
     * background is applied only when the delegate is present.
     */
    init {
        orientation = HORIZONTAL
        setPadding(dpIntToPx(10), 0, dpIntToPx(10), 0)
        gravity = Gravity.CENTER

        delegate?.apply {
            setSolidColor(gColor(R.color.color_f5f6fa))
            setRadius(dpIntToPx(10))
        }
    }

    /**
     * Adds the grey prompt shown when there is nothing to summarize.
     */
    private fun initDataEmpty(view: SelectTagShowView) {
        val textView = TextView(view.context)
        textView.text = StringUtils.getString(R.string.forum_push_tag_empty)
        textView.setTextColor(textView.gColor(R.color.color_b1bdc5))
        view.setTextSize(textView)
        view.addView(textView)
    }

    /**
     * 刚进入页面
     * 1.什么都没有选择，提示去选择
     * 2.只点击了游戏
     * 3.只点击了板块
     */
    fun initData(
        selectEntity: ForumPushRespEntity?,
        tagName: String
    ) {
        // Clearing first lets repeated calls replace the content instead of appending to it.
        removeAllViews()
        if (selectEntity == null) {
            initDataEmpty(this)
            return
        }
        //1.什么都没有选择，提示去选择
        if (selectEntity.gameList.isNullOrEmpty() && selectEntity.plateList.isNullOrEmpty()) {
            initDataEmpty(this)
            return
        }
        //其他请情况，提示已选择，或者有颜色区分显示已选择
        //图片
        var content = ""
        // Both lists being empty returned above, so exactly one of the three branches below sets
        // content. Both lists filled uses the text with tagName, only plateList filled uses the
        // game-empty text, and only gameList filled uses the plate-empty text with tagName.
        if (!selectEntity.gameList.isNullOrEmpty()) {
            if (!selectEntity.plateList.isNullOrEmpty()) {
                content = StringUtils.getString(R.string.forum_push_tag_text, tagName)
            }
        }
        if (selectEntity.gameList.isNullOrEmpty() && !selectEntity.plateList.isNullOrEmpty()) {
            content = StringUtils.getString(R.string.forum_push_tag_game_empty)
        }
        if (!selectEntity.gameList.isNullOrEmpty() && selectEntity.plateList.isNullOrEmpty()) {
            content = StringUtils.getString(R.string.forum_push_tag_plate_empty, tagName)
        }
        // The 9dp icon, followed by a 6dp gap, comes before the message text.
        val imageView = ImageView(context)
        imageView.setBackgroundResource(R.mipmap.forum_ic_add)
        var layoutParams = LayoutParams(
            dpIntToPx(9),
            dpIntToPx(9)
        )
        layoutParams.rightMargin = dpIntToPx(6)
        addView(imageView, layoutParams)
        val textView = TextView(context)
        textView.text = content
        textView.setTextColor(textView.gColor(R.color.color_4B75AC))
        setTextSize(textView)
        addView(textView)
    }

    /**
     * 选择游戏(1+2)
     * 选择游戏+标签(1+2+3)
     */
    fun setData(
        selectEntity: SelectTagResultEntiy?
    ) {
        // Rebuilds from scratch; a null entity leaves the view empty, without the prompt that
        // initData would show.
        removeAllViews()
        if (selectEntity != null) {
            //选择了游戏或者标签
            var select = false
            selectEntity.component1()?.let { gameInfoBean ->
                gameInfoBean.apply {
                    // Only the first item whose isCheck() is true is shown. Finding one sets
                    // select, so the title-only fallback below is skipped.
                    datas?.firstOrNull { it.isCheck() }?.let { item ->
                        select = true
                        val textView1 = TextView(context)
                        textView1.text = gameInfoBean.title
                        textView1.setTextColor(textView1.gColor(R.color.color_162229))
                        setTextSize(textView1)
                        addView(textView1)

                        val line = View(context)
                        line.setBackgroundColor(line.gColor(R.color.color_162229))
                        // A 2dp square with a 2dp corner radius forms a dot between the two texts,
                        // with 6dp on each side.
                        line.setViewRadius(dpIntToPx(2), 0)
                        val layoutParams = LayoutParams(
                            dpIntToPx(2),
                            dpIntToPx(2)
                        ).also { it: LayoutParams ->
                            it.rightMargin = dpIntToPx(6)
                            it.leftMargin = dpIntToPx(6)
                        }
                        addView(line, layoutParams)

                        val textView2 = TextView(context)
                        textView2.text = item.title
                        textView2.setTextColor(textView2.gColor(R.color.color_162229))
                        setTextSize(textView2)
                        addView(textView2)
                    }
                }
            }
            // When datas is null, empty or has no checked item, only the first component's title
            // is shown.
            if (!select) {
                selectEntity.component1()?.apply {
                    val textView1 = TextView(context)
                    textView1.text = title
                    textView1.setTextColor(textView1.gColor(R.color.color_162229))
                    setTextSize(textView1)
                    addView(textView1)
                }
            }
            //选择游戏与板块的分割线
            if (selectEntity.component2() !== null && selectEntity.component1() !== null) {
                val line = View(context)
                line.setBackgroundColor(line.gColor(R.color.color_162229))
                val layoutParams = LayoutParams(
                    dpFloatToPx(0.5f),
                    dpIntToPx(11)
                )
                layoutParams.rightMargin = dpIntToPx(6)
                layoutParams.leftMargin = dpIntToPx(6)
                layoutParams.topMargin = dpIntToPx(1)
                addView(line, layoutParams)
            }

            selectEntity.component2()?.apply {
                val textView1 = TextView(context)
                textView1.text = title
                textView1.setTextColor(textView1.gColor(R.color.color_162229))
                setTextSize(textView1)
                addView(textView1)
            }
        }
    }

    fun setTextSize(view: TextView) {
        view.maxLines = 1
        view.ellipsize = TextUtils.TruncateAt.END
        // COMPLEX_UNIT_DIP gives a density-scaled size of 13 that does not follow the user's font
        // scale setting.
        view.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP, 13f
        )
    }
}
