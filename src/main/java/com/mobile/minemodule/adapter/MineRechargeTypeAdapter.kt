/*
 * Adapter for recharge type choices that marks a row's text view selected when the item's type
 * equals mType.
 */
package com.mobile.minemodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineRechargeDetailTypeItemEntity

class MineRechargeTypeAdapter : BaseAdapter<MineRechargeDetailTypeItemEntity>(R.layout.mine_item_recharge_detail_type_choose) {

    /**
     * Key of the selected type, "0" by default; changing it affects rows only as they are rebound.
     */
    var mType: String = "0";

    override fun convert(holder: ViewHolder, item: MineRechargeDetailTypeItemEntity) {
        val textView = holder.getView<TextView>(R.id.mine_tv_recharge_type)
        textView.text = item.title;
        textView.isSelected = item.type == mType
    }

}
