/*
 * Shows a lucky-bag popup built from a GameLuckyBagEntity. It lets the user open the bag, read the
 * rules, and view the winners list or their own awards. Construction runs initData and then
 * initListener: initData attaches the presenter and event-bus subscription, then fills the banner,
 * images, texts, progress and open button from the entity. A tap on the open button or the bag
 * icon goes through checkOpenLuckyBag, which checks the bag status and the queue wait time before
 * calling the presenter. The presenter reports back through the View callbacks. openStatus is the
 * shared state that updateOpenStyle draws, and bus events can rewrite the entity status or close
 * the dialog.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setClickListenerWithDelay
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DrawableTintUtils
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameLuckyBagAwardBannerAdapter
import com.mobile.gamemodule.contract.GameLuckyBagContract
import com.mobile.gamemodule.entity.GameLuckyBagAwardSubItemEntity
import com.mobile.gamemodule.entity.GameLuckyBagBeRewardedEntity
import com.mobile.gamemodule.entity.GameLuckyBagEntity
import com.mobile.gamemodule.entity.GameLuckyBagMyAwardEntity
import com.mobile.gamemodule.entity.GameLuckyBagWinnersEntity
import com.mobile.gamemodule.presenter.GameLuckyBagPresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GameLuckyBagSubjectManager
import com.mobile.gamemodule.widget.NodeProgressView
import com.youth.banner.Banner
import com.youth.banner.indicator.Indicator

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import kotlin.math.ceil

/**
 * type is sent with every presenter request and switches behaviour where it equals "3". isInGame
 * picks the size and corner style and filters incoming bus events. dismissCallback runs on every
 * dismiss and is also passed on to the open-success dialog.
 */
class GameLuckyBagDialog(
    context: Context,
    var type: String,
    var isInGame: Boolean,
    var mEntity: GameLuckyBagEntity,
    var dismissCallback: (() -> Unit)? = null
) :
    BaseAlertDialog(context), GameLuckyBagContract.View {

    /**
     * Created eagerly, bound to this view in initData and cleared in dismiss, so it is live only
     * while the dialog exists.
     */
    var mPresenter: GameLuckyBagPresenter = GameLuckyBagPresenter()

    /**
     * 开盒动作状态
     * 1:开盒中 2:可开盒 3:未满足开盒 4：低于盒份开始
     */
    var openStatus: Int = TYPE_ACTION_UNREACHED

    /**
     * The in-game variant gets a fixed 360x300dp box. Outside the game the dialog uses the base
     * class bottom style, which is why the bottom corners are set to 0 below.
     */
    init {
        if (isInGame) {
            // 游戏页面
            width = 360.dpIntToPx()
            height = 300.dpIntToPx()
        } else {
            // 场外
            setBottomStyle(true)
        }
        // The dialog cannot be cancelled, so it closes only through paths that call dismiss: the
        // close mark, a bus event, the buy prompt or a successful open.
        setCancelable(false)
        // initData must run before initListener so the presenter is bound before any click handler
        // can call it.
        initView()
        initData()
        initListener()
    }

    private fun initView() {
    }

    /**
     * Every presenter call takes the request type from here, so changing the type property changes
     * later requests too.
     */
    private fun getCurrentType(): String {
        return type
    }

    private fun initData() {
        // This registration is paired with the unregister in dismiss. Hiding the dialog for a
        // sub-dialog keeps it subscribed.
        EventBus.getDefault().register(this)
        this.mPresenter.init(this)
        // The award list is built first. It also posts a scroll-to-top and a focus change that run
        // after layout.
        setAwardList()
        // 初始化开启按钮状态
        initLuckBagStatus()
        // 设置Dialog圆角
        mView.findViewById<RadiusConstraintLayout>(R.id.game_cl_lucky_bag_root).getDelegate()?.apply {
            // Only the in-game dialog rounds its bottom corners. The top corners are always 15dp.
            setTopLeftRadius(15.dpIntToPx())
            setTopRightRadius(15.dpIntToPx())
            setBottomLeftRadius(if (isInGame) 15.dpIntToPx() else 0)
            setBottomRightRadius(if (isInGame) 15.dpIntToPx() else 0)
        }

        // 幸运盲盒底部文案
        mView.findViewById<TextView>(R.id.game_tv_lucky_bag_bottom_msg).text = mEntity.footMsg?.tips
        // 标题图片
        ImageLoadHelp.Builder()
            .setCenterInside()
            .showError(false)
            .showHolder(false)
            .load(mEntity.titleImg, mView.findViewById<ImageView>(R.id.game_iv_lucky_bag_top_title))

        // 顶部背景图片
        ImageLoadHelp.Builder()
            .setCenterLoad()
            .showError(false)
            .showHolder(false)
            .load(mEntity.topBg, mView.findViewById<ImageView>(R.id.game_iv_lucky_bag_top_bg))
        // 中间礼盒图片
        ImageLoadHelp.Builder()
            .setCenterLoad()
            .load(mEntity.icon, mView.findViewById<ImageView>(R.id.game_iv_lucky_bag_center_icon))
        // 顶部描述信息
        mView.findViewById<View>(R.id.game_tv_lucky_bag_top_desc_title).setVisibleReturn(
            TextUtils.isEmpty(
                mEntity.desc
            ).not()
        )
        // The description title and text are shown or hidden together on the same non-empty test.
        // A null desc still writes "" so no stale text remains.
        mView.findViewById<View>(R.id.game_tv_lucky_bag_top_desc).setVisibleReturn(
            TextUtils.isEmpty(
                mEntity.desc
            ).not()
        )
        mView.findViewById<TextView>(R.id.game_tv_lucky_bag_top_desc).text = mEntity.desc ?: ""

        // 有效时间
        mView.findViewById<View>(R.id.game_tv_lucky_bag_top_range_title).setVisibleReturn(
            TextUtils.isEmpty(mEntity.range).not()
        )
        // Same rule as the description: the range label and value are visible only when range is
        // non-empty.
        mView.findViewById<View>(R.id.game_tv_lucky_bag_top_range).setVisibleReturn(
            TextUtils.isEmpty(mEntity.range).not()
        )
        mView.findViewById<TextView>(R.id.game_tv_lucky_bag_top_range).text = mEntity.range ?: ""

        // 设置进度
        updateProgress()

        // 设置跳转链接
        mView.findViewById<RadiusTextView>(R.id.game_tv_lucky_bag_top_tip).apply {
            // The tip button is shown whenever the tip object exists, even if its content is null.
            setVisibleReturn(mEntity.tip != null)
            text = mEntity.tip?.content
            setClickListenerWithDelay {
                // A missing url or type is sent as an empty string. What the registry does with it
                // is decided there.
                GameLuckyBagSubjectManager.registry.dispatchLuckyBagJump(
                    dialog = this@GameLuckyBagDialog,
                    isInGame = isInGame,
                    url = mEntity.tip?.url ?: "",
                    type = mEntity.tip?.type ?: ""
                )
            }
        }

        mView.findViewById<View>(R.id.game_tv_lucky_bag_top_tip_icon_foot).setVisibleReturn(
            mEntity.tip != null
        )
        mView.findViewById<View>(R.id.game_tv_lucky_bag_top_tip_icon).setVisibleReturn(
            mEntity.tip != null
        )
        // 底部描述信息
        val arrowDrawable = ResourceUtils.getDrawable(R.mipmap.mine_ic_timeout_temp_point)
        // The arrow is tinted before it is embedded as an image span, so it matches the link
        // colour.
        DrawableTintUtils.tintDrawable(arrowDrawable, ColorUtils.getColor(R.color.color_EB6141))

        // Visibility depends on footMsg, but the span below is always built. With a null footMsg
        // the text starts with "" and then the link label.
        mView.findViewById<View>(R.id.game_tv_lucky_bag_foot).setVisibleReturn(mEntity.footMsg != null)
        SpanUtils.with(mView.findViewById<TextView>(R.id.game_tv_lucky_bag_foot))
            .append(mEntity.footMsg?.content ?: "")
            .appendSpace(6.dpIntToPx())
            .append("查看更多玩法")
            .setBold().setClickSpan(object : ClickableSpan() {
                // The jump is dispatched with this dialog and isInGame, the same way as the top
                // tip button.
                override fun onClick(view: View) {
                    GameLuckyBagSubjectManager.registry.dispatchLuckyBagJump(
                        this@GameLuckyBagDialog,
                        isInGame,
                        url = mEntity.footMsg?.url ?: "",
                        type = mEntity.footMsg?.type ?: ""
                    )
                }

                // super is not called, so the default link colour and underline are both dropped.
                // The colour comes from the foreground colour set next.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
            .setForegroundColor(ColorUtils.getColor(R.color.color_EB6141))
            .appendSpace(2.dpIntToPx())
            .appendImage(arrowDrawable, SpanUtils.ALIGN_CENTER)
            .create()

        // 开启次数
        val countSize = mEntity.count?.size ?: 0
        // The badge shows how many entries count has, not their values. A count of ["10","20"]
        // renders as "2次". If count is null the text would read "null", but the view is hidden
        // because countSize is 0.
        mView.findViewById<View>(R.id.game_tv_lucky_bag_center_count).setVisibleReturn(countSize > 0)
        SpanUtils.with(mView.findViewById<TextView>(R.id.game_tv_lucky_bag_center_count))
            .append(mEntity.count?.size.toString())
            .setFontSize(14.dpIntToPx(), false)
            .setBold()
            .append("次")
            .setFontSize(9.dpIntToPx(), false)
            .setBold()
            .create()
    }

    private fun initListener() {
        // The empty handler makes the top area consume taps instead of letting them fall through
        // to views behind it.
        mView.findViewById<View>(R.id.game_cl_lucky_bag_top_root).setClickListenerWithDelay {}
        mView.findViewById<View>(R.id.game_iv_lucky_bag_top_close_mark).setClickListenerWithDelay {
            dismiss()
        }
        // 规则
        mView.findViewById<View>(R.id.game_tv_lucky_bag_top_rule).setClickListenerWithDelay {
            // The dialog is hidden rather than dismissed, so the presenter and bus registration
            // stay alive. The rule dialog's callback calls show() to bring this one back.
            hide()
            GameDialogFactory.showLuckyBagRule(context, isInGame, mEntity.rule ?: "") { show() }
        }
        // 可开启-开启盲盒
        mView.findViewById<View>(R.id.game_tv_lucky_bag_open_bg).setClickListenerWithDelay {
            checkOpenLuckyBag()
        }
        // 中间盲盒图标，点击后跟开启按钮的事件相同
        mView.findViewById<View>(R.id.game_iv_lucky_bag_center_icon).setClickListenerWithDelay {
            checkOpenLuckyBag()
        }
        // 获奖名单
        mView.findViewById<View>(R.id.game_tv_lucky_bag_list_of_award).setClickListenerWithDelay {
            // The reply arrives in getWinnersSuccess, which hides this dialog while the list is
            // shown.
            mPresenter.getWinners(getCurrentType())
        }
        // 我的奖励
        mView.findViewById<View>(R.id.game_tv_lucky_bag_my_award).setClickListenerWithDelay {
            mPresenter.getMyAward(getCurrentType())
        }
        // The scroll arrow is managed only in game, where the fixed 300dp height can leave content
        // below the fold. It is checked once now and again on every scroll.
        if (isInGame) {
            checkShowArrow()
            mView.findViewById<NestedScrollView>(R.id.game_nsv_lucky_bag).setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                    // 判断箭头是否需要展示
                    checkShowArrow()
                })
            )
        }
    }

    /**
     * For any type other than "3", the time text is currentProgress plus the unit. "25" gives
     * "25分钟", and a null value leaves only "分钟". This method never makes the time views visible
     * itself; they keep their layout visibility. The bar appears only when thresholds exist, with
     * maxProgress parsed and falling back to 0.
     */
    private fun updateProgress() {
        // 开通会员（type==3）不显示进度条和时间
        if (type == "3") {
            mView.findViewById<View>(R.id.game_pr_lucky_bag_top_progress).setVisibleReturn(false)
            mView.findViewById<View>(R.id.game_tv_lucky_bag_top_time).setVisibleReturn(false)
            mView.findViewById<View>(R.id.game_tv_lucky_bag_top_time_title).setVisibleReturn(false)
            return
        }
        // 时间进度
        val progressStr = (mEntity.status?.currentProgress ?: "") + "分钟"
        mView.findViewById<TextView>(R.id.game_tv_lucky_bag_top_time).text = progressStr
        // 进度
        mEntity.getStatusThresholds()?.apply {
            mView.findViewById<View>(R.id.game_pr_lucky_bag_top_progress).setVisibleReturn(true)
            mView.findViewById<NodeProgressView>(R.id.game_pr_lucky_bag_top_progress).initProgress(
                mEntity.getProgress(),
                mEntity.status?.maxProgress.parseIntOrDefault(0),
                this,
                mEntity.getThresholdLabels()
            )
        } ?: run {
            mView.findViewById<View>(R.id.game_pr_lucky_bag_top_progress).setVisibleReturn(false)
        }
    }

    /**
     * super.dismiss runs first. Then the bus is unregistered, the callback runs and the presenter
     * is cleared, so no later reply reaches a closed dialog.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        dismissCallback?.invoke()
        this.mPresenter.clear()
    }

    /**
     * 刷新数据
     */
    @Subscriber(
        tag = "show_queue_dialog",
        mode = ThreadMode.MAIN
    )
    /**
     * Any "show_queue_dialog" event closes the dialog; the bundle contents are ignored.
     */
    fun onRefreshData(data: Bundle) {
        dismiss()
    }

    @Subscriber(
        tag = "lucky_bag_can_open",
        mode = ThreadMode.MAIN
    )
    /**
     * The local type read from the bundle shadows the dialog's type property. It is stored as
     * activityStatus, and the bundle's "data" value becomes maxProgress.
     */
    fun openLuckBagCanOpen(data: Bundle) {
        val from = data.getBoolean("from", false)
        val type = data.getString("type", "")
        val key = data.getString("key", "")
        val param = data.getString("param", "")
        val date = data.getString("data", "")
        // An event for the other variant (in game or not) is ignored, so an in-game dialog and an
        // out-of-game dialog do not update each other.
        if (from != isInGame) return
        // Only key "2" is applied. If mEntity.status is null nothing is written, but the button
        // and progress are still redrawn from the current entity.
        if (key == "2") {
            mEntity.status?.apply {
                status = key
                activityStatus = type
                currentProgress = param
                maxProgress = date
            }
            // 更新开盒动作
            initLuckBagStatus()
            // 更新进度
            updateProgress()
        }
    }

    /**
     * This dialog closes before the reward dialog opens. The success tag depends on whether type
     * is "3", and both bundles carry the type.
     */
    override fun openLuckyBagSuccess(entity: GameLuckyBagBeRewardedEntity) {
        dismiss()
        if (type == "3") {
            EventBusUtils.postEventWithBundle(
                "vip_lucky_bag_open_success",
                Bundle().apply {
                    putString("type", type)
                }
            )
        } else {
            // 通知状态
            EventBusUtils.postEventWithBundle(
                "lucky_bag_open_success",
                Bundle().apply {
                    putString("type", type)
                }
            )
        }
        // 展示奖励弹窗
        GameDialogFactory.showLuckyBagOpenSuccess(
            context,
            type,
            isInGame,
            true,
            entity,
            dismissCallback
        )
    }

    /**
     * openStatus moves out of LOADING and back to the value derived from the entity, so the user
     * can tap again.
     */
    override fun openLuckyBagFail(msg: String) {
        initLuckBagStatus()
        ToastHelper.showText(msg)
    }


    /**
     * The dialog is hidden while the winners list is open and shown again from its close callback.
     */
    override fun getWinnersSuccess(entity: GameLuckyBagWinnersEntity) {
        hide()
        GameDialogFactory.showWinners(context, isInGame, entity) { show() }
    }


    /**
     * Same hide-and-reshow flow as the winners list, for the user's own awards.
     */
    override fun getMyAwardSuccess(entity: GameLuckyBagMyAwardEntity) {
        hide()
        GameDialogFactory.showMyAward(context, isInGame, entity) { show() }
    }

    // 判断箭头是否展示
    private fun checkShowArrow() {
        val sv = mView.findViewById<NestedScrollView>(R.id.game_nsv_lucky_bag)
        val rect = Rect()
        sv.getHitRect(rect)
        val tv = mView.findViewById<View>(R.id.game_tv_lucky_bag_top_arrow_bottom_point)
        // getLocalVisibleRect overwrites rect with the marker's visible part and returns true if
        // any of it is on screen. The hit rect filled above does not affect the result.
        val isVisible = tv.getLocalVisibleRect(rect)

        val arrow = mView.findViewById<View>(R.id.game_tv_lucky_bag_arrow)
        // The arrow shows only while the bottom marker is out of view, meaning more content lies
        // below.
        arrow.setVisibleReturn(isVisible.not())
    }

    override fun getLayoutRes(): Int = R.layout.game_dialog_lucky_bag

    /**
     * 检查是否可以开启盲盒
     */
    private fun checkOpenLuckyBag() {
        // Taps are ignored while a request is in flight.
        if (openStatus == TYPE_ACTION_LOADING) return
        // If the bag cannot be opened yet, type "3" gets a two-button prompt whose right button
        // closes this dialog and opens the main screen. Other types get a toast.
        if (mEntity.status?.isStatusOpen() != true) {
            // 开通会员的盲盒未满足开启条件时
            if (type == "3") {
                AlertPopFactory
                    .Builder()
                    .modeTwo()
                    .setContentGravity(Gravity.CENTER)
                    .setContentString(StringUtils.getString(R.string.game_lucky_bag_unreached_buy_tip))
                    .setRightString(StringUtils.getString(R.string.game_lucky_bag_unreached_buy_go_buy))
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            this@GameLuckyBagDialog.dismiss()
                            Navigator.getInstance().commonNavigator.openMain()
                        }
                    }).show(context)
            } else {
                ToastHelper.show(R.string.game_lucky_bag_unreached_tip)
            }
            return
        }

        // 排队剩余时间不超过2分钟时提示无法开启
        val queueType = GamePlayingManager.queueState.result?.queueType
        // waitTime.first is taken as seconds. 125 s gives ceil(2.08) = 3 minutes, which passes.
        // 120 s gives 2 and is blocked while queueing. A missing queue result counts as 0 seconds
        // and is blocked whenever isQueueing is true.
        val waitTime = GamePlayingManager.queueState.result?.queueTime?.calculateWaitTime(
            queueType ?: "",
            GamePlayingManager.gameState.queueIndex.toLong()
        )
        val waitSeconds: Long = waitTime?.first ?: 0L
        if (ceil(waitSeconds.toDouble() / 60).toInt() <= 2 && GamePlayingManager.gameState.isQueueing) {
            AlertPopFactory.Builder()
                .setContentString(StringUtils.getString(R.string.game_lucky_bag_open_tip))
                .newStyle()
                .setContentGravity(Gravity.START)
                .setSingle(true)
                .setRightString(StringUtils.getString(R.string.common_ok))
                .show(context)
            return
        }

        // 更新开启按钮
        openStatus = TYPE_ACTION_LOADING
        updateOpenStyle()
        // The first count entry is sent as the price, or "" when count is null or empty.
        val price: String = mEntity.count?.getOrNull(0) ?: ""
        mPresenter.openLuckyBag(getCurrentType(), price, context)
    }

    /**
     * 更新开盒动作描述和颜色
     */
    fun updateOpenStyle() {
        // 按钮底色
        var solidColor = ColorUtils.getColor(R.color.gray_f9d9bd)
        // 按钮渐变色
        var gradientStartColor = ColorUtils.getColor(R.color.color_ff4a52)
        var gradientEndColor = ColorUtils.getColor(R.color.color_ed7959)

        val value: String
        when (this.openStatus) {
            TYPE_ACTION_LOADING -> {
                solidColor = ColorUtils.getColor(R.color.gray_f9d9bd)
                gradientStartColor = ColorUtils.getColor(R.color.color_ff8563)
                gradientEndColor = ColorUtils.getColor(R.color.color_ff4a52)
                value = StringUtils.getString(R.string.game_lucky_bag_opening)
            }

            TYPE_ACTION_REACHED -> {
                solidColor = ColorUtils.getColor(R.color.gray_f9d9bd)
                gradientStartColor = ColorUtils.getColor(R.color.color_ff8563)
                gradientEndColor = ColorUtils.getColor(R.color.color_ff4a52)
                value = StringUtils.getString(R.string.game_lucky_bag_open)
            }

            TYPE_ACTION_UNREACHED -> {
                solidColor = ColorUtils.getColor(R.color.color_fbebd0)
                gradientStartColor = ColorUtils.getColor(R.color.color_ed7959_40)
                gradientEndColor = ColorUtils.getColor(R.color.color_ff4a52_40)
                value = StringUtils.getString(R.string.game_lucky_bag_unreached)
            }

            TYPE_ACTION_UNDERCOUNT -> {
                solidColor = ColorUtils.getColor(R.color.color_fbebd0)
                gradientStartColor = ColorUtils.getColor(R.color.color_ed7959_40)
                gradientEndColor = ColorUtils.getColor(R.color.color_ff4a52_40)
                value = StringUtils.getString(R.string.game_lucky_bag_undercount)
            }

            else -> {
                value = ""
            }
        }

        // The colours are written to the shape delegate, so they replace the background rather
        // than being set through view attributes.
        mView.findViewById<RadiusTextView>(R.id.game_tv_lucky_bag_open_bg).apply {
            getDelegate().run {
                setSolidColor(solidColor)
                setGradientColors(
                    gradientStartColor,
                    gradientEndColor
                )
            }
        }
        // The label sits in a separate view from the coloured background.
        mView.findViewById<TextView>(R.id.game_tv_lucky_bag_open_status).text = value
    }

    /**
     * 设置奖励列表
     */
    private fun setAwardList() {
        // 添加奖励
        var awards: List<GameLuckyBagAwardSubItemEntity>? = mEntity.splitAwards()
        // An empty list is treated like null, so the banner only gets an adapter when there is at
        // least one award.
        awards?.takeIf { it.isEmpty() }?.let {
            awards = null
        }
        awards?.let { list ->
            mView.findViewById<Banner<GameLuckyBagAwardSubItemEntity, GameLuckyBagAwardBannerAdapter>>(R.id.game_banner_lucky_bag_award_list).apply {
                setAdapter(GameLuckyBagAwardBannerAdapter(list), true)
                setIndicator(
                    mView.findViewById<View>(R.id.game_banner_lucky_bag_award_list_indicator) as Indicator,
                    false
                )
            }
        }

        // 切换焦点，移动滚动
        mView.findViewById<Banner<*, *>>(R.id.game_banner_lucky_bag_award_list)?.post {
            // 滑动到顶部
            mView.findViewById<NestedScrollView>(R.id.game_nsv_lucky_bag).scrollTo(0, 0)
            // 切换焦点
            mView.findViewById<RadiusConstraintLayout>(R.id.game_cl_lucky_bag_root).apply {
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }
        }
    }

    // 初始化开启状态
    private fun initLuckBagStatus() {
        // Only isStatusOpen decides between REACHED and the two blocked states. The result is
        // drawn at once through updateOpenStyle.
        openStatus = if (mEntity.status?.isStatusOpen() == true) {
            TYPE_ACTION_REACHED
        } else {
            // 开通会员类型显示低于盒份状态
            if (type == "3") {
                TYPE_ACTION_UNDERCOUNT
            } else {
                TYPE_ACTION_UNREACHED
            }
        }
        updateOpenStyle()
    }

    /**
     * These values match the openStatus comment above. updateOpenStyle handles each one, and any
     * other value shows an empty label.
     */
    companion object {
        // 类型和动作，用于改变动作按钮描述和动作
        // 开启中
        const val TYPE_ACTION_LOADING = 1

        // 可开启
        const val TYPE_ACTION_REACHED = 2

        // 未满足
        const val TYPE_ACTION_UNREACHED = 3

        // 低于盒份
        const val TYPE_ACTION_UNDERCOUNT = 4
    }
}
