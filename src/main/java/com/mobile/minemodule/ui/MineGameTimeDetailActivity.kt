/*
 * Shows two tabs in a view pager: play time and VIP validity. ARouter injects the route extras
 * param and tag before the fragments are built. This order matters because tag is passed into the
 * first fragment and param picks the tab the pager opens on.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.minemodule.R
import com.mobile.minemodule.databinding.MineActivityTimeVipDetailBinding

/**
 * 游戏时长明细: the play-time tab (MineGameTimeDetailFragment; tag asks it to scroll to the gold
 * item) and the VIP validity tab (MineVipValidDetailFragment); param is the tab it opens on.
 */
@Route(path = "/mine/game_time_detail")
class MineGameTimeDetailActivity : BaseActivity() {

    @Autowired(name = "param")
    @JvmField
    var mParam: Int = 0

    @Autowired(name = "tag")
    @JvmField
    var mToGold: Boolean = false

    var binding: MineActivityTimeVipDetailBinding? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_time_vip_detail

    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityTimeVipDetailBinding.bind(contentView)
        // Must run before the fragments are created below, or mToGold would still be false when
        // passed to the first fragment.
        ARouter.getInstance().inject(this)
        binding?.mineIvGameTimeLeftIcon?.setOnClickListener { finish() }
        val fragments = arrayListOf<Fragment>(MineGameTimeDetailFragment.newInstance(mToGold), MineVipValidDetailFragment())
        val titles = arrayOf(getString(R.string.mine_game_time_detail_tab_time), getString(R.string.mine_game_time_detail_tab_vip))
        binding?.run {
            mineCstGameTimeTab.setViewPager(mineVpGameTimeTabPager, titles, this@MineGameTimeDetailActivity, fragments)
            mineVpGameTimeTabPager.adapter = CommonFragmentListPagerAdapter(supportFragmentManager, fragments)
            // A param outside 0..1, such as 5 or -1, leaves the pager on the first tab.
            if (mParam in fragments.indices) mineVpGameTimeTabPager.currentItem = mParam
        }
    }
}
