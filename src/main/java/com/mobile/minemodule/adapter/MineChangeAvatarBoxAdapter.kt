/*
 * Binds each avatar-frame choice into a three-column grid cell. It sets check background and tag
 * visibility, loads frame and avatar images onto one CommonAvatarView, sets the name, and applies
 * horizontal padding from the item's grid position.
 */
package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineChangeBoxItemEntity

/**
 * @desc 修改头像框adapter
 */
class MineChangeAvatarBoxAdapter : BaseAdapter<MineChangeBoxItemEntity>(R.layout.mine_item_change_avatar_box) {

    override fun convert(helper: ViewHolder, item: MineChangeBoxItemEntity) {
        //check背景
        helper.setVisible(R.id.mine_tv_change_avatar_box_check_bg, item.isChecked)
        //tag
        helper.setVisible(R.id.mine_tv_change_avatar_box_item_tag, item.hasTag)
        //头像框
        helper.itemView.findViewById<CommonAvatarView>(R.id.mine_tv_change_avatar_box_avatar).apply {
            loadIconBox(item.boxIcon)
            loadIcon(item.avatarIcon)
        }
        //头像框名字
        helper.setText(R.id.mine_tv_change_avatar_box_item_name, item.name)
        //间距
        val offsets = CommonUtils.getGridOffsets(getData().indexOf(item), 3, dpIntToPx(12), dpIntToPx(16))
        // Offsets come from the item's index in the data list, three columns, and 12 dp and 16 dp
        // spacing; only left and right padding are set. indexOf returns the first equal entry, so
        // duplicate entries get the first one's offsets.
        ViewUtils.setViewPadding(helper.itemView, offsets[0].toInt(), 0, offsets[1].toInt(), 0)
    }
}
