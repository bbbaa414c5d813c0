/*
 * Binds one ComboItemInfo to a row by writing its showText into the row's single text view,
 * reporting the layout resource id as the view type.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.ComboItemInfo

class KeyMacroEditContentAdapter : ItemViewDelegate<ComboItemInfo>() {
    override fun getItemViewType(): Int {
        return R.layout.game_item_key_macro_edit_content
    }

    override fun convert(helper: ViewHolder, datas: ComboItemInfo) {
        helper.setText(R.id.game_tv_key_macro_edit_content_text, datas.showText)
    }
}
