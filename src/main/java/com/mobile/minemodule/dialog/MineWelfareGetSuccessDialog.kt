/*
 * Shows the dialog for rewards that were just claimed. The init block fills the title and message
 * from MineEnjoyUserPointEntity, sets up a three-column grid of reward cells, and hands it the
 * reward list. showTip builds and shows the dialog in one call, and the close view calls dismiss.
 */
package com.mobile.minemodule.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.minemodule.R
import com.mobile.minemodule.entity.MineEnjoyUserPointEntity
import com.mobile.minemodule.entity.MineWelfareRewardEntity
import com.mobile.minemodule.entity.MineWelfareRewardSubItemEntity

/**
 * 福利领取成功: the title, the message and the rewards just claimed.
 */
class MineWelfareGetSuccessDialog(
    context: Context,
    private val mData: MineEnjoyUserPointEntity,
    private val mEntity: MineWelfareRewardEntity?
) : BaseAlertDialog(context) {

    companion object {
        fun showTip(context: Context, data: MineEnjoyUserPointEntity, entity: MineWelfareRewardEntity?) {
            MineWelfareGetSuccessDialog(context, data, entity).show()
        }
    }

    /**
     * Each cell loads the reward picture as webp, passing an empty string for a null pic, and
     * shows the reward name and content. The adapter is declared above init because property
     * initializers and init run in source order. Moving it below init would leave it null when the
     * RecyclerView is given its adapter.
     */
    private val mAdapter = object : BaseAdapter<MineWelfareRewardSubItemEntity>(R.layout.mine_item_welfare_reward_get_success) {
        override fun convert(helper: ViewHolder, item: MineWelfareRewardSubItemEntity) {
            ImageLoadHelp.Builder().loadWebp(
                helper.getView<SimpleDraweeView>(R.id.mine_iv_welfare_reward_item_img),
                item.pic.orEmpty(),
                true
            )
            helper.setText(R.id.mine_tv_welfare_reward_item_name, item.rewardName)
            helper.setText(R.id.mine_tv_welfare_reward_item_content, item.rewardContent)
        }
    }

    init {
        setCancelable(true)
        mView.findViewById<TextView>(R.id.game_dialog_tv_booking_success_title).text = mData.title
        // toastMsg wins whenever it is non-null, so an empty toastMsg still replaces msg. msg is
        // used only when toastMsg is null.
        mView.findViewById<TextView>(R.id.mine_tv_welfare_get_success_msg).text = mData.toastMsg ?: mData.msg
        mView.findViewById<RecyclerView>(R.id.mine_rv_welfare_get_success_list).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }
        // list takes priority. If list is null, a single good becomes a one-item list. If both are
        // null, null is passed to setNewData.
        mAdapter.setNewData(mData.list?.toMutableList() ?: mData.good?.let { mutableListOf(it) })
        mView.findViewById<android.view.View>(R.id.game_dialog_iv_booking_success_close).setOnClickListener { dismiss() }
    }

    override fun getLayoutRes(): Int = R.layout.mine_dialog_welfare_get_success
}
