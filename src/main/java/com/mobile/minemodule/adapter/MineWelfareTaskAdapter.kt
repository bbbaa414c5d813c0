/*
 * Binds welfare task rows: an icon, a title from title, a subtitle from intro, and an action
 * button. The button's label and colors come from status. Taps on the button go through the
 * adapter's child click listener for every status, so the listener must handle the status itself.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineWelfareTaskItemEntity

class MineWelfareTaskAdapter :
    BaseAdapter<MineWelfareTaskItemEntity>(R.layout.mine_item_welfare_task) {

    override fun convert(helper: ViewHolder, item: MineWelfareTaskItemEntity) {
        // The square loading drawable is the placeholder, and the CENTER_INSIDE scale type is
        // passed in for this icon.
        helper.loadImageWithCenterCrop(
            R.id.mine_iv_task_icon,
            item.icon,
            R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        helper.setText(R.id.mine_tv_task_title, item.title)
        helper.setText(R.id.mine_tv_task_subtitle, item.intro)
        helper.getView<RadiusTextView>(R.id.mine_tv_task_action)?.run {
            // Status 0 is an outlined green button, 1 a filled green button, 2 grey text with no
            // stroke, and 3 brown text on a peach fill. Values outside 0 to 3 change neither the
            // label nor the style.
            when (item.status) {
                0 -> {
                    // The unfinished state is the only one that sets a stroke color, matching its
                    // green text.
                    text = mContext.getString(R.string.mine_task_unfinish)
                    delegate.apply {
                        val themeCl = ColorUtils.getColor(R.color.color_2AC975)
                        setTextColor(themeCl)
                        backgroundColor = ColorUtils.getColor(R.color.color_ffffff)
                        setStrokeWidth(1)
                        setStrokeColor(themeCl)
                    }
                }
                1 -> {
                    text = mContext.getString(R.string.mine_welfare_task_receive)
                    delegate.apply {
                        setTextColor(ColorUtils.getColor(R.color.color_ffffff))
                        backgroundColor = ColorUtils.getColor(R.color.color_2AC975)
                    }
                }
                2 -> {
                    text = mContext.getString(R.string.mine_welfare_task_finish)
                    delegate.apply {
                        setTextColor(ColorUtils.getColor(R.color.color_b1bdc5))
                        backgroundColor = ColorUtils.getColor(R.color.color_ffffff)
                        // Stroke width 0 drops the outline that an unfinished state may have set
                        // on this reused view.
                        setStrokeWidth(0)
                    }
                }
                3 -> {
                    text = mContext.getString(R.string.mine_welfare_task_directly)
                    delegate.apply {
                        setTextColor(ColorUtils.getColor(R.color.color_A56341))
                        backgroundColor = ColorUtils.getColor(R.color.color_FEDACA)
                        setStrokeWidth(0)
                    }
                }
            }
        }
        // The button is registered for every status, including finished, so finished tasks still
        // send taps to the listener.
        helper.addOnClickListener(R.id.mine_tv_task_action)
    }
}
