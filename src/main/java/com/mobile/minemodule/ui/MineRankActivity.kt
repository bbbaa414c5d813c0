/*
 * Hosts a two-tab ranking screen, games and players, opened through the /mine/rank route;
 * initViews builds the pager with its tabs and then wires the back button.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout
import com.mobile.minemodule.R

@Route(path = "/mine/rank")
class MineRankActivity : BaseActivity() {
    /**
     * Lazy so getString runs only on first use in setupViewPager, once resources are available;
     * the title order must match the fragments list.
     */
    val mTabTitles: Array<String> by lazy {
        arrayOf(getString(R.string.mine_rank_game_rank), getString(R.string.mine_rank_player_rank))
    }

    /**
     * Filled only by setupViewPager; index 0 is the game ranking and index 1 the player ranking.
     */
    val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int = R.layout.mine_activity_rank

    override fun initViews(savedInstanceState: Bundle?) {
        setupViewPager()
        bindClickListeners()
    }

    /**
     * Transparent immersive status bar with light icons, and content drawn under it rather than
     * inset.
     */
    override fun getViewConfig(): ViewConfig = super.getViewConfig()
        .setBarDarkFont(false)
        .setImmersionBartransparent(true)
        .setFitsSystemWindows(false)

    private fun setupViewPager() {
        // 添加 Fragment
        fragments.apply {
            add(MineRankGameFragment())
            add(MineRankPlayerFragment())
        }

        // 设置 TabLayout
        findViewById<CustomSlidingTabLayout>(R.id.mine_stl_rank_tab).setViewPager(
            findViewById<ViewPager>(R.id.mine_vp_rank_viewpager),
            mTabTitles,
            this,
            fragments
        )

        // 设置 ViewPager 适配器
        findViewById<ViewPager>(R.id.mine_vp_rank_viewpager).adapter =
            CommonFragmentListPagerAdapter(supportFragmentManager, fragments)
    }

    private fun bindClickListeners() {
        // 返回按钮点击事件
        findViewById<View>(R.id.mine_iv_rank_finish).setOnClickListener { finish() }
    }
}
