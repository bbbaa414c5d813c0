/*
 * Renders a selectable game filter chip. Its selected state comes from a set of ids held by the
 * adapter rather than from the entity. submit replaces that set and the list together, so every
 * rebind reads the new selection. convert picks text, fill and stroke colors from the selection,
 * optionally shows the game image, rotates an extra icon for style one or two, and forces the chip
 * height.
 */
package com.mobile.findmodule.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindFilterGameEntity

class PartnersFilterGameAdapter(
    val showImg:Boolean,
    val unSelectBorderColor: Int = ColorUtils.getColor(R.color.white),
    val itemHeight: Int = dpIntToPx(28)
) : BaseAdapter<FindFilterGameEntity>(R.layout.find_item_find_filter_game) {
    /**
     * Ids of the selected entries. Assigning this alone does not redraw rows that are already
     * bound; submit also resets the data.
     */
    var selectedIds: Set<String> = emptySet()

    fun submit(items: List<FindFilterGameEntity>?, selected: Set<String>) {
        selectedIds = selected
        setNewData(items)
    }

    override fun convert(
        helper: ViewHolder,
        item: FindFilterGameEntity
    ) {
        // An entity with a null id is never treated as selected.
        val isSelected = item.id?.let { selectedIds.contains(it) } == true
        if(showImg){
            helper.itemView.findViewById<ImageView>(R.id.find_filter_game_img)?.run {
                // The image is hidden when the icon string is null or empty, but the load still
                // runs with an empty string in that case.
                this.setVisibleReturn(!TextUtils.isEmpty(item.icon))
                helper.loadCenterInsideOtherHolder(R.id.find_filter_game_img, item.icon.orEmpty(), scaleType = ImageView.ScaleType.CENTER_INSIDE)
            }
        }

        val textColor = ColorUtils.getColor(if (isSelected) R.color.color_23A862 else R.color.color_656b70)
        val bgColor = ColorUtils.getColor(if (isSelected) R.color.color_EAFAF1 else R.color.white)
        val strokeColor = if (isSelected) {
            ColorUtils.getColor(R.color.color_23A862)
        } else {
            unSelectBorderColor
        }

        val gameIconView = helper.itemView.findViewById<AppCompatImageView>(R.id.find_filter_game_icon)
        if (item.isStyleOneOrTwo()) {
            gameIconView.setVisibleReturn(true)
            // Style one turns the icon 90 degrees and the other style turns it -90 degrees.
            gameIconView.rotation = if (item.isStyleOne()) 90f else -90f
        } else {
            gameIconView.setVisibleReturn(false)
        }

        helper.itemView.findViewById<TextView>(R.id.find_filter_game_text)?.setColoredText(item.label.orEmpty(), textColor)

        val rootView = helper.itemView.findViewById<RadiusLinearLayout>(R.id.find_filter_game_root)
        rootView?.run {
            this.delegate.setFillColor(bgColor)
            this.delegate.setStrokeColor(strokeColor)

            // The height is applied on every bind; by default it is 28dp converted to pixels.
            ViewUtils.setViewHeight(this, itemHeight)
        }
    }
}
