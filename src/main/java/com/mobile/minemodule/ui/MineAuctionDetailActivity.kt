/*
 * Shows one auction item's detail screen and lets the user place bids on it. The route supplies
 * the item id, then init loads the data through the presenter and starts a one-second ticker that
 * redraws the countdown and, every pollTime seconds, reloads quietly while the update marker is on
 * screen. Each accepted load replaces mEntity and redraws every section from it. It then
 * recomputes the bid amount, the balance line and the four step buttons, which all read the amount
 * back from the bottom text view. The bottom button sends a bid through the presenter, and each
 * reply code leads to a dialog, a confirmed re-send or polling for the result.
 */
package com.mobile.minemodule.ui

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setClickListenerWithDelay
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineAuctionDetailBidListAdapter
import com.mobile.minemodule.contract.MineAuctionDetailContract
import com.mobile.minemodule.databinding.MineActivityAuctionDetailBinding
import com.mobile.minemodule.dialog.MineDialogFactor
import com.mobile.minemodule.entity.MineAuctionDetailRespEntity
import com.mobile.minemodule.presenter.MineAuctionDetailPresenter
import com.scwang.smart.refresh.header.MaterialHeader
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@Route(path = "/mine/auction_detail")
class MineAuctionDetailActivity : BaseActivity(), MineAuctionDetailContract.View {

    /**
     * Filled by ARouter's inject call in init from the "id" extra. It stays null when the extra is
     * absent, and getData and the bid click then pass "" to the presenter.
     */
    @JvmField
    @Autowired(name = "id")
    var id: String? = null

    var mPresenter = MineAuctionDetailPresenter()
    /**
     * Kept so onDestroy can stop the one-second ticker; it is set in doOnSubscribe before the
     * first tick arrives.
     */
    var timeCheckDisposable: Disposable? = null

    /**
     * Latest detail from the presenter; null until the first accepted load. loadDataSuccess uses
     * that null to load the main image only once, and updateTipTime and the bottom-button click
     * return early while it is null.
     */
    var mEntity: MineAuctionDetailRespEntity? = null

    var mAdapter = MineAuctionDetailBidListAdapter()
    /**
     * True in every build flavor except "pro"; it only switches on the extra toasts in getData and
     * loadDataSuccess.
     */
    val test = Constant.buildFlavor != "pro"

    /**
     * Interval, in ticker seconds, between quiet reloads; ticks 10, 20, 30 and so on trigger one,
     * and tick 0 never does.
     */
    val pollTime = 10L

    var binding: MineActivityAuctionDetailBinding? = null
    override fun getLayoutId() = R.layout.mine_activity_auction_detail

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().setStatusBarColor(R.color.color_f7f8fa)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The binding must exist before initView, because updateOperateView there dereferences the
        // step buttons with !!. inject must run before initData because getData sends id.
        binding = MineActivityAuctionDetailBinding.bind(getContentView())
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        mPresenter.init(this)
        getData()
        updateCountDown()
    }

    /**
     * needCheckUpdate is true only from the ticker. With it set, loadDataSuccess drops the reply
     * when the update marker has scrolled out of view, so a quiet poll never redraws a screen the
     * user is reading further down.
     */
    fun getData(needCheckUpdate: Boolean = false) {
        mPresenter.loadData(needCheckUpdate, id ?: "", false, this)
        if (test) {
            ToastHelper.showText("开始请求")
        }
    }

    private fun initView() {
        //主题
        binding?.mineTvAuctionDetailTitle?.changeBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        //出价列表
        binding?.mineRcvAuctionDetailBidList?.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@MineAuctionDetailActivity)
            // Every row gets 16dp on both sides and 20dp below, except the last row, which gets
            // 16dp. The count is read from mEntity at layout time, so with 3 bids positions 0 and
            // 1 get 20dp and position 2 gets 16dp.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    outRect.left = 16.dpIntToPx()
                    outRect.right = 16.dpIntToPx()
                    val count = mEntity?.bidList?.size ?: 0
                    outRect.bottom = if (count - 1 == position) 16.dpIntToPx() else 20.dpIntToPx()
                }
            })
        }
        // This layout is what the list shows while the adapter holds no rows, including before the
        // first load.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.mine_layout_bid_list_empty, null))
        //下拉刷新
        binding?.mineSrlAuctionDetailTopRefresh?.run {
            setRefreshHeader(MaterialHeader(this@MineAuctionDetailActivity).apply {
                setColorSchemeColors(ColorUtils.getColor(com.mobile.basemodule.R.color.color_ffb816))
            })
        }
        // mEntity is still null here, so all four step buttons start disabled and grey.
        updateOperateView()
    }

    private fun initListener() {
        binding?.mineTvAuctionDetailTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                this@MineAuctionDetailActivity.finish()
            }
        })
        // Clicks are ignored until a load has set mEntity. States 1/3 and 4 send the amount shown
        // with flag "0"; a "999" reply in actionSuccess re-sends it with "1". State 9 only shows a
        // not-started toast. State 8 reopens the success dialog when goodInfo reports an ok
        // status. Any other state does nothing.
        binding?.mineTvAuctionDetailBottomAction?.setClickListenerWithDelay {
            mEntity ?: return@setClickListenerWithDelay
            if ((mEntity?.info?.isStateOneOrThree() == true) || (mEntity?.info?.isStateFour() == true)) {
                val string = binding?.mineTvAuctionDetailBottomCurrent?.text.toString()
                mPresenter.action(id ?: "", string, "0", this)
            } else if (mEntity?.info?.isStateNine() == true) {
                toast(getString(R.string.mine_auction_auction_bid_unstart))
            } else if (mEntity?.info?.isStateEight() == true) {
                val data = mEntity?.goodInfo ?: return@setClickListenerWithDelay
                if (data.isStatusOk()){
                    MineDialogFactor.showBidSuccess(this, data)
                }
            }
        }
        binding?.mineSrlAuctionDetailTopRefresh?.run {
            setEnableLoadMore(false)
            // Pull-to-refresh does a full load with needCheckUpdate false, so its result is always
            // applied and ends the refresh indicator.
            setOnRefreshListener {
                getData()
            }
        }
        binding?.mineIvAuctionDetailTitleRefresh?.setClickListenerWithDelay {
            refreshWithIcon()
        }

        // Each scroll step re-checks whether the floating countdown bar must show.
        binding?.mineNsvAuctionDetailTopScroll?.run {
            setOnScrollChangeListener { _: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->
                checkHoverShow()
            }
        }
        // Each step button passes its delta to updateInputView; updateBalance may then pull the
        // new amount back to the user's own bid or the start price.
        binding?.mineTvAuctionDetailBottomSubHundred?.setClickListenerWithDelay { updateInputView(-100L) }
        binding?.mineTvAuctionDetailBottomSubTen?.setClickListenerWithDelay { updateInputView(-10L) }
        binding?.mineTvAuctionDetailBottomAddTen?.setClickListenerWithDelay { updateInputView(10L) }
        binding?.mineTvAuctionDetailBottomAddHundred?.setClickListenerWithDelay { updateInputView(100L) }
    }

    //刷新图标
    private fun refreshWithIcon() {
        // The reload starts only when the rotation ends, through onAnimationEnd. The other
        // listener callbacks go to the handler from ProxyHandlerFactory through a dynamic proxy,
        // so only the end override carries behaviour here.
        val animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim)
        binding?.mineIvAuctionDetailTitleRefresh?.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener by (Proxy.newProxyInstance(
                Animation.AnimationListener::class.java.classLoader,
                arrayOf(Animation.AnimationListener::class.java),
                ProxyHandlerFactory.createHandler()) as Animation.AnimationListener) {
            override fun onAnimationEnd(animation: Animation?) {
                getData()
            }
        })
    }

    /**
     * getLocalVisibleRect returns false when no part of the hover time point is visible. The
     * floating time bar is therefore shown exactly when that anchor has scrolled off screen.
     */
    private fun checkHoverShow() {
        val visibleRect = Rect()
        binding?.mineNsvAuctionDetailTopScroll?.getHitRect(visibleRect)
        val globalVisibleRect = binding?.mineVAuctionDetailHoverTimePoint?.getLocalVisibleRect(visibleRect) ?: false
        binding?.mineClAuctionDetailHoverTime?.setVisibleReturn(!globalVisibleRect)
    }

    /**
     * time counts ticks since subscription, starting at 0. A reload needs at least pollTime ticks,
     * an exact multiple of pollTime and a visible update marker: tick 20 with the marker shown
     * reloads, tick 25 does not.
     */
    private fun checkUpDataWithTime(time: Long) {
        if (time >= pollTime && time % pollTime == 0L) {
            if (checkUpDataWithPosition()) {
                getData(true)
            }
        }
    }

    /**
     * Returns true while any part of the update marker view is visible on screen.
     */
    private fun checkUpDataWithPosition(): Boolean {
        val visibleRect = Rect()
        binding?.mineNsvAuctionDetailTopScroll?.getHitRect(visibleRect)
        val globalVisibleRect = binding?.mineVAuctionDetailUpdatePoint?.getLocalVisibleRect(visibleRect) ?: false
        return globalVisibleRect
    }

    /**
     * Remaining seconds equal the server's info.time minus the whole seconds elapsed since
     * standTime, so standTime must be an elapsedRealtime value in milliseconds. For example, time
     * "120" with standTime 5000 ms ago gives 115. A negative remainder triggers a fresh load
     * instead of a redraw. A missing or zero time falls through to updateTipTime, which then shows
     * timeString.
     */
    private fun checkUpdateTipTime() {
        val parseLongOr = mEntity?.info?.time?.parseLongOr(0L) ?: 0L
        if (parseLongOr > 0) {
            val current = SystemClock.elapsedRealtime()
            val standTime = mEntity?.info?.standTime ?: 0L
            val time = parseLongOr - (current - standTime) / 1000
            if (time < 0) {
                getData()
                return
            }
        }
        updateTipTime()
    }

    private fun finishRefresh() {
        binding?.mineSrlAuctionDetailTopRefresh?.finishRefresh(true)
    }

    @SuppressLint("SetTextI18n")
    override fun loadDataSuccess(needCheckUpdate: Boolean, info: MineAuctionDetailRespEntity) {
        finishRefresh()
        info.binResult?.run {
            if (this.isStatusOk()) {
                MineDialogFactor.showBidSuccess(this@MineAuctionDetailActivity, this)
            } else {
                MineDialogFactor.showBidFail(this@MineAuctionDetailActivity, this, false)
            }
        }
        if (needCheckUpdate) {
            if(!checkUpDataWithPosition()){
                return
            }
        }
        if (test) {
            ToastHelper.showText("更新数据")
        }
        // mEntity is still null only on the first accepted load, so the main image is loaded once
        // and not reloaded on later polls.
        if (mEntity == null) {
            ImageLoadHelp.Builder().loadWebp(binding?.mineIvAuctionDetailIcon!!, info.info?.img ?: "", true)
        }
        // Assigned before the calls below, because checkUpdateTipTime, updateActionStyle,
        // updateBalance and updateOperateView all read mEntity and not info.
        mEntity = info
        binding?.mineIvAuctionDetailStateIcon?.setVisibleReturn(!TextUtils.isEmpty(info.info?.stateIcon))
        ImageLoadHelp.Builder().setCenterInside().setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .load(info.info?.stateIcon, binding?.mineIvAuctionDetailStateIcon!!)
        binding?.mineTvAuctionDetailName?.text = info.info?.name
        checkUpdateTipTime()
        priceSpan(SpanUtils.with(binding?.mineTvAuctionDetailStartPrice),
                "${getString(R.string.mine_auction_start_price)} ",
                mEntity?.info?.startPrice ?: "",
                getString(R.string.mine_exchange_list_integral))
        priceSpan(SpanUtils.with(binding?.mineTvAuctionDetailCount),
                "${getString(R.string.mine_auction_count)} ",
                mEntity?.info?.count ?: "",
                "",
                centerBlack = true,
                centerBold = false
        )
        val miniPrice = mEntity?.info?.mini
        val maxPrice = mEntity?.info?.max
        // An empty mini or max shows the placeholder string with no unit and normal weight.
        // Otherwise the value is shown in bold with the points unit.
        val miniPriceString = if (TextUtils.isEmpty(miniPrice)) getString(R.string.mine_auction_detail_null_price) else miniPrice
                ?: ""
        val maxPriceString = if (TextUtils.isEmpty(maxPrice)) getString(R.string.mine_auction_detail_null_price) else maxPrice
                ?: ""
        val miniFootString = if (TextUtils.isEmpty(miniPrice)) "" else getString(R.string.mine_exchange_list_integral)
        val maxFootString = if (TextUtils.isEmpty(maxPrice)) "" else getString(R.string.mine_exchange_list_integral)
        priceSpan(SpanUtils.with(binding?.mineTvAuctionDetailMini),
                "${getString(R.string.mine_auction_mini_price)} ",
                miniPriceString,
                miniFootString,
                centerBold = !TextUtils.isEmpty(miniPrice)
        )
        priceSpan(SpanUtils.with(binding?.mineTvAuctionDetailMax),
                "${getString(R.string.mine_auction_max_price)} ",
                maxPriceString,
                maxFootString,
                centerBold = !TextUtils.isEmpty(maxPrice)
        )

        binding?.mineTvAuctionDetailAuctionTip?.run {
            val text = mEntity?.info?.auctionTip
            setVisibleReturn(!TextUtils.isEmpty(text))
            setText(text)
        }
        binding?.mineTvAuctionDetailTagHead?.text = info.info?.tag?.tip
        val foot = info.info?.tag?.string ?: ""
        val spanUtils = SpanUtils.with(binding?.mineTvAuctionDetailTagFoot)
        // The tag string may carry a "[SMALLER]" marker. The text before it is drawn at 13dp bold
        // and the text after it at 11dp, and only the first two pieces are used: "100[SMALLER]pts"
        // draws "100" large and bold and "pts" small.
        if (foot.contains("[SMALLER]")) {
            val list = foot.split("[SMALLER]")
            spanUtils.append(list.getOrNull(0) ?: "").setForegroundColor(ColorUtils.getColor(R.color.color_FF9535))
                    .setFontSize(13.dpIntToPx(), false).setBold()
                    .append(list.getOrNull(1) ?: "").setForegroundColor(ColorUtils.getColor(R.color.color_FF9535))
                    .setFontSize(11.dpIntToPx(), false)
        } else {
            spanUtils.append(foot).setForegroundColor(ColorUtils.getColor(R.color.color_FF9535)).setFontSize(11.dpIntToPx(), false)
        }
        spanUtils.create()
        binding?.mineTvAuctionDetailTagTip?.text = info.info?.tag?.otherString
        // The other-tip text and its icon share one visibility, hidden when otherString is null or
        // empty.
        val visible = !info.info?.tag?.otherString.isNullOrEmpty()
        binding?.mineTvAuctionDetailTagTip?.setVisibleReturn(visible)
        binding?.mineIvAuctionDetailTagTipIcon?.setVisibleReturn(visible)
        mAdapter.setNewData(info.bidList)
        SpanUtils.with(binding?.mineTvAuctionDetailBidListTitle)
                .append(getString(R.string.mine_auction_detail_bid_title))
                .setForegroundColor(ColorUtils.getColor(R.color.color_162229))
                .setFontSize(16.dpIntToPx(), false)
                .setBold()
                .appendSpace(4.dpIntToPx())
                .append(mEntity?.bidTitle ?: "")
                .setForegroundColor(ColorUtils.getColor(R.color.color_9EA9B0))
                .setFontSize(10.dpIntToPx(), false)
                .create()
        binding?.mineTvAuctionDetailBidListCountTip?.text = "${getString(R.string.mine_auction_detail_bid_count)} ${mEntity?.info?.bidCount}"

        binding?.mineTvAuctionDetailBidListTipMsg?.run {
            val text = mEntity?.bidSubTitle
            setText(text)
            setVisibleReturn(!TextUtils.isEmpty(text))
        }
        // The order matters: updateBalance may rewrite the bid amount for the new prices, and
        // updateOperateView then enables steps from that rewritten amount.
        updateActionStyle()
        updateBalance()
        updateOperateView()
    }

    override fun loadFail() {
        finishRefresh()
    }

    /**
     * The reply code is compared as a string. "-2" opens a one-button notice and "-3" a titled
     * failure notice. "999" asks for confirmation, and its right button re-sends the same id and
     * price with flag "1". "9999" starts polling through the presenter. Any other code does
     * nothing.
     */
    override fun actionSuccess(id: String, price: String, entity: CommonBaseEntity) {
        when (entity.code.toString()) {
            "-2" -> {
                AlertPopFactory.Builder()
                        .modeTwo()
                        .setContentGravity(Gravity.START)
                        .setRightString(getString(R.string.common_know))
                        .setSingle(true)
                        .setContentString(entity.message)
                        .show(this)
            }
            "-3" -> {
                AlertPopFactory.Builder()
                        .modeOne()
                        .setContentGravity(Gravity.START)
                        .setTitleString(getString(R.string.mine_gift_card_detail_activated_fail_tip))
                        .setRightString(getString(R.string.common_know))
                        .setSingle(true)
                        .setContentString(entity.message)
                        .show(this)
            }
            "999" -> {
                //是否出价
                AlertPopFactory.Builder()
                        .modeOne()
                        .setContentGravity(Gravity.START)
                        .setTitleString(getString(R.string.mine_auction_auction_bid_confirm_title))
                        .setContentString(entity.message)
                        .setCommonAlertListener(object : AlertPopListenerAdapter() {

                            override fun onRight(pop: BasePopupView) {
                                super.onRight(pop)
                                mPresenter.action(id, price, "1", this@MineAuctionDetailActivity)
                            }
                        }).show(this)
            }
            "9999" -> {
                //轮询
                mPresenter.loop(id, this)
            }
        }
    }

    /**
     * The poll produced a final result: its message is shown, and a full load redraws the screen,
     * whose binResult may open the result dialog.
     */
    override fun loopSuccess(msg: String) {
        toast(msg)
        getData()
    }

    override fun loopFail(msg: String) {
        toast(msg)
    }

    @SuppressLint("CheckResult")
    private fun updateCountDown() {
        // Emits 0, 1, 2 and so on, one per second, with the first value straight away. Scheduling
        // comes from RxUtil's helper for this activity. Errors are swallowed by the empty handler,
        // which ends the ticker for good.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtil.rxSchedulerHelper(this, false))
                .doOnSubscribe {
                    timeCheckDisposable = it
                }
                .subscribe({ time ->
                    checkUpDataWithTime(time)
                    checkUpdateTipTime()
                }, {
                })
    }

    /**
     * Draws the same countdown text and tag twice, once in the status area and once in the
     * floating bar, so both stay in step on every tick.
     */
    private fun updateTipTime() {
        if (mEntity == null) return
        val parseLongOr = mEntity?.info?.time?.parseLongOr(0L) ?: 0L

        val backgroundColor = ColorUtils.getColor(R.color.color_eff0f4)
        val textColor = ColorUtils.getColor(R.color.color_656b70)
        val strokeColor = ColorUtils.getColor(R.color.color_b1bdc5)
        val mTimeTag = mEntity?.info?.timeTag
        setTipInfo(
                this,
                parseLongOr,
                SpanUtils.with(binding?.mineTvAuctionStatusDetailTimeMsg),
                binding?.mineTvAuctionDetailStatusTag,
                backgroundColor,
                textColor,
                strokeColor,
                mTimeTag)

        setTipInfo(
                this,
                parseLongOr,
                SpanUtils.with(binding?.mineTvAuctionDetailHoverTimeMsg),
                binding?.mineTvAuctionDetailHoverTimeTag,
                backgroundColor,
                textColor,
                strokeColor,
                mTimeTag)
    }

    /**
     * A time of 0 or less shows the server's timeString in place of a countdown. Otherwise the
     * remaining seconds are split into hours, minutes and seconds: 3725 gives 1, 2 and 5. Only the
     * number parts are orange and larger. Through updateTipTime this is only reached after
     * checkUpdateTipTime saw no negative remainder. The tag takes the orange highlight colors when
     * isTimeTagStateOne holds, and the passed grey colors otherwise.
     */
    private fun setTipInfo(
            activity: MineAuctionDetailActivity,
            parseLongOr: Long,
            spanUtils: SpanUtils,
            view: RadiusTextView?,
            backgroundColor: Int,
            textColor: Int,
            strokeColor: Int,
            tipText: String?,
    ) {
        view ?: return
        if (parseLongOr <= 0) {
            spanUtils.appendTipPart(activity.mEntity?.info?.timeString ?: "", grayColor = true, 14.dpIntToPx())
        } else {
            val current = SystemClock.elapsedRealtime()
            val standTime = activity.mEntity?.info?.standTime ?: 0L
            val time = parseLongOr - (current - standTime) / 1000
            var mTime = time
            val hour = 3600
            val h = mTime / hour
            //剩余分钟数
            mTime %= hour
            val m = mTime / 60
            mTime %= 60
            val s = mTime
            spanUtils.appendTipPart("${activity.getString(R.string.mine_auction_time_format_head)} ", grayColor = true, 14.dpIntToPx())
                    .appendTipPart("$h", grayColor = false, 16.dpIntToPx(), bold = true)
                    .appendTipPart("时", grayColor = true, 14.dpIntToPx())
                    .appendTipPart("$m", grayColor = false, 16.dpIntToPx(), bold = true)
                    .appendTipPart("分", grayColor = true, 14.dpIntToPx())
                    .appendTipPart("$s", grayColor = false, 16.dpIntToPx(), bold = true)
                    .appendTipPart("秒", grayColor = true, 14.dpIntToPx())
        }
        spanUtils.create()
        view.run {
            val b = activity.mEntity?.info?.isTimeTagStateOne() ?: false
            val realBackgroundColor = if (b) ColorUtils.getColor(R.color.color_FFB816_10) else backgroundColor
            val realTextColor = if (b) ColorUtils.getColor(R.color.color_FF9535) else textColor
            val realStrokeColor = if (b) ColorUtils.getColor(R.color.color_FF9535) else strokeColor
            text = tipText
            delegate.setStrokeColor(realStrokeColor)
            delegate.backgroundColor = realBackgroundColor
            delegate.setTextColor(realTextColor)
        }
    }

    /**
     * The defaults apply to a null or unlisted state: transparent background, no stroke and
     * color_a15f5f text. State 8 is the only outlined style, with a 1dp orange stroke on white.
     */
    private fun updateActionStyle() {
        var stateStrokeWidth = 0.dpIntToPx()
        var stateTextColor = ColorUtils.getColor(R.color.color_a15f5f)
        var stateStrokeColor = ColorUtils.getColor(R.color.color_FF9535)
        var startBackgroundColor = ColorUtils.getColor(R.color.transparent)
        var endBackgroundColor = ColorUtils.getColor(R.color.transparent)
        when (mEntity?.info?.state) {
            "1", "3" -> {
                stateTextColor = ColorUtils.getColor(R.color.white)
                startBackgroundColor = ColorUtils.getColor(R.color.color_FFB516)
                endBackgroundColor = ColorUtils.getColor(R.color.color_FF9535)
            }
            "2", "4", "5", "9" -> {
                stateTextColor = ColorUtils.getColor(R.color.white)
                startBackgroundColor = ColorUtils.getColor(R.color.color_FFB516_40)
                endBackgroundColor = ColorUtils.getColor(R.color.color_FF9535_40)
            }
            "6", "7" -> {
                stateTextColor = ColorUtils.getColor(R.color.white)
                startBackgroundColor = ColorUtils.getColor(R.color.color_b1bdc5)
                endBackgroundColor = ColorUtils.getColor(R.color.color_b1bdc5)
            }
            "8" -> {
                stateStrokeWidth = 1.dpIntToPx()
                stateStrokeColor = ColorUtils.getColor(R.color.color_FF9535)
                stateTextColor = ColorUtils.getColor(R.color.color_FF9535)
                startBackgroundColor = ColorUtils.getColor(R.color.white)
                endBackgroundColor = ColorUtils.getColor(R.color.white)
            }
        }

        SpanUtils.with(binding?.mineTvAuctionDetailBottomAction)
                .append(mEntity?.info?.btnText ?: "")
                .setForegroundColor(stateTextColor)
                .create()
        binding?.mineTvAuctionDetailBottomAction?.run {
            delegate?.run {
                setStrokeWidth(stateStrokeWidth)
                setStrokeColor(stateStrokeColor)
                setGradientBg(startBackgroundColor, endBackgroundColor)
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun updateInputView(value: Long) {
        // Text that does not parse counts as 0, so a step from an empty field starts at the delta.
        // For example, 500 with +100 becomes 600 before updateBalance checks it.
        val currentPrice = binding?.mineTvAuctionDetailBottomCurrent?.text.toString().parseLongOr(0L)
        binding?.mineTvAuctionDetailBottomCurrent?.text = "${currentPrice + value}"
        updateBalance()
        updateOperateView()
    }

    @SuppressLint("SetTextI18n")
    private fun updateBalance() {
        // The amount is never left below the user's last bid (userPrice) or, with no prior bid,
        // below startPrice. Only the part above the last bid counts against userPoints. For
        // example, with userPoints 1000, userPrice 300 and an amount of 500, the cost is 200 and
        // the balance line shows 800. A negative result shows the shortage text in its place.
        val currentPrice = binding?.mineTvAuctionDetailBottomCurrent?.text.toString().parseLongOr(0L)
        val own = mEntity?.info?.userPrice.parseLongOr(0L)
        val min = mEntity?.info?.startPrice?.parseLongOr(0L) ?: 0L
        if (own > 0 && currentPrice < own) {//如果所占积分，小于自己最近的出价 ,切换为自己的出价
            binding?.mineTvAuctionDetailBottomCurrent?.text = mEntity?.info?.userPrice
        }
        if (own <= 0 && min < currentPrice) {
            //如果自己没有出价，当前出价高于起拍价，保留当前出价
            binding?.mineTvAuctionDetailBottomCurrent?.text = "$currentPrice"
        }
        if (own <= 0 && min > currentPrice) {
            //如果自己没有出价，当前连续出价金额小于自己最低起拍价，切换为自己起拍价
            binding?.mineTvAuctionDetailBottomCurrent?.text = mEntity?.info?.startPrice
        }
        val actionCoins = binding?.mineTvAuctionDetailBottomCurrent?.text.toString().parseLongOr(0L)
        val needOwnCoins = if (own <= 0) actionCoins else actionCoins - own
        val balance = (mEntity?.info?.userPoints?.parseLongOr(0L) ?: 0L)
        val leftCoins = balance - needOwnCoins
        if (leftCoins < 0) {
            SpanUtils.with(binding?.mineTvAuctionDetailBottomBalance)
                    .append(getString(R.string.mine_auction_detail_bid_balance_leak))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FF9535))
                    .create()
        } else {
            SpanUtils.with(binding?.mineTvAuctionDetailBottomBalance)
                    .append(getString(R.string.mine_auction_detail_bid_balance))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_9EA9B0))
                    .append("$leftCoins")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FF9535))
                    .create()
        }
    }

    /**
     * Steps are enabled only in states 1 and 3; every other state, and a null mEntity, disables
     * all four. Here own holds userPoints and ownCoins holds userPrice. With no prior bid, start
     * 100, points 250 and an amount of 200: -10 gives 190 (enabled), -100 gives 100 (enabled), +10
     * gives 210 (enabled) and +100 gives 300 (disabled). With a prior bid, decreases stop at that
     * bid and increases are limited by the extra above it.
     */
    private fun updateOperateView() {
        var state100Add = false
        var state10Add = false
        var state10Sub = false
        var state100Sub = false
        if ((mEntity?.info?.isStateOneOrThree() == true)) {
            val own = (mEntity?.info?.userPoints?.parseLongOr(0L) ?: 0L)
            val min = mEntity?.info?.startPrice?.parseLongOr(0L) ?: 0L
            val ownCoins = mEntity?.info?.userPrice?.parseLongOr(0L) ?: 0L
            //当前连续出价大小
            val currentPrice = binding?.mineTvAuctionDetailBottomCurrent?.text.toString().parseLongOr(0L)
            if (ownCoins > 0) {//如果自己出过价
                state10Sub = currentPrice - 10 >= ownCoins
                state100Sub = currentPrice - 100 >= ownCoins
                state10Add = currentPrice + 10 - ownCoins <= own
                state100Add = currentPrice + 100 - ownCoins <= own
            } else {//如果自己没有出过价
                state10Sub = currentPrice - 10 >= min
                state100Sub = currentPrice - 100 >= min
                state10Add = currentPrice + 10 <= own
                state100Add = currentPrice + 100 <= own
            }
        }
        updateOperateStyle(state100Sub, binding?.mineTvAuctionDetailBottomSubHundred!!)
        updateOperateStyle(state10Sub, binding?.mineTvAuctionDetailBottomSubTen!!)
        updateOperateStyle(state10Add, binding?.mineTvAuctionDetailBottomAddTen!!)
        updateOperateStyle(state100Add, binding?.mineTvAuctionDetailBottomAddHundred!!)
    }

    private fun updateOperateStyle(enable: Boolean, view: RadiusTextView) {
        // A disabled view takes no clicks, so its step listener does not run; enabled buttons are
        // drawn dark and disabled ones grey.
        view.isEnabled = enable
        val textColor = ColorUtils.getColor(
                if (enable) R.color.color_162229 else R.color.color_b1bdc5
        )
        val strokeColor = ColorUtils.getColor(
                if (enable) R.color.color_162229 else R.color.color_b1bdc5
        )
        view.delegate?.run {
            setStrokeColor(strokeColor)
            setTextColor(textColor)
        }
    }

    private fun priceSpan(
            span: SpanUtils,
            headString: String,
            centerString: String,
            footString: String,
            centerBlack: Boolean = false,
            centerBold: Boolean = true
    ) {
        // The head and foot are always dark at 12dp. The center is orange unless centerBlack is
        // set.
        span.append(headString).setForegroundColor(ColorUtils.getColor(R.color.color_162229)).setFontSize(12.dpIntToPx(), false)
                .append(centerString).setForegroundColor(if (!centerBlack) ColorUtils.getColor(R.color.color_FF9535) else ColorUtils.getColor(R.color.color_162229)).setFontSize(12.dpIntToPx(), false)
        // setBold here applies to the center text, because it is the last part appended before the
        // foot.
        if (centerBold) span.setBold()
        span.append(footString).setForegroundColor(ColorUtils.getColor(R.color.color_162229)).setFontSize(12.dpIntToPx(), false)
                .create()
    }


    /**
     * grayColor true uses color_162229 and false uses the orange color_FF9535. setFontSize and
     * setBold style only the part just appended, and returning this lets calls chain.
     */
    private fun SpanUtils.appendTipPart(string: String, grayColor: Boolean, size: Int, bold: Boolean = false): SpanUtils {
        append(string)
        if (grayColor) {
            setForegroundColor(ColorUtils.getColor(R.color.color_162229)).setFontSize(size, false)
        } else {
            setForegroundColor(ColorUtils.getColor(R.color.color_FF9535)).setFontSize(size, false)
        }
        if (bold) {
            setBold()
        }
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker, so no reloads or redraws run against the destroyed screen.
        timeCheckDisposable?.dispose()
        binding?.mineIvAuctionDetailTitleRefresh?.animate()?.cancel()
    }
}
