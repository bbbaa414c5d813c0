/*
 * Renders one grade award card in a multi-type list. styleActionButton sets the label and colours
 * of the action button from the card's status. convert then sets the level tag and fills a
 * horizontal nested list with the card's sub items through a new MineGradeAwardCardSubAdapter on
 * every bind. Taps on the action button are registered on the holder, so the host adapter's
 * child-click listener handles them.
 */
package com.mobile.minemodule.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.GradeAwardCardItemEntity

class MineGradeAwardCardAdapter : ItemViewDelegate<GradeAwardCardItemEntity>() {

    /**
     * Picks the label, text colour, stroke colour and start colour from status. Status "1" is
     * claimable, "2" is already claimed and "3" is not yet reached. Any other value, including
     * null, keeps the white defaults and an empty label, so the button shows no text.
     */
    private fun styleActionButton(item: GradeAwardCardItemEntity, holder: ViewHolder) {
        //默认的文字颜色
        var textColor: Int = ColorUtils.getColor(R.color.white)
        var strokeColor: Int = ColorUtils.getColor(R.color.white)
        var startColor: Int = ColorUtils.getColor(R.color.white)
        var text: String = ""
        when (item.status) {
            "1" -> {
                //领取
                textColor = ColorUtils.getColor(R.color.white)
                strokeColor = ColorUtils.getColor(R.color.color_6def6d)
                startColor = ColorUtils.getColor(R.color.color_00d68a)
                text = "领取"
            }
            "2" -> {
                //已领取
                textColor = ColorUtils.getColor(R.color.color_b1bdc5)
                strokeColor = ColorUtils.getColor(R.color.color_f7f8fa)
                startColor = ColorUtils.getColor(R.color.color_f7f8fa)
                text = "已领取"
            }
            "3" -> {
                //未达成
                textColor = ColorUtils.getColor(R.color.white)
                strokeColor = ColorUtils.getColor(R.color.color_6def6d_30)
                startColor = ColorUtils.getColor(R.color.color_00d68a_30)
                text = "未达成"
            }
        }
        // If the holder has no action view, nothing is styled. The two colours reach the view only
        // when its delegate is non-null.
        holder.itemView
            ?.findViewById<RadiusTextView>(R.id.mine_tv_grade_award_card_action)
            ?.apply {
                setColoredText(text, textColor)
                delegate?.setColors(strokeColor, startColor)
            }
    }

    override fun getItemViewType(): Int = R.layout.mine_item_grade_award_card

    override fun convert(holder: ViewHolder, item: GradeAwardCardItemEntity) {
        // A new sub adapter is created and attached on every bind, so a recycled card never keeps
        // the previous card's sub items.
        val mAdapter = MineGradeAwardCardSubAdapter()
        styleActionButton(item, holder)
        // Note the trailing space: a level of 5 shows as "Lv.5 ".
        holder.setText(R.id.mine_tv_grade_award_card_top_level_tag, "Lv.${item.level} ")
        holder.itemView.findViewById<RecyclerView>(R.id.mine_tv_grade_award_list).apply {
            layoutManager = LinearLayoutManager(
                holder.itemView.context, RecyclerView.HORIZONTAL, false
            )
            adapter = mAdapter
            // The RecyclerView survives recycling of the card. Without this check, every rebind
            // would add another decoration and stack the offsets again.
            if (itemDecorationCount <= 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {

                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        // Gives every child a 7dp top margin and 16dp of outer padding at each
                        // end. Between items it leaves a 12dp gap on the right only. With three
                        // items, position 0 gets left 16/right 12, position 1 gets left 0/right
                        // 12, and position 2 gets left 0/right 16.
                        val position = parent.getChildAdapterPosition(view)
                        outRect.apply {
                            top = 7.dpIntToPx()
                            if (position == 0) {
                                left = 16.dpIntToPx()
                            } else {
                                left = 0.dpIntToPx()
                            }
                            // With no adapter the count falls back to 0, so the last-item test
                            // compares against -1. A child without an adapter position, which
                            // reports -1, then gets the 16dp end padding.
                            if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                                right = 16.dpIntToPx()
                            } else {
                                right = 12.dpIntToPx()
                            }
                        }
                    }
                })
            }
        }
        // The data is set after the adapter and layout manager are attached, so the sub list lays
        // out with the current card's items.
        mAdapter.setNewData(item.list)
        holder.addOnClickListener(R.id.mine_tv_grade_award_card_action)
    }
}
