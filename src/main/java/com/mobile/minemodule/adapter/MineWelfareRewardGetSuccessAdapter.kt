/*
 * Shows the rewards granted by a successful claim, one row per MineWelfareRewardSubItemEntity.
 * Each row shows the image, which is loaded only when rewardImg is non-null and non-empty. It also
 * shows the reward name as given and a count that depends on rewardType.
 */
package com.mobile.minemodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineWelfareRewardSubItemEntity
import com.mobile.minemodule.entity.MineWelfareUserInfoEntity

/*
*
*@describe: 礼包领取成功列表adapter
*
**/
class MineWelfareRewardGetSuccessAdapter :
    BaseAdapter<MineWelfareRewardSubItemEntity>(R.layout.mine_item_welfare_reward_get_success) {

    var mUserInfo: MineWelfareUserInfoEntity? = null

    override fun convert(helper: ViewHolder, item: MineWelfareRewardSubItemEntity) {
        item.rewardImg?.let { imgUrl ->
            if (imgUrl.isNotEmpty()) {
                ImageLoadHelp.Builder().loadWebp(
                    helper.itemView.findViewById(R.id.mine_iv_welfare_reward_item_img),
                    imgUrl,
                    true
                )
            }
        }
        helper.itemView.findViewById<TextView>(R.id.mine_tv_welfare_reward_item_name).text =
            item.rewardName
        // Only rewardType 1 shows the entity's num. For example, type 1 with num 50 shows "50",
        // while type 2 shows "1" whatever its num is.
        helper.itemView.findViewById<TextView>(R.id.mine_tv_welfare_reward_item_content).text =
            if (item.rewardType == 1) item.num.toString() else "1"
    }
}
