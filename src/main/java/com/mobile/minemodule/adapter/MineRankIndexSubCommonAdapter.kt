/*
 * Binds one ranking row of MineRankSubItemEntity. The row's rank comes from where its id sits in
 * the adapter data. Ranks 1 to 3 get a medal image and an empty number text, and later ranks show
 * the number with the medal hidden. It then loads the icon, title and subtitle, picks an action
 * label from playType and game_type, and registers that label as a clickable child view.
 */
package com.mobile.minemodule.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.entity.isType10
import com.mobile.commonmodule.entity.isType2
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.commonmodule.entity.isType4
import com.mobile.commonmodule.entity.isType5
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineRankSubItemEntity

/**
 * 排行榜，前三显示排名标识，其他的只显示数字
 */
class MineRankIndexSubCommonAdapter : BaseAdapter<MineRankSubItemEntity>(R.layout.mine_item_rank_common_sub) {

    override fun convert(helper: ViewHolder, item: MineRankSubItemEntity) {
        // Rank is the 1-based index of the first entry with the same id, so duplicate ids share
        // the first one's rank. An item missing from data gives -1 + 1 = 0, which goes to the else
        // branch.
        val pos = data.indexOfFirst { it.id == item.id } + 1
        val iv = helper.getView<ImageView>(R.id.mine_iv_rank_sub_common_top_icon)
        // Every branch sets visibility explicitly so a reused row view does not keep a medal from
        // an earlier rank.
        when (pos) {
            1 -> {
                iv.setVisibleReturn(true)
                iv.setBackgroundResource(R.mipmap.mine_ic_rank_one)
            }
            2 -> {
                iv.setVisibleReturn(true)
                iv.setBackgroundResource(R.mipmap.mine_ic_rank_two)
            }
            3 -> {
                iv.setVisibleReturn(true)
                iv.setBackgroundResource(R.mipmap.mine_ic_rank_three)
            }
            else -> {
                iv.setVisibleReturn(false)
            }
        }
        // Medal ranks get empty text, for example pos 2 gives "" and pos 12 gives "12". The 0 from
        // a missing id also gives "" because 0 <= 3.
        helper.setText(R.id.mine_tv_rank_sub_common_index, if (pos <= 3) "" else pos.toString())
        // Passes CENTER_INSIDE as the scale type, with the square loading drawable as placeholder.
        helper.loadImageWithCenterCrop(
            R.id.mine_iv_rank_sub_common_icon,
            item.img,
            R.drawable.ic_default_square_loading,
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        )
        helper.setText(R.id.mine_tv_rank_sub_common_title, item.title)
        helper.setText(R.id.mine_tv_rank_sub_common_subtitle, item.subTitle)

        // 操作按钮文案：
        // playType为3时显示链接文案；云游戏显示云游戏启动文案；其他引擎显示快速启动文案
        val actionTxt = when {
            // Branch order matters: playType "3" wins over any game_type, so such a row gets the
            // link label even if isType3OrType1 is also true.
            item.playType == "3" -> StringUtils.getString(R.string.mine_rank_action_type_link)
            item.game_type.isType3OrType1 -> StringUtils.getString(R.string.game_start_play_title_cloud)
            item.game_type.isType5 || item.game_type.isType10 || item.game_type.isType2 || item.game_type.isType4 -> StringUtils.getString(
                R.string.game_start_play_title_quick_play
            )
            else -> ""
        }
        helper.setText(R.id.mine_tv_rank_sub_common_action, actionTxt)
        helper.addOnClickListener(R.id.mine_tv_rank_sub_common_action)
    }
}
