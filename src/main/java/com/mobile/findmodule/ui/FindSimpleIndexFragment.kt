/*
 * Hosts a two-slot pager: a fixed first page plus an optional partners page that is added or
 * removed when ShowFlag events arrive. fragmentList is the single source for the adapter, the tab
 * titles, the login guard and the event handlers, so it must change before notifyDataSetChanged
 * and setViewPager run. While the partners page exists and the user is logged out, swipes and tab
 * taps are refused with a login check, and a selected partners page is reverted to lastPagerIndex.
 */
package com.mobile.findmodule.ui

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.model.PartnerEvent
import app.model.RefreshEvent
import app.model.ShowFlag
import model.SwitchPartnerTabEvent
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.base.mvi.BaseMviFragment
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.commonmodule.listener.DefaultOnPageChangeListener
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.findmodule.R
import com.mobile.findmodule.adapter.FindIndexPagerAdapter
import com.mobile.findmodule.databinding.FindFragmentSampleIndexBinding
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class FindSimpleIndexFragment : BaseMviFragment<FindFragmentSampleIndexBinding>(
    FindFragmentSampleIndexBinding::inflate
) {
    /**
     * Lazy, so every rebuild of fragmentList in iniView reuses the same first-page instance rather
     * than creating a new one.
     */
    private val findIndexFragment by lazy { FindIndexFragment() }
    private var partnersFragment: FindPartnersIndexFragment? = null
    private var pagerAdapter: FindIndexPagerAdapter? = null
    /**
     * Last position the page-change listener accepted, so a blocked selection can snap back to it;
     * it must stay a valid index into fragmentList.
     */
    private var lastPagerIndex = 0
    val fragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * Registration comes first so ShowFlag events posted while the view is being built still reach
     * checkPartner.
     */
    override fun init(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        iniView()
        initData()
        initListener()
        collect()
    }

    private fun collect() {

    }

    private fun iniView() {
        val statBar = BarUtils.getStatusBarHeight()
        // Posted so the margin is applied after the tab view is attached; the isAdded check skips
        // it if the fragment has already been removed.
        binding.findCstIndexTab.post {
            if (!isAdded) return@post
            ViewUtils.setMarginTop(binding.findCstIndexTab, statBar)
        }
        // Clearing first keeps a repeated call from adding the first page twice.
        fragmentList.clear()
        fragmentList.add(findIndexFragment)
        pagerAdapter = FindIndexPagerAdapter(childFragmentManager, fragmentList)
        binding.findVpIndexPager.adapter = pagerAdapter
        // With at most two pages, a limit of 1 keeps both pages alive at once.
        binding.findVpIndexPager.offscreenPageLimit = 1
        binding.findCstIndexTab.setViewPager(binding.findVpIndexPager, buildTabTitles())

        // Starts with no partners page, so this call only applies the white tab style.
        refreshPartnerTab(false)
    }

    private fun initData() {

    }

    private fun initListener() {
        // Returning false refuses the swipe. Any swipe is refused while the guard holds, not only
        // one toward the partners page.
        binding.findVpIndexPager.setScrollCondition {
            if (switchCheckLoginCondition()) {
                CommonLoginCheckUtils.checkLogin(requireContext()) {
                }
                false

            } else {
                true
            }
        }
        binding.findCstIndexTab.setOnTabSelectEnableCheckListener {
            if (switchCheckLoginCondition()) {
                CommonLoginCheckUtils.checkLogin(requireContext()) {
                }
                false
            } else {
                true
            }
        }
        binding.findVpIndexPager.addOnPageChangeListener(object : DefaultOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val currentFragment = fragmentList.getOrNull(position)
                // Example: logged in and position 1 is the partners page gives a RefreshEvent and
                // lastPagerIndex = 1. Logged out with the partners page selected falls through to
                // the revert below.
                if (!switchCheckLoginCondition() || currentFragment == null || currentFragment !is FindPartnersIndexFragment) {
                    if (currentFragment is FindPartnersIndexFragment){
                        EventBus.getDefault().post(RefreshEvent())
                    }
                    lastPagerIndex = position
                    return
                }
                // Posted so the pager is reset after the current selection callback finishes, not
                // from inside it.
                binding.findVpIndexPager.post {
                    if (!isAdded) return@post
                    binding.findVpIndexPager.currentItem = lastPagerIndex
                    CommonLoginCheckUtils.checkLogin(requireContext()) {
                    }
                }

            }

        })
    }

    private fun refreshPartnerTab(showPartnersTab: Boolean) {
        // Rebuilding happens only when the state actually changes, so a repeated ShowFlag with the
        // same value just reapplies the style.
        val currentlyShown = fragmentList.any { it is FindPartnersIndexFragment }
        if (currentlyShown != showPartnersTab) {
            if (showPartnersTab) {
                partnersFragment = FindPartnersIndexFragment()
                fragmentList.add(partnersFragment!!)
            } else {
                fragmentList.removeAll { it is FindPartnersIndexFragment }
                partnersFragment = null
                // Only index 0 remains after removal, so any stored index of 1 would be out of
                // range.
                lastPagerIndex = 0
            }
            pagerAdapter?.notifyDataSetChanged()
            binding.findCstIndexTab.setViewPager(binding.findVpIndexPager, buildTabTitles())
            // Moves back to page 0 without animation when the removed page was the current one.
            if (!showPartnersTab && binding.findVpIndexPager.currentItem != 0) {
                binding.findVpIndexPager.setCurrentItem(0, false)
            }
        }
        updateTabStyle(showPartnersTab)
    }

    /**
     * The last two colours are green when partners are shown and white otherwise; the first two
     * never change.
     */
    private fun updateTabStyle(showPartnersTab: Boolean) {
        if (showPartnersTab) {
            binding.findCstIndexTab.updateTabStyle(
                ColorUtils.getColor(R.color.color_162229),
                ColorUtils.getColor(R.color.color_162229),
                ColorUtils.getColor(R.color.color_2AC975),
                ColorUtils.getColor(R.color.color_2AC975)
            )
        } else {
            binding.findCstIndexTab.updateTabStyle(
                ColorUtils.getColor(R.color.color_162229),
                ColorUtils.getColor(R.color.color_162229),
                ColorUtils.getColor(R.color.white),
                ColorUtils.getColor(R.color.white)
            )
        }
    }

    /**
     * Title order must match fragmentList order, with the first page and then partners, so each
     * tab maps to the right page.
     */
    private fun buildTabTitles(): Array<String?> {
        val titles = mutableListOf<String?>()
        titles.add(getString(R.string.find_sample_find_title))
        if (fragmentList.any { it is FindPartnersIndexFragment }) {
            titles.add(getString(R.string.find_sample_partners_title))
        }
        return titles.toTypedArray()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun checkPartner(event: ShowFlag) {
        refreshPartnerTab(event.show)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onEventMainThread(event: PartnerEvent) {
        // Always jumps to the first page, which always exists, with no login guard.
        binding.findVpIndexPager.currentItem = 0
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onSwitchPartnerTabEvent(event: SwitchPartnerTabEvent) {
        // Gives -1 when no partners page exists, so the event is ignored in that case.
        val targetIndex = fragmentList.indexOfFirst { it is FindPartnersIndexFragment }
        if (targetIndex >= 0) {
            binding.findVpIndexPager.currentItem = targetIndex
        }
    }

    override fun onVisible() {
        super.onVisible()
        activity?.let {
            // Reapplied each time the fragment becomes visible, so a status bar style set by
            // another screen is overwritten here.
            ImmersionBar.with(it)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimaryDark)
                .navigationBarEnable(false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .navigationBarColorInt(Color.WHITE)
                .init()
        }
    }

    /**
     * 判断是否需要登录拦截：未登录且存在伙伴Tab时返回true 拦截，false 放行
     */
    fun switchCheckLoginCondition() : Boolean {
        // Re-evaluated on every call, so logging in lifts the guard without rebuilding the pager.
        return (!ZennoRioUtils.isLoggedIn()
                && fragmentList.any { it is FindPartnersIndexFragment })
    }
}
