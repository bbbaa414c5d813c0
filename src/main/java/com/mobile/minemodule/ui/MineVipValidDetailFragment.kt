/*
 * List of VIP validity details that mixes String titles and MineVipValidDetailSub rows in one
 * adapter of Any. begin binds the presenter, disables load-more and adds spacing by item type. The
 * base list calls fetchData, which asks the presenter for that page, and the presenter answers
 * through loadDataSuccess or loadFail. The list refreshes every time the fragment becomes visible.
 * When the list is empty, the empty view's button opens the VIP page.
 */
package com.mobile.minemodule.ui

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineVipValidDetailAdapter
import com.mobile.minemodule.adapter.MineVipValidTitleAdapter
import com.mobile.minemodule.contract.MineVipValidDetailContract
import com.mobile.minemodule.entity.MineVipValidDetailSub
import com.mobile.minemodule.presenter.MineVipValidDetailPresenter

class MineVipValidDetailFragment : BaseListFragment<Any>(), MineVipValidDetailContract.View {

    var mPresenter: MineVipValidDetailPresenter = MineVipValidDetailPresenter()

    override fun begin() {
        initView()
        initData()
        initListener()
    }

    override fun generateAdapter(): BaseQuickAdapter<Any, ViewHolder> {
        return BaseMixAdapter<Any>().apply {
            // Registers two item presenters so that the mixed list of Any can render both of its
            // item kinds.
            addItemPresenter(MineVipValidDetailAdapter())
            addItemPresenter(MineVipValidTitleAdapter())
        }
    }

    override fun useMaterialHeader(): Boolean {
        return true
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // Passes "" as the first argument along with the page number.
        mPresenter.loadData("", page)
    }

    fun initData() {
        // Binds the presenter to this view so that its results come back through loadDataSuccess
        // and loadFail.
        mPresenter.init(this)
    }

    fun initView() {
        // Load-more is off, so each refresh shows one result set in full.
        setLoadMoreEnable(false)
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Defaults apply to items of other types, and to positions with no item:
                // NO_POSITION is -1, and getOrNull gives null there. The defaults are 0 top and
                // bottom and 10dp on each side.
                var top = dpIntToPx(0)
                var bottom = dpIntToPx(0)
                var start = dpIntToPx(10)
                var end = dpIntToPx(10)
                parent.getChildAdapterPosition(view).let {
                    this@MineVipValidDetailFragment.mAdapter?.data?.getOrNull(it)
                        ?.let { item ->
                            when (item) {
                                is String -> {//标题
                                    // Titles get wider 16dp sides; the first row gets 20dp top,
                                    // and later titles get 18dp to separate them from the rows
                                    // above.
                                    top = dpIntToPx(if (it == 0) 20 else 18)
                                    bottom = dpIntToPx(6)
                                    start = dpIntToPx(16)
                                    end = dpIntToPx(16)
                                }

                                is MineVipValidDetailSub -> {//内容
                                    // Only the last item in the list gets 14dp bottom; every other
                                    // row gets 4dp. With 5 items, position 4 equals size minus 1
                                    // and gets 14dp. Rows keep the 10dp sides.
                                    bottom =
                                        dpIntToPx(if (it == this@MineVipValidDetailFragment.mAdapter?.data?.size?.minus(1)) 14 else 4)
                                }

                                else -> {}
                            }
                        }
                    outRect.apply {
                        this.top = top
                        this.bottom = bottom
                        this.left = start
                        this.right = end
                    }
                }
            }
        })
    }

    fun initListener() {
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.apply {
            setEmptyText(this@MineVipValidDetailFragment.getString(R.string.mine_game_time_detail_vip_title))
            setSubText(this@MineVipValidDetailFragment.getString(R.string.mine_game_time_detail_vip_sub))
            setRetryText(this@MineVipValidDetailFragment.getString(R.string.mine_game_time_detail_vip_btn))
            setSubTextGravity(Gravity.CENTER)
            setRetryCallback {
                Navigator.getInstance().getCommonNavigator().openVip()
            }
        }
    }

    override fun loadDataSuccess(data: List<Any>) {
        // The whole result goes to the base list in one call with true, since there is no paging.
        setData(data, true)
    }

    override fun loadFail() {
        // Failure handling is left to the base list.
        updateFail()
    }

    override fun onVisible() {
        super.onVisible()
        // Refreshes on every visibility change, so the list is reloaded each time the user returns
        // to it.
        onRefresh()
    }

}
