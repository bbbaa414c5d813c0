package com.mobile.minemodule.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.IntegralDetailAdapter
import com.mobile.minemodule.contract.MinnIntegralDetailContract
import com.mobile.minemodule.databinding.MineLayoutIntegralDetailHeadBinding
import com.mobile.minemodule.entity.IntegralDetailBean
import com.mobile.minemodule.entity.IntegralDetailRespBean
import com.mobile.minemodule.presenter.MinnIntegralDetailPresenter

/**
 * 积分明细: the points total over the list of point changes, paged by the score cursor that each
 * response hands back.
 */
@Route(path = "/mine/integral_detail")
class MinnIntegralDetailListActivity : BaseListActivity<IntegralDetailBean>(), MinnIntegralDetailContract.View {

    private val mPresenter = MinnIntegralDetailPresenter()

    private val mTopView: TitleView by lazy { TitleView(this) }

    private val mHeadBinding: MineLayoutIntegralDetailHeadBinding by lazy {
        MineLayoutIntegralDetailHeadBinding.inflate(layoutInflater, mRecyclerView, false)
    }

    /**
     * Paging cursor: "0" for the first page, then the score of the last response.
     */
    var mScore = "0"

    override fun begin() {
        mPresenter.init(this)
        rootView.addView(mTopView, 0)
        mTopView.setCenterTitle(getString(R.string.mine_integral_title))
        mTopView.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                finish()
            }
        })
        mAdapter.addHeaderView(mHeadBinding.root)
        onRefresh()
    }

    override fun generateAdapter(): BaseQuickAdapter<IntegralDetailBean, ViewHolder> = IntegralDetailAdapter()

    override fun fetchData(page: Int) {
        if (page == PageIndicator.START) {
            mScore = "0"
        }
        mPresenter.getData(page, mScore)
    }

    override fun getSuccess(entity: IntegralDetailRespBean) {
        mHeadBinding.mineTvIntegralDetailTopCount.text = entity.count
        mHeadBinding.mineTvIntegralDetailTopMsg.text = entity.msg
        entity.empty?.let { setNomoreDataMsg(it) }
        mScore = entity.score ?: ""
        setData(entity.list, mScore.isNotEmpty())
    }

    override fun getFail() {
        updateFail()
    }
}
