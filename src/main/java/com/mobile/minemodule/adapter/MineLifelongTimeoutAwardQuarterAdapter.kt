/*
 * Binds one expired quarterly award row: the left text, the title name and the avatar name with
 * their webp images, and the replacement gold cost. Only the right-side action view is registered
 * as a child-click target. The host therefore decides what a tap on it does.
 */
package com.mobile.minemodule.adapter

import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.AwardTimeoutQuarterContentEntity

/**
 * 名人堂过期的季度奖励: when it was due, the title and avatar frame it gives, and the gold that
 * replenishing it costs. The action is the host's child click.
 */
class MineLifelongTimeoutAwardQuarterAdapter :
    BaseAdapter<AwardTimeoutQuarterContentEntity>(R.layout.mine_item_lifelong_award_timeout_quarter) {

    override fun convert(helper: ViewHolder, item: AwardTimeoutQuarterContentEntity) {
        helper.setText(R.id.mine_tv_lifelong_award_timeout_quarter_content_left, item.left)
        helper.setText(R.id.mine_tv_lifelong_award_timeout_quarter_center_top_text, item.title_name)
        helper.setText(R.id.mine_tv_lifelong_award_timeout_quarter_center_bottom_text, item.avatar_name)
        // replacement_gold is shown exactly as received, with no number formatting.
        helper.setText(R.id.mine_tv_lifelong_award_timeout_quarter_content_cost, item.replacement_gold)
        // title_box and avatar_box may be null. orEmpty() passes the loader an empty string in
        // that case, so it never receives null.
        ImageLoadHelp.Builder().loadWebp(
            helper.getView<SimpleDraweeView>(R.id.mine_iv_lifelong_award_timeout_quarter_center_top_icon),
            item.title_box.orEmpty(),
            true
        )
        ImageLoadHelp.Builder().loadWebp(
            helper.getView<SimpleDraweeView>(R.id.mine_iv_lifelong_award_timeout_quarter_center_bottom_icon),
            item.avatar_box.orEmpty(),
            true
        )
        helper.addOnClickListener(R.id.mine_tv_lifelong_award_timeout_quarter_content_right_action)
    }
}
