/*
 * Shows the room popularity ranking. The first three entries of each loaded result fill a header
 * view, and the rest go into the list adapter. loadData attaches the lazily inflated header, then
 * registers a data callback with the base fragment and an item-click handler. Each header slot is
 * shown or hidden by its group, depending on whether that index exists. Tapping a slot or a list
 * row enters that entry's room through the room router.
 */
package com.mobile.minemodule.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.delegate.refresh.RefreshCallback
import com.mobile.basemodule.service.ServiceHub
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.setVisible
import com.mobile.basemodule.utils.toIntOrDefault
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineRankRoomAdapter
import com.mobile.minemodule.entity.MineRankItemEntity
import com.mobile.minemodule.entity.MineRankRespEntity

/**
 * 直播房间热度榜
 */
class MineRankRoomFragment : MineCommonRankFragment<MineRankItemEntity>(),RefreshCallback {
    /**
     * Inflated once on first access with no parent, so every data callback rewrites the same
     * header views instead of creating new ones.
     */
    val mTopView by lazy { View.inflate(context, R.layout.mine_layout_rank_room_top, null) }

    override fun getRankType(): String {
        return "3"
    }

    /**
     * Satisfies RefreshCallback by delegating to onRefresh.
     */
    override fun requestRefresh() {
        onRefresh()
    }

    /**
     * Only the rows after the top three are rendered by this adapter; the first three appear in
     * the header.
     */
    override fun createAdapter(): BaseQuickAdapter<MineRankItemEntity, ViewHolder> {
        return MineRankRoomAdapter()
    }

    override fun loadData() {
        // Added here, the header sits above all adapter rows, and the callback below fills in its
        // contents.
        rankAdapter().addHeaderView(mTopView)
        onRankData { items: MineRankRespEntity ->
            // Top1
            val rankItems = items.getList()
            // getOrNull keeps a list shorter than three from throwing, and a null list also leaves
            // first null, which hides the slot.
            val first = rankItems?.getOrNull(0)
            if (first != null) {
                mTopView.findViewById<Group>(R.id.mine_g_rank_room_fisrt_group).setVisible(true)

                ImageLoadHelp.Builder()
                    .setCenterLoad()
                    .load(first.getAvatar(), mTopView.findViewById<RadiusImageView>(R.id.mine_iv_rank_room_top_first_icon))

                mTopView.findViewById<TextView>(R.id.mine_iv_rank_room_top_first_title).text = first.getNickname()
                mTopView.findViewById<TextView>(R.id.mine_iv_rank_room_top_first_popularity).text = getString(R.string.mine_rank_subtitle_room_format,first.getPopularity())
                // The tag is made visible only when it is non-empty, while its text is set either
                // way.
                mTopView.findViewById<RadiusTextView>(R.id.mine_iv_rank_room_top_first_tag)?.let {
                    it.setVisible(!TextUtils.isEmpty(first.tag))
                    it.text = first.tag
                }
                // Each result rebinds the click listener to the current entry, replacing the
                // previous one.
                mTopView.findViewById<ImageView>(R.id.mine_iv_rank_room_top_first_bg).setOnClickListener(FirstRankClickListener(first))
            } else {
                mTopView.findViewById<Group>(R.id.mine_g_rank_room_fisrt_group).setVisible(false)

                // The tag is hidden explicitly as well, so a tag shown for an earlier result does
                // not stay visible when this slot is empty.
                mTopView.findViewById<RadiusTextView>(R.id.mine_iv_rank_room_top_first_tag)?.setVisible(false)
            }
            // Top2
            val second = rankItems?.getOrNull(1)
            // Fills slot two the same way from index 1; for example, a two-entry list shows slots
            // one and two and hides slot three.
            if (second != null) {
                mTopView.findViewById<Group>(R.id.mine_g_rank_room_second_group).setVisible(true)

                ImageLoadHelp.Builder()
                    .setCenterLoad()
                    .load(second.getAvatar(), mTopView.findViewById<RadiusImageView>(R.id.mine_iv_rank_room_top_second_icon))
                mTopView.findViewById<TextView>(R.id.mine_iv_rank_room_top_second_title).text = second.getNickname()
                mTopView.findViewById<TextView>(R.id.mine_iv_rank_room_top_second_popularity).text = getString(R.string.mine_rank_subtitle_room_format,second.getPopularity())
                mTopView.findViewById<RadiusTextView>(R.id.mine_iv_rank_room_top_second_tag)?.let {
                    it.setVisible(!TextUtils.isEmpty(second.tag))
                    it.text = second.tag
                }

                mTopView.findViewById<ImageView>(R.id.mine_iv_rank_room_top_second_bg).setOnClickListener(SecondRankClickListener(second))
            }else{
                mTopView.findViewById<Group>(R.id.mine_g_rank_room_second_group).setVisible(false)

                mTopView.findViewById<RadiusTextView>(R.id.mine_iv_rank_room_top_second_tag)?.setVisible(false)
            }
            // Top3
            val third = rankItems?.getOrNull(2)
            if (third != null) {
                mTopView.findViewById<Group>(R.id.mine_g_rank_room_third_group).setVisible(true)
                ImageLoadHelp.Builder()
                    .setCenterLoad()
                    .load(third.getAvatar(), mTopView.findViewById<RadiusImageView>(R.id.mine_iv_rank_room_top_third_icon))
                mTopView.findViewById<TextView>(R.id.mine_iv_rank_room_top_third_title).text = third.getNickname()
                mTopView.findViewById<TextView>(R.id.mine_iv_rank_room_top_third_popularity).text = getString(R.string.mine_rank_subtitle_room_format,third.getPopularity())
                mTopView.findViewById<RadiusTextView>(R.id.mine_iv_rank_room_top_third_tag)?.let {
                    it.setVisible(!TextUtils.isEmpty(third.tag))
                    it.text = third.tag
                }

                mTopView.findViewById<ImageView>(R.id.mine_iv_rank_room_top_third_bg).setOnClickListener(ThirdRankClickListener(third))
            }else{
                mTopView.findViewById<Group>(R.id.mine_g_rank_room_third_group).setVisible(false)

                mTopView.findViewById<RadiusTextView>(R.id.mine_iv_rank_room_top_third_tag)?.setVisible(false)
            }

            // Items after the top three go into the list below the header
            if (items.getList() == null || items.getList()!!.size <= 3) {
                showEmptyState()
            } else {
                addRankItems(items.getList()?.subList(3, items.getList()!!.size), true)
            }

        }
        // List rows follow the same rule as the header listeners: the room id goes through
        // toIntOrDefault with default 0, and the password flag is false when info is null.
        rankAdapter().setOnItemClickListener { adapter, view, position ->
            val data = rankAdapter().data[position]
            data?.let {
                ServiceHub.roomRouter.enterRoom(toIntOrDefault(it.getRoomId(), 0),it.getInfo()?.hasPwd()?:false)
            }
        }

    }

    /**
     * Adds nothing beyond the base implementation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
