/*
 * Lists the rewards inside a gift pack for preview, one MineWelfareRewardSubItemEntity per row.
 * Each row has an image loaded from pic when it has text, a title joined from the name and the
 * content, and a subtitle that shows only when rewardDesc has text.
 */
package com.mobile.minemodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineWelfareRewardSubItemEntity

/*
*
*@describe: 礼包预览列表adapter
*
**/
class MineWelfareRewardPreviewSubAdapter :
    BaseAdapter<MineWelfareRewardSubItemEntity>(R.layout.mine_item_welfare_reward_preview_sub) {

    override fun convert(helper: ViewHolder, item: MineWelfareRewardSubItemEntity) {
        item.pic?.let { imgUrl ->
            if (imgUrl.isNotEmpty()) {
                ImageLoadHelp.Builder().loadWebp(
                    helper.itemView.findViewById(R.id.mine_iv_welfare_preview_sub_item_img),
                    imgUrl,
                    true
                )
            }
        }
        // The two parts are joined with no separator. For example, a rewardName of "Coins" and a
        // rewardContent of "x100" give "Coinsx100".
        helper.itemView.findViewById<TextView>(R.id.mine_tv_welfare_preview_sub_item_title).text =
            "${item.rewardName}${item.rewardContent}"
        helper.itemView.findViewById<TextView>(R.id.mine_tv_welfare_preview_sub_item_subtitle).apply {
            // A null or empty rewardDesc hides the subtitle view.
            setVisibleReturn(!item.rewardDesc.isNullOrEmpty())
            text = item.rewardDesc
        }
    }
}
