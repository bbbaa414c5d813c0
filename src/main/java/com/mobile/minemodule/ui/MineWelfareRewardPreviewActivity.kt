package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineWelfareRewardPreviewSubAdapter
import com.mobile.minemodule.databinding.MineActivityWelfareRewardPreviewBinding
import com.mobile.minemodule.entity.MineWelfareActivityEntity
import com.mobile.minemodule.entity.MineWelfareRewardItemEntity
import com.mobile.minemodule.entity.MineWelfareUserInfoEntity

/**
 * 月度福利奖品预览: the period's prizes by level (data), with the way to VIP for a user who is not an
 * enjoy-VIP (param) yet; extra is the user's welfare info.
 */
@Route(path = "/mine/month_welfare_reward_list")
class MineWelfareRewardPreviewActivity : BaseActivity() {

    @Autowired(name = "data")
    @JvmField
    var mActivity: MineWelfareActivityEntity? = null

    @Autowired(name = "param")
    @JvmField
    var mIsEnjoyVip: Boolean = false

    @Autowired(name = "extra")
    @JvmField
    var mUserInfo: MineWelfareUserInfoEntity? = null

    var binding: MineActivityWelfareRewardPreviewBinding? = null

    private val mAdapter = object : BaseAdapter<MineWelfareRewardItemEntity>(R.layout.mine_item_welfare_reward_preview) {
        override fun convert(helper: ViewHolder, item: MineWelfareRewardItemEntity) {
            helper.setText(R.id.mine_tv_welfare_preview_item_title, item.title)
            helper.setText(R.id.mine_tv_welfare_preview_item_subtitle, item.note)
            helper.setGone(R.id.mine_tv_welfare_preview_item_subtitle, !item.note.isNullOrEmpty())
            helper.itemView.findViewById<RecyclerView>(R.id.mine_rv_welfare_preview_item_list).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = MineWelfareRewardPreviewSubAdapter().also { it.setNewData(item.list) }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_welfare_reward_preview

    override fun init(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding = MineActivityWelfareRewardPreviewBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        binding?.run {
            mineTvWelfarePreviewTitle.setCenterTitle(getString(R.string.mine_welfare_reward_preview_title))
            mineTvWelfarePreviewTitle.setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    finish()
                }
            })
            mineRvWelfarePreviewList.layoutManager = LinearLayoutManager(this@MineWelfareRewardPreviewActivity)
            mineRvWelfarePreviewList.adapter = mAdapter
            mAdapter.setNewData(mActivity?.jackpot)
            val tips = mActivity?.jackpotTips
            mineLlWelfarePreviewBottom.setVisibleReturn(!mIsEnjoyVip && tips != null)
            mineTvWelfarePreviewTip.text = tips?.tip
            mineTvWelfarePreviewAction.text = tips?.button
            mineTvWelfarePreviewAction.setOnClickListener {
                Navigator.instance.commonNavigator.openWeb(mUserInfo?.vipUrl)
            }
        }
    }
}
