/*
 * Row type for MyKeyMacrosLineEntity whose layout resource id is also its view type; convert
 * ignores the entity, so the row is the static layout only.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.MyKeyMacrosLineEntity

class MyKeyMacrosLineAdapter : ItemViewDelegate<MyKeyMacrosLineEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.game_item_my_key_macros_line
    }

    override fun convert(helper: ViewHolder, datas: MyKeyMacrosLineEntity) {

    }
}
