/*
 * Shows a preview of a single mall item (a box, a title or a prop) and lets the user receive,
 * exchange or buy it. ARouter injects the item id and a background image path, then init blurs the
 * background and wires the buttons. Each onStart asks the presenter for data, and
 * requestDataSuccess stores the reply in mEntity, sets up the bottom bar, inflates the ViewStub
 * for the item type and fills its rows. For props, a 100 ms timer and an endless bounce animation
 * drive a countdown tip, and both are stopped when the time runs out and in onDestroy. The success
 * callbacks post refresh events and close the screen.
 */
package com.mobile.minemodule.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.HtmlUtil
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.throttledClick
import com.mobile.basemodule.utils.visibleIs
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.entity.CommodityBaseEntity
import com.mobile.commonmodule.event.CommonUpdateGoodsStatusEvent
import com.mobile.commonmodule.utils.PayUtils
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.commonmodule.widget.MallPropView
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineMallPreviewContract
import com.mobile.minemodule.entity.MineMallPreviewRespEntity
import com.mobile.minemodule.entity.MineMallPropsEntity
import com.mobile.minemodule.presenter.MineMallPreviewPresenter
import com.mobile.minemodule.widget.MallPropTimeTipView
import com.trello.rxlifecycle2.android.ActivityEvent

import event.RefreshAssetsEvent
import events.MallExchangeEvent
import com.alibaba.android.arouter.launcher.ARouter
import io.alterac.blurkit.BlurKit

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.simple.eventbus.EventBus

@Route(path = "/mine/mall_preview")
class MineMallPreviewActivity : BaseActivity(),
    MineMallPreviewContract.View {

    /**
     * Created with the activity, but it must be bound with init(this) in init before onStart makes
     * any request through it.
     */
    var mPresenter: MineMallPreviewPresenter = MineMallPreviewPresenter()

    /**
     * Key sent with every requestData, receiveOperate and exchangeOperate call. It is filled by
     * the ARouter inject call in init and stays "" when the extra is absent.
     */
    @Autowired(name = "mine_mall_preview_id")
    @JvmField
    var mPreviewID: String = ""

    @Autowired(name = "extra")
    @JvmField
    var mSource: String = ""

    /**
     * A file path, not a URL: initView hands it to BitmapFactory.decodeFile.
     */
    @Autowired(name = "mine_mall_preview_bg")
    @JvmField
    var mPreviewBg: String = ""

    /**
     * The latest response. It is null until the first requestDataSuccess, so the action click and
     * every dealWith method do nothing before data arrives.
     */
    var mEntity: MineMallPreviewRespEntity? = null

    // 状态管理
    private var isInflated = false //是否渲染过
    /**
     * The prop countdown tick. It is disposed before a new one starts, when the time reaches zero,
     * and in onDestroy.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Null means no bounce is running; updateTimeTip creates the animator only in that state and
     * sets it back to null after cancelling it.
     */
    var timeTipAnimal: ValueAnimator? = null

    /**
     * decodeFile returns null for an empty or unreadable path, so the let is skipped and the
     * background keeps its layout default. Otherwise the full-size bitmap is blurred with radius
     * 25.
     */
    private fun initView() {
        val bitmap = BitmapFactory.decodeFile(mPreviewBg)
        bitmap?.let {
            val blurBitmap = BlurKit.getInstance().blur(it, 25)
            findViewById<ImageView>(R.id.mine_iv_mall_preview_bg).setImageBitmap(blurBitmap)
        }
    }

    private fun initData() {

    }

    /**
     * Every click here is throttled. The action button reads mEntity when it is clicked, so it
     * always acts on the most recent response.
     */
    private fun initListener() {
        findViewById<ImageView>(R.id.mine_iv_mall_preview_back).throttledClick {
            finish()
        }
        // The VIP tip opens the VIP centre, obtaining gold the task centre, recharge the recharge.
        findViewById<TextView>(R.id.mine_tv_mall_preview_vip_tip).throttledClick(MineMallPreviewMineNavClick)
        findViewById<TextView>(R.id.mine_tv_mall_preview_obtain_gold).throttledClick(MineMallPreviewCommonNavClick)
        findViewById<TextView>(R.id.mine_tv_mall_preview_recharge).throttledClick(MineMallPreviewPayClick)
        // One button, four paths. If isBuy is true, the exchange goes through the mine service.
        // Props, or exchange_type == "1", ask for confirmation first. Everything else (box, title) is
        // received directly with no dialog.
        findViewById<TextView>(R.id.mine_tv_mall_preview_action).throttledClick {
            //如果是购买按钮
            mEntity?.let { entity ->
                if (entity.isBuy) {
                    // The first callback runs exhangeAction and the second is an empty lambda, so
                    // only that first path leads to an exchange.
                    ServiceRegistry.mMineService.checkIdentityCertification({ exhangeAction() }, { }, MineMallPreviewIdentityCallback())
                } else if (entity.type == CommodityBaseEntity.MINE_MALL_PREVIEW_PROPS) {
                    //兑换
                    exchangeDialog { exhangeAction() }
                } else if (entity.exchange_type == "1") {
                    exchangeDialog { exhangeAction() }
                } else {
                    //领取 宝箱 和 头衔
                    receive()
                }
            }
        }
    }

    /**
     * Order matters: injection must run first because initView reads mPreviewBg, and the presenter
     * must be bound before onStart calls requestData.
     */
    override fun init(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this@MineMallPreviewActivity)//注入参数
        mPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    /**
     * The animator repeats forever, so it must be cancelled here. The timer is also bound to the
     * DESTROY event, and disposing it here as well does no harm.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeTipAnimal?.cancel()
        countDownDisposable?.dispose()
    }

    /**
     * Transparent immersive status bar with light icons, and a visible navigation bar coloured
     * black.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().setBarDarkFont(false).setImmersionBartransparent(true).setFitsSystemWindows(
            false
        ).setNavigationBarEnable(true)
            .setNavigationBarColorColor(R.color.black)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_mall_preview
    }

    /**
     * Runs on every start, so coming back to the screen reloads the item. This is why
     * requestDataSuccess must cope with being called more than once.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.requestData(mPreviewID,this)

    }


    /**
     * 处理 头衔
     */
    private fun dealWithTitle() {

        // Runs only after the title stub has been inflated, because every view looked up here
        // lives inside that stub.
        mEntity?.let { entity ->
            val isBuy = entity.isBuy
            //头衔名称
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_name).text = entity.name
            //头衔图标
            ImageLoadHelp.Builder().setFitCenter()
                .setError(R.mipmap.base_ic_default_error)
                .setHolder(R.mipmap.base_ic_default_rectangle_holder)
                .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .load(
                    entity.icon,
                    findViewById<ImageView>(R.id.mine_iv_mall_preview_title_icon)
                )

            //条件
            val conditionString =
                HtmlUtil.parse(getString(if (!isBuy) R.string.mine_mall_receive_condition_format else R.string.mine_mall_buy_condition_format))
            // Each row below gets C2 with whether its own field is non-empty. The conditions check
            // conditionText, not the format string.
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_condition).apply {
                // A fixed header picked by isBuy, with no data filled in. It is shown only when
                // the entity has conditionText.
                text = conditionString
                visibleIs(!TextUtils.isEmpty(entity.conditionText))
            }
            //权重
            if (entity.isExchangeTypeTwo()) {
                // In SpanUtils, each setForegroundColor styles the text appended just before it.
                // The result is two lines: price_condition dim with rmbPrice red, then conditionText dim with needValue red. rmbPrice
                // and needValue are shown even when null, since they are not defaulted to "".
                SpanUtils.with(findViewById(R.id.mine_tv_mall_preview_title_condition_progress)).append(entity.price_condition ?: "")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append("${entity.rmbPrice}\n")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52)).append(entity.conditionText ?: "")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append("${entity.needValue}")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52))
                    .create()
            } else {
                // One line only: conditionText dim and needValue red, with nulls shown as empty text.
                SpanUtils.with(findViewById(R.id.mine_tv_mall_preview_title_condition_progress)).append(
                    entity.conditionText ?: ""
                ).setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append(entity.needValue ?: "").setForegroundColor(
                        ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52)
                    ).create()
            }
            // Hidden together with the header when conditionText is empty, so the header and its
            // value row always appear or vanish as a pair.
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_condition_progress).visibleIs(
                !TextUtils.isEmpty(entity.conditionText)
            )
            //描述
            val desString = HtmlUtil.parse(getString(
                if (!isBuy) R.string.mine_mall_box_props_des else R.string.mine_mall_box_buy_des,
                entity.describe
            ))
            // The describe value is placed in a format chosen by isBuy and parsed as HTML. The row
            // is hidden when describe is empty.
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_des).apply {
                text = desString
                visibleIs(!TextUtils.isEmpty(entity.describe))
            }
            //自定义头衔兑换数量

            val countString = HtmlUtil.parse(getString(
                if (!isBuy) R.string.mine_mall_box_exchange_count else R.string.mine_mall_box_buy_count,
                entity.count
            ))
            // The count row uses exchange wording when the item is not bought and buy wording when
            // it is, and is hidden when count is empty.
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_count).apply {
                text = countString
                visibleIs(!TextUtils.isEmpty(entity.count))
            }

            //兑换结束时间
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_exchang_endtime).apply {
                // Unlike the other rows, this text is set straight from getString without
                // HtmlUtil.parse.
                text = getString(
                    if (!isBuy) R.string.mine_mall_box_receive_condition_time_limit else R.string.mine_mall_box_buy_condition_time_limit,
                    entity.exchangeEndTime
                )
                visibleIs(!TextUtils.isEmpty(entity.exchangeEndTime))
            }
            //兑换生效时间
            val activeTimeString = HtmlUtil.parse(getString(
                R.string.mine_mall_box_exchange_active_time,
                entity.activeTime
            ))
            // The active-time format is the same for buy and receive.
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_active).apply {
                text = activeTimeString
                visibleIs(!TextUtils.isEmpty(entity.activeTime))
            }
        }


    }

    /**
     * 处理道具
     */
    private fun dealWithProps() {
        // Runs after the props stub is inflated, and again on each new response, so everything
        // here must overwrite the state left by the previous run.
        mEntity?.let { entity ->
            val isBuy = entity.isBuy
            //如果倒计时未结束那么需要开启倒计时。不然的话不用开
            updateTimeTip()
            // Dropping the old tick first keeps repeated responses from stacking several timers
            // that all call requestData.
            countDownDisposable?.dispose()

            if (!TextUtils.isEmpty(entity.countDownTime)) {
                // With an initial delay of 0 the first tick fires at once. The ticks are delivered
                // on the main thread, so the view updates inside them are allowed.
                countDownDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS).observeOn(
                    AndroidSchedulers.mainThread()
                ).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe {
                        val currentElapse = SystemClock.elapsedRealtime()
                        // Reads mEntity again on each tick rather than the captured entity, so a
                        // newer response is picked up. A missing receiveTime counts as 0.
                        val leftTime = mEntity?.countDownTime.parseLongOr()
                            .minus((currentElapse.minus(mEntity?.receiveTime ?: 0L)))
                        // For example, with countDownTime 1500 the tick at about 1600 ms finds
                        // leftTime below zero. It stops itself and asks for fresh data, and the
                        // new response starts a new countdown if countDownTime is still set.
                        if (leftTime > 0) {
                            updateTimeTip()
                        } else {
                            countDownDisposable?.dispose()
                            mPresenter.requestData(mPreviewID,this)
                        }
                    }
            }

            // Built from mEntity with "" for each missing string. actionState, actionText and endTime are passed
            // through without a default.
            val mallPropsEntity = MineMallPropsEntity().apply {
                // The fields are copied from mEntity, not from entity; both hold the same object
                // within this call.
                price = mEntity?.price ?: ""
                id = mEntity?.id ?: ""
                propId = mEntity?.propId ?: ""
                icon = mEntity?.icon ?: ""
                actionState = mEntity?.actionState
                actionText = mEntity?.actionText
                endTime = mEntity?.endTime
                originalPrice = mEntity?.originalPrice ?: ""
                rmbPrice = mEntity?.rmbPrice ?: ""
            }
            // With the safe call, nothing happens if the layout has no such view.
            findViewById<MallPropView>(R.id.mine_iv_mall_preview_props_item)
                ?.setData(mallPropsEntity)
            // The price is written only when the prop has an RMB price. The second price follows two spaces later
            // at size 11 struck through, and only when there is an original price.
            if (mallPropsEntity.isRmbPrice()) {
                // Replaces the plain buttonText set in requestDataSuccess with buttonText followed
                // by ￥ and rmbPrice. This runs only for props that have an RMB price.
                SpanUtils.with(findViewById<TextView>(R.id.mine_tv_mall_preview_action))
                    .append("${mEntity?.buttonText}")
                    .append("￥${mallPropsEntity.rmbPrice}").apply {
                        if (!TextUtils.isEmpty(mallPropsEntity.originalPrice)) {
                            appendSpace(2.dpIntToPx()).append("￥${mallPropsEntity.originalPrice}").setFontSize(11, true)
                                .setStrikethrough()
                                .setForegroundColor(ColorUtils.getColor(com.mobile.commonmodule.R.color.transparent_white_70))
                        }

                    }.create()
            }
            // Unlike the other props rows, the name is never hidden.
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_name).text = entity.name
            //显示条件
            val conditionString =
                HtmlUtil.parse(getString(if (!isBuy) R.string.mine_mall_receive_condition_format else R.string.mine_mall__exchange_condition_format))
            // The buy wording here uses a different string from the one used for title and box.
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_condition).apply {
                text = conditionString
                visibleIs(!TextUtils.isEmpty(entity.conditionText))
            }
            //权重
            if (entity.isExchangeTypeTwo()) {
                // The same two-line price and condition layout as in dealWithTitle, written into
                // the props view.
                SpanUtils.with(findViewById(R.id.mine_tv_mall_preview_props_condition_progress)).append(entity.price_condition ?: "")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append("${entity.rmbPrice}\n")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52)).append(entity.conditionText ?: "")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append("${entity.needValue}")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52))
                    .create()
            } else {
                SpanUtils.with(findViewById(R.id.mine_tv_mall_preview_props_condition_progress)).append(
                    entity.conditionText ?: ""
                ).setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append(entity.needValue ?: "").setForegroundColor(
                        ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52)
                    ).create()
            }
            // Visible exactly when the condition header above is visible.
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_condition_progress).visibleIs(
                !TextUtils.isEmpty(entity.conditionText)
            )
            //描述
            val desString = HtmlUtil.parse(getString(
                if (!isBuy) R.string.mine_mall_box_props_des else R.string.mine_mall_box_buy_des,
                entity.describe
            ))
            // Hidden when describe is empty; otherwise it uses the same formats as title and box.
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_des).apply {
                text = desString
                visibleIs(!TextUtils.isEmpty(entity.describe))
            }

            //使用说明描述
            val useDescriptString = HtmlUtil.parse(getString(
                R.string.mine_mall_preview_instructions_for_use_format,
                entity.use_descript
            ))
            // The use description has one format for both buy and receive and is hidden when
            // use_descript is empty.
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_use_descript).apply {
                text = useDescriptString
                visibleIs(!TextUtils.isEmpty(entity.use_descript))
            }
            //兑换数量
            val countString = HtmlUtil.parse(getString(
                if (!isBuy) R.string.mine_mall_box_exchange_count else R.string.mine_mall_box_buy_count,
                entity.count
            ))
            // Same rule as the other count rows: wording by isBuy, hidden when count is empty.
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_count).apply {
                text = countString
                visibleIs(!TextUtils.isEmpty(entity.count))
            }

            //兑换结束时间
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_exchang_endtime).apply {
                // When not bought, the props end time uses the exchange end-time string, while
                // title and box use the receive time-limit string. Here the text is also parsed as
                // HTML.
                text = HtmlUtil.parse(getString(
                    if (!isBuy) R.string.mine_mall_box_exchange_end_time else R.string.mine_mall_box_buy_condition_time_limit,
                    entity.exchangeEndTime
                ))
                visibleIs(!TextUtils.isEmpty(entity.exchangeEndTime))
            }
            //兑换生效时间
            val activeTimeString = HtmlUtil.parse(getString(
                R.string.mine_mall_box_exchange_active_time,
                entity.activeTime
            ))
            // Active time, hidden when empty.
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_active).apply {
                text = activeTimeString
                visibleIs(!TextUtils.isEmpty(entity.activeTime))
            }

            //使用说明提示文案
            val hint = HtmlUtil.parse(getString(
                R.string.mine_mall_preview_instructions_for_hint,
                entity.tips
            ))
            // The apply only sets visibility and returns the TextView, and the let below writes
            // the text into it through SpanUtils.
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_hint).apply {

                visibleIs(!TextUtils.isEmpty(entity.tips))
            }
                .let {
                    // The parsed HTML hint is appended as one span, so whatever styling it carries
                    // is kept.
                    SpanUtils.with(it)
                        .append(hint)
                        .create()
                }
            //初高级标签处理

            findViewById<TextView>(R.id.mine_tv_mall_preview_props_hint_high).apply {
                // The tag shows only when high_game_status is exactly "1"; it opens the high-config games.
                visibleIs(entity.high_game_status == "1")
                // The click is attached even while the tag is hidden; a hidden view cannot be
                // tapped.
                throttledClick(MineMallPreviewDealWithPropsClick)
            }

        }

    }

    /**
     * 处理宝箱
     */
    private fun dealWithBox() {
        // Runs after the box stub is inflated. It follows the same row-by-row pattern as
        // dealWithTitle, with a box message row added.
        mEntity?.let { entity ->
            val isBuy = entity.isBuy

            //名称
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_name).text = entity.name

            //图标


            findViewById<CommonAvatarView>(R.id.mine_iv_mall_preview_avatar).loadIconBox(entity.icon)
            // The avatar gets both a box frame from icon and an icon from bgIcon.
            findViewById<CommonAvatarView>(R.id.mine_iv_mall_preview_avatar).loadIcon(entity.bgIcon)
            //条件
            val conditionString =
                HtmlUtil.parse(getString(if (!isBuy) R.string.mine_mall_receive_condition_format else R.string.mine_mall_buy_condition_format))
            // The header is chosen by isBuy and hidden when conditionText is empty.
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_condition).apply {
                text = conditionString
                visibleIs(!TextUtils.isEmpty(entity.conditionText))
            }
            //权重
            if (entity.isExchangeTypeTwo()) {
                // Two lines, price then condition, with each value in red. It is used only when
                // isExchangeTypeTwo is true.
                SpanUtils.with(findViewById(R.id.mine_tv_mall_preview_box_condition_progress)).append(entity.price_condition ?: "")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append("${entity.rmbPrice}\n")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52)).append(entity.conditionText ?: "")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append("${entity.needValue}")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52))
                    .create()
            } else {
                // The single-line form: conditionText followed by needValue.
                SpanUtils.with(findViewById(R.id.mine_tv_mall_preview_box_condition_progress)).append(
                    entity.conditionText ?: ""
                ).setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append(entity.needValue ?: "").setForegroundColor(
                        ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52)
                    ).create()
            }
            // Shown or hidden together with the condition header.
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_condition_progress).visibleIs(
                !TextUtils.isEmpty(entity.conditionText)
            )
            //描述
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_msg).apply {
                // A fixed message chosen by isBuy. No visibility is set, so it keeps whatever the
                // layout gives it.
                text = getString(
                    if (!isBuy) R.string.mine_mall_box_receive_condition_msg else R.string.mine_mall_box_buy_condition_msg
                )
            }
            // The description, with its wording chosen by isBuy.
            val desString = HtmlUtil.parse(getString(
                if (!isBuy) R.string.mine_mall_box_props_des else R.string.mine_mall_box_buy_des,
                entity.describe
            ))
            // Hidden when describe is empty.
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_des)
                .apply {
                    text = desString
                    visibleIs(!TextUtils.isEmpty(entity.describe))
                }
            // The count, with its wording chosen by isBuy.
            val countString = HtmlUtil.parse(getString(
                if (!isBuy) R.string.mine_mall_box_exchange_count else R.string.mine_mall_box_buy_count,
                entity.count
            ))
            // Hidden when count is empty.
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_count)
                .apply {
                    text = countString
                    visibleIs(!TextUtils.isEmpty(entity.count))
                }
            // Set as plain text without HTML parsing, the same as the title's end-time row.
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_limit_time).apply {
                text = getString(
                    if (!isBuy) R.string.mine_mall_box_receive_condition_time_limit else R.string.mine_mall_box_buy_condition_time_limit,
                    entity.exchangeEndTime
                )
                // Hidden when exchangeEndTime is empty.
                visibleIs(!TextUtils.isEmpty(entity.exchangeEndTime))
            }
            // The active-time format is shared with the other two types.
            val activeTimeString = HtmlUtil.parse(getString(
                R.string.mine_mall_box_exchange_active_time,
                entity.activeTime
            ))
            // Hidden when activeTime is empty.
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_active)
                .apply {
                    text = activeTimeString
                    visibleIs(!TextUtils.isEmpty(entity.activeTime))
                }

        }

    }

    /**
     * 刷新时间提示
     */
    private fun updateTimeTip() {
        // Called once directly from dealWithProps and then on every timer tick. receiveTime is
        // stamped in requestDataSuccess, so the time left keeps shrinking between ticks.
        mEntity?.let { entity ->
            val currentElapse = SystemClock.elapsedRealtime()
            // Time left is countDownTime minus the time passed since receiveTime. For example, 60000 with
            // 5000 ms passed since the stamp gives 55000. Zero or less hides the tip and stops the
            // bounce.
            val leftTime = entity.countDownTime.parseLongOr()
                .minus((currentElapse.minus(entity.receiveTime)))
            // Does nothing when the inflated layout has no tip view.
            if (findViewById<MallPropTimeTipView>(R.id.mine_tv_mall_preview_time_tip) != null) {
                // The remaining milliseconds are turned into display text.
                val timeStr = StringFormatUtils.timeParse(leftTime)
                var prefix = ""
                var suffix = ""
                // countDownText is a template with "%s" standing for the time. "Ends in %s left" gives
                // prefix "Ends in " and suffix " left". With no "%s" the whole text becomes the
                // prefix. With three or more pieces, both stay empty and only the time shows.
                entity.countDownText?.split("%s")?.let { splits ->
                    if (splits.isNotEmpty()) {
                        // A size of 0 never occurs because split always returns at least one
                        // piece. Sizes of 3 or more match no branch.
                        when (splits.size) {
                            // The template has no "%s", so the whole text goes before the time.
                            1 -> {
                                prefix = splits[0]
                            }

                            // One "%s": the text on each side of it surrounds the time.
                            2 -> {
                                prefix = splits[0]
                                suffix = splits[1]
                            }
                        }
                    }


                }
                // The tip text is rebuilt in full on every call.
                findViewById<MallPropTimeTipView>(R.id.mine_tv_mall_preview_time_tip).setData(
                    "$prefix$timeStr$suffix"
                )
                // The tip is hidden as soon as the time left is zero or less.
                findViewById<MallPropTimeTipView>(R.id.mine_tv_mall_preview_time_tip).visibleIs(leftTime > 0)
                // When time is left the bounce is started if needed; when it has run out the
                // bounce is stopped.
                if (leftTime > 0) {
                    // Guards against starting a second animator on every 100 ms tick.
                    if (timeTipAnimal == null) {
                        // The target is the tip view and the animated property is translationY, in
                        // pixels converted from dp.
                        timeTipAnimal = ObjectAnimator.ofFloat(
                            findViewById<MallPropTimeTipView>(R.id.mine_tv_mall_preview_time_tip),
                            "translationY",
                            3.dpIntToPx().toFloat(),
                            -(3.dpIntToPx().toFloat())
                        )?.apply {
                            // Moves the tip from +3 to -3 (dp) and back, one second each
                            // way, with no end. So it has to be cancelled when the time runs out
                            // and in onDestroy.
                            repeatMode = ValueAnimator.REVERSE
                            // Only a cancel call ends the animation.
                            repeatCount = ValueAnimator.INFINITE
                            interpolator = LinearInterpolator()
                            duration = 1000
                            // The animation starts as soon as it is built.
                            start()
                        }
                    }
                } else {
                    // Stops the bounce once the countdown is over.
                    timeTipAnimal?.cancel()
                    // Cleared so that a later countdown builds a fresh animator.
                    timeTipAnimal = null
                }
            }
        }

    }

    /**
     * Used for boxes and titles that need no dialog; the result comes back through receiveSuccess
     * or operateFail.
     */
    internal fun receive() {
        mPresenter.receiveOperate(mPreviewID, this)
    }

    /**
     * The remind text is formatted with mEntity?.price. actionCallback is handed to
     * MineMallPreviewExchangeDialogListener, which decides when it runs.
     */
    private fun exchangeDialog(actionCallback: () -> Unit) {
        AlertPopFactory.Builder().setContentString(getString(R.string.mine_mall_props_exchange_remind, mEntity?.price))
            .setCommonAlertListener(MineMallPreviewExchangeDialogListener(actionCallback))
            .show(this)
    }

    /**
     * Reached from the identity-check path and from the dialog path; the result comes back through
     * exchangeSuccess or operateFail.
     */
    internal fun exhangeAction() {
        mPresenter.exchangeOperate(
            mPreviewID, this
        )
    }

    /**
     * Can run many times, once per onStart and again after each countdown expiry. It must set
     * mEntity first because every dealWith method reads it.
     */
    override fun requestDataSuccess(data: MineMallPreviewRespEntity) {
        mEntity = data
        // Hidden for items that are bought; otherwise PayUtils may change this below.
        findViewById<TextView>(R.id.mine_tv_mall_preview_recharge)
            .visibleIs(!data.isBuy)
        // Hidden for bought items, with no later check.
        findViewById<TextView>(R.id.mine_tv_mall_preview_obtain_gold)
            .visibleIs(!data.isBuy)
        // The divider follows the recharge link.
        findViewById<View>(R.id.mine_tv_mall_action_line)
            .visibleIs(!data.isBuy)
        // Recharge starts hidden when isBuy is true. Otherwise PayUtils decides in its callback
        // whether recharge and its divider line show. Obtain-gold is not touched there.
        if (!data.isBuy) {
            // The callback sets recharge and its line together, so they can never disagree.
            PayUtils.rechargeCheck(false) { isShow, path ->
                findViewById<TextView>(R.id.mine_tv_mall_preview_recharge).visibleIs(isShow)
                findViewById<View>(R.id.mine_tv_mall_action_line).visibleIs(isShow)
            }
        }
        // For example, condition "1" enables the button, while "0", any other value or null
        // disables it.
        val isCanBuy = data.condition == "1"
        findViewById<TextView>(R.id.mine_tv_mall_preview_action).isEnabled = isCanBuy
        // Style 1 is Typeface.BOLD and 0 is NORMAL, so only an enabled button is bold.
        findViewById<TextView>(R.id.mine_tv_mall_preview_action).typeface =
            Typeface.defaultFromStyle(if (isCanBuy) 1 else 0)
        // For props with an RMB price, dealWithProps later replaces this text with a price span.
        findViewById<TextView>(R.id.mine_tv_mall_preview_action).text = data.buttonText
        // Copied to a local val so the null check smart-casts it for the code below.
        val vipTip = data.vipTip
        if (!vipTip.isNullOrEmpty()) {
            // One SpanUtils builder collects the pieces, and nothing is written until create.
            val vipTipTV = SpanUtils.with(findViewById<TextView>(R.id.mine_tv_mall_preview_vip_tip))
            findViewById<TextView>(R.id.mine_tv_mall_preview_vip_tip).visibleIs(true)
            //处理富文本
            if (vipTip.contains("[CHANGEFONT]")) {
                // Only the first two pieces around "[CHANGEFONT]" are used, and setBold styles the
                // second. "A[CHANGEFONT]B" shows "A" then a styled "B". Text after a second marker
                // is dropped.
                vipTip.split("[CHANGEFONT]").let { splits ->
                    vipTipTV.append(splits.getOrNull(0) ?: "").append(splits.getOrNull(1) ?: "")
                        .setBold()
                }

            } else {
                // No marker, so the tip is shown as one plain span.
                vipTipTV.append(vipTip)
            }
            // Writes the collected spans into the tip view.
            vipTipTV.create()
        } else {
            // Hidden so a tip from an earlier response does not stay on screen.
            findViewById<TextView>(R.id.mine_tv_mall_preview_vip_tip).visibleIs(false)

        }
        // Any type outside these three leaves only the header, the button and the bottom bar
        // filled in.
        when (data.type) {
            CommodityBaseEntity.MINE_MALL_PREVIEW_BOX -> {
                //宝箱渲染
                if (findViewById<ViewStub>(R.id.mine_vs_mall_preview_box) != null && !isInflated) {
                    // Inflating replaces the ViewStub in the hierarchy, so a later lookup returns
                    // null, and the null check together with isInflated keeps it from being
                    // inflated twice.
                    findViewById<ViewStub>(R.id.mine_vs_mall_preview_box).inflate()
                }
                dealWithBox()
            }

            CommodityBaseEntity.MINE_MALL_PREVIEW_TITLE -> {
                //头衔渲染
                if (findViewById<ViewStub>(R.id.mine_vs_mall_preview_user_title) != null && !isInflated) {
                    // Inflates the title layout; the same guards apply.
                    findViewById<ViewStub>(R.id.mine_vs_mall_preview_user_title).inflate()
                }
                dealWithTitle()
            }

            CommodityBaseEntity.MINE_MALL_PREVIEW_PROPS -> {
                //道具渲染
                if (!TextUtils.isEmpty(data.countDownTime)) {
                    // Marks when the countdown started. This must happen before dealWithProps,
                    // which measures the time passed from this stamp.
                    data.receiveTime = SystemClock.elapsedRealtime()
                }
                if (findViewById<ViewStub>(R.id.mine_vs_mall_preview_props) != null && !isInflated) {
                    // Inflates the props layout; the same guards apply.
                    findViewById<ViewStub>(R.id.mine_vs_mall_preview_props).inflate()
                }
                dealWithProps()
            }
        }
        // Set after the first response of any type, so later responses only refill the views that
        // are already there.
        isInflated = true
    }

    /**
     * The server message is shown as it is, and the screen stays open so the user can try again.
     */
    override fun operateFail(s: String?) {
        toast(s)
    }

    /**
     * s is the item id, posted so that other screens can update that goods entry. The activity
     * then closes.
     */
    override fun receiveSuccess(s: String) {
        EventBus.getDefault().post(RefreshAssetsEvent())
        ToastUtils.show(getString(R.string.mine_mall_receive_success))
        EventBus.getDefault().post(CommonUpdateGoodsStatusEvent().apply { id = s })
        finish()
    }

    /**
     * data fills the success format and s is the item id. Three events are posted before the
     * screen closes.
     */
    override fun exchangeSuccess(data: String?, s: String) {
        EventBus.getDefault().post(RefreshAssetsEvent())
        EventBus.getDefault().post(MallExchangeEvent())
        EventBus.getDefault().post(CommonUpdateGoodsStatusEvent().apply { id = s })
        ToastUtils.show(getString(R.string.common_mall_exchange_success_format, data))
        finish()
    }
}
