/*
 * Fills each grid menu cell with the text and icon resource of a CommonGridMenuDialog.MenuItem.
 */
package com.mobile.commonmodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.R
import com.mobile.commonmodule.dialog.CommonGridMenuDialog

class CommonGridMenuAdapter : BaseAdapter<CommonGridMenuDialog.MenuItem>(R.layout.common_item_grid_menu) {

    /**
     * Both views are set on every bind, so recycled cells always take the new item's values.
     */
    override fun convert(holder: ViewHolder, item: CommonGridMenuDialog.MenuItem) {
        holder.setText(R.id.common_tv_item_grid_menu_text, item.text)
        holder.setImageResource(R.id.common_iv_item_grid_menu_icon, item.iconRes)
    }

}
