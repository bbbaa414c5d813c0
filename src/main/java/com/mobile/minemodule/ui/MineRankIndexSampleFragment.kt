/*
 * Shows a tabbed ranking index: init binds the layout, sets up a pull-to-refresh layout, a view
 * pager and its tab strip, then asks a presenter for the list of rank categories. requestSuccess
 * fills the pager adapter and tabs and selects the returned index, while requestFail shows a
 * bad-network empty view with a retry that repeats the request. Selecting a tab refreshes that sub
 * page only when 15 minutes have passed for its category id, tracked in timeMap, and reselecting
 * scrolls it to the top. Pull-to-refresh is forwarded to the current sub page, and
 * notifyRefreshFinish closes it; the fragment registers with RankSubManager under TAG and
 * unregisters in onDestroy.
 */
package com.mobile.minemodule.ui

import com.blankj.utilcode.util.BarUtils
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.list.view.CustomClassicsFooter
import com.mobile.basemodule.base.list.view.CustomClassicsHeader
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.onSingleClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.lottieTab.CustomOnTabSelectListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineIndexRankTypePagerAdapter
import com.mobile.minemodule.contract.MineRankIndexContract
import com.mobile.minemodule.databinding.MineFragmentRankIndexSampleBinding
import com.mobile.minemodule.entity.MineRankIndexRespEntity
import com.mobile.minemodule.presenter.MineRankIndexPresenter
import com.mobile.minemodule.utils.RankSubManager
import app.listener.RefreshFinishListener
import java.util.concurrent.ConcurrentHashMap

class MineRankIndexSampleFragment : BaseFragment(), MineRankIndexContract.View,
    RefreshFinishListener {
    /**
     * Set in init and cleared in onDestroy; every access uses safe calls, so callbacks arriving
     * after destroy do nothing.
     */
    var binding: MineFragmentRankIndexSampleBinding? = null

    // 防抖
    val timeMap = ConcurrentHashMap<String, Long>()

    var mPresenter: MineRankIndexPresenter? = null
    var mAdapter: MineIndexRankTypePagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_rank_index_sample
    }

    /**
     * Order matters: the binding must exist before iniView, and iniView creates mAdapter before
     * initData starts the request whose success fills it.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineFragmentRankIndexSampleBinding.bind(rootView)

        iniView()
        initData()
        initListener()
    }

    private fun iniView() {
        // refresh
        binding?.mineRflRankIndexSampleRefreshLayout?.setEnableNestedScroll(true)
        // Only pull-to-refresh is used; paging happens inside the sub pages.
        binding?.mineRflRankIndexSampleRefreshLayout?.setEnableLoadMore(false)
        context?.let {
            CustomClassicsHeader(it).apply {
                updateStyle(context, ContextCompat.getColor(context, R.color.color_656b70))
            }
        }?.let { binding?.mineRflRankIndexSampleRefreshLayout?.setRefreshHeader(it) }
        context?.let { CustomClassicsFooter(it) }?.let { binding?.mineRflRankIndexSampleRefreshLayout?.setRefreshFooter(it) }

        // empty
        binding?.mineEvRankIndexSampleEmpty?.setLoading()

        // vp
        mAdapter = MineIndexRankTypePagerAdapter(childFragmentManager)
        // The adapter starts empty; pages are supplied later by requestSuccess.
        binding?.mineVpRankIndexSampleContain?.adapter = mAdapter

        // tab
        binding?.mineCstRankIndexSampleTab?.post {
            binding?.mineCstRankIndexSampleTab?.let {
                // Posted so it runs after the tab view is attached; it pushes the tabs below the
                // status bar, which onVisible makes transparent with fitsSystemWindows off.
                ViewUtils.setMarginTop(
                    it,
                    BarUtils.getStatusBarHeight()
                )
            }
        }

        binding?.mineCstRankIndexSampleTab?.setViewPager(binding?.mineVpRankIndexSampleContain)
        binding?.mineCstRankIndexSampleTab?.setOnTabSelectListener(object : CustomOnTabSelectListener {
            override fun onTabSelect(position: Int) {
                super.onTabSelect(position)

                // Throttled through checkUpdate, so switching tabs quickly does not reload data.
                subFragmentUpdate(position)
            }

            override fun onTabReselect(position: Int) {
                super.onTabReselect(position)

                // Tapping the current tab again scrolls its list back to the first item.
                subFragmentMovePosition(position)
            }

            override fun onTabDoubleClick(position: Int) {
                super.onTabDoubleClick(position)
            }
        })
    }

    private fun initData() {
        // observe
        RankSubManager.instance.registerObserver(TAG, this)

        // The presenter must be initialised with this view before requestData, because results
        // come back through requestSuccess or requestFail.
        mPresenter = MineRankIndexPresenter()
        mPresenter?.init(this)

        // 请求榜单索引数据
        mPresenter?.requestData(this)
    }

    private fun initListener() {
        // refresh
        binding?.mineRflRankIndexSampleRefreshLayout?.setOnRefreshListener { refreshLayout ->
            // 没有子 fragment
            if (mAdapter?.fragments?.takeIf { it.size() <= 0 } != null) return@setOnRefreshListener
            // 刷新当前 fragment 数据
            val fragment = mAdapter?.getItem(binding?.mineVpRankIndexSampleContain?.currentItem
                ?: 0)
            // The pager index falls back to 0 when the pager is missing; only
            // MineRankIndexSubFragment pages are refreshed, after the early return above skips an
            // adapter with no fragments.
            if (fragment is MineRankIndexSubFragment) {
                fragment.onRefresh()
            }
        }

        // search
        binding?.mineTvRankIndexSampleSearch?.onSingleClick {
            // Opens search with an empty query string.
            Navigator.instance.getSearchNavigator()
                .toSearch("")
        }
    }

    /**
     * Returns true when the page at position should reload. The first visit to an id only records
     * the time and returns false. Example: recorded at 1,000,000 ms, checked at 1,600,000 gives
     * 600,000 < 900,000, so false and the time is unchanged; at 1,900,000 the gap is 900,000, so
     * true and 1,900,000 is stored. Items with a null id share the "" key.
     */
    private fun checkUpdate(position: Int): Boolean {
        if (position < 0) return false

        val datas = mAdapter?.items ?: return false

        val data = datas.getOrNull(position) ?: return false

        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the 15-minute
        // window.
        val currentTime = SystemClock.elapsedRealtime()
        val id = data.id
        val lastTime = timeMap[id ?: ""] ?: 0L
        if (lastTime <= 0) {
            timeMap[id ?: ""] = currentTime
            return false
        }

        val diffTime = currentTime - lastTime

        val isUpdate = diffTime >= 15 * 60 * 1000

        if (isUpdate) {
            timeMap[id ?: ""] = currentTime
        }

        return isUpdate
    }

    // 刷新当前
    fun subFragmentUpdate(position: Int = binding?.mineCstRankIndexSampleTab?.currentTab ?: 0) {
        // The position defaults to the currently selected tab.
        if (mAdapter == null || position < 0) return

        // checkUpdate is only consulted when pages exist, so no timestamp is recorded before data
        // arrives.
        if (mAdapter!!.fragments.size() > 0 && checkUpdate(position)) {
            val fragment = mAdapter?.getItem(position)
            if (fragment is MineRankIndexSubFragment) {
                fragment.onRefresh()
            }
        }
    }

    fun subFragmentMovePosition(position: Int = binding?.mineCstRankIndexSampleTab?.currentTab ?: 0) {
        if (mAdapter == null || position < 0) return

        if (mAdapter!!.fragments.size() > 0) {
            val fragment = mAdapter?.getItem(position)
            if (fragment is MineRankIndexSubFragment) {
                fragment.moveToPosition(0)
            }
        }
    }

    /**
     * Ends the refresh animation and passes the success flag to the layout.
     */
    override fun notifyRefreshFinish(success: Boolean) {
        binding?.mineRflRankIndexSampleRefreshLayout?.finishRefresh(success)
    }

    override fun requestSuccess(data: MineRankIndexRespEntity?) {
        // The loading view is hidden on every success, even when the list is empty.
        binding?.mineEvRankIndexSampleEmpty?.setVisibleReturn(false)

        // An empty list becomes null, so empty and missing data take the same path and leave the
        // existing pages untouched.
        val list = data?.list?.run { this.ifEmpty { null } }
        if (data != null && list != null) {
            // vp
            binding?.mineVpRankIndexSampleContain?.offscreenPageLimit = list.size
            mAdapter?.replaceItems(list)

            // tab
            binding?.mineCstRankIndexSampleTab?.notifyDataSetChanged()
            // Selects the tab index chosen by the response.
            binding?.mineCstRankIndexSampleTab?.currentTab = data.index
        }

        // Refresh is allowed only when there are pages to forward it to.
        binding?.mineRflRankIndexSampleRefreshLayout?.setEnableRefresh(data?.list.isNullOrEmpty().not())
    }

    override fun requestFail(data: String?) {
        // refresh
        binding?.mineRflRankIndexSampleRefreshLayout?.setEnableRefresh(false)

        // empty
        binding?.mineEvRankIndexSampleEmpty?.let { empty ->
            empty.setVisibleReturn(true)
            empty.setBadNetStyle(
                content = StringUtils.getString(R.string.game_index_bad_request_warn)
            )

            // The retry shows loading again and repeats the request; a later success hides this
            // view.
            empty.setRetryCallback {
                empty.setLoading()
                mPresenter?.requestData(this)
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Status bar styling is reapplied each time the fragment becomes visible.
        activity?.let {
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

    override fun onDestroy() {
        super.onDestroy()

        // Uses the same TAG key as the registration in initData.
        RankSubManager.instance.unregisterObserver(TAG)
        binding = null
    }
}
