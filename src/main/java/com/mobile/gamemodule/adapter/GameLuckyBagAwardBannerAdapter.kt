/*
 * Feeds a banner whose pages each show up to four awards from one sub item's list, in fixed slots
 * one to four. onCreateHolder inflates a page that fills the banner, and onBindView fills each
 * slot's name and picture by index. The setData extension then shows or hides each slot, so
 * entries past the fourth never appear and slots without an entry turn invisible.
 */
package com.mobile.gamemodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameLuckyBagAwardItemEntity
import com.mobile.gamemodule.entity.GameLuckyBagAwardSubItemEntity
import com.youth.banner.adapter.BannerAdapter

class GameLuckyBagAwardBannerAdapter(private val mDataList: List<GameLuckyBagAwardSubItemEntity>?) :
    BannerAdapter<GameLuckyBagAwardSubItemEntity, ViewHolder>(mDataList) {
    override fun onBindView(
        helper: ViewHolder?,
        item: GameLuckyBagAwardSubItemEntity?,
        position: Int,
        size: Int
    ) {
        // getOrNull with safe calls turns a null item, null list or short list into null. For
        // example, a two-entry list fills slots one and two, while slots three and four get a null
        // name and are hidden.
        val one = item?.list?.getOrNull(0)
        helper?.itemView?.findViewById<TextView?>(R.id.game_include_lucky_bag_one_name)?.text =
            one?.name
        helper?.itemView?.findViewById<View?>(R.id.game_include_lucky_bag_one)?.setData(one)

        val two = item?.list?.getOrNull(1)
        helper?.itemView?.findViewById<TextView?>(R.id.game_include_lucky_bag_two_name)?.text =
            two?.name
        helper?.itemView?.findViewById<View?>(R.id.game_include_lucky_bag_two)?.setData(two)

        val three = item?.list?.getOrNull(2)
        helper?.itemView?.findViewById<TextView?>(R.id.game_include_lucky_bag_three_name)?.text =
            three?.name
        helper?.itemView?.findViewById<View?>(R.id.game_include_lucky_bag_three)?.setData(three)

        val four = item?.list?.getOrNull(3)
        helper?.itemView?.findViewById<TextView?>(R.id.game_include_lucky_bag_four_name)?.text =
            four?.name
        helper?.itemView?.findViewById<View?>(R.id.game_include_lucky_bag_four)?.setData(four)
    }

    // Shows the award picture, or hides the slot when there is no award or no picture view
    private fun View.setData(one: GameLuckyBagAwardItemEntity?) {
        one?.let {
            // Visibility is reset on each bind because a reused page may have hidden this slot; a
            // missing picture view still leaves the slot visible.
            setVisibleOrInvisible(true)
            findViewById<ImageView?>(R.id.game_tv_lucky_bag_award_pic)?.let { pic ->
                ImageLoadHelp.Builder().setCenterLoad().setHolderScaleType(ImageView.ScaleType.CENTER_CROP).load(it.pic, pic)
            }
        } ?: setVisibleOrInvisible(false)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating without a parent drops the XML root's layout params, so MATCH_PARENT is set by
        // hand to make the page fill the banner.
        val itemView = View.inflate(parent.context, R.layout.game_item_lucky_bag_award, null)
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ViewHolder(itemView)
    }
}
