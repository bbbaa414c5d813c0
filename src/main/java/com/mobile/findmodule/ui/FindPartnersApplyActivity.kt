/*
 * Screen at /find/partner_apply with three tabs, each holding a FindPartnerApplySubFragment
 * created with "1", "2" or "3". On init it finishes other open instances of itself, builds the
 * pager and tab strip, and wires the title bar. Each sub-fragment reports a number string through
 * its callback, and setMsg turns that string into the badge on the matching tab.
 */
package com.mobile.findmodule.ui

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvi.BaseMviActivity
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setThrottleClick
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.R
import com.mobile.findmodule.databinding.FindActivityPartnerApplyBinding

@Route(path = "/find/partner_apply")
class FindPartnersApplyActivity :
    BaseMviActivity<FindActivityPartnerApplyBinding>({ FindActivityPartnerApplyBinding.inflate(it) }) {


    // Holds the tab fragments in tab order; the pager adapter reads this list, so a fragment's
    // index here is the position its callback passes to setMsg.
    val fragmentList = ArrayList<Fragment>()

    // Closes every other live instance of this activity class and keeps only this one. Matches are
    // gathered first and finished in a second loop.
    private fun finishOtherInstances() {
        val finishList = ArrayList<Activity>()

        // 获取当前活动的 Activity 列表
        val activityList = ActivityUtils.getActivityList()

        // 遍历当前活动的 Activity 列表
        for (activity in activityList) {
            // 如果当前 Activity 不是目标 Activity 的新实例，则将其添加到待结束的 Activity 列表中
            if (activity::class.java == FindPartnersApplyActivity::class.java && activity != this) {
                finishList.add(activity)
            }
        }

        // 结束待结束的 Activity 列表中的 Activity
        for (activity in finishList) {
            activity.finish()
        }
    }

    private fun initData() = Unit


    private fun initView() {
        initTab()
    }

    private fun initListener() = binding.apply {
        // The left title icon runs the listener's default handling, then closes this screen.
        findApplyTitle.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }
        })

        findApplyTitleRightIcon.setThrottleClick {
            Navigator.instance.getFindNavigator().openBenefits()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        finishOtherInstances()
        initView()
        initData()
        initListener()
        collect()
    }

    private fun initTab() {
        // The isAdded check drops reports from a fragment that is no longer attached. The index
        // passed, 0 to 2, is the fragment's position in both fragmentList and the tab strip.
        fragmentList.add(FindPartnerApplySubFragment.newInstance("1").also { f ->
            f.mCallback = BaseFragment.CallBack<String> { t ->
                if (f.isAdded) {
                    setMsg(0, t)
                }
            }
        })

        fragmentList.add(FindPartnerApplySubFragment.newInstance("2").also { f ->
            f.mCallback = BaseFragment.CallBack<String> { t ->
                if (f.isAdded) {
                    setMsg(1, t)
                }
            }
        })

        fragmentList.add(FindPartnerApplySubFragment.newInstance("3").also { f ->
            f.mCallback = BaseFragment.CallBack<String> { t ->
                if (f.isAdded) {
                    setMsg(2, t)
                }
            }
        })

        val mTabEntities = arrayOf(
            getString(R.string.find_partners_apply_from_ta_invite),
            getString(R.string.find_partners_apply_from_application),
            getString(R.string.find_partners_apply_expired)
        )

        val mAdapter = CommonFragmentListPagerAdapter(supportFragmentManager, fragmentList)

        binding.findApplyVp.adapter = mAdapter
        // With exactly three pages, a limit of 3 keeps every page alive instead of recreating
        // pages on tab switches.
        binding.findApplyVp.offscreenPageLimit = 3

        binding.findApplyTab.setViewPager(binding.findApplyVp, mTabEntities)
    }

    // Parses num with parseIntOrDefault(0), so an unparsable string counts as 0, and 0 or less
    // hides the badge. From 1 to 99 the badge shows num as given; above 99 it shows "99+". For
    // example, "7" shows 7 and "150" shows 99+.
    private fun setMsg(position: Int, num: String) {
        val n = num.parseIntOrDefault(0)
        if (0 < n) {
            binding.findApplyTab.getMsgView(position).apply {
                text = if (n > 99) {
                    "99+"
                } else num
                setBackgroundColor(gColor(R.color.white))
                // The text size is set in pixels, so 12dp is converted first.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dpFloatToPxFloat())
            }
            binding.findApplyTab.showMsg(position, n)
        } else {
            binding.findApplyTab.hideMsg(position)
        }
    }

    private fun collect() {

    }

}
