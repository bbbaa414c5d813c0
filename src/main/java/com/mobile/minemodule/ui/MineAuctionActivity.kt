/*
 * Shows an auction list screen with pull-to-refresh, a live countdown tip at the top, and popups
 * for the current bidders, the user's own bids and the rules. Each onResume calls getData, which
 * asks the presenter to load; the presenter answers through loadDataSuccess or loadFail. On
 * success the response is stored in mEntity, the list and top bar are filled, and updateCountDown
 * starts a one-second timer that redraws the tip and reloads once the time runs out. isFirstLoad
 * is true only for the first load, so the loading and bad-network status views appear only then.
 * binding is created in init, so init must run before any callback, and onDestroy clears it and
 * stops the timer.
 */
package com.mobile.minemodule.ui

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setThrottleClick
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.dialog.GameLuckyBagNoticeListDialog
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.AuctionBidTitleAdapter
import com.mobile.minemodule.adapter.AuctionBidUserAdapter
import com.mobile.minemodule.adapter.MineAuctionBidMyAdapter
import com.mobile.minemodule.adapter.MineAuctionListAdapter
import com.mobile.minemodule.contract.MineAuctionContract
import com.mobile.minemodule.databinding.MineActivityAuctionBinding
import com.mobile.minemodule.dialog.MineDialogFactor
import com.mobile.minemodule.entity.MineAuctionBidMyRespEntity
import com.mobile.minemodule.entity.MineAuctionBidUserItemEntity
import com.mobile.minemodule.entity.MineAuctionBidUserRespEntity
import com.mobile.minemodule.entity.MineAuctionRespEntity
import com.mobile.minemodule.presenter.MineAuctionPresenter
import com.scwang.smart.refresh.header.MaterialHeader
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Registered under this ARouter path so the navigator can open the screen by route string.
 */
@Route(path = "/mine/auction")
class MineAuctionActivity : BaseActivity(), MineAuctionContract.View {

    companion object {

        /**
         * Maps a type code string to a navigator destination; any other value, including the empty
         * string passed when no type is known, does nothing.
         */
        fun jump(type: String) {
            when (type) {
                "2" -> Navigator.getInstance().getMineNavigator().openRecord()

                "9" -> Navigator.getInstance().getMineNavigator().openCoupon(1, false)

                "6" -> Navigator.getInstance().getMineNavigator().openBidRecord()

                "7" -> Navigator.getInstance().getMineNavigator().openAddress()

                "12" -> Navigator.getInstance().getMineNavigator().openOrder()

                "13" -> Navigator.getInstance().getMineNavigator().openAuctionRecord()
            }

        }
    }

    /**
     * Created in init and set to null in onDestroy; every access uses ?. so callbacks that arrive
     * after destroy skip their view updates.
     */
    var binding: MineActivityAuctionBinding? = null

    /**
     * Holds the running countdown subscription; it is replaced by each updateCountDown call and
     * disposed on expiry and in onDestroy.
     */
    var timeCheckDisposable: Disposable? = null
    /**
     * Latest successful response, read by the timer, updateTipTime and the rule dialog; it stays
     * null until the first success.
     */
    var mEntity: MineAuctionRespEntity?=null
    //防抖
    var lastActionTime: Long = 0L

    var mPresenter: MineAuctionPresenter = MineAuctionPresenter()

    /**
     * Set to false right after the first getData in onResume, so that first call still passes true
     * to the presenter.
     */
    var isFirstLoad: Boolean = true

    var mAdapter: MineAuctionListAdapter = MineAuctionListAdapter()

    /**
     * mEntity must be assigned before updateCountDown and updateTipTime, because both read it
     * rather than the parameter.
     */
    override fun loadDataSuccess(firstLoad: Boolean, info: MineAuctionRespEntity) {
        mEntity = info
        updateCountDown()
        // With an empty or null list only the empty status view is shown; the adapter, top tip,
        // add button and points text are left as they were.
        if (info.list.isNullOrEmpty()) {
            binding?.mineVAuctionStatusView?.setVisibleReturn(true)
            binding?.mineVAuctionStatusView?.setEmptyStyle(
                text = getString(R.string.mine_auction_list_empty_title),
                subText = getString(R.string.mine_exchange_list_empty_sub)
            )
        } else {
            binding?.mineVAuctionStatusView?.setVisibleReturn(false)
            mAdapter.setNewData(info.list)

            binding?.mineTvAuctionTopTip?.text = info.topTip
            // The add button stays invisible but still takes up its space when the auction is not
            // active.
            binding?.mineTvAuctionTopGoAdd?.setVisibleOrInvisible(info.isActive())
            binding?.mineTvAuctionTopCount?.text =
                getString(R.string.mine_exchange_list_my_integral) + ": " + info.count

            // Draws the tip once right away so it does not wait for the timer's first tick.
            updateTipTime()
        }

        // Re-enables pull-to-refresh, which initListener turns off until the first response
        // arrives.
        finishRefresh()

        //竞拍结果
        val mineAuctionBidResultEntity = mEntity?.binResult
        // Whenever a successful load carries a bid result, a dialog is shown; isStatusOk chooses
        // between the success and failure dialogs. Because every onResume reloads, the dialog can
        // appear again on each return to this screen.
        mineAuctionBidResultEntity?.run {
            if (isStatusOk()) {
                MineDialogFactor.showBidSuccess(this@MineAuctionActivity, this)
            } else {
                MineDialogFactor.showBidFail(this@MineAuctionActivity, this)
            }
        }

    }

    /**
     * Only a failed first load replaces the content with the bad-network view, and that view has
     * no retry button. Later failures keep the current list and just stop the refresh indicator.
     */
    override fun loadFail(firstLoad: Boolean) {
        if (firstLoad) {
            binding?.mineVAuctionStatusView?.setVisibleReturn(true)
            binding?.mineVAuctionStatusView?.setBadNetStyle()
            binding?.mineVAuctionStatusView?.setRetryButtonVisibility(View.GONE)
        }
        finishRefresh()
    }

    override fun getAuctionBidListSuccess(entity: MineAuctionBidUserRespEntity) {
        showBidUserList(entity)
    }

    override fun getAuctionBidMySuccess(entity: MineAuctionBidMyRespEntity) {
        showMy(entity)
    }

    /**
     * Runs after both success and failure, so pull-to-refresh becomes available after the first
     * response of either kind.
     */
    private fun finishRefresh() {
        binding?.mineTvAuctionTopRefresh?.run {
            setEnableRefresh(true)
            finishRefresh(true)
        }
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_auction

    /**
     * The status bar is transparent and the content does not fit system windows, which is why
     * initView pushes the back button down by the status bar height.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().setBarDarkFont(true).setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
    }

    /**
     * The binding must exist before initView and initListener, because they reach every view
     * through it.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityAuctionBinding.bind(getContentView())

        initData()
        initView()
        initListener()
    }

    /**
     * Shows the loading status view only on the first load; the loading flag is passed to the
     * presenter unchanged, and every caller here uses the default false.
     */
    private fun getData(loading: Boolean = false) {
        if (isFirstLoad) {
            binding?.mineVAuctionStatusView?.setVisibleReturn(true)
            binding?.mineVAuctionStatusView?.setLoading()
        }
        mPresenter.loadData(isFirstLoad, loading, this)
    }

    private fun initData() {
        mPresenter.init(this)
    }

    private fun initListener() {
        binding?.mineTvAuctionTitleBack?.setThrottleClick {
            finish()
        }
        // Load-more is never used. Refresh starts disabled and is turned on by finishRefresh after
        // the first response.
        binding?.mineTvAuctionTopRefresh?.setEnableLoadMore(false)
        binding?.mineTvAuctionTopRefresh?.setEnableRefresh(false)
        binding?.mineTvAuctionTopRefresh?.setOnRefreshListener {
            getData()
        }

        binding?.mineTvAuctionTopCount?.setThrottleClick {
            //积分明细
            Navigator.getInstance().getMineNavigator().gotoIntegral()
        }
        // Debounces item clicks using the monotonic clock. With an accepted click at 5000 ms, a
        // click at 5800 ms is ignored (800 is not over 1000) and one at 6100 ms is accepted.
        // lastActionTime moves forward only on accepted clicks.
        mAdapter.setOnItemClickListener { _, _, i ->
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastActionTime > 1000) {
                val entity = mAdapter.data.getOrNull(i)
                entity?.run {
                    // An item without an id is still passed on, as an empty id.
                    Navigator.getInstance().getMineNavigator().jumpById(id ?: "")
                }
                lastActionTime = currentTime
            }
        }
        // The response comes back through getAuctionBidMySuccess, which opens the my-bids popup.
        binding?.mineTvAuctionTopMy?.setThrottleClick {
            mPresenter.getAuctionBidMy(true, this)
        }
        binding?.mineTvAuctionTopRuler?.setThrottleClick {
            //活动规则
            showRuleDialog()
        }

        // The response comes back through getNoticeDataSuccess, which opens the notice dialog.
        binding?.mineTvAuctionTopGoAdd?.setThrottleClick {
            //去添加
            mPresenter.getNoticeData(this)
        }

        // The response comes back through getAuctionBidListSuccess, which opens the bidder list
        // popup.
        binding?.mineTvAuctionTitleAuctionList?.setThrottleClick {
            //本场竞拍
            mPresenter.getAuctionBidList(true, this)
        }

    }

    private fun initView() {
        // Needed because the layout draws under the transparent status bar.
        ViewUtils.setMarginTop(binding?.mineTvAuctionTitleBack, BarUtils.getStatusBarHeight())

        binding?.mineTvAuctionTopRefresh?.run {
            val materialHeader = MaterialHeader(this@MineAuctionActivity)
            materialHeader.setColorSchemeColors(ColorUtils.getColor(com.mobile.basemodule.R.color.color_ffb816))
            setRefreshHeader(materialHeader)
        }

        initLisView()

    }


    /**
     * The screen reloads every time it resumes, so returning from a screen opened by jump shows
     * fresh data and a restarted countdown.
     */
    override fun onResume() {
        super.onResume()
        getData()
        isFirstLoad = false
    }


    private fun initLisView() {
        binding?.mineRcvAuctionList?.run {
            layoutManager = LinearLayoutManager(this@MineAuctionActivity)
            adapter = mAdapter
            // Adds 16 dp on the left and right and 12 dp below each item. The last item gets 16 dp
            // below instead, compared against the adapter's current data size.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    val lastIndex = mAdapter.data.size - 1
                    if (position == lastIndex) {
                        outRect.bottom = dpIntToPx(16)
                    } else {
                        outRect.bottom = dpIntToPx(12)
                    }
                    outRect.left = dpIntToPx(16)
                    outRect.right = dpIntToPx(16)
                }
            })
        }
    }

    /**
     * Kept so that a second notice response does not open another dialog while one is still
     * showing; once it is dismissed, a new one is built.
     */
    var luckyBagNoticeDialog: BasePopupView? = null
    override fun getNoticeDataSuccess(entiy: GameLuckyBagNoticeEntity) {
        if (luckyBagNoticeDialog?.isShow == true) {
            return
        }

        luckyBagNoticeDialog = GameLuckyBagNoticeListDialog().buildDialog(this, entiy)
        luckyBagNoticeDialog?.show()
    }

    /**
     * 竞拍中用户列表
     */
    private fun showBidUserList(entity: MineAuctionBidUserRespEntity) {
        // Dragging is disabled, so the popup closes only through its close mark or the default
        // popup dismissal.
        XPopup.Builder(this).apply {
            enableDrag(false)
        }.asCustom(object : BottomPopupView(this) {
            override fun onCreate() {
                super.onCreate()

                contentView.findViewById<View>(R.id.mine_iv_auction_bid_list_close_mark)
                    .setThrottleClick {
                        dismiss()
                    }

                contentView.findViewById<TextView>(R.id.mine_tv_auction_bid_list_title)
                    .text = entity.subtitle

                // The mixed adapter renders the group titles (String) and the user items through
                // the two registered presenters. The empty view shows emptyText when there is no
                // data.
                val adapter = BaseMixAdapter<Any>().apply {
                    addItemPresenter(AuctionBidUserAdapter())
                    addItemPresenter(AuctionBidTitleAdapter())
                    setEmptyView(EmptyView(this@MineAuctionActivity).apply {
                        setEmptyStyle(text = entity.emptyText ?: "", subText = "")
                    })
                }

                contentView.findViewById<RecyclerView>(R.id.mine_rcv_auction_bid_list).apply {
                    layoutManager = LinearLayoutManager(context)
                    setAdapter(adapter)

                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            // Only title strings get top spacing: 18 dp when first and 10 dp
                            // otherwise, plus 14 dp below. User items get 20 dp below, and any
                            // other row gets none. For ["A", u1, u2, "B", u3], "A" gets a top of
                            // 18 dp and "B" a top of 10 dp.
                            val position = parent.getChildAdapterPosition(view)

                            var top = 0
                            var bottom = 0
                            val itemData = adapter.data.getOrNull(position)
                            if (itemData is String) {
                                top = if (position == 0) {
                                    dpIntToPx(18)
                                } else {
                                    dpIntToPx(10)
                                }
                                bottom = dpIntToPx(14)
                            } else if (itemData is MineAuctionBidUserItemEntity) {
                                bottom = dpIntToPx(20)
                            }

                            outRect.top = top
                            outRect.bottom = bottom
                            outRect.right = dpIntToPx(16)
                            outRect.left = dpIntToPx(16)
                        }
                    })
                }

                //数据
                val data = ArrayList<Any>()
                // Flattens the groups into one list, each title followed by its users; a null
                // title becomes "", so its header row is still added.
                entity.list?.forEach { dataEntity ->
                    data.add(dataEntity.title ?: "")
                    dataEntity.list?.forEach {
                        data.add(it)
                    }
                }
                adapter.setNewData(data)
            }

            override fun getImplLayoutId(): Int = R.layout.mine_dialog_auction_bid_list_user
        }).show()
    }

    /**
     * 我的竞拍
     */
    private fun showMy(entity: MineAuctionBidMyRespEntity) {
        // The popup can close through its close mark or through the action button on an item.
        XPopup.Builder(this).apply {
            enableDrag(false)
        }.asCustom(object : BottomPopupView(this) {
            override fun onCreate() {
                super.onCreate()
                val adapter = MineAuctionBidMyAdapter()

                // Lazy, so the header is inflated only in the non-empty branch, which is the only
                // place it is used.
                val mHead: View by lazy {
                    LayoutInflater.from(context)
                        .inflate(R.layout.mine_layout_auction_bid_my_head, null)
                }

                contentView.findViewById<RecyclerView>(R.id.mine_rcv_auction_bid_my_list).apply {
                    layoutManager = LinearLayoutManager(context)
                    setAdapter(adapter)

                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            val position = parent.getChildAdapterPosition(view)

                            var bottom = 0
                            outRect.right = dpIntToPx(16)
                            outRect.left = dpIntToPx(16)

                            // The header row is recognised by containing the head message view and
                            // gets no bottom spacing.
                            val headMsgView =
                                view.findViewById<View>(R.id.mine_tv_auction_bid_my_head_msg)
                            // With 3 items lastIndex is 3, one past size - 1, which matches the
                            // header added below for a non-empty list. An empty or null list gives
                            // -1, so no row gets the 16 dp spacing.
                            val lastIndex = (entity.list?.size ?: 0) - if (entity.list.isNullOrEmpty()) 1 else 0
                            if (headMsgView == null) {
                                bottom = if (position == lastIndex) {
                                    dpIntToPx(16)
                                } else {
                                    dpIntToPx(20)
                                }
                            } else {
                                bottom = dpIntToPx(0)
                            }
                            outRect.bottom = bottom
                        }
                    })
                }

                // An empty list shows the empty view with no header. Otherwise the header shows
                // entity.title above the items.
                if (entity.list.isNullOrEmpty()) {
                    adapter.setEmptyView(EmptyView(context).apply {
                        setEmptyStyle(text = entity.emptyText ?: "", subText = "")
                    })
                } else {
                    adapter.setHeaderView(mHead)

                    mHead.findViewById<TextView>(R.id.mine_tv_auction_bid_my_head_msg)?.run {
                        text = entity.title
                    }
                }

                contentView.findViewById<View>(R.id.mine_iv_auction_bid_my_close_mark)
                    .setThrottleClick {
                        dismiss()
                    }

                adapter.setNewData(entity.list)

                // The action button closes the popup first and then navigates using the item's
                // type; a missing type becomes "", which jump ignores.
                adapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.mine_tv_auction_bid_my_action -> {
                            dismiss()
                            adapter.data.getOrNull(position)?.run {
                                jump(getTypeValue() ?: "")
                            }
                        }

                    }
                }
            }

            override fun getImplLayoutId(): Int = R.layout.mine_dialog_auction_bid_my
        }).show()
    }

    /**
     * 活动规则
     */
    private fun showRuleDialog() {
        // Before the first successful load there is no rule text, so the button does nothing.
        if (mEntity == null) {
            return
        }
        XPopup.Builder(this).apply {
            maxWidth(dpIntToPx(280))
        }.asCustom(object : CenterPopupView(this) {
            override fun onCreate() {
                super.onCreate()

                contentView.findViewById<View>(R.id.mine_iv_auction_rule_close_mark)
                    .setThrottleClick {
                        dismiss()
                    }

                //设置数据
                contentView.findViewById<TextView>(R.id.common_tv_auction_rule_content)
                    .text = mEntity?.rule
            }

            override fun getImplLayoutId(): Int = R.layout.mine_dialog_auction_rule
        }).show()
    }


    /**
     * tip.time is treated as the seconds left at the moment tip.standTime was taken, with
     * standTime read as an elapsedRealtime value in milliseconds.
     */
    @SuppressLint("CheckResult")
    private fun updateCountDown() {
        //剩余秒数
        val tipTime = mEntity?.tip?.time?.parseLongOr(0L)?:0L
        //先移除上次的定时器
        timeCheckDisposable?.dispose()
        // A zero, negative or unparsable time starts no timer; the previous one has already been
        // disposed above.
        if (tipTime <= 0) {
            return
        }
        //开启新的定时器，如果结束了，重新拉取数据
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper(this, false))
            .doOnSubscribe {
                // The disposable is captured here so the tick handler can stop its own timer.
                timeCheckDisposable = it
            }.subscribe({
                //更新倒计时
                if (tipTime - (SystemClock.elapsedRealtime() - (mEntity?.tip?.standTime?:0L)) / 1000 < 0) {
                    timeCheckDisposable?.dispose()
                    getData()
                } else {
                    updateTipTime()
                }
            }, {

            })
    }

    /**
     * 更新顶部提示的状态
     */
    private fun updateTipTime() {
        // Builds the status text and chooses the tag colours. Grey is used when no time is left,
        // and the orange set while counting down.
        if (mEntity == null) {
            return
        }
        //获取截止时间
        val tipTime = mEntity?.tip?.time?.parseLongOr(0L)?:0L
        var statueBgColor = ColorUtils.getColor(R.color.color_eff0f4)
        var statueTextColor = ColorUtils.getColor(R.color.color_656b70)
        var statueStrokeColor = ColorUtils.getColor(R.color.color_b1bdc5)
        val tipStr = mEntity?.tip?.tip
        SpanUtils.with(binding?.mineTvAuctionStatusTimeMsg).apply {
            var ts = ""
            // With no time left, only the tip title is shown, in regular style.
            if (tipTime <= 0) {
                ts = mEntity?.tip?.title?:""
                appendTipSpan(ts, true, dpIntToPx(14))
            } else {
                statueBgColor = ColorUtils.getColor(R.color.color_FFB816_10)
                statueStrokeColor = ColorUtils.getColor(R.color.color_FF9535)
                statueTextColor = ColorUtils.getColor(R.color.color_FF9535)


                // Uses the same remaining-seconds formula as the timer, so both agree on when the
                // countdown ends.
                val diff =
                    tipTime - (SystemClock.elapsedRealtime() - (mEntity?.tip?.standTime?:0L)) / 1000
                // For diff 3725, hour is 1, h is 125, min is 2 and minute (which holds diff % 60,
                // the seconds part) is 5, shown as 1时2分5秒 with no zero padding.
                val hour = diff / 3600
                val h = diff % 3600

                val min = h / 60
                val minute = diff % 60
                ts =
                    getString(R.string.mine_auction_time_format_head) + " "
                appendTipSpan(ts, true, dpIntToPx(14))

                appendTipSpan("$hour", false, dpIntToPx(16), true)
                appendTipSpan("时", true, dpIntToPx(14))

                appendTipSpan("$min", false, dpIntToPx(16), true)
                appendTipSpan("分", true, dpIntToPx(14))

                appendTipSpan("$minute", false, dpIntToPx(16), true)
                appendTipSpan("秒", true, dpIntToPx(14))
            }

        }.create()

        // The tag text comes from tip.tip whether or not a countdown is running; only its colours
        // change.
        binding?.mineTvAuctionStatusTag?.run {
            text = tipStr
            delegate.setStrokeColor(statueStrokeColor)
            delegate.backgroundColor = statueBgColor
            delegate.setTextColor(statueTextColor)
        }
    }

    /**
     * Appends a piece of text and styles only that piece: regular pieces use the dark text colour,
     * and the others use orange. Sizes are given in pixels, since the caller converts from dp and
     * the second argument of setFontSize is false.
     */
    private fun SpanUtils.appendTipSpan(
        s: String,
        regular: Boolean,
        textSize: Int,
        isBold: Boolean = false
    ) {
        append(s)
        if (regular) {
            setForegroundColor(ColorUtils.getColor(R.color.color_162229)).setFontSize(textSize, false)
        } else {
            setForegroundColor(ColorUtils.getColor(R.color.color_FF9535)).setFontSize(textSize, false)
        }
        if (isBold) {
            setBold()
        }
    }


    /**
     * Disposing the timer prevents a late tick from calling getData after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeCheckDisposable?.dispose()
        binding = null
    }

}
