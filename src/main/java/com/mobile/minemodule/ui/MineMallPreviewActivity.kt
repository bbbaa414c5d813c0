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
import com.mobile.basemodule.service.a_2
import com.mobile.basemodule.utils.C2
import com.mobile.basemodule.utils.L
import com.mobile.basemodule.utils.O1
import com.mobile.basemodule.utils.P
import com.mobile.basemodule.utils.x2
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.e_2
import com.mobile.basemodule.utils.z_2
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.commonmodule.entity.CommodityBaseEntity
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

import n3.k_2
import n3.m_2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.simple.eventbus.EventBus

@Route(path = "/mine/mall_preview")
class MineMallPreviewActivity : BaseActivity(),
    MineMallPreviewContract.View {

    var mPresenter: MineMallPreviewPresenter = MineMallPreviewPresenter()

    @Autowired(name = "mine_mall_preview_id")
    @JvmField
    var mPreviewID: String = ""

    @Autowired(name = "extra")
    @JvmField
    var mSource: String = ""

    @Autowired(name = "mine_mall_preview_bg")
    @JvmField
    var mPreviewBg: String = ""

    var mEntity: MineMallPreviewRespEntity? = null

    // 状态管理
    private var isInflated = false //是否渲染过
    private var countDownDisposable: Disposable? = null
    var timeTipAnimal: ValueAnimator? = null

    private fun initView() {
        // decodeFile gives null for an empty or unreadable path. In that case no blurred
        // background is set and the layout's own background stays.
        val bitmap = BitmapFactory.decodeFile(mPreviewBg)
        bitmap?.let {
            val blurBitmap = io.alterac.blurkit.a_2.f().a(it, 25)
            findViewById<ImageView>(R.id.mine_iv_mall_preview_bg).setImageBitmap(blurBitmap)
        }
    }

    private fun initData() {

    }

    private fun initListener() {
        findViewById<ImageView>(R.id.mine_iv_mall_preview_back).O1 {
            finish()
        }
        // Empty click handlers. They do nothing when tapped.
        findViewById<TextView>(R.id.mine_tv_mall_preview_vip_tip).O1 { }
        findViewById<TextView>(R.id.mine_tv_mall_preview_obtain_gold).O1 { }
        findViewById<TextView>(R.id.mine_tv_mall_preview_recharge).O1 { }
        // One button, four paths. If z() is true, the exchange goes through the mine service.
        // Props, or Z() == "1", ask for confirmation first. Everything else (box, title) is
        // received directly with no dialog.
        findViewById<TextView>(R.id.mine_tv_mall_preview_action).O1 {
            //如果是购买按钮
            mEntity?.let { entity ->
                if (entity.z()) {
                    a_2.mMineService.b({ exhangeAction() }, { }, { })
                } else if (entity.g() == CommodityBaseEntity.MINE_MALL_PREVIEW_PROPS) {
                    //兑换
                    exchangeDialog { exhangeAction() }
                } else if (entity.Z() == "1") {
                    exchangeDialog { exhangeAction() }
                } else {
                    //领取 宝箱 和 头衔
                    receive()
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // ARouter must fill the @Autowired fields before anything reads mPreviewID or mPreviewBg.
        // Until then they are "".
        with(com.alibaba.android.arouter.launcher.a_2.i()) { k(this@MineMallPreviewActivity) }//注入参数
        mPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bounce repeats without end and holds the tip view. Cancelling it here stops it from
        // running after the screen is gone. The timer is also bound to DESTROY.
        timeTipAnimal?.cancel()
        countDownDisposable?.dispose()
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig().setBarDarkFont(false).setImmersionBartransparent(true).setFitsSystemWindows(
            false
        ).setNavigationBarEnable(true)
            .setNavigationBarColorColor(R.color.black)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_mall_preview
    }

    override fun onStart() {
        super.onStart()
        // Asks for data each time the screen becomes visible, so coming back to it refreshes state
        // and re-renders.
        mPresenter.requestData(mPreviewID,this)

    }


    /**
     * 处理 头衔
     */
    private fun dealWithTitle() {

        mEntity?.let { entity ->
            val isBuy = entity.z()
            //头衔名称
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_name).text = entity.o()
            //头衔图标
            ImageLoadHelp.Builder().setFitCenter()
                .setError(R.mipmap.base_ic_default_error)
                .setHolder(R.mipmap.base_ic_default_rectangle_holder)
                .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .load(
                    entity.j(),
                    findViewById<ImageView>(R.id.mine_iv_mall_preview_title_icon)
                )

            //条件
            val conditionString =
                z_2.c(getString(if (!isBuy) R.string.mine_mall_receive_condition_format else R.string.mine_mall_buy_condition_format))
            // Each row below gets C2 with whether its own field is non-empty. The conditions check
            // W(), not the format string.
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_condition).apply {
                text = conditionString
                C2(!TextUtils.isEmpty(entity.W()))
            }
            //权重
            if (entity.h0()) {
                // In SpanUtils, each setForegroundColor styles the text appended just before it.
                // The result is two lines: c0() dim with y() red, then W() dim with b0() red. y()
                // and b0() are shown even when null, since they are not defaulted to "".
                SpanUtils.with(findViewById(R.id.mine_tv_mall_preview_title_condition_progress)).append(entity.c0() ?: "")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append("${entity.y()}\n")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52)).append(entity.W() ?: "")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append("${entity.b0()}")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52))
                    .d()
            } else {
                // One line only: W() dim and b0() red, with nulls shown as empty text.
                SpanUtils.with(findViewById(R.id.mine_tv_mall_preview_title_condition_progress)).append(
                    entity.W() ?: ""
                ).setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append(entity.b0() ?: "").setForegroundColor(
                        ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52)
                    ).d()
            }
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_condition_progress).C2(
                !TextUtils.isEmpty(entity.W())
            )
            //描述
            val desString = z_2.c(getString(
                if (!isBuy) R.string.mine_mall_box_props_des else R.string.mine_mall_box_buy_des,
                entity.X()
            ))
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_des).apply {
                text = desString
                C2(!TextUtils.isEmpty(entity.X()))
            }
            //自定义头衔兑换数量

            val countString = z_2.c(getString(
                if (!isBuy) R.string.mine_mall_box_exchange_count else R.string.mine_mall_box_buy_count,
                entity.d0()
            ))
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_count).apply {
                text = countString
                C2(!TextUtils.isEmpty(entity.d0()))
            }

            //兑换结束时间
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_exchang_endtime).apply {
                text = getString(
                    if (!isBuy) R.string.mine_mall_box_receive_condition_time_limit else R.string.mine_mall_box_buy_condition_time_limit,
                    entity.Y()
                )
                C2(!TextUtils.isEmpty(entity.Y()))
            }
            //兑换生效时间
            val activeTimeString = z_2.c(getString(
                R.string.mine_mall_box_exchange_active_time,
                entity.U()
            ))
            findViewById<TextView>(R.id.mine_tv_mall_preview_title_active).apply {
                text = activeTimeString
                C2(!TextUtils.isEmpty(entity.U()))
            }
        }


    }

    /**
     * 处理道具
     */
    private fun dealWithProps() {
        mEntity?.let { entity ->
            val isBuy = entity.z()
            //如果倒计时未结束那么需要开启倒计时。不然的话不用开
            updateTimeTip()
            // Disposes any earlier timer first, so repeated responses (onStart, or a refresh after
            // expiry) never leave two timers updating the same tip.
            countDownDisposable?.dispose()

            if (!TextUtils.isEmpty(entity.u())) {
                // Ticks every 100 ms, with the first tick at once. When time runs out, the timer
                // disposes itself and asks for fresh data. The new response comes back through
                // requestDataSuccess and may start a new timer.
                countDownDisposable = Observable.interval(0, 100, TimeUnit.MILLISECONDS).observeOn(
                    AndroidSchedulers.mainThread()
                ).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe {
                        val currentElapse = SystemClock.elapsedRealtime()
                        // Reads mEntity again on each tick rather than the captured entity, so a
                        // newer response is picked up. A missing q() counts as 0.
                        val leftTime = mEntity?.u().x2()
                            .minus((currentElapse.minus(mEntity?.q() ?: 0L)))
                        if (leftTime > 0) {
                            updateTimeTip()
                        } else {
                            countDownDisposable?.dispose()
                            mPresenter.requestData(mPreviewID,this)
                        }
                    }
            }

            // Built from mEntity with "" for each missing string. w(), m() and t() are passed
            // through without a default.
            val mallPropsEntity = MineMallPropsEntity().apply {
                U(mEntity?.x() ?: "")
                O(mEntity?.s() ?: "")
                B(mEntity?.h() ?: "")
                A(mEntity?.j() ?: "")
                T(mEntity?.w())
                I(mEntity?.m())
                Q(mEntity?.t())
                E(mEntity?.n() ?: "")
                W(mEntity?.y() ?: "")
            }
            findViewById<MallPropView>(R.id.mine_iv_mall_preview_props_item)
                ?.setData(mallPropsEntity)
            // The price is written only when x() holds. The second price follows two spaces later
            // at size 11 with n(), and only when v() is not empty.
            if (mallPropsEntity.x()) {
                SpanUtils.with(findViewById<TextView>(R.id.mine_tv_mall_preview_action))
                    .append("${mEntity?.i()}")
                    .append("￥${mallPropsEntity.e()}").apply {
                        if (!TextUtils.isEmpty(mallPropsEntity.v())) {
                            appendSpace(2.L()).append("￥${mallPropsEntity.v()}").setFontSize(11, true)
                                .n()
                                .setForegroundColor(ColorUtils.getColor(com.mobile.commonmodule.R.color.transparent_white_70))
                        }

                    }.d()
            }
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_name).text = entity.o()
            //显示条件
            val conditionString =
                z_2.c(getString(if (!isBuy) R.string.mine_mall_receive_condition_format else R.string.mine_mall__exchange_condition_format))
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_condition).apply {
                text = conditionString
                C2(!TextUtils.isEmpty(entity.W()))
            }
            //权重
            if (entity.h0()) {
                SpanUtils.with(findViewById(R.id.mine_tv_mall_preview_props_condition_progress)).append(entity.c0() ?: "")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append("${entity.y()}\n")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52)).append(entity.W() ?: "")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append("${entity.b0()}")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52))
                    .d()
            } else {
                SpanUtils.with(findViewById(R.id.mine_tv_mall_preview_props_condition_progress)).append(
                    entity.W() ?: ""
                ).setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append(entity.b0() ?: "").setForegroundColor(
                        ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52)
                    ).d()
            }
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_condition_progress).C2(
                !TextUtils.isEmpty(entity.W())
            )
            //描述
            val desString = z_2.c(getString(
                if (!isBuy) R.string.mine_mall_box_props_des else R.string.mine_mall_box_buy_des,
                entity.X()
            ))
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_des).apply {
                text = desString
                C2(!TextUtils.isEmpty(entity.X()))
            }

            //使用说明描述
            val useDescriptString = z_2.c(getString(
                R.string.mine_mall_preview_instructions_for_use_format,
                entity.f0()
            ))
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_use_descript).apply {
                text = useDescriptString
                C2(!TextUtils.isEmpty(entity.f0()))
            }
            //兑换数量
            val countString = z_2.c(getString(
                if (!isBuy) R.string.mine_mall_box_exchange_count else R.string.mine_mall_box_buy_count,
                entity.d0()
            ))
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_count).apply {
                text = countString
                C2(!TextUtils.isEmpty(entity.d0()))
            }

            //兑换结束时间
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_exchang_endtime).apply {
                text = z_2.c(getString(
                    if (!isBuy) R.string.mine_mall_box_exchange_end_time else R.string.mine_mall_box_buy_condition_time_limit,
                    entity.Y()
                ))
                C2(!TextUtils.isEmpty(entity.Y()))
            }
            //兑换生效时间
            val activeTimeString = z_2.c(getString(
                R.string.mine_mall_box_exchange_active_time,
                entity.U()
            ))
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_active).apply {
                text = activeTimeString
                C2(!TextUtils.isEmpty(entity.U()))
            }

            //使用说明提示文案
            val hint = z_2.c(getString(
                R.string.mine_mall_preview_instructions_for_hint,
                entity.e0()
            ))
            // Visibility is set first inside apply. The hint text is then put in through SpanUtils
            // in let, which gets the same TextView back.
            findViewById<TextView>(R.id.mine_tv_mall_preview_props_hint).apply {

                C2(!TextUtils.isEmpty(entity.e0()))
            }
                .let {
                    SpanUtils.with(it)
                        .append(hint)
                        .d()
                }
            //初高级标签处理

            findViewById<TextView>(R.id.mine_tv_mall_preview_props_hint_high).apply {
                // The tag shows only when a0() is exactly "1". Its click handler is empty.
                C2(entity.a0() == "1")
                O1 { }
            }

        }

    }

    /**
     * 处理宝箱
     */
    private fun dealWithBox() {
        mEntity?.let { entity ->
            val isBuy = entity.z()

            //名称
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_name).text = entity.o()

            //图标


            findViewById<CommonAvatarView>(R.id.mine_iv_mall_preview_avatar).loadIconBox(entity.j())
            // The avatar gets both a box frame from j() and an icon from V().
            findViewById<CommonAvatarView>(R.id.mine_iv_mall_preview_avatar).loadIcon(entity.V())
            //条件
            val conditionString =
                z_2.c(getString(if (!isBuy) R.string.mine_mall_receive_condition_format else R.string.mine_mall_buy_condition_format))
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_condition).apply {
                text = conditionString
                C2(!TextUtils.isEmpty(entity.W()))
            }
            //权重
            if (entity.h0()) {
                SpanUtils.with(findViewById(R.id.mine_tv_mall_preview_box_condition_progress)).append(entity.c0() ?: "")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append("${entity.y()}\n")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52)).append(entity.W() ?: "")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append("${entity.b0()}")
                    .setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52))
                    .d()
            } else {
                SpanUtils.with(findViewById(R.id.mine_tv_mall_preview_box_condition_progress)).append(
                    entity.W() ?: ""
                ).setForegroundColor(ContextCompat.getColor(this@MineMallPreviewActivity, R.color.transparent_white_60))
                    .append(entity.b0() ?: "").setForegroundColor(
                        ContextCompat.getColor(this@MineMallPreviewActivity, R.color.color_ff4a52)
                    ).d()
            }
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_condition_progress).C2(
                !TextUtils.isEmpty(entity.W())
            )
            //描述
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_msg).apply {
                // This message has no data field, so it is always set.
                text = getString(
                    if (!isBuy) R.string.mine_mall_box_receive_condition_msg else R.string.mine_mall_box_buy_condition_msg
                )
            }
            val desString = z_2.c(getString(
                if (!isBuy) R.string.mine_mall_box_props_des else R.string.mine_mall_box_buy_des,
                entity.X()
            ))
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_des)
                .apply {
                    text = desString
                    C2(!TextUtils.isEmpty(entity.X()))
                }
            val countString = z_2.c(getString(
                if (!isBuy) R.string.mine_mall_box_exchange_count else R.string.mine_mall_box_buy_count,
                entity.d0()
            ))
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_count)
                .apply {
                    text = countString
                    C2(!TextUtils.isEmpty(entity.d0()))
                }
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_limit_time).apply {
                text = getString(
                    if (!isBuy) R.string.mine_mall_box_receive_condition_time_limit else R.string.mine_mall_box_buy_condition_time_limit,
                    entity.Y()
                )
                C2(!TextUtils.isEmpty(entity.Y()))
            }
            val activeTimeString = z_2.c(getString(
                R.string.mine_mall_box_exchange_active_time,
                entity.U()
            ))
            findViewById<TextView>(R.id.mine_tv_mall_preview_box_active)
                .apply {
                    text = activeTimeString
                    C2(!TextUtils.isEmpty(entity.U()))
                }

        }

    }

    /**
     * 刷新时间提示
     */
    private fun updateTimeTip() {
        mEntity?.let { entity ->
            val currentElapse = SystemClock.elapsedRealtime()
            // Time left is x2() of u() minus the time passed since q(). For example, 60000 with
            // 5000 ms passed since the stamp gives 55000. Zero or less hides the tip and stops the
            // bounce.
            val leftTime = entity.u().x2()
                .minus((currentElapse.minus(entity.q())))
            if (findViewById<MallPropTimeTipView>(R.id.mine_tv_mall_preview_time_tip) != null) {
                val timeStr = z_2.H(leftTime)
                var prefix = ""
                var suffix = ""
                // v() is a template with "%s" standing for the time. "Ends in %s left" gives
                // prefix "Ends in " and suffix " left". With no "%s" the whole text becomes the
                // prefix. With three or more pieces, both stay empty and only the time shows.
                entity.v()?.split("%s")?.let { splits ->
                    if (splits.isNotEmpty()) {
                        when (splits.size) {
                            1 -> {
                                prefix = splits[0]
                            }

                            2 -> {
                                prefix = splits[0]
                                suffix = splits[1]
                            }
                        }
                    }


                }
                findViewById<MallPropTimeTipView>(R.id.mine_tv_mall_preview_time_tip).setData(
                    "$prefix$timeStr$suffix"
                )
                findViewById<MallPropTimeTipView>(R.id.mine_tv_mall_preview_time_tip).C2(leftTime > 0)
                if (leftTime > 0) {
                    // The animator is built only once. Later ticks just update the text and leave
                    // the running bounce alone.
                    if (timeTipAnimal == null) {
                        timeTipAnimal = ObjectAnimator.ofFloat(
                            findViewById<MallPropTimeTipView>(R.id.mine_tv_mall_preview_time_tip),
                            "translationY",
                            3.P().toFloat(),
                            -(3.P().toFloat())
                        )?.apply {
                            // Moves the tip from +3 to -3 (P() units) and back, one second each
                            // way, with no end. So it has to be cancelled when the time runs out
                            // and in onDestroy.
                            repeatMode = ValueAnimator.REVERSE
                            repeatCount = ValueAnimator.INFINITE
                            interpolator = LinearInterpolator()
                            duration = 1000
                            start()
                        }
                    }
                } else {
                    timeTipAnimal?.cancel()
                }
            }
        }

    }

    internal fun receive() {
        mPresenter.receiveOperate(mPreviewID, this)
    }

    private fun exchangeDialog(actionCallback: () -> Unit) {
        AlertPopFactory.Builder().setContentString(getString(R.string.mine_mall_props_exchange_remind, mEntity?.x()))
            .setCommonAlertListener(object : AlertPopFactory.CommonAlertListener() {
                // The action runs only on the right-hand button. Closing the dialog any other way
                // does nothing.
                override fun onRight(popup: BasePopupView?) {
                    actionCallback()
                }
            })
            .show(this)
    }

    internal fun exhangeAction() {
        mPresenter.exchangeOperate(
            mPreviewID, this
        )
    }

    override fun requestDataSuccess(data: MineMallPreviewRespEntity) {
        mEntity = data
        findViewById<TextView>(R.id.mine_tv_mall_preview_recharge)
            .C2(!data.z())
        findViewById<TextView>(R.id.mine_tv_mall_preview_obtain_gold)
            .C2(!data.z())
        // The divider follows the recharge button so that no line is left hanging when recharge is
        // hidden.
        findViewById<View>(R.id.mine_tv_mall_action_line)
            .C2(!data.z())
        // Recharge starts hidden when z() is true. Otherwise PayUtils decides in its callback
        // whether recharge and its divider line show. Obtain-gold is not touched there.
        if (!data.z()) {
            PayUtils.g(false) { isShow, path ->
                findViewById<TextView>(R.id.mine_tv_mall_preview_recharge).C2(isShow)
                findViewById<View>(R.id.mine_tv_mall_action_line).C2(isShow)
            }
        }
        // Only "1" enables the action button. Style 1 is bold and 0 is normal, so a disabled
        // button also loses its bold.
        val isCanBuy = data.r() == "1"
        findViewById<TextView>(R.id.mine_tv_mall_preview_action).isEnabled = isCanBuy
        findViewById<TextView>(R.id.mine_tv_mall_preview_action).typeface =
            Typeface.defaultFromStyle(if (isCanBuy) 1 else 0)
        findViewById<TextView>(R.id.mine_tv_mall_preview_action).text = data.i()
        val vipTip = data.g0()
        if (!vipTip.isNullOrEmpty()) {
            val vipTipTV = SpanUtils.with(findViewById<TextView>(R.id.mine_tv_mall_preview_vip_tip))
            findViewById<TextView>(R.id.mine_tv_mall_preview_vip_tip).C2(true)
            //处理富文本
            if (vipTip.contains("[CHANGEFONT]")) {
                // Only the first two pieces around "[CHANGEFONT]" are used, and f() styles the
                // second. "A[CHANGEFONT]B" shows "A" then a styled "B". Text after a second marker
                // is dropped.
                vipTip.split("[CHANGEFONT]").let { splits ->
                    vipTipTV.append(splits.getOrNull(0) ?: "").append(splits.getOrNull(1) ?: "")
                        .f()
                }

            } else {
                vipTipTV.append(vipTip)
            }
            vipTipTV.d()
        } else {
            findViewById<TextView>(R.id.mine_tv_mall_preview_vip_tip).C2(false)

        }
        when (data.g()) {
            CommodityBaseEntity.MINE_MALL_PREVIEW_BOX -> {
                //宝箱渲染
                if (findViewById<ViewStub>(R.id.mine_vs_mall_preview_box) != null && !isInflated) {
                    findViewById<ViewStub>(R.id.mine_vs_mall_preview_box).inflate()
                }
                dealWithBox()
            }

            CommodityBaseEntity.MINE_MALL_PREVIEW_TITLE -> {
                //头衔渲染
                if (findViewById<ViewStub>(R.id.mine_vs_mall_preview_user_title) != null && !isInflated) {
                    findViewById<ViewStub>(R.id.mine_vs_mall_preview_user_title).inflate()
                }
                dealWithTitle()
            }

            CommodityBaseEntity.MINE_MALL_PREVIEW_PROPS -> {
                //道具渲染
                if (!TextUtils.isEmpty(data.u())) {
                    // Stamps the arrival time of this response before dealWithProps runs, so the
                    // countdown measures time since the response and not since the screen opened.
                    // elapsedRealtime is used because it is not moved by changes to the wall
                    // clock.
                    data.L(SystemClock.elapsedRealtime())
                }
                if (findViewById<ViewStub>(R.id.mine_vs_mall_preview_props) != null && !isInflated) {
                    findViewById<ViewStub>(R.id.mine_vs_mall_preview_props).inflate()
                }
                dealWithProps()
            }
        }
        // Set after the first successful response of any type. Later responses never inflate a
        // stub again. A stub removes itself from the tree once inflated, and a second inflate()
        // would throw.
        isInflated = true
    }

    /**
     * A null or failed message goes straight to toast. The screen stays open.
     */
    override fun operateFail(s: String?) {
        toast(s)
    }

    /**
     * Posts the refresh events, shows the toast and closes the screen. s travels in the l_2 event.
     */
    override fun receiveSuccess(s: String) {
        EventBus.getDefault().post(k_2())
        e_2.o(getString(R.string.mine_mall_receive_success))
        EventBus.getDefault().post(n3.l_2().apply { b( s) })
        finish()
    }

    /**
     * Same as receiveSuccess, plus an m_2 event. The toast shows data in the exchange-success
     * format.
     */
    override fun exchangeSuccess(data: String?, s: String) {
        EventBus.getDefault().post(k_2())
        EventBus.getDefault().post(m_2())
        EventBus.getDefault().post(n3.l_2().apply { b(s) })
        e_2.o(getString(R.string.common_mall_exchange_success_format, data))
        finish()
    }
}
