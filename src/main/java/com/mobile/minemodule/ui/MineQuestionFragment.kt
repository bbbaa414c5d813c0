/*
 * Lists the questions of one category tab in a list fragment whose data comes from
 * MineQuestionPresenter. newInstance stores the tab in the arguments under "data", and begin reads
 * it back after attaching the presenter and turning off pull-to-refresh and load-more. Loading
 * starts from onLazyLoad, which calls onRefresh; fetchData asks the presenter for the page with
 * the tab's tid. Results arrive in requestSuccess or requestFail.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.contract.MineQuestionContract
import com.mobile.commonmodule.entity.MineQuestionItemEntity
import com.mobile.commonmodule.entity.MineQuestionRespEntity
import com.mobile.commonmodule.entity.MineQuestionTabEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.MineQuestionPresenter
import com.mobile.minemodule.adapter.MineQuestionAdapter
import app.lazyload.LazyLoadable

@Route(path = "/mine/question")
class MineQuestionFragment : BaseListFragment<MineQuestionItemEntity>(), LazyLoadable,
    MineQuestionContract.View {

    private var mTabInfo: MineQuestionTabEntity? = null

    var mPresenter: MineQuestionPresenter = MineQuestionPresenter()

    override fun onLazyLoad() {
        // Loading is deferred until the lazy-load callback rather than started in begin.
        onRefresh()
    }

    override fun begin() {
        mPresenter.init(this)
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        setRefreshEnable(false)
        setLoadMoreEnable(false)
    }

    private fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as? MineQuestionItemEntity)?.run {
                Navigator.getInstance().mineNavigator.openQuestionDetail(this)
            }
        }
    }

    private fun initData() {
        // The key must match the one used in newInstance; with no arguments, mTabInfo stays null.
        mTabInfo = arguments?.getParcelable<MineQuestionTabEntity>("data")
    }

    override fun setupEmptyView(emptyView: EmptyView?) {

    }

    override fun generateAdapter(): BaseQuickAdapter<MineQuestionItemEntity, ViewHolder> {
        return MineQuestionAdapter()
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // When no tab info was supplied, the request uses tid 0.
        mPresenter.requestCommonData(page, mTabInfo?.tid ?: 0)
    }

    override fun requestSuccess(data: MineQuestionRespEntity?) {
        // The whole response list, possibly null, is handed to the base list; load-more is off, so
        // one response fills the list.
        setData(data?.list, true)
    }

    override fun requestFail(data: String?) {
        // A failed request only marks the base list as failed; the error text is ignored.
        updateFail()
    }

    companion object {
        fun newInstance(tabInfo: MineQuestionTabEntity): MineQuestionFragment {
            val fragment = MineQuestionFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", tabInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
