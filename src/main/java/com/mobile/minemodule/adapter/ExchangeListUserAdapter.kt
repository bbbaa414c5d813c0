/*
 * Fills one exchange list user row from a MineExchangeListItemUserEntity. The title and subtitle
 * go into the name and type text views, and the avatar view loads the entity's icon.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineExchangeListItemUserEntity

/**
 * Description: 兑换列表用户适配器
 *
 */
class ExchangeListUserAdapter : ItemViewDelegate<MineExchangeListItemUserEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_exchange_list_user
    }

    override fun convert(holder: ViewHolder, data: MineExchangeListItemUserEntity) {
        holder.setText(R.id.mine_tv_exchange_list_user_name, data.title)
        holder.setText(R.id.mine_tv_exchange_list_user_type, data.subtitle)
        // The avatar view is looked up by id on every bind, and the safe call skips loading if
        // that view is absent.
        val view = holder.itemView.findViewById<CommonAvatarView>(R.id.mine_cav_exchange_list_user_avatar)
        view?.loadIcon(data.icon)
    }
}
