package com.mobile.minemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.AwardDailyContentEntity

/**
 * 名人堂每日领取记录: the award on the left, its time on the right; the last row has no line.
 */
class MineLifelongAwardDailyGetAdapter : BaseAdapter<AwardDailyContentEntity>(R.layout.mine_item_lifelong_award_daily_content) {

    override fun convert(helper: ViewHolder, item: AwardDailyContentEntity) {
        helper.setText(R.id.mine_tv_lifelong_award_daily_content_left, item.left)
        helper.setText(R.id.mine_tv_lifelong_award_daily_content_right, item.right)
        helper.setGone(R.id.mine_v_lifelong_award_daily_content_line, helper.adapterPosition - headerLayoutCount != data.size - 1)
    }
}
