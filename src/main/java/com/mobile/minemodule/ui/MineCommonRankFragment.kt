/*
 * Shows a paged ranking list with two toggle tabs, and leaves the adapter, the rank type and the
 * first load to subclasses. In init, the tab state is flipped once and both pull gestures are
 * turned off. The list and its offsets are then built, and begin is called last. Tab taps and
 * pull-to-refresh go through onRefresh, which records the first page in requestPage and asks the
 * presenter for data with a period code. Responses reach dataCallBack through requestSuccess or
 * requestFail, and setData sends rows to the refresh or load-more path depending on requestPage.
 */
package com.mobile.minemodule.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.list.view.CustomClassicsFooter
import com.mobile.basemodule.base.list.view.CustomMaterialHeader
import com.mobile.basemodule.utils.CollectionUtils
import com.mobile.basemodule.utils.ViewSizeUtils
import com.mobile.basemodule.utils.ViewSpacingUtils
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.dp2px
import com.mobile.minemodule.MineRankView
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineRankContract.MineRankContractView
import com.mobile.minemodule.entity.MineRankRespEntity
import com.mobile.minemodule.presenter.MineRankPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 排行榜公共界面
 */
abstract class MineCommonRankFragment<T> : BaseFragment(),
    MineRankView<T>, MineRankContractView {


    /**
     * Presenter对象
     */
    val mPresenter: MineRankPresenter by lazy {
        // Created on first access and attached to this fragment as its view before it is used.
        MineRankPresenter().apply {
            attachView(this@MineCommonRankFragment)
        }
    }

    /**
     * 是否默认
     */
    var mIsDefault = false
    /**
     * 适配器
     */
    lateinit var mAdapter: BaseQuickAdapter<T, ViewHolder>

    /**
     * 分页指示
     */
    var mPageIndicator = PageIndicator()

    /**
     * 当前页
     */
    var requestPage = PageIndicator.getFirstPage()

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_rank_sub_common
    }


    /**
     * Order matters: iniView builds the views and calls begin before initListener attaches any
     * listeners.
     */
    override fun init(savedInstanceState: Bundle?) {
        iniView()
        initData()
        initListener()
    }

    private fun iniView() {
        updateCheck()
        initRefresh()
        initListview()
        begin()
    }

    private fun initData() {

    }

    private fun initListener() {
        // Load more asks for the page after the current one; the base fetchData only stores it in
        // requestPage, so the following setData takes the load-more path.
        requireView().findViewById<SmartRefreshLayout>(R.id.mine_srl_rank_sub_refresh).setOnLoadMoreListener(OnLoadMoreListener {
            fetchData(mPageIndicator.getCurrentPage() + 1)
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.mine_srl_rank_sub_refresh).setOnRefreshListener(OnRefreshListener { onRefresh() })
        // This holder acts only when mIsDefault is false: it switches back to the default state,
        // with the day text bold, and reloads. The week holder below does the reverse.
        requireView().findViewById<View>(R.id.mine_v_rank_sub_tab_month_rank_holder).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (mIsDefault) return
                updateCheck()
                onRefresh()
            }
        })
        requireView().findViewById<View>(R.id.mine_v_rank_sub_tab_week_rank_holder).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!mIsDefault) return
                updateCheck()
                onRefresh()
            }
        })
    }

    private fun initRefresh() {
        // Both pull gestures start disabled; the header and footer are still installed, and the
        // footer's no-more-data text comes from a string resource.
        requireView().findViewById<SmartRefreshLayout>(R.id.mine_srl_rank_sub_refresh).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.mine_srl_rank_sub_refresh).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.mine_srl_rank_sub_refresh).setRefreshHeader(CustomMaterialHeader(context))
        requireView().findViewById<SmartRefreshLayout>(R.id.mine_srl_rank_sub_refresh).setRefreshFooter(CustomClassicsFooter(context))
        (requireView().findViewById<SmartRefreshLayout>(R.id.mine_srl_rank_sub_refresh).refreshFooter as? CustomClassicsFooter)?.setNomoreDataMsg(context?.getString(R.string.common_refresh_foot_no_more_data))
    }

    private fun initListview() {
        mAdapter = generateAdapter()


        // generateLayoutManager is called twice, so an override should return a new manager each
        // time; with the default null the RecyclerView's layout manager is left as it is.
        if (null != generateLayoutManager()) {
            requireView().findViewById<RecyclerView>(R.id.mine_rcv_rank_list).layoutManager = generateLayoutManager()
        }

        // Posted so it runs after layout. It places the tab background the status bar height plus
        // 52dp from the top; for example, a 60px bar at 3px per dp gives 60+132+24=216px.
        requireView().findViewById<RadiusTextView>(R.id.mine_tv_rank_sub_tab_bg)?.post {
            ViewSizeUtils.setMarginTop(
                requireView().findViewById<RadiusTextView>(R.id.mine_tv_rank_sub_tab_bg),
                BarUtils.getStatusBarHeight() + dp2px(44) + dp2px(8)
            )
        }


        requireView().findViewById<RecyclerView>(R.id.mine_rcv_rank_list).run {
            // The list starts the status bar height plus 89dp down, which is 60+267=327px in the
            // same example, and gets 15dp item spacing.
            ViewSizeUtils.setMarginTop(this, BarUtils.getStatusBarHeight() + dp2px(89))
            ViewSpacingUtils.addItemSpacing(this, dp2px(15), 0)
            adapter = mAdapter
        }
    }

    private fun updateCheck() {
        // Every call flips the selection, including the one in iniView, so the first screen has
        // mIsDefault true and the day tab selected. A tab holder only calls it when the other
        // tab is selected, so tapping the already selected tab does nothing.
        mIsDefault = !mIsDefault

        // Week text is enabled and bold only when mIsDefault is false, and day text only when it
        // is true, so exactly one of the two is marked at any time.
        requireView().findViewById<TextView>(R.id.mine_tv_rank_sub_tab_week_rank).isEnabled = !mIsDefault
        requireView().findViewById<TextView>(R.id.mine_tv_rank_sub_tab_day_rank).isEnabled = mIsDefault

        requireView().findViewById<TextView>(R.id.mine_tv_rank_sub_tab_week_rank).typeface = if (mIsDefault) Typeface.defaultFromStyle(Typeface.NORMAL) else Typeface.defaultFromStyle(
            Typeface.BOLD
        )
        requireView().findViewById<TextView>(R.id.mine_tv_rank_sub_tab_day_rank).typeface = if (mIsDefault) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
            Typeface.NORMAL
        )
    }

    override fun fetchData(page: Int) {
        // The base version only stores the page; setData compares it with the first page to choose
        // between refresh and load-more handling.
        requestPage = page
    }

    override fun onRefresh() {
        fetchData(PageIndicator.getFirstPage())
        // The period code sent to the presenter is "2" when the week state is selected (mIsDefault
        // false), otherwise "1".
        mPresenter.getRankData(this@MineCommonRankFragment, getType(), if (isCheckWeek()) "2" else "1")
    }


    fun getRecycleview(): RecyclerView {
        return requireView().findViewById<RecyclerView>(R.id.mine_rcv_rank_list)
    }

    /**
     * 获取排行类型
     */
    abstract fun getType(): String

    fun isCheckWeek(): Boolean {
        return !mIsDefault
    }

    /**
     * 完成数据更新
     */
    fun onRefreshComplete(data: List<T>?, success: Boolean) {
        if (success) {
            // On success, paging is reset so the next load-more asks for the page after the first;
            // on either outcome the list is replaced with data as given.
            mPageIndicator.reset()

            CollectionUtils.isEmpty(data)
            mAdapter.setNewData(data)
        } else {
            mAdapter.setNewData(data)
        }


        // Ends the refresh animation, marking it failed when success is false.
        requireView().findViewById<SmartRefreshLayout>(R.id.mine_srl_rank_sub_refresh).finishRefresh(success)
    }

    /**
     * 开始
     */
    abstract fun begin()

    /**
     * 布局方式
     */
    override fun generateLayoutManager(): RecyclerView.LayoutManager? {
        return null
    }

    /**
     * 获取根容器
     */
    fun getRootView(): ViewGroup {
        return requireView().findViewById<ConstraintLayout>(R.id.mine_cl_rank_sub_root)
    }

    /** 加载更多完成 */
    fun onLoadMoreComplete(data: List<T>?, success: Boolean) {

        // Success with no rows ends paging with the no-more-data footer and leaves the page
        // unchanged. Success with rows advances the page and appends them. Failure only stops the
        // footer, so the next load-more asks for the same page again.
        if (success) {
            if (CollectionUtils.isEmpty(data)) {
                requireView().findViewById<SmartRefreshLayout>(R.id.mine_srl_rank_sub_refresh).finishLoadMoreWithNoMoreData()
            } else {
                mPageIndicator.nextPage()

                mAdapter.addData(data!!)

                requireView().findViewById<SmartRefreshLayout>(R.id.mine_srl_rank_sub_refresh).finishLoadMore()
            }
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.mine_srl_rank_sub_refresh).finishLoadMore(false)
        }
    }


    fun updateFail() {
        // Reports a failure with no rows; whether this ends a refresh or a load-more depends on
        // the last requestPage.
        setData(null, false)
    }

    /**
     * 数据展示
     */
    fun setData(data: MutableList<T>?, success: Boolean) {
        // After onRefresh, requestPage is the first page, so the rows replace the list; after a
        // load-more, requestPage is current page + 1 and the rows are appended.
        if (requestPage == PageIndicator.getFirstPage()) {
            onRefreshComplete(data, success)
        } else {
            onLoadMoreComplete(data, success)
        }
    }


    /**
     * 排行数据回调
     */
    var dataCallBack: ((respon: MineRankRespEntity) -> Unit)? = null
    override fun requestSuccess(data: MineRankRespEntity?) {
        // A null response is dropped without invoking the callback.
        if (null != data) {
            dataCallBack?.invoke(data)
        }
    }

    override fun requestFail(data: String?) {
        // A failure still invokes the callback, with a freshly built entity; the error text in
        // data is not passed on.
        dataCallBack?.invoke(MineRankRespEntity())
    }
}
