/*
 * Supplies an Int-typed row whose layout resource id doubles as its view type; convert binds
 * nothing, so only the static layout shows.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R

class KeyMacroEditAddAdapter : ItemViewDelegate<Int>() {
    override fun getItemViewType(): Int {
        return R.layout.game_item_key_macro_edit_add
    }

    override fun convert(helper: ViewHolder, datas: Int) {

    }
}
