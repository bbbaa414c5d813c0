/*
 * Binds a String item into the exchange list user title row, placing the whole string in its name
 * view, and returns the layout id as the view type.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R

/**
 * Description: 兑换列表用户标题适配器
 *
 */
class ExchangeListUserTitleAdapter : ItemViewDelegate<String>(){
    override fun getItemViewType(): Int {
        return R.layout.mine_item_exchange_list_user_title
    }

    override fun convert(holder: ViewHolder, data: String) {
        holder.setText(R.id.mine_tv_exchange_List_user_title_name, data)
    }
}
