/*
 * Binds one award row from a MineLevelAwardGetItemEntity, filling its icon, title and button text
 * each time a recycled row is bound. It registers the action button's click with the holder, so
 * the owning list adapter handles the click.
 */
package com.mobile.minemodule.adapter

import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineLevelAwardGetItemEntity

class LevelAwardGetAdapter : ItemViewDelegate<MineLevelAwardGetItemEntity>() {
    override fun getItemViewType(): Int {
        return R.layout.mine_item_user_level_award_get_list
    }

    override fun convert(holder: ViewHolder, data: MineLevelAwardGetItemEntity) {
        // A null icon becomes an empty string, so loadWebp always receives a non-null path.
        ImageLoadHelp.Builder()
            .loadWebp(
                holder.itemView.findViewById<SimpleDraweeView>(R.id.mine_iv_user_level_award_get_list_icon),
                data.icon.orEmpty(),
                true
            )

        holder.setText(R.id.mine_iv_user_level_award_get_list_name, data.title)
        holder.setText(R.id.mine_iv_user_level_award_get_list_action, data.btn)

        holder.addOnClickListener(R.id.mine_iv_user_level_award_get_list_action)
    }
}
