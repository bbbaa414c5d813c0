/*
 * Renders the welfare reward list, where each row is one level with a level badge and up to three
 * reward slots. For each row, convert sets the row's margins by its position and registers clicks
 * on the three slot containers. It then clears every slot and fills the slots from the item's
 * list. Last, it styles the badge by comparing the row level with mUserInfo. mUserInfo is set from
 * outside and read at bind time, so rows bound before it is assigned keep the style they got then,
 * until they are bound again.
 */
package com.mobile.minemodule.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.marginBottom
import com.mobile.basemodule.utils.marginTop
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineWelfareRewardItemEntity
import com.mobile.minemodule.entity.MineWelfareUserInfoEntity
import com.mobile.minemodule.utils.WelfareUtils

/*
*
*@describe: 奖励领取列表adapter
*
**/
class MineWelfareRewardAdapter :
    BaseAdapter<MineWelfareRewardItemEntity>(R.layout.mine_item_welfare_reward) {

    /**
     * This supplies the user level for the badge style. While it is null the level counts as 0, so
     * any row whose level is above 0 shows the outlined badge.
     */
    var mUserInfo: MineWelfareUserInfoEntity? = null

    override fun convert(helper: ViewHolder, item: MineWelfareRewardItemEntity) {
        helper.apply {
            // Taps on the three slots reach the adapter's child click listener, which tells the
            // slots apart by these view ids.
            addOnClickListener(
                R.id.mine_cl_welfare_reward_item_view_1,
                R.id.mine_cl_welfare_reward_item_view_2,
                R.id.mine_cl_welfare_reward_item_view_3
            )
            // Branches are checked in order. In a five-row list, row 0 gets a 20dp top margin on
            // the line, row 4 gets a 20dp bottom margin, and rows 1 to 3 get neither. In a one-row
            // list, position 0 matches the first branch, so the bottom margin stays 0.
            when (adapterPosition) {
                0 -> {
                    val rootView = itemView.findViewById<View>(R.id.mine_cl_welfare_reward_item_view_1)
                    // The first row's container has no top margin. Later rows use a raw 1, passed
                    // without dp conversion, as the gap between rows.
                    rootView.marginTop(0)
                    itemView.findViewById<View>(R.id.mine_view_welfare_reward_item_line)
                        .marginTop(dpIntToPx(20))
                    itemView.findViewById<View>(R.id.mine_view_welfare_reward_item_line)
                        .marginBottom(0)
                }
                // data.size is read at each bind, so this branch follows the list's current
                // length.
                data.size - 1 -> {
                    val rootView = itemView.findViewById<View>(R.id.mine_cl_welfare_reward_item_view_1)
                    rootView.marginTop(1)
                    itemView.findViewById<View>(R.id.mine_view_welfare_reward_item_line)
                        .marginTop(0)
                    itemView.findViewById<View>(R.id.mine_view_welfare_reward_item_line)
                        .marginBottom(dpIntToPx(20))
                }
                else -> {
                    val rootView = itemView.findViewById<View>(R.id.mine_cl_welfare_reward_item_view_1)
                    rootView.marginTop(1)
                    itemView.findViewById<View>(R.id.mine_view_welfare_reward_item_line)
                        .marginTop(0)
                    itemView.findViewById<View>(R.id.mine_view_welfare_reward_item_line)
                        .marginBottom(0)
                }
            }
            // Each row has three fixed slots, filled from list indexes 0, 1 and 2. A list longer
            // than three shows only its first three entries.
            // Slots are reset first so a recycled holder keeps nothing from its previous row.
            clearSlot(itemView, R.id.mine_iv_welfare_reward_item_img_1, R.id.mine_tv_welfare_reward_item_content_1, R.id.mine_iv_welfare_reward_item_status_1, R.id.mine_lav_welfare_item_animation_1, R.id.mine_fl_welfare_reward_item_got_1)
            clearSlot(itemView, R.id.mine_iv_welfare_reward_item_img_2, R.id.mine_tv_welfare_reward_item_content_2, R.id.mine_iv_welfare_reward_item_status_2, R.id.mine_lav_welfare_item_animation_2, R.id.mine_fl_welfare_reward_item_got_2)
            clearSlot(itemView, R.id.mine_iv_welfare_reward_item_img_3, R.id.mine_tv_welfare_reward_item_content_3, R.id.mine_iv_welfare_reward_item_status_3, R.id.mine_lav_welfare_item_animation_3, R.id.mine_fl_welfare_reward_item_got_3)
            // Slot 1 is filled only for a non-empty list. A null list leaves all three slots in
            // the cleared state.
            item.list?.takeIf { it.isNotEmpty() }?.let {
                val entity = it[0]
                // With a null rewardImg, the image stays empty from clearSlot.
                entity.rewardImg?.let { imgUrl ->
                    ImageLoadHelp.Builder().loadWebpUrl(
                        itemView.findViewById(R.id.mine_iv_welfare_reward_item_img_1),
                        imgUrl,
                        true
                    )
                }
                // The quantity text comes from WelfareUtils.getRewardNum, not from a field of the
                // entity.
                itemView.findViewById<TextView>(R.id.mine_tv_welfare_reward_item_content_1).text = WelfareUtils.getRewardNum(entity)
                // The status icon follows isUnableGetStatus, the animation follows isStatusGotNot
                // and the got frame follows isStatusGot. Each overlay is set on its own.
                itemView.findViewById<View>(R.id.mine_iv_welfare_reward_item_status_1).setVisibleReturn(entity.isUnableGetStatus())
                itemView.findViewById<View>(R.id.mine_lav_welfare_item_animation_1).setVisibleReturn(entity.isStatusGotNot())
                itemView.findViewById<View>(R.id.mine_fl_welfare_reward_item_got_1).setVisibleReturn(entity.isStatusGot())
                // The frame's state is 0 when isStatusGotNot holds and 1 otherwise.
                itemView.findViewById<RadiusFrameLayout>(R.id.mine_fl_welfare_reward_item_img_1).delegate
                    .setState(if (!entity.isStatusGotNot()) 1 else 0, true)
            }
            // The size check alone decides here, since a size above 1 already means the list is
            // not empty. For example, a two-entry list fills slots 1 and 2 and leaves slot 3
            // cleared.
            item.list?.takeIf { it.isNotEmpty() and (it.size > 1) }?.let {
                val entity = it[1]
                entity.rewardImg?.let { imgUrl ->
                    ImageLoadHelp.Builder().loadWebpUrl(
                        itemView.findViewById(R.id.mine_iv_welfare_reward_item_img_2),
                        imgUrl,
                        true
                    )
                }
                itemView.findViewById<TextView>(R.id.mine_tv_welfare_reward_item_content_2).text = WelfareUtils.getRewardNum(entity)
                itemView.findViewById<View>(R.id.mine_iv_welfare_reward_item_status_2).setVisibleReturn(entity.isUnableGetStatus())
                itemView.findViewById<View>(R.id.mine_lav_welfare_item_animation_2).setVisibleReturn(entity.isStatusGotNot())
                itemView.findViewById<View>(R.id.mine_fl_welfare_reward_item_got_2).setVisibleReturn(entity.isStatusGot())
                itemView.findViewById<RadiusFrameLayout>(R.id.mine_fl_welfare_reward_item_img_2).delegate
                    .setState(if (!entity.isStatusGotNot()) 1 else 0, true)
            }
            // Only a list of three or more entries reaches slot 3.
            item.list?.takeIf { it.isNotEmpty() and (it.size > 2) }?.let {
                val entity = it[2]
                entity.rewardImg?.let { imgUrl ->
                    ImageLoadHelp.Builder().loadWebpUrl(
                        itemView.findViewById(R.id.mine_iv_welfare_reward_item_img_3),
                        imgUrl,
                        true
                    )
                }
                itemView.findViewById<TextView>(R.id.mine_tv_welfare_reward_item_content_3).text = WelfareUtils.getRewardNum(entity)
                itemView.findViewById<View>(R.id.mine_iv_welfare_reward_item_status_3).setVisibleReturn(entity.isUnableGetStatus())
                itemView.findViewById<View>(R.id.mine_lav_welfare_item_animation_3).setVisibleReturn(entity.isStatusGotNot())
                itemView.findViewById<View>(R.id.mine_fl_welfare_reward_item_got_3).setVisibleReturn(entity.isStatusGot())
                itemView.findViewById<RadiusFrameLayout>(R.id.mine_fl_welfare_reward_item_img_3).delegate
                    .setState(if (!entity.isStatusGotNot()) 1 else 0, true)
            }
            // The badge label is a string resource formatted with item.level.
            itemView.findViewById<RadiusTextView>(R.id.mine_tv_welfare_reward_item_level).text = mContext.getString(
                R.string.mine_month_welfare_top_level,
                item.level
            )
            // A user level at or above the row level gives a filled green badge with white text. A
            // lower level gives a white badge with green text and a stroke width of 1. For
            // example, with user level 3, a level-3 row is filled and a level-4 row is outlined.
            itemView.findViewById<RadiusTextView>(R.id.mine_tv_welfare_reward_item_level)?.apply {
                delegate?.apply {
                    val themeCl = ColorUtils.getColor(R.color.color_2AC975)
                    if ((mUserInfo?.level ?: 0) >= item.level) {
                        setTextColor(Color.WHITE)
                        backgroundColor = themeCl
                    } else {
                        setTextColor(themeCl)
                        setStrokeColor(themeCl)
                        setStrokeWidth(1)
                        backgroundColor = Color.WHITE
                    }
                }
            }
        }
    }

    /**
     * Resets one slot by its five view ids. It clears the image and the quantity text and hides
     * all three overlays. The frame state is left alone and is set again only when the slot has an
     * entity.
     */
    private fun clearSlot(itemView: View, imgId: Int, contentId: Int, statusId: Int, animId: Int, gotId: Int) {
        itemView.findViewById<ImageView>(imgId).setImageDrawable(null)
        itemView.findViewById<TextView>(contentId).text = ""
        itemView.findViewById<View>(statusId).setVisibleReturn(false)
        itemView.findViewById<View>(animId).setVisibleReturn(false)
        itemView.findViewById<View>(gotId).setVisibleReturn(false)
    }
}
