/*
 * Binds one ranking row, taking the rank from the row's list position. Ranks 1 to 3 show a medal
 * image and leave the number blank, and later ranks show their number instead. The type string is
 * fixed at construction. Type "2" picks a square placeholder, its own subtitle format string and a
 * smaller icon corner radius. Every other type value gets the avatar variants. Each bind sets
 * every view again from the item and position, so a reused row keeps nothing from its previous
 * item.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.commonmodule.utils.dpToPx
import com.mobile.commonmodule.utils.visibleMy
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineRankItemEntity

class MineRankCommonAdapter(var type:String) : BaseAdapter<MineRankItemEntity>(R.layout.mine_item_rank) {

    override fun convert(helper: ViewHolder, item: MineRankItemEntity) {
        // adapterPosition is zero-based, so adding 1 gives the shown rank: position 0 is rank 1,
        // and position 4 is rank 5.
        val index = helper.adapterPosition + 1

        // The first three ranks show a medal icon instead of a number
        val topIcon = helper.getView<ImageView>(R.id.mine_iv_rank_top_icon)
        when(index){
            1->{
                topIcon.visibleMy(true)
                topIcon.setBackgroundResource(R.mipmap.mine_ic_rank_one)
            }
            2->{
                topIcon.visibleMy(true)
                topIcon.setBackgroundResource(R.mipmap.mine_ic_rank_two)
            }
            3->{
                topIcon.visibleMy(true)
                topIcon.setBackgroundResource(R.mipmap.mine_ic_rank_three)
            }
            else ->{
                // Hiding the icon for every rank above 3 keeps a reused medal row from showing a
                // stale medal.
                topIcon.visibleMy(false)
            }
        }

        // The medal stands in for the number on ranks 1 to 3, so their label is empty. Rank 4
        // shows "4".
        helper.setText(R.id.mine_tv_rank_title, if (index > 3) "$index" else "")
        helper.setGone(R.id.mine_tv_rank_bottom_msg, type == "2")
        helper.setText(R.id.mine_tv_rank_bottom_msg, item.bottomMsg)
        helper.setGone(R.id.mine_tv_rank_bottom_msg, TextUtils.isEmpty(item.bottomMsg).not())
        helper.loadImageWithCenterCrop(R.id.mine_iv_rank_icon,
                item.getIcon(), if (type == "2") R.drawable.ic_default_square_loading else R.drawable.ic_default_avatar_loading, scaleType = ImageView.ScaleType.CENTER_INSIDE)
        helper.setText(R.id.mine_tv_rank_name, item.name)
        if (type == "2"){
            helper.setText(R.id.mine_tv_rank_subtitle, mContext.getString(R.string.mine_rank_subtitle_game_format, item.subtitle))

        } else {
            helper.setText(R.id.mine_tv_rank_subtitle, mContext.getString(R.string.mine_rank_subtitle_user_format, item.subtitle))
        }
        // The radius is given in dp (13 for type "2", 30 otherwise) and converted to pixels before
        // it is applied.
        helper.itemView.findViewById<RadiusImageView>(R.id.mine_iv_rank_icon).setCornerRadius(dpToPx(if (type == "2")  13 else 30))
    }



}
