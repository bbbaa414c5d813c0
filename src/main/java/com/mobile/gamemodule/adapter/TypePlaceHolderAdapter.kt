/*
 * Paints a placeholder row's background from the entity's bgColor string. Its bottom view's
 * visibility depends on whether a colour string is present.
 */
package com.mobile.gamemodule.adapter

import android.text.TextUtils
import android.view.View
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypePlaceHolderEntity

class TypePlaceHolderAdapter : ItemViewDelegate<GameTypePlaceHolderEntity>() {

    override fun getItemViewType(): Int {
        return R.layout.game_item_type_place_holder
    }

    override fun convert(holder: ViewHolder, item: GameTypePlaceHolderEntity) {
        val bgView = holder.itemView.findViewById<RadiusTextView>(R.id.game_tv_type_place_holder_bg)
        // The colour string is parsed with "#f5f6fa" as the default argument; bgView may be absent
        // from the layout, in which case nothing is painted.
        bgView?.delegate?.setBackgroundColor(StringFormatUtils.getParseColor(item.bgColor, "#f5f6fa"))

        // TextUtils.isEmpty treats null and "" alike, so a missing bgColor and an empty one both
        // pass false here.
        holder.itemView.findViewById<View>(R.id.game_tv_type_place_holder_bottom)
            .setVisibleReturn(!TextUtils.isEmpty(item.bgColor))
    }
}
