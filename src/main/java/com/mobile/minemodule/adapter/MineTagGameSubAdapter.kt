/*
 * Binds tagged game rows, loading each icon and copying the title, subtitle, centre title and
 * centre subtitle texts into their views.
 */
package com.mobile.minemodule.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.TagGameItemEntity

class MineTagGameSubAdapter : BaseAdapter<TagGameItemEntity>(R.layout.mine_item_tag_game) {


    override fun convert(helper: ViewHolder, item: TagGameItemEntity) {
        helper.loadImageWithCenterCrop(
            R.id.mine_iv_tag_game_icon, item.icon,
            R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )

        // Centre title visibility follows centertitle. The flag passed is true when the text is
        // non-empty, and false when it is null or empty.
        helper.setGone(R.id.mine_tv_tag_game_centertitle, !TextUtils.isEmpty(item.centertitle))

        helper.setText(R.id.mine_tv_tag_game_title, item.title)
        helper.setText(R.id.mine_tv_tag_game_subtitle, item.subtitle)
        helper.setText(R.id.mine_tv_tag_game_centerSubtitle, item.centerSubtitle)
        helper.setText(R.id.mine_tv_tag_game_centertitle, item.centertitle)
    }

}
