/*
 * Binds recommendation rows and applies the item's colour strings to the corner tag only when they
 * parse.
 */
package com.mobile.gamemodule.adapter

import android.graphics.Color
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailRecommendItem

/**
 * The game detail's recommended links: a title and, when given, a corner tag in its own colours.
 */
class GameDetailBottomRecommendAdapter :
    BaseAdapter<GameDetailRecommendItem>(R.layout.game_item_bottom_recommend) {

    override fun convert(holder: ViewHolder, item: GameDetailRecommendItem) {
        holder.setText(R.id.game_tv_bottom_recommend_content, item.title)
        // The tag is hidden when corner_text is null or empty, but its text and colours are still
        // set.
        holder.setGone(R.id.game_tv_bottom_recommend_tag, item.corner_text.isNullOrEmpty())
        holder.getView<RadiusTextView>(R.id.game_tv_bottom_recommend_tag).apply {
            text = item.corner_text
            parseColor(item.textColor)?.let { setTextColor(it) }
            parseColor(item.bgColor)?.let { delegate.setBackgroundColor(it) }
        }
    }

    /**
     * Returns null for a null string or for one that Color.parseColor rejects (it throws, and
     * runCatching catches it), so a bad value leaves the tag's current colour in place.
     */
    private fun parseColor(color: String?): Int? =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
}
