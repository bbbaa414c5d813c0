/*
 * Builds the centered popup shown while the player waits in a game queue, and wires its buttons.
 * onCreate reads the queue type and the game detail from GamePlayingManager. It then styles the
 * layout for that type, shows one random tip and an optional banner carousel, and attaches click
 * handlers. The wrapper owns the queue behaviour: the popup asks it to fill in queue info,
 * progress and a refresh, and sends minimize, expressway, VIP and cancel actions back to it. View
 * lookups go through an id-keyed cache that clearViewCache empties.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.service.ServiceManager
import com.mobile.basemodule.utils.ViewExt
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.VipFromUtils
import com.mobile.commonmodule.widget.banner.ConvenientBanner
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.QueueBannerHolder
import com.mobile.gamemodule.entity.GameDetailQueueBannerItem
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GameCollectionWebActivity
import com.mobile.gamemodule.ui.GameDetailActivity
import com.mobile.gamemodule.utils.GameHelp

/**
 * The wrapper is kept for the popup's lifetime, and every data refresh and user action below goes
 * through it.
 */
class GameQueueDialogWrapperQueuingDialog(private val wrapper: GameQueueDialogWrapper, context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.game_dialog_queue_select
    }

    /**
     * Maps a view id to the view found for it, so repeated lookups skip findViewById; entries stay
     * until clearViewCache runs.
     */
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate() {
        super.onCreate()

        val gamePlayingManager = GamePlayingManager
        // The queue type is a string code, or null when there is no queue result; null falls into
        // the else branches below.
        val type = gamePlayingManager.getQueueHelper().getQueueResult()?.getQueueType()
        // A null game detail and a null or empty list all count as no banner.
        val hasBanner = gamePlayingManager.getGameInfoHelper().getGameDetail()?.queueBannerList?.isNotEmpty() ?: false

        // Shuffling and taking one picks a single random tip each time the popup is created. With
        // an empty or missing list nothing runs here.
        gamePlayingManager.getGameInfoHelper().getGameDetail()?.queueTip?.takeIf { it.isNotEmpty() }?.shuffled()?.take(1)
            ?.forEach { item ->
                (findCachedView(R.id.game_queue_tv_tip) as RadiusTextView?)?.run {
                    ViewExt.setVisible(this, true)
                    this.text = item.title
                    // Type 0 only clears the drawables and gets no listener; any other value,
                    // including null, gets a click handler.
                    if (item.type == 0) {
                        //无跳转
                        setCompoundDrawables(null, null, null, null)
                    } else {
                        //跳转按钮
                        setOnClickListener {
                            wrapper.getQueueCallback()?.run {
                                // The jump runs only when minimize reports success. A null type
                                // becomes 0 and a null url becomes an empty string.
                                if (minimize(true, true)) {
                                    GameHelp.jump(item.type ?: 0, item.url ?: "")
                                }
                            }
                        }
                    }
                }
            }
        (findCachedView(R.id.game_iv_queue_loading) as ImageView).setImageResource(
            when (type) {
                "2" -> {
                    R.mipmap.ic_game_detail_queue_loading_blue
                }

                else -> {
                    R.mipmap.ic_game_detail_queue_loading
                }
            }
        )
        //0没有快车队列 1平台普通队列  2平台快车队列（快车超树或者游戏超树）
        ViewExt.setVisible(findCachedView(R.id.game_tv_queue_bg)!!, type != "1")
        (findCachedView(R.id.game_tv_queue_bg) as RadiusTextView).delegate.setGradientColors(
            ContextCompat.getColor(
                context,
                when (type) {
                    "2" -> R.color.color_19ecf4
                    else -> R.color.color_ffffff
                }
            ), ContextCompat.getColor(
                context,
                when (type) {
                    "2" -> R.color.color_19c1ff
                    else -> R.color.color_FFD258
                }
            )
        )
        // Queue text and progress are handed to the wrapper after the type-dependent styling above
        // is applied.
        wrapper.updateQueueInfo()
        wrapper.updateQueueProgress()
        ViewExt.setOnThrottleClickListener(findCachedView(R.id.game_tv_open_vip_bg)!!) {
            // The VIP button does nothing while the wrapper has no VIP info, and it also requires
            // a logged-in user.
            if (wrapper.getVipInfo() != null) {
                CommonLoginCheckUtils.checkLogin(context) {
                    if (wrapper.getQueueCallback()?.minimize(true, true) == true) {
                        // isShuQi is true only in a multiplayer game where this user is not the
                        // host. In that case the VIP source is set to "4" and the same code is
                        // passed to the VIP page; otherwise "0" is passed.
                        val isShuQi = GamePlayingManager.getGameInfoHelper().isMultiplayer() && !ServiceManager.gameService.isMultiplayerHost()
                        if (isShuQi) {
                            VipFromUtils.setVipFrom("4")
                        }
                        Navigator.getInstance().getCommonNavigator().openVipPage(shuqifrom = if (isShuQi) "4" else "0")
                    }
                }
            }
        }

        // Stays white by default; only type "2" switches it to transparent, and it later becomes
        // the title's background.
        var titleBgColor = ContextCompat.getColor(context, R.color.color_ffffff)
        //0没有快车队列 1平台普通队列  2平台快车队列（快车超树或者游戏超树）
        val title = when (type) {
            "2" -> {
                // Type "2" hides the choose section and uses the express title, and type "1" shows
                // it with the normal title. Any other type leaves its visibility unchanged and
                // sets an empty title.
                ViewExt.setVisible(findCachedView(R.id.game_queue_cl_choose_root)!!, false)
                StringUtils.getString(R.string.game_detail_queue_expressay_title).also {
                    titleBgColor = ContextCompat.getColor(context, R.color.transparent)
                }
            }

            "1" -> {
                ViewExt.setVisible(findCachedView(R.id.game_queue_cl_choose_root)!!, true)
                StringUtils.getString(R.string.game_detail_queue_nomal_title)
            }

            else -> ""
        }
        (findCachedView(R.id.game_tv_queue_type_title) as TextView).text = title
        (findCachedView(R.id.game_tv_fuck_queueing_title) as RadiusTextView).text =
            if (gamePlayingManager.getGameInfoHelper().isMultiplayer()) {
                // Single player gets one label; multiplayer picks between two labels depending on
                // whether the service reports a relay queue.
                if (ServiceManager.gameService.isRelayQueue()) "接力排队中" else "联机排队中"
            } else ("排队中")

        (findCachedView(R.id.game_queue_tv_queue_index) as TextView).setTextColor(
            ContextCompat.getColor(
                context,
                if (type == "2") {
                    // For example, type "2" draws the queue index in the yellow color, and every
                    // other type, including null, uses the red one.
                    R.color.color_FEEA3F
                } else {
                    R.color.color_FF5E49
                }
            )
        )
        (findCachedView(R.id.game_queue_tv_left) as TextView).setTextColor(
            ContextCompat.getColor(
                context,
                if (type == "1") {
                    // The left and right labels are dark only for type "1" and white otherwise.
                    R.color.color_000000
                } else {
                    R.color.color_ffffff
                }
            )
        )
        (findCachedView(R.id.game_queue_tv_right) as TextView).setTextColor(
            ContextCompat.getColor(
                context,
                if (type == "1") {
                    R.color.color_000000
                } else {
                    R.color.color_ffffff
                }
            )
        )
        //插队按钮颜色处理
        (findCachedView(R.id.game_tv_fuck_queueing_title) as RadiusTextView).delegate?.apply {
            setTextColor(
                ContextCompat.getColor(
                    this@GameQueueDialogWrapperQueuingDialog.context,
                    when (type) {
                        "1" -> {
                            R.color.color_656b70
                        }

                        else -> {
                            R.color.color_ffffff
                        }
                    }
                )
            )
            // The background takes titleBgColor, which depends on type "2", while the text and
            // stroke colors around it depend on type "1".
            setBackgroundColor(titleBgColor)
            setStrokeColor(
                ContextCompat.getColor(
                    this@GameQueueDialogWrapperQueuingDialog.context,
                    when (type) {
                        "1" -> {
                            R.color.color_E5E6EA
                        }

                        else -> {
                            R.color.transparent_white_40
                        }
                    }
                )
            )
        }

        // All five banner views share one flag, so they appear or hide together.
        ViewExt.setVisible(findCachedView(R.id.game_cl_queue_banner_root)!!, hasBanner)
        ViewExt.setVisible(findCachedView(R.id.game_fl_queue_banner_content)!!, hasBanner)
        ViewExt.setVisible(findCachedView(R.id.game_v_queue_banner_point)!!, hasBanner)
        ViewExt.setVisible(findCachedView(R.id.game_iv_queue_banner_right_bridge)!!, hasBanner)
        ViewExt.setVisible(findCachedView(R.id.game_iv_queue_banner_left_bridge)!!, hasBanner)
        gamePlayingManager.getGameInfoHelper().getGameDetail()?.queueBannerList?.takeIf { it.isNotEmpty() }?.run {
            // A new banner is created on each onCreate, and the container is emptied first so only
            // one banner sits inside it.
            val convenientBanner = ConvenientBanner<GameDetailQueueBannerItem>(context, SizeUtils.dp2px(2f))

            (findCachedView(R.id.game_fl_queue_banner_content) as FrameLayout).removeAllViews()
            (findCachedView(R.id.game_fl_queue_banner_content) as FrameLayout).addView(convenientBanner)
            convenientBanner.setPointMargin(SizeUtils.dp2px(8f))
            convenientBanner.q({
                // Each holder's click first asks the callback to minimize. Only on success does it
                // call this popup's q and then jump to the item's target, with the same null
                // defaults as the tip.
                QueueBannerHolder {
                    wrapper.getQueueCallback()?.run {
                        if (minimize(true, true)) {
                            this@GameQueueDialogWrapperQueuingDialog.q()
                            GameHelp.jump(it.type ?: 0, it.targetInfo ?: "")
                        }
                    }
                }
            }, this)
                .o(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .n(intArrayOf(R.mipmap.game_ic_queue_banner_unselected, R.mipmap.game_ic_queue_banner_selected))
        }
        // The wrapper refresh is requested after the banner and styling are in place.
        wrapper.refreshQueueDialog()

        ViewExt.setOnThrottleClickListener(findCachedView(R.id.game_tv_queue_mini)!!) {
            // The second argument is true only when the popup's context is the detail activity or
            // the collection web activity.
            wrapper.getQueueCallback()?.minimize(true, context is GameDetailActivity || context is GameCollectionWebActivity)
        }
        ViewExt.setOnThrottleClickListener(findCachedView(R.id.game_queue_tv_expressway_bg)!!) {
            wrapper.getQueueCallback()?.onExpresswayClick()
        }
        // Cancel uses a plain click listener rather than the throttled one used by the other
        // buttons, so each tap reaches cancelQueue.
        findCachedView(R.id.game_iv_queue_cancel)!!.setOnClickListener {
            wrapper.cancelQueue()
        }
    }

    fun findCachedView(resId: Int): View? {
        // A cached view wins. Otherwise the lookup result is stored only when it is non-null, so
        // an id with no view is searched again on every call.
        return viewCache[resId] ?: findViewById<View>(resId)?.also { viewCache[resId] = it }
    }


    /**
     * After clearing, the next findCachedView for each id falls back to findViewById and caches
     * the result again.
     */
    fun clearViewCache() {
        viewCache.clear()
    }
}
