/*
 * Renders each award group as a card. The time goes into the title, and one sub-view is inflated
 * per award into the root container. The action button's enabled state and its label both follow
 * isStatusTwo(). The button is registered as a child-click target, so the adapter's host handles
 * the tap.
 */
package com.mobile.minemodule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.AwardEntity

/**
 * 名人堂奖励: one card per award time with its awards laid out in columns. Only a status "2" award
 * can be claimed; the action is the host's child click.
 */
class MineLifelongAwardListAdapter : BaseAdapter<AwardEntity>(R.layout.mine_item_lifelong_award) {

    override fun convert(helper: ViewHolder, item: AwardEntity) {
        helper.setText(R.id.mine_tv_lifelong_award_title, item.time)
        val root = helper.getView<ViewGroup>(R.id.mine_cl_lifelong_award_root)
        // Recycled holders still hold the previous item's sub-views, so the container is emptied
        // before new ones are added. A null list leaves the container empty.
        root.removeAllViews()
        item.list?.forEach { award ->
            val sub = LayoutInflater.from(root.context).inflate(R.layout.mine_layout_lifelong_award_sub, root, false)
            sub.findViewById<TextView>(R.id.mine_tv_lifelong_award_sub_text).text = award.title
            // A null icon is handed to the webp loader as an empty string instead of null.
            ImageLoadHelp.Builder().loadWebp(sub.findViewById<SimpleDraweeView>(R.id.mine_iv_lifelong_award_sub_icon), award.icon.orEmpty(), true)
            root.addView(sub)
        }
        helper.getView<TextView>(R.id.mine_tv_lifelong_award_action).apply {
            // The same check drives both the enabled state and the text. An award that fails the
            // check gets the finished label on a disabled button.
            isEnabled = item.isStatusTwo()
            text = context.getString(if (item.isStatusTwo()) R.string.mine_lifelong_get_award_get_all else R.string.mine_lifelong_get_award_get_finish)
        }
        helper.addOnClickListener(R.id.mine_tv_lifelong_award_action)
    }
}
