/*
 * Binds the thumbnails of a detail media strip. A marker shows on the checked item, and a play
 * icon shows only when that checked item is a video. Four edge views form a frame whose colour
 * setViewStyle picks, and the picture loads centered inside its box with a square loading
 * placeholder.
 */
package com.mobile.gamemodule.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailShowItem

class GameDetailShowAdapter : BaseAdapter<GameDetailShowItem>(R.layout.game_item_detail_show) {

    protected override fun convert(helper: ViewHolder, item: GameDetailShowItem) {
        helper.setVisible(R.id.game_iv_detail_show_point, item.isCheck())
        helper.setVisible(R.id.game_iv_detail_show_play, item.isVideo() && item.isCheck())
        // Only position 0 hides its left edge, so the first item has no left border.
        helper.setGone(R.id.game_v_detail_show_left, helper.adapterPosition == 0)
        setViewStyle(helper.itemView.findViewById(R.id.game_v_detail_show_left), item.isCheck())
        setViewStyle(helper.itemView.findViewById(R.id.game_v_detail_show_top), item.isCheck())
        setViewStyle(helper.itemView.findViewById(R.id.game_v_detail_show_bottom), item.isCheck())
        // The right edge follows isSingleCheck() rather than isCheck(), so it can stay grey while
        // the other three edges turn green.
        setViewStyle(helper.itemView.findViewById(R.id.game_v_detail_show_right), item.isSingleCheck())
        helper.loadImageWithCenterCrop(R.id.game_iv_detail_show_small_pic, item.img, R.drawable.ic_default_square_loading, scaleType = ImageView.ScaleType.CENTER_INSIDE)
    }

    // Green frame when checked, grey otherwise
    private fun setViewStyle(v: View, checked: Boolean){
        v.setBackgroundColor(Color.parseColor(if (checked) "#00d643" else "#656b70"))
    }
}
