/*
 * Binds recently played games, showing each game's icon and title, plus a delete icon that appears
 * only while isEditStatus is true.
 */
package com.mobile.minemodule.adapter

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.insertZeroWidthSpaces
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.GameIconView
import com.mobile.minemodule.R

class MineRecentPlayGameAdapter :
    BaseAdapter<MyGameItemEntity>(R.layout.mine_item_recent_play_game) {

    /**
     * 是否是编辑状态
     */
    var isEditStatus = false

    override fun convert(holder: ViewHolder, item: MyGameItemEntity) {

        // isEditStatus is a plain field, so changing it only affects rows bound after the change.
        holder.setVisible(R.id.mine_iv_recent_play_game_icon_delete, isEditStatus)

        holder.itemView.findViewById<GameIconView>(R.id.mine_iv_recent_play_game_icon_icon).loadData(item.icon, CommonConfigManager.getInstance().getGameUrlByType(item.game_type))

        holder.setEnable(R.id.mine_tv_recent_play_game_title, !item.isTakeOff())
        // A taken-off game gets a disabled title showing the takedown text instead of its own
        // title; every other game shows its title with insertZeroWidthSpaces applied.
        holder.setText(R.id.mine_tv_recent_play_game_title, if (item.isTakeOff()) StringUtils.getString(R.string.mine_recent_play_game_takedown) else item.title.insertZeroWidthSpaces())

        //item点击事件
        holder.addOnClickListener(R.id.mine_iv_recent_play_game_icon_delete)
    }


}
