/*
 * Shows the user's points and the goods of the current session, and lets the user exchange a good.
 * Each time the screen resumes, the presenter reloads the list. Only the first load shows the
 * loading state, and pull-to-refresh stays off until a first result arrives. An exchange tap is
 * debounced and sends the good's id with the session of the last loaded entity. The result is
 * toasted and the list is reloaded. Header links open the points detail, the auction page, the
 * lucky-bag notice dialog and the dialog of users who exchanged in this session.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.dialog.GameLuckyBagNoticeListDialog
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineExchangeListAdapter
import com.mobile.minemodule.contract.MineExchangeListContract
import com.mobile.minemodule.databinding.MineActivityExchangeListBinding
import com.mobile.minemodule.dialog.MineExchangeListUserDialog
import com.mobile.minemodule.entity.MineExchangeListEntity
import com.mobile.minemodule.entity.MineExchangeListUserRespEntity
import com.mobile.minemodule.presenter.ExchangeListPresenter

/**
 * 积分兑换: the user's points over the goods of this session. A good is exchanged through the
 * presenter's polling; the list reloads each time the screen shows.
 */
@Route(path = "/mine/exchange_list")
class MineExchangeListActivity : BaseActivity(), MineExchangeListContract.View {

    var binding: MineActivityExchangeListBinding? = null
    var mPresenter = ExchangeListPresenter()
    var mAdapter = MineExchangeListAdapter()
    var mEntity: MineExchangeListEntity? = null
    var isFirstLoad = true
    var luckyBagNoticeDialog: BasePopupView? = null

    //防抖
    var lastActionTime: Long = 0L

    override fun getLayoutId(): Int = R.layout.mine_activity_exchange_list

    /**
     * The content draws under a transparent status bar, so the back button is pushed down by the
     * status bar height in init.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().setBarDarkFont(true).setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Binds the first child of the content frame, the root of the inflated layout.
        binding = MineActivityExchangeListBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        mPresenter.init(this)
        ViewUtils.setMarginTop(binding?.mineTvExchangeListTitleBack, BarUtils.getStatusBarHeight())
        binding?.mineTvExchangeListBottomList?.run {
            layoutManager = LinearLayoutManager(this@MineExchangeListActivity)
            adapter = mAdapter
        }
        initListener()
    }

    private fun initListener() {
        binding?.run {
            mineTvExchangeListTitleBack.setOnClickListener { finish() }
            // Refresh starts disabled; finishRefresh turns it on once a load result has come back.
            mineTvExchangeListTopRefresh.setEnableLoadMore(false)
            mineTvExchangeListTopRefresh.setEnableRefresh(false)
            mineTvExchangeListTopRefresh.setOnRefreshListener { getData() }
            //积分明细
            mineTvExchangeListMyIntegralDetail.setOnClickListener {
                ARouter.getInstance().build("/mine/integral_detail").navigation()
            }
            //去添加
            mineTvExchangeListMyIntegralAdd.setOnClickListener { mPresenter.getNoticeData(this@MineExchangeListActivity) }
            //竞拍
            mineTvExchangeListAuction.setOnClickListener { ARouter.getInstance().build("/mine/auction").navigation() }
            //本场兑换用户
            mineTvExchangeListList.setOnClickListener { mPresenter.getExChaneListUser(this@MineExchangeListActivity) }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val currentTime = SystemClock.elapsedRealtime()
            // Taps within 1000 ms of the last accepted one are ignored.
            if (view.id == R.id.mine_tv_exchange_list_action && currentTime - lastActionTime > 1000) {
                // Only accepted taps move lastActionTime, so the window is counted from the last
                // accepted tap. For example, a tap accepted at 5000 ms blocks one at 5800 ms, and
                // a tap at 6100 ms is accepted.
                lastActionTime = currentTime
                mAdapter.data.getOrNull(position)?.let {
                    // A missing id or session is sent as an empty string; the session comes from
                    // the last successful load.
                    mPresenter.doExchange(this, it.id ?: "", mEntity?.session ?: "")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // getData runs while isFirstLoad is still true on the first resume, so the loading view
        // appears only that once.
        getData()
        isFirstLoad = false
    }

    private fun getData() {
        if (isFirstLoad) {
            binding?.mineVExchangeStatusView?.setVisibleReturn(true)
            binding?.mineVExchangeStatusView?.setLoading()
        }
        mPresenter.loadData(false, this)
    }

    private fun finishRefresh() {
        binding?.mineTvExchangeListTopRefresh?.run {
            setEnableRefresh(true)
            finishRefresh(true)
        }
    }

    override fun loadDataSuccess(info: MineExchangeListEntity) {
        mEntity = info
        binding?.run {
            // Hides the loading, empty or bad-network view that an earlier state may have left.
            mineVExchangeStatusView.setVisibleReturn(false)
            mineTvExchangeListTitle.text = info.title
            mineTvExchangeListMyIntegral.text = info.count
            mineTvExchangeListTopContent.text = info.topContent
            mineTvExchangeListNoticeContent.text = info.topTip
            // INVISIBLE keeps the add button's space in the layout when the add status is not
            // active.
            mineTvExchangeListMyIntegralAdd.visibility = if (info.isAddStatusActive()) View.VISIBLE else View.INVISIBLE
            mineTvExchangeListAuction.setVisibleReturn(info.isAuctionStatusActive())
        }
        mAdapter.setNewData(info.list?.toMutableList())
        finishRefresh()
    }

    override fun goodsEmpty() {
        binding?.mineVExchangeStatusView?.setVisibleReturn(true)
        binding?.mineVExchangeStatusView?.setEmptyStyle(getString(R.string.mine_exchange_list_empty_sub))
        finishRefresh()
    }

    override fun loadFail() {
        // If the result arrives after onResume has already cleared isFirstLoad, mEntity == null
        // still shows the bad-network view for a screen that never loaded. A failed reload keeps
        // the list already shown.
        if (isFirstLoad || mEntity == null) {
            binding?.mineVExchangeStatusView?.setVisibleReturn(true)
            binding?.mineVExchangeStatusView?.setBadNetStyle()
        }
        finishRefresh()
    }

    override fun getExChaneListUserSuccess(entity: MineExchangeListUserRespEntity) {
        // A new user dialog opens on each success.
        MineExchangeListUserDialog(this, entity).show()
    }

    override fun getNoticeDataSuccess(entiy: GameLuckyBagNoticeEntity) {
        // Repeated taps while the notice dialog is open are ignored, so dialogs do not stack.
        if (luckyBagNoticeDialog?.isShow == true) {
            return
        }
        luckyBagNoticeDialog = GameLuckyBagNoticeListDialog().buildDialog(this, entiy)
        luckyBagNoticeDialog?.show()
    }

    override fun doExchangeResult(status: String, msg: String) {
        toast(msg)
        // Reloads the points and the goods list after any exchange result.
        getData()
    }

    override fun doExchangeFail(msg: String?) {
        // A failed request only shows the message; the list is not reloaded.
        toast(msg)
    }
}
