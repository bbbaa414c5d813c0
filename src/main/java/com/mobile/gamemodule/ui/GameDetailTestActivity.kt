/*
 * Builds a detail screen where a two-tab ViewPager sits under a collapsing app bar, and a title
 * bar slides in from above as the content scrolls up. setupViews sizes the pager, wires the tabs
 * and adapter, hides the title, and then partly collapses the app bar, using posted calls for each
 * step that needs measured sizes. The offset listener turns the bottom container's y position into
 * the title's translationY. appBarOffset is captured once as the reference distance.
 */
package com.mobile.gamemodule.ui

import android.os.Bundle
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout
import com.mobile.commonmodule.utils.dpToPx
import com.mobile.gamemodule.R

/**
 * @Description:
 *游戏详情页
 */
class GameDetailTestActivity : BaseActivity() {

    /**
     * Reference distance from the bottom container's top to the title height; 0 or below means it
     * has not been captured yet, and only values above 0 are used in the ratio.
     */
    private var appBarOffset: Float = 0.toFloat()


    /**
     * Goes through AppBarLayout.Behavior so the offset applies without an animated scroll. It is
     * posted to wait for layout, and nothing happens if the behavior is of another type.
     */
    private fun setAppBarTopAndBottomOffset(offset: Int) {
        findViewById<AppBarLayout>(R.id.app_bar)?.post {
            val params = findViewById<AppBarLayout>(R.id.app_bar).layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                behavior.topAndBottomOffset = offset

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.game_activity_game_detail_newest
    }
    override fun getViewConfig(): ViewConfig =







            super.getViewConfig()
                    .setBarDarkFont(false)
                    .setImmersionBartransparent(true)
                    .setFitsSystemWindows(false)




    override fun setupViews(savedInstanceState: Bundle?) {
        // Posted so it runs after layout. It gives the pager the full screen height, so pages can
        // fill the screen once the app bar collapses.
        findViewById<ViewPager>(R.id.base_vp_base_coordinator_viewPager)?.post {
            ViewUtils.setViewPagerSize(findViewById<ViewPager>(R.id.base_vp_base_coordinator_viewPager), ScreenUtils.getScreenHeight())
        }

        val titleArray = arrayOf(getString(R.string.game_detail_game_introduced_title), getString(R.string.game_detail_operate_introduced_title))
        val fragments = ArrayList<Fragment>()
        // Both pages are the same fragment type, told apart only by their arguments, and they must
        // stay in the same order as titleArray.
        var f1=GameTypeFragment()
        f1.arguments=GameTypeFragment.argsFactory.create("1","1")
        fragments.add(f1)
        val f2=GameTypeFragment()
        f2.arguments=GameTypeFragment.argsFactory.create("2","1")
        fragments.add(f2)
        findViewById<CustomSlidingTabLayout>(R.id.base_stl_base_coordinator_slidingTabLayout).setViewPager(findViewById<ViewPager>(R.id.base_vp_base_coordinator_viewPager), titleArray, this, fragments)
        val adapter=CommonFragmentListPagerAdapter(supportFragmentManager,fragments)
        findViewById<ViewPager>(R.id.base_vp_base_coordinator_viewPager).adapter=adapter
        // A limit of 2 keeps both pages alive while switching tabs.
        findViewById<ViewPager>(R.id.base_vp_base_coordinator_viewPager).offscreenPageLimit=2
        // The title starts hidden, moved up by its own height. This is posted because the height
        // is 0 before layout.
        findViewById<ConstraintLayout>(R.id.title_root).post {
            findViewById<ConstraintLayout>(R.id.title_root).translationY = -findViewById<ConstraintLayout>(R.id.title_root).height * 1f
        }

        findViewById<AppBarLayout>(R.id.app_bar)?.post {
            // This leaves 202dp of the app bar visible. For example, an 800px bar at 3x density
            // has 202dp = 606px, so the offset is -194.
            setAppBarTopAndBottomOffset(-findViewById<AppBarLayout>(R.id.app_bar).height+dpToPx(202))
        }
        findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val bottomY: Float = findViewById<LinearLayout>(R.id.base_ll_base_coordinator_bottom_root).y

            // While the bottom container is still below 500px, the title stays fully hidden.
            if (bottomY > 500){
                findViewById<ConstraintLayout>(R.id.title_root).translationY = -findViewById<ConstraintLayout>(R.id.title_root).height * 1f

                return@OnOffsetChangedListener
            }

            // Captured from the first event that passes the 500px check, and recaptured while it
            // is still 0 or below.
            if (appBarOffset <= 0f) {
                appBarOffset = findViewById<LinearLayout>(R.id.base_ll_base_coordinator_bottom_root).y -
                        findViewById<ConstraintLayout>(R.id.title_root).height
            }
            // When the bottom container is within 50px of the top, the title is hidden again.
            if (bottomY < 50){
                findViewById<ConstraintLayout>(R.id.title_root).translationY = -findViewById<ConstraintLayout>(R.id.title_root).height * 1f

                return@OnOffsetChangedListener
            }

            // This is the remaining distance, clamped at 0 so the title never moves below its
            // resting place.
            var ratio = findViewById<LinearLayout>(R.id.base_ll_base_coordinator_bottom_root).y -
                    findViewById<ConstraintLayout>(R.id.title_root).height
            if (ratio < 0) {
                ratio = 0f
            }

            // For example, with appBarOffset 400, a title height of 100 and a ratio of 200, the
            // translation is -50 and half the title shows; a ratio of 0 shows all of it.
            var scaleY = if (appBarOffset > 0f) -(ratio / appBarOffset) * findViewById<ConstraintLayout>(R.id.title_root).height else 0f
            findViewById<ConstraintLayout>(R.id.title_root).translationY = scaleY.toFloat()
        })

    }

}
