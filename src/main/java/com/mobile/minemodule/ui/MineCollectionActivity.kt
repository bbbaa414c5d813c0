/*
 * Hosts the collection tabs in a pager and switches a manage mode where items on the current page
 * can be selected and deleted. Only the visible page's fragment holds mCallback; through it that
 * fragment reports its item count, selection state and per-tab counts back to this screen. Manage
 * mode keeps no flag of its own: it is read from the manage bar's translationY, where 0 means the
 * bar is fully shown. Commands go to the current fragment as typed calls on
 * MineBaseCollectionFragment, or otherwise as setData strings and booleans.
 */
package com.mobile.minemodule.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.gColor
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.utils.EmptyAnimatorListener
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineCollectionPagerAdapter
import com.mobile.minemodule.databinding.ActivityMineCollectionBinding

@Route(path = "/mine/collection")
class MineCollectionActivity : BaseActivity() {

    var binding: ActivityMineCollectionBinding? = null

    /**
     * Filled by route injection under the key "position"; it is applied only when above 0, because
     * the pager already starts on page 0.
     */
    @Autowired(name = "position")
    @JvmField
    var defIndex = 0

    private val mPagerAdapter: MineCollectionPagerAdapter by lazy {
        MineCollectionPagerAdapter(supportFragmentManager)
    }

    // Messages from the current page: manage mode, item count, (total, selected) pair or per-tab counts
    private val mCallback = BaseFragment.CallBack<Any> {
        if (it is Boolean) {
            setManage(it)
        } else if (it is Int) {
            // A positive count enables the right title in the dark color; zero or less greys and
            // disables it, so manage mode cannot be entered from an empty page.
            if (it > 0) {
                binding?.mineCollectionTitle?.setRightTitleColor(ColorUtils.getColor(R.color.color_162229))
            } else {
                binding?.mineCollectionTitle?.setRightTitleColor(ColorUtils.getColor(R.color.color_9EA9B0))
            }
            binding?.mineCollectionTitle?.setRightTextEnable(it > 0)
        } else if (it is Pair<*, *>) {
            val pair = it as? Pair<Int, Int>
            // The pair is read as (all, select): the total number of items on the page and how
            // many are selected.
            pair?.let { (all, select) ->
                binding?.mineCollectionDelete?.text = "删除(${select})"
                binding?.mineCollectionDelete?.isEnabled = select > 0
                binding?.mineCollectionDelete?.alpha = if (select > 0) 1f else 0.5f
                // Select-all is checked when select >= all. For example, all=3 and select=3 checks
                // it, all=3 and select=1 unchecks it, and all=0 and select=0 also checks it.
                binding?.mineCollectionSelectAll?.isChecked = !(select < all)
            }
        } else if (it is Map<*, *>) {
            // Entries are treated as tab key to count text; onGetCollectInfo routes them to the
            // tab badges.
            onGetCollectInfo(it as Map<String, String>)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_collection
    }

    override fun init(savedInstanceState: Bundle?) {
        binding = ActivityMineCollectionBinding.bind(contentView)
        binding?.mineCollectionTitle?.setAction(object : TitleActionListener {
            private var lastClickMillis = 0L
            override fun onLeftIconAction(view: View) {
                finish()
            }

            override fun onRightTitleAction(view: View) {
                val current = System.currentTimeMillis()
                // Clicks within 500 ms of the last accepted click are dropped, so a double tap
                // cannot toggle manage mode twice in a row.
                if (current - lastClickMillis > 500L) {
                    switchManage()
                    lastClickMillis = current
                }
            }
        })
        // Keeps up to five pages on each side of the current one alive, so fragments are not
        // destroyed while swiping.
        binding?.minePgCollection?.offscreenPageLimit = 5
        binding?.mineCollectionTitle?.setRightTitle("管理")
        binding?.minePgCollection?.adapter = mPagerAdapter
        binding?.mineCollectionTab?.setViewPager(binding?.minePgCollection!!)
        ViewUtils.setLeftDrawableSized(
            this@MineCollectionActivity,
            binding!!.mineCollectionSelectAll,
            R.drawable.common_bg_ptotocol,
            dpIntToPx(10),
            dpIntToPx(16),
            dpIntToPx(16)
        )
        binding?.minePgCollection?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The title stays grey and disabled until the newly selected fragment reports its
            // count. Callbacks on all other pages are cleared first, so only the visible page can
            // drive this screen.
            override fun onPageSelected(position: Int) {
                binding?.mineCollectionTitle?.setRightTitleColor(ColorUtils.getColor(R.color.color_9EA9B0))
                binding?.mineCollectionTitle?.setRightTextEnable(false)
                mPagerAdapter.fragments.iterator().forEach {
                    it.value.mCallback = null
                }
                val fragment = mPagerAdapter.fragmentAt(position)
                fragment?.let {
                    it.mCallback = mCallback
                    it.setData("count")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding?.mineCollectionSelectAll?.setOnClickListener {
            val fragment = mPagerAdapter.fragmentAt(binding?.minePgCollection?.currentItem!!)
            fragment?.let {
                if (it is MineBaseCollectionFragment) {
                    // MineBaseCollectionFragment receives the checked state as a typed call; any
                    // other fragment receives it as a Boolean through setData.
                    it.setSelectAll(binding?.mineCollectionSelectAll?.isChecked!!)
                } else {
                    it.setData(binding?.mineCollectionSelectAll?.isChecked!!)
                }
            }
        }
        binding?.mineCollectionDelete
            ?.setThrottledClick {
                val fragment = mPagerAdapter.fragmentAt(binding?.minePgCollection?.currentItem!!)
                fragment?.let {
                    if (it is MineBaseCollectionFragment) {
                        it.removeCollection()
                    } else {
                        it.setData("remove")
                    }
                }
            }
        // Selecting page 0 at start does not fire onPageSelected, so its callback is wired here by
        // hand. If fragments[0] is null, no callback is wired. Setting currentItem to defIndex
        // below fires onPageSelected, which then rewires the callback to that page.
        mPagerAdapter.fragments[0]?.mCallback = mCallback
        if (defIndex > 0) {
            binding?.minePgCollection?.currentItem = defIndex
        }
    }

    override fun onBackPressed() {
        // A translationY of 0 means the manage bar is shown, so Back leaves manage mode instead of
        // closing the screen.
        if (binding?.mineItemCollectionManage?.translationY == 0f) {
            switchManage()
        } else {
            super.onBackPressed()
        }
    }

    private fun setCollectCount(index: Int, count: String) {
        binding?.mineCollectionTab?.getMsgView(index)?.apply {
            text = count
            setPadding(dpIntToPx(5), dpIntToPx(3), dpIntToPx(5), dpIntToPx(3))
            setBackgroundColor(gColor(R.color.color_f5f6fa))
            setTextColor(Color.parseColor("#656B70"))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            setCornerRadius(7)
        }
        // The count text is parsed with a default of 0, so "12" shows a badge of 12, while "0" or
        // non-numeric text hides the badge.
        if (count.parseIntOrDefault(0) == 0) {
            binding?.mineCollectionTab?.hideMsg(index)
        } else {
            binding?.mineCollectionTab?.showMsg(index, count.parseIntOrDefault(0))
        }
    }

    private var mAnim: ValueAnimator? = null
    private fun animate(manage: Boolean) {
        // Cancelling also runs the old animator's onAnimationEnd, which applies that animator's
        // own padding; the new animator sets the final padding when it ends.
        mAnim?.cancel()
        val totalHeight = dpFloatToPx(44f)
        val bottomHeight = dpIntToPx(52)
        binding?.mineCollectionLine?.setVisibleReturn(!manage)
        // Entering manage mode runs the fraction from 0 to 1: the tab height goes from 44dp to 0
        // and the bar's offset goes from 52dp to 0, which shows the bar. Leaving runs the same
        // steps in reverse.
        val animator = ValueAnimator.ofFloat(if (manage) 0f else 1f, if (manage) 1f else 0f)
        animator.duration = 200L
        animator.addUpdateListener {
            val fraction = it.animatedValue as Float
            binding?.mineCollectionTab?.layoutParams?.height = ((1f - fraction) * totalHeight).toInt()
            binding?.mineCollectionTab?.requestLayout()
            binding?.mineItemCollectionManage?.translationY = (1f - fraction) * bottomHeight
        }
        animator.addListener(object : EmptyAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                mAnim = null
                // The 47dp bottom padding is applied only once the animation ends, so the list
                // content is not covered by the shown bar.
                binding?.minePgCollection?.setPadding(0, 0, 0, if (manage) dpIntToPx(47) else 0)
            }

        })
        animator.start()
        mAnim = animator
    }

    /**
     * Tells the current fragment to change mode, clears select-all, animates the bars, and locks
     * pager swiping while in manage mode.
     */
    private fun setManage(enable: Boolean) {
        binding?.minePgCollection?.let { pager ->
            val fragment = mPagerAdapter.fragmentAt(pager.currentItem)
            fragment?.let {
                if (it is MineBaseCollectionFragment) {
                    it.setManageMode(enable)
                } else {
                    it.setData("manage:${enable}")
                }
            }
        }
        binding?.mineCollectionSelectAll?.isChecked = false
        if (enable) {
            animate(true)
            binding?.mineCollectionTitle?.setRightTitle("完成")
            binding?.minePgCollection?.setNoScroll(true)
        } else {
            animate(false)
            binding?.mineCollectionTitle?.setRightTitle("管理")
            binding?.minePgCollection?.setNoScroll(false)
        }
    }

    private fun switchManage() {
        // Any nonzero offset, including a value mid-animation, counts as "bar hidden", so the
        // switch turns manage mode on; an offset of exactly 0 turns it off.
        val manage = binding?.mineItemCollectionManage?.translationY != 0f
        setManage(manage)
    }

    fun onGetCollectInfo(map: Map<String, String>) {
        // Keys "1", "2" and "3" update the badges of tabs 0, 1 and 2; any other key is ignored.
        map.iterator().forEach { info ->
            when (info.key) {
                "1" -> {
                    setCollectCount(0, info.value)
                }

                "2" -> {
                    setCollectCount(1, info.value)
                }

                "3" -> {
                    setCollectCount(2, info.value)
                }

                else -> {}
            }
        }
    }
}
