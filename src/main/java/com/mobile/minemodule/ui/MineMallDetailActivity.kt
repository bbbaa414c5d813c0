/*
 * Shows the detail sheet for one mall item, picked by the routed id and type, and lets the user
 * buy or exchange it from that sheet. Each onResume asks the presenter for the detail.
 * getDetailSuccess stores the result in data, and update() rebuilds every view from that result.
 * The action button calls action(), and the presenter's reply comes back through actionSuccess or
 * actionFail. actionSuccess then either opens a jump, finishes after a successful exchange, or
 * shows one of three dialogs. A countdown on the button re-polls the detail when its time runs
 * out.
 */
package com.mobile.minemodule.ui

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.service.ServiceRegistry.mGameService
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertBindViewListener
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.widget.ChatBubbleView
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineMallDetailBottomAdapter
import com.mobile.minemodule.contract.MineMallDetailContract
import com.mobile.minemodule.databinding.MineActivityMallDetailBinding
import com.mobile.minemodule.databinding.MineLayoutMallDetailCardBinding
import com.mobile.minemodule.entity.MineMallActionRespEntity
import com.mobile.minemodule.entity.MineMallDressDetailRespEntity
import com.mobile.minemodule.presenter.MineMallDetailPresenter
import com.trello.rxlifecycle2.android.ActivityEvent
import events.MallExchangeEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.simple.eventbus.EventBus

@Route(path = "/mine/mall_detail")
class MineMallDetailActivity : BaseActivity(), MineMallDetailContract.View {
    /**
     * Injected by ARouter.inject in init. When it is null, an empty string is sent to the
     * presenter in place of it.
     */
    @Autowired(name = "id")
    @JvmField
    var mId: String? = null

    /**
     * Injected the same way as mId. It is passed unchanged to both the detail request and the
     * action request.
     */
    @Autowired(name = "type")
    @JvmField
    var mType: String? = null

    /**
     * Bound in init and cleared in onDestroy. update() dereferences it with !!, so update must
     * only run between those two calls.
     */
    var binding: MineActivityMallDetailBinding? = null
    /**
     * Holds the single countdown subscription from update(). It is disposed before each new one is
     * started and again in onDestroy.
     */
    private var countDownDisposable: Disposable? = null
    var mPresenter = MineMallDetailPresenter()
    var bottomAdapter = MineMallDetailBottomAdapter()

    /**
     * Holds the last successful detail response. getFail uses it to tell a first load from a
     * refresh, and the button listener and the countdown read it when they fire.
     */
    var data: MineMallDressDetailRespEntity? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_mall_detail
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().setBarDarkFont(false).setImmersionBartransparent(true).setFitsSystemWindows(false)
    }

    /**
     * ARouter injection must run before the first loadDetail in onResume, because that call reads
     * mId and mType. init runs before onResume, so the routed values are already set by then.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding = MineActivityMallDetailBinding.bind(contentView)
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
    }

    private fun initView() {

    }

    /**
     * Reloads on every resume, not only on first start. Coming back from a payment or jump screen
     * therefore shows the current button state.
     */
    override fun onResume() {
        super.onResume()
        loadDetail()
    }

    /**
     * The activity itself is passed as the callback target. The result arrives later in
     * getDetailSuccess or getFail.
     */
    private fun loadDetail() {
        mPresenter.getDetail(mId ?: "", mType ?: "", this)
    }

    private fun initData() {
        mPresenter.init(this)
    }

    private fun initListener() {
        // Tapping the dimmed background closes the sheet. The content root below swallows its own
        // taps, so only taps outside the content reach this listener.
        binding?.mineVMallInfoDetailBg?.setClickWithDelay {
            finish()
        }
        // Swallows clicks on the content so they do not reach the background
        binding?.mineClMallInfoDetailContentRoot?.setClickWithDelay { }
        binding?.mineIvMallInfoDetailClose?.setClickWithDelay {
            finish()
        }
        // Only button types "1" and "2" respond to a tap. A positive numeric jumpType opens that
        // jump directly; a zero, missing or non-numeric jumpType sends a first, non-continued
        // action request. Types "3" and "4", which update() draws in muted colors, do nothing.
        binding?.mineTvMallInfoDetailAction?.setClickWithDelay {
            when (data?.body?.btn?.let { it.type }) {
                "1", "2" -> {
                    if ((data?.body?.btn?.jumpType?.parseIntOrDefault(0) ?: 0) > 0) {
                        mGameService.commonAction2(data?.body?.btn?.jumpType
                            ?: "", "")
                    } else {
                        action(false)
                    }
                }
                else -> {

                }
            }
        }
        // Each row of the bottom list opens the jumpType and jumpUrl of its own item. getOrNull
        // skips a position that is no longer in the adapter data.
        bottomAdapter.setOnItemChildClickListener { adapter, view, position ->
            bottomAdapter.data.getOrNull(position)?.let {
                mGameService.commonAction2(it.jumpType ?: "", it.jumpUrl ?: "")
            }
        }
    }

    /**
     * Makes the content root visible only once real data exists, then redraws everything from the
     * new entity.
     */
    override fun getDetailSuccess(id: String, entity: MineMallDressDetailRespEntity) {
        data = entity
        binding?.mineClMallInfoDetailContentRoot?.setVisibleReturn(true)
        update()
    }

    /**
     * A failure before any detail has loaded closes the sheet. A failure during a later refresh
     * keeps the data and views already on screen.
     */
    override fun getFail() {
        if (data == null) {
            finish()
        }
    }

    /**
     * Hides the loading overlay first, then dispatches on the response code. Code "1" with a
     * jumpType opens payment, and code "1" without one counts as a finished exchange. The three
     * known negative codes each open their own dialog. Any other code shows its tip as a toast.
     */
    override fun actionSuccess(response: MineMallActionRespEntity) {
        showLoadingBg(false)
        when {
            response.code == "1" && response.jumpType != null -> {//支付
                pay(response)
            }
            response.code == "1" && response.jumpType == null -> {//兑换成功
                exchangeSuccess(response)
            }
            response.code == "-4009" -> {//弹窗-一个按钮
                showTipDialog(response)
            }
            // Only this dialog's right button sends the action again, with isContinue set to true.
            response.code == "-4010" -> { //弹窗-二个按钮 确定会继续调action
                showContinueDialog(response)
            }
            response.code == "-4018" -> { //兑换提示弹窗
                otherTipDialog(response)
            }
            else -> {
                actionFail(response.tip ?: "")
            }
        }
    }

    /**
     * Hides the overlay as well, so a failed request never leaves the loading layer covering the
     * sheet.
     */
    override fun actionFail(msg: String) {
        showLoadingBg(false)
        toast(msg)
    }

    /**
     * Hides the content and background before the activity actually finishes.
     */
    override fun finish() {
        binding?.mineClMallInfoDetailContentRoot?.setVisibleReturn(false)
        binding?.mineVMallInfoDetailBg?.setVisibleReturn(false)
        super.finish()
    }

    /**
     * Works out the time left as btn.time minus the elapsedRealtime that has passed since
     * btn.startPollingTime. For example, time 5000, startPollingTime 1000 and a current
     * elapsedRealtime of 3000 give 3000 left.
     */
    private fun updateTimeTip() {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        var time = (data?.body?.btn?.time).parseLongOr()
        time -= elapsedRealtime - (data?.body?.btn?.startPollingTime ?: 0L)
        // The tip is used as a template, and each %s is replaced with the formatted time left.
        binding?.mineTvMallInfoDetailCountdown?.text = data?.body?.btn?.tip?.replace("%s", StringFormatUtils.timeParse(time))
        // The countdown group is hidden as soon as the time left reaches zero or less.
        binding?.mineGMallInfoDetailCountdown?.setVisibleReturn(time > 0)
    }

    /**
     * Rebuilds the whole sheet from data: header labels, price line, the optional countdown, the
     * bottom list, the "more" line, the action button and the preview view. It does nothing when
     * no detail has been loaded.
     */
    fun update() {
        if (data == null) return

        bottomAdapter.setNewData(data?.body?.bottomList)
        binding?.mineIvMallInfoDetailTipTitle?.text = data?.head?.des?.title
        binding?.mineIvMallInfoDetailTipSubtitle?.text = data?.head?.des?.subtitle
        binding?.mineTvMallInfoDetailTitle?.text = data?.head?.img?.name
        // A data.type of "1" gets the props label. Any other value, including null, gets the
        // dress-up label.
        binding?.mineTvMallInfoDetailType?.text = if (data?.type == "1") getString(R.string.mine_mall_game_props) else getString(R.string.mine_mall_game_dreep_up)
        // Both subtitle tags are hidden first. Only the price types "2" and "4" turn one of them
        // back on, so a tag does not stay visible after a refresh.
        binding?.mineTvMallInfoDetailSubtitleTag?.setVisibleReturn(false)
        binding?.mineTvMallInfoDetailSubtitleOtherTag?.setVisibleReturn(false)
        val utils = SpanUtils.with(binding?.mineTvMallInfoDetailSubtitle!!)
        // head.type picks the layout of the price line. "1" and "6" show the price followed by a
        // unit, "2" adds a cumulative-spend prefix, "3" shows a level requirement, and "4" shows a
        // currency amount. Any other value leaves the line untouched.
        when (data?.head?.type) {
            "1" -> {//金币
                utils
                    .append(data?.head?.price ?: "").setFontSize(23.dpIntToPx(), false).setBold().setForegroundColor(ColorUtils.getColor(R.color.color_FFB816))
                    .append(getString(R.string.mine_task_my_gold)).setFontSize(12.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.color_90877E))
                    .create()
            }
            "2" -> {
                utils
                    .append("累计消耗").setFontSize(12.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.color_90877E))
                    .append(data?.head?.price ?: "").setFontSize(23.dpIntToPx(), false).setBold().setForegroundColor(ColorUtils.getColor(R.color.color_FFB816))
                    .append(getString(R.string.mine_task_my_gold)).setFontSize(12.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.color_90877E))
                    .create()
                // The "still need" tag appears only when needPrice is non-empty. Its text is built
                // from a fixed prefix plus needPrice, both at 9dp.
                if (!TextUtils.isEmpty(data?.head?.needPrice)) {
                    binding?.mineTvMallInfoDetailSubtitleOtherTag?.apply {
                        setVisibleReturn(true)
                        getDelegate().setSolidColor(ColorUtils.getColor(R.color.color_f9f6f3))
                        SpanUtils.with(this)
                            .append(("还需要消耗")).setFontSize(9.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.color_90877E))
                            .append(data?.head?.needPrice ?: "").setFontSize(9.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.color_FFB816))
                            .create()
                    }
                }
            }
            "3" -> {//等级
                utils
                    .append("等级达到" + (data?.head?.price + "级")).setFontSize(12.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.color_FFB816))
                    .create()
            }
            "4" -> {//价格
                utils
                    .append("￥").setFontSize(16.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.color_FFB816)).setBold()
                    .append(data?.head?.price ?: "").setFontSize(23.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.color_FFB816)).setBold()
                    .create()
                // The gradient tag under a currency price appears only when head.tip is non-empty.
                if (!TextUtils.isEmpty(data?.head?.tip)) {
                    binding?.mineTvMallInfoDetailSubtitleTag?.apply {
                        setVisibleReturn(true)
                        getDelegate().setGradientColors(ColorUtils.getColor(R.color.color_FEDACA), ColorUtils.getColor(R.color.color_FEF1E9))
                        SpanUtils.with(this)
                            .append((data?.head?.tip
                                ?: "")).setFontSize(9.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.color_A56341))
                            .create()
                    }
                }
            }
            "6" -> {//续费

                utils
                    .append(data?.head?.price ?: "").setFontSize(23.dpIntToPx(), false).setBold().setForegroundColor(ColorUtils.getColor(R.color.color_FFB816))
                    .append(getString(R.string.mine_recharge_detail_type_renew)).setFontSize(12.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.color_90877E))
                    .create()

            }
            else -> {

            }
        }
        // Draws the countdown text once right away, so the first frame is correct before the
        // interval ticks.
        updateTimeTip()
        val time = (data?.body?.btn?.time) ?: "0"
        val startPollingTime = (data?.body?.btn?.startPollingTime)
        // Disposing the old subscription first ensures that a refresh never leaves two timers
        // running.
        countDownDisposable?.dispose()
        if (time.parseLongOr(0L) > 0) {
            // Ticks every 100 ms starting at once, delivers on the main thread, and stops at the
            // latest when the activity is destroyed. It captures time and startPollingTime from
            // this update, not from later data.
            countDownDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val timeLeft = time.parseLongOr() - (elapsedRealtime - (startPollingTime ?: 0L))
                    // Once the time runs out, the timer stops itself and fetches the detail again.
                    // The new response then rebuilds the button and may start a fresh countdown.
                    if (timeLeft <= 0) {
                        countDownDisposable?.dispose()
                        loadDetail()
                    } else {
                        updateTimeTip()
                    }
                }
        }

        val type = data?.type
        // The title and icon of the tip section are shown only when des.title is non-empty. The
        // subtitle text is set either way.
        val isShowTipSection = !TextUtils.isEmpty(data?.head?.des?.title)
        binding?.mineIvMallInfoDetailTipTitle?.setVisibleReturn(isShowTipSection)
        binding?.mineIvMallInfoDetailTipIcon?.setVisibleReturn(isShowTipSection)
        // The layout manager and adapter are reassigned on every update. The list is hidden when
        // bottomList is null or empty.
        binding?.mineRcvMallInfoDetailBottomList?.apply {
            layoutManager = LinearLayoutManager(this@MineMallDetailActivity)
            adapter = bottomAdapter
            setVisibleReturn(!data?.body?.bottomList.isNullOrEmpty())
        }

        val builder = SpanUtils.with(binding?.mineTvMallInfoDetailBottomActionMsg!!)
        // Uses invisible rather than gone when moreList is empty, so the line still takes up its
        // space.
        binding?.mineTvMallInfoDetailBottomActionMsg?.setVisibleOrInvisible(!data?.body?.moreList.isNullOrEmpty())
        data?.body?.moreList?.forEachIndexed { index, moreList ->
            val a = index == 0
            // A separator, made of space, a vertical line and space, goes before every entry
            // except the first and any entry that follows a type "0" entry. A type "0" entry
            // already ends with its own space. For types ["0","1","2"], the "1" entry gets no
            // separator and the "2" entry gets one.
            val b = "0" == data?.body?.moreList?.getOrNull(index - 1)?.type
            if (!a && !b) {
                builder.appendSpace(12.dpIntToPx())
                    .appendImage(ResourceUtils.getDrawable(R.drawable.vertical_line_90877e), SpanUtils.ALIGN_CENTER)
                    .appendSpace(12.dpIntToPx())
            }
            // Entry types "1", "2" and "3" are clickable and open the entry's jumpType and
            // jumpUrl. Type "0" is plain text, and unknown types add nothing but may still get a
            // separator before them.
            when (moreList.type) {
                "0" -> {
                    builder.append(moreList.title ?: "").setFontSize(12.dpIntToPx(), false)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_32211c))
                        .appendSpace(12.dpIntToPx())
                }
                "1" -> {//[CHANGEFONT]
                    val tip = ResourceUtils.getDrawable(R.mipmap.common_ic_arrow_right).tint(Color.parseColor("#a56341"))
                    tip.setBounds(0, 0, 5.dpIntToPx(), 8.dpIntToPx())
                    // For titles that contain the marker, the part before the marker is plain
                    // brown text. The part after it becomes the bold, shaded, clickable span that
                    // ends in an arrow. Only the first two pieces of the split are used.
                    if (moreList.title?.contains("[CHANGEFONT]") == true) {
                        val s = moreList.title!!.split("[CHANGEFONT]")
                        builder.append(s.getOrNull(0) ?: "").setFontSize(12.dpIntToPx(), false)
                            .setForegroundColor(ColorUtils.getColor(R.color.color_A56341))
                            .appendSpace(4.dpIntToPx())
                            .append(s.getOrNull(1) ?: "")
                            .setBackgroundColor(ColorUtils.getColor(R.color.color_FAF8F5))
                            .setClickSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    mGameService.commonAction2(moreList.jumpType ?: "", moreList.jumpUrl ?: "")
                                }
                            })
                            .setFontSize(12.dpIntToPx(), false).setBold()
                            .appendSpace(2.dpIntToPx())
                            .appendImage(tip, SpanUtils.ALIGN_BASELINE)
                    } else {
                        builder.append(moreList.title
                            ?: "").setFontSize(12.dpIntToPx(), false)
                            .setForegroundColor(ColorUtils.getColor(R.color.color_A56341))
                            .setBackgroundColor(ColorUtils.getColor(R.color.color_FAF8F5))
                            .setClickSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    mGameService.commonAction2(moreList.jumpType ?: "", moreList.jumpUrl ?: "")
                                }
                            })
                            .appendSpace(2.dpIntToPx())
                            .appendImage(tip, SpanUtils.ALIGN_BASELINE)
                    }
                }
                "2" -> {
                    // Unlike type "0", this entry ends without trailing space. The next entry
                    // therefore gets a separator.
                    builder.append(moreList.title ?: "").setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            mGameService.commonAction2(moreList.jumpType ?: "", moreList.jumpUrl ?: "")
                        }
                    })
                        .setFontSize(12.dpIntToPx(), false)
                        .setBackgroundColor(ColorUtils.getColor(R.color.color_FAF8F5))
                        .setForegroundColor(ColorUtils.getColor(R.color.color_ffb816))
                }
                "3" -> {
                    // A type "3" title without the marker adds nothing at all. With the marker,
                    // the text before it is dark, and the text after it is the clickable span in
                    // the accent color with an arrow.
                    if (moreList.title?.contains("[SMALLGOLD]") == true) {
                        val tip = ResourceUtils.getDrawable(R.mipmap.common_ic_arrow_right).tint(Color.parseColor("#ffb816"))
                        tip.setBounds(0, 0, 5.dpIntToPx(), 8.dpIntToPx())
                        val s = moreList.title!!.split("[SMALLGOLD]")

                        builder.append(s.getOrNull(0) ?: "")
                            .setFontSize(12.dpIntToPx(), false)
                            .setForegroundColor(ColorUtils.getColor(R.color.color_32211c))
                            .appendSpace(6.dpIntToPx())
                            .append(s.getOrNull(1) ?: "")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_ffb816)).setBackgroundColor(ColorUtils.getColor(R.color.color_FAF8F5)).setClickSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    mGameService.commonAction2(moreList.jumpType ?: "", moreList.jumpUrl ?: "")
                                }
                            })
                            .setFontSize(12.dpIntToPx(), false)
                            .appendSpace(2.dpIntToPx())
                            .appendImage(tip, SpanUtils.ALIGN_BASELINE)

                    }
                }
                else -> {

                }
            }
        }
        // Nothing is applied to the text view until create(), so every append above is written in
        // one step.
        builder.create()

        // The button type also chooses its colors. Types "1" and "2" use a solid accent and white
        // text, type "3" a faded accent, and type "4" a grey fill with grey text. Unknown types
        // leave the fill as it was.
        val spanUtils = SpanUtils.with(binding?.mineTvMallInfoDetailAction!!)
        when (data?.body?.btn?.let { it.type }) {
            "1" -> {
                binding?.mineTvMallInfoDetailAction?.getDelegate()?.setSolidColor(ColorUtils.getColor(R.color.color_FFB816))
                spanUtils.append(data?.body?.btn?.title ?: "").setFontSize(15.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.white))
                    .append("￥").setFontSize(12.dpIntToPx(), false).setBold().setForegroundColor(ColorUtils.getColor(R.color.white))
                    .append(data?.body?.btn?.price ?: "").setFontSize(18.dpIntToPx(), false).setBold().setForegroundColor(ColorUtils.getColor(R.color.white))
                // The struck-through original price shows only when it is non-empty, differs from
                // price, and price parses to a value above zero. For example, price "30" with
                // originalPrice "45" gives title￥30 followed by a struck ￥45, while price "0"
                // shows no original price.
                if (!TextUtils.isEmpty(data?.body?.btn?.originalPrice) && data?.body?.btn?.originalPrice != data?.body?.btn?.price) {
                    if ((data?.body?.btn?.price).parseLongOr(0L) > 0) {
                        spanUtils
                            .append("￥${data?.body?.btn?.originalPrice}").setStrikethrough().setFontSize(10.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.transparent_white_60))

                    }
                }
                spanUtils
                    .create()
            }
            "2" -> {
                spanUtils.append(data?.body?.btn?.title
                    ?: "").setFontSize(15.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.white)).create()
                binding?.mineTvMallInfoDetailAction?.getDelegate()?.setSolidColor(ColorUtils.getColor(R.color.color_FFB816))
            }
            "3" -> {
                spanUtils.append(data?.body?.btn?.title ?: "").setFontSize(15.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.white)).create()
                binding?.mineTvMallInfoDetailAction?.getDelegate()?.setSolidColor(ColorUtils.getColor(R.color.color_ffb816_40))
            }
            "4" -> {
                spanUtils.append(data?.body?.btn?.title ?: "").setFontSize(15.dpIntToPx(), false).setForegroundColor(ColorUtils.getColor(R.color.color_90877E))
                    .create()
                binding?.mineTvMallInfoDetailAction?.getDelegate()?.setSolidColor(ColorUtils.getColor(R.color.color_ebe9e8))
            }
        }
        // Clears the previous preview so that repeated updates do not stack views. data.type then
        // picks which preview view is created.
        binding?.mineFlMallInfoDetailInfo?.removeAllViews()
        when (type) {
            "1" -> {//卡片
                // The card is inflated without a parent and added at a fixed size of 160 by 80 dp.
                val v = LayoutInflater.from(this).inflate(R.layout.mine_layout_mall_detail_card, null)
                val cardBinding = MineLayoutMallDetailCardBinding.bind(v)
                cardBinding.mineIvMallDetailCardTipIcon?.run {
                    ImageLoadHelp.Builder().setCenterInside().setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE).load(data?.head?.img?.tipUrl, this)
                    setVisibleOrInvisible(!TextUtils.isEmpty(data?.head?.img?.tipUrl))
                }
                ImageLoadHelp.Builder().setCenterLoad().load(data?.head?.img?.img, cardBinding.mineIvMallDetailCardIcon)
                cardBinding.mineTvMallDetailCardTitle?.run {
                    // A null or "-1" style picks the first color set, "1" the second, and anything
                    // else the third. The subtitle below uses the matching faded variant.
                    setColoredText(data?.head?.img?.name ?: "", when (data?.head?.img?.style) {
                        null, "-1" -> ColorUtils.getColor(com.mobile.commonmodule.R.color.color_23A862)
                        "1" -> ColorUtils.getColor(com.mobile.commonmodule.R.color.color_A56341)
                        else -> ColorUtils.getColor(com.mobile.commonmodule.R.color.color_DD7337)
                    })
                }
                cardBinding.mineTvMallDetailCardSubtitle?.run {
                    // Joins the first two subtitle entries with a newline. A missing entry becomes
                    // an empty line.
                    setColoredText("${data?.head?.img?.subtitle?.getOrNull(0) ?: ""}\n${data?.head?.img?.subtitle?.getOrNull(1) ?: ""}", when (data?.head?.img?.style) {
                        null, "-1" -> ColorUtils.getColor(com.mobile.commonmodule.R.color.color_23A862_90)
                        "1" -> ColorUtils.getColor(com.mobile.commonmodule.R.color.color_A56341_90)
                        else -> ColorUtils.getColor(com.mobile.commonmodule.R.color.color_DD7337_90)
                    })
                }
                binding?.mineFlMallInfoDetailInfo?.addView(v, 0, ViewGroup.LayoutParams(160.dpIntToPx(), 80.dpIntToPx()))
            }
            "2" -> {//头像框
                // The avatar frame is 105dp square around a 66dp icon. The frame image comes from
                // img and the inner icon from otherImg.
                val w = 105.dpIntToPx()
                val h = 105.dpIntToPx()
                CommonAvatarView(this).also {
                    binding?.mineFlMallInfoDetailInfo?.addView(it, 0, ViewGroup.LayoutParams(w, h))
                    it.updateIconSize(66.dpIntToPxFloat(), 66.dpIntToPxFloat())
                    it.loadIconBox(data?.head?.img?.img)
                    it.loadIcon(data?.head?.img?.otherImg, R.drawable.ic_default_square_loading)
                }
            }
            "3" -> {
                // The container is resized to 160 by 80 dp, and the image is centred inside it at
                // 127 by 39 dp.
                ImageView(this).also {
                    binding?.mineFlMallInfoDetailInfo?.apply {
                        ViewUtils.setViewSize(this, 160.dpIntToPx(), 80.dpIntToPx())
                        addView(it, 0, FrameLayout.LayoutParams(127.dpIntToPx(), 39.dpIntToPx()).apply {
                            gravity = Gravity.CENTER
                        })
                    }
                    ImageLoadHelp.Builder().setCenterInside().setError(R.mipmap.base_ic_default_error).setHolder(R.mipmap.base_ic_default_rectangle_holder).setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE).load(data?.head?.img?.img, it)
                }
            }
            "4" -> {//webp
                val it = SimpleDraweeView(this)
                // A null image url leaves update() at this point. An empty url adds no view but
                // still reaches the end of the method.
                val url = data?.head?.img?.img ?: return
                if (!TextUtils.isEmpty(url)) {
                    binding?.mineFlMallInfoDetailInfo?.apply {
                        ViewUtils.setViewSize(this, 160.dpIntToPx(), 80.dpIntToPx())
                        addView(it, 0, FrameLayout.LayoutParams(159.dpIntToPx(), 72.dpIntToPx()).apply {
                            gravity = Gravity.CENTER
                        })
                    }
                    ImageLoadHelp.Builder().loadWebp(it, url, true)
                }
            }
            "5" -> { // 聊天气泡
                // The bubble is centred in an 80dp square container at 76 by 53 dp.
                ChatBubbleView(this).also {
                    it.setGravity(Gravity.CENTER)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.dpIntToPxFloat())
                    if (null != binding?.mineFlMallInfoDetailInfo) {
                        binding?.mineFlMallInfoDetailInfo?.apply {
                            ViewUtils.setViewSize(this, 80.dpIntToPx(), 80.dpIntToPx())
                            addView(it, 0, FrameLayout.LayoutParams(76.dpIntToPx(), 53.dpIntToPx()).apply {
                                gravity = Gravity.CENTER
                            })
                        }
                    }
                    // Text color and bubble image are applied in a posted task after the view has
                    // been added. The font color falls back to white when fontColor is missing.
                    it.post {
                        it.setColoredText(
                            StringUtils.getString(R.string.mine_change_chat_bubble_default_text),
                            StringFormatUtils.getParseColor(
                                data?.head?.img?.fontColor,
                                "#ffffff"
                            )
                        )
                        it.setChatBubble(data?.head?.img?.img ?: "")
                    }

                }
            }
            else -> {

            }
        }
    }

    /**
     * Shows the loading overlay until actionSuccess or actionFail hides it again. isContinue is
     * true only from the confirm button of the continue dialog.
     */
    private fun action(isContinue: Boolean) {
        showLoadingBg(true)
        mPresenter.action(mId ?: "", mType ?: "", isContinue, this)
    }

    /**
     * Opens the payment target from the action response. The activity stays open, and onResume
     * reloads the detail when the user comes back.
     */
    fun pay(entity: MineMallActionRespEntity) {
        mGameService.commonAction2(entity.jumpType ?: "", entity.jumpUrl ?: "")
    }

    /**
     * Broadcasts a MallExchangeEvent on the default EventBus and shows the success tip before
     * closing the sheet.
     */
    fun exchangeSuccess(entity: MineMallActionRespEntity) {
        EventBus.getDefault().post(MallExchangeEvent())
        ToastHelper.showSuccessToast(entity.tip)
        finish()
    }

    fun showLoadingBg(show: Boolean) {
        binding?.mineVMallInfoDetailLoadingBg?.setVisibleReturn(show)
    }

    /**
     * The left and right labels come from the first and second pop buttons. No dialog is shown
     * when pop is null.
     */
    fun showContinueDialog(entity: MineMallActionRespEntity) {
        entity.pop?.let {
            AlertPopFactory.Builder().modeTwo().setContentString(it.info).setLeftString(it.btn?.getOrNull(0)?.title
                ?: "").setRightString(it.btn?.getOrNull(1)?.title
                ?: "").setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    action(true)
                }
            }).show(this)

        }
    }

    /**
     * A single-button dialog with a close icon. Its button only dismisses the dialog.
     */
    fun showTipDialog(entity: MineMallActionRespEntity) {
        entity.pop?.let {
            AlertPopFactory.Builder().modeOne().setShowClose(true).setSingle(true).setTitleString(it.title).setRightString(it.btn?.getOrNull(0)?.let { it.title }).setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                }
            }).setCommonBindViewListener(object : AlertBindViewListener {
                override fun bind(popupView: BasePopupView?) {
                    super.bind(popupView)
                    popupView?.findViewById<TextView>(R.id.pop_tv_content)?.run {
                        // A direction of "3" aligns the content text to the end. Every other value
                        // aligns it to the start.
                        when (it.direction) {
                            "3" -> {
                                textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                            }
                            else -> {
                                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                            }
                        }
                        // Literal backslash-n sequences in info are turned into real line breaks.
                        text = (it.info ?: "").replace("\\n", "\n")
                    }
                }
            }).show(this)
        }
    }

    /**
     * A two-button dialog with start-aligned content. The right button only dismisses it.
     */
    fun otherTipDialog(entity: MineMallActionRespEntity) {
        entity.pop?.let {
            AlertPopFactory.Builder().modeTwo().setContentString(it.info).setContentGravity(Gravity.START).setLeftString(it.btn?.getOrNull(0)?.title
                ?: "").setRightString(it.btn?.getOrNull(1)?.title
                ?: "").setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)

                }

                // The left button opens the first pop button's jump only when its jumpType parses
                // to a number above zero. Otherwise it just dismisses the dialog.
                override fun onLeft(pop: BasePopupView) {
                    super.onLeft(pop)
                    when {
                        ((it.btn?.getOrNull(0)?.jumpType ?: "").parseIntOrDefault(0) > 0) -> {
                            mGameService.commonAction2((it.btn?.getOrNull(0)?.jumpType
                                ?: ""), (it.btn?.getOrNull(0)?.jumpUrl ?: ""))
                        }
                    }
                }
            }).show(this)
        }
    }

    /**
     * Stops the countdown and drops the binding, so any later update() call would fail on its !!
     * dereferences.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownDisposable?.dispose()
        binding = null
    }
}
