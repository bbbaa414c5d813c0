/*
 * Shows a header (tip, remaining time, bottom message, optional VIP button) above a paged list of
 * games, on top of BaseListActivity. begin sets up the presenter, title bar, header and click
 * handlers, then calls onRefresh, which leads to fetchData; the presenter answers through
 * loadDataSuccess or loadFail. mScore is the state that fetchData and loadDataSuccess share.
 * fetchData resets it on the first page and sends it. loadDataSuccess stores the score that comes
 * back, and an empty score ends paging. The header is filled only from first-page responses.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.PayUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineHighConfigGameAdapter
import com.mobile.minemodule.contract.HighConfigGameContract
import com.mobile.minemodule.databinding.MineLayoutHighConfigGameHeadBinding
import com.mobile.minemodule.entity.HighConfigGameBean
import com.mobile.minemodule.entity.HighConfigGameItemBean
import com.mobile.minemodule.presenter.HighConfigGamePresenter

/**
 * 高配游戏: the remaining high-config time over the list of games that need it. The list pages by
 * the score cursor that each response hands back.
 */
@Route(path = "/mine/high_config_game")
class MineHighConfigGameActivity : BaseListActivity<HighConfigGameItemBean>(), HighConfigGameContract.View {

    private val mPresenter = HighConfigGamePresenter()

    private val mTopView: TitleView by lazy { TitleView(this) }

    private val mHeadBinding: MineLayoutHighConfigGameHeadBinding by lazy {
        // Inflated against mRecyclerView without attaching, so it gets the list's layout params;
        // the adapter attaches it as a header in begin.
        MineLayoutHighConfigGameHeadBinding.inflate(layoutInflater, mRecyclerView, false)
    }

    /**
     * Paging cursor: "0" for the first page, then the score of the last response.
     */
    var mScore = "0"

    override fun begin() {
        mPresenter.init(this)
        // Index 0 puts the title bar above the list inside the root view.
        rootView.addView(mTopView, 0)
        mTopView.setCenterTitle(getString(R.string.mine_high_config_game_title))
        mTopView.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                finish()
            }
        })
        // The header is added before the first load and stays empty until updateHead fills it on
        // the first-page response.
        mAdapter.addHeaderView(mHeadBinding.root)
        mHeadBinding.mineTvHighConfigGameHeadBuy.setOnClickListener { PayUtils.commonRecharge(true) }
        mHeadBinding.mineTvHighConfigGameHeadVip.setOnClickListener { Navigator.instance.commonNavigator.openVip() }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mine_tv_high_config_game_item_action) {
                // getOrNull and the null-safe id mean an out-of-range position or a missing id
                // opens nothing.
                mAdapter.data.getOrNull(position)?.getIdValue()?.let {
                    Navigator.instance.gameNavigator.openGameDetail(it)
                }
            }
        }
        onRefresh()
    }

    override fun generateAdapter(): BaseQuickAdapter<HighConfigGameItemBean, ViewHolder> = MineHighConfigGameAdapter()

    override fun fetchData(page: Int) {
        // Resetting here makes a refresh start from "0" again, even after several pages have
        // loaded.
        if (page == PageIndicator.START) {
            mScore = "0"
        }
        mPresenter.loadData(mScore, page)
    }

    override fun loadDataSuccess(info: HighConfigGameBean?, page: Int) {
        if (page == PageIndicator.START) {
            updateHead(info)
        }
        // For example, a returned score "120" makes the next fetchData send "120". A null info or
        // score gives "", which tells setData there are no more pages.
        mScore = info?.getScoreValue() ?: ""
        setData(info?.getListValue(), !mScore.isEmpty())
    }

    /**
     * mScore is left as it was, so a retry resends the same cursor.
     */
    override fun loadFail() {
        updateFail()
    }

    private fun updateHead(info: HighConfigGameBean?) {
        mHeadBinding.mineTvHighConfigGameHeadTip.text = info?.getTipValue()
        mHeadBinding.mineTvHighConfigGameHeadTimeTip.text = getString(R.string.mine_high_config_game_time_tip)
        mHeadBinding.mineTvHighConfigGameHeadTimeCount.text = info?.getTimeValue()
        mHeadBinding.mineTvHighConfigGameHeadBottomMsg.text = info?.getBottomMsgValue()
        // The VIP button stays visible unless isVip() is true, so it also shows when info is null.
        mHeadBinding.mineTvHighConfigGameHeadVip.setVisibleReturn(info?.isVip() != true)
    }
}
