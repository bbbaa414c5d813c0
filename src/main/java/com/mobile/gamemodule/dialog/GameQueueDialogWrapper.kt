/*
 * Drives the queue-waiting popup for a game launch: it fills the popup's views from
 * GamePlayingManager.gameState and queueState, restyles them when the user moves to the expressway
 * queue, and shows a recommended-games strip. Every action that could navigate away first asks the
 * host through QueueListener.checkCanProceed, and nothing happens unless it returns true. The home
 * and recent-apps key listener is registered in resumeQueue and removed in dismissQueueDialog or
 * when the give-up alert opens. The give-up alert either resumes the queue on cancel or reports
 * onAlertDismiss on confirm.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.dp2px
import com.mobile.basemodule.utils.setMarginBottom
import com.mobile.basemodule.utils.setMarginTop
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.basemodule.utils.setVisible
import com.mobile.basemodule.utils.toFloatOrDefault
import com.mobile.basemodule.utils.toIntOrDefault
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.CommonAlertListener
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AppStatusUtil
import com.mobile.commonmodule.utils.HomeKeyUtil
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.indexTypeAdapter.GameQueueSquareAdapter
import com.mobile.gamemodule.entity.CheckUserLevelResEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GameCollectionWebActivity
import com.mobile.gamemodule.ui.GameDetailActivity
import com.mobile.gamemodule.utils.GameHelp

/**
 * 排队弹窗封装类
 * 承载 queuingDialog 及其所有交互逻辑
 */
class GameQueueDialogWrapper(
    val context: Context,
    var gameInfo: GameDetailRespEntity?,
    var vipInfo: MineVipRespEntity?
) : HomeKeyUtil.OnHomeKeyListener {

    /**
     * Host callbacks. checkCanProceed gets showTip and exitDetailPage flags. Taps inside the popup
     * pass (true, true), while the home-key path passes false for showTip.
     */
    interface QueueListener {
        fun onAlertDismiss()
        fun onQueueCancel()
        fun checkCanProceed(showTip: Boolean, exitDetailPage: Boolean): Boolean
    }

    /**
     * While this is null, no tap in the popup leads anywhere, because a null canProcess is not
     * equal to true.
     */
    var listener: QueueListener? = null

    /**
     * The give-up confirmation alert, kept so dismissQueueDialog can close it and isAlertShowing
     * can report on it; it stays null until the user first taps give up.
     */
    private var alertPopup: BasePopupView? = null

    /**
     * Built on first access. Its click handlers are wired in onCreate, so the refresh methods
     * reach its views through popupContentView with safe calls.
     */
    private val queuingDialog: BasePopupView by lazy {
        XPopup.Builder(context)
            .J(false)
            .K(false)
            .asCustom(object : CenterPopupView(context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.game_dialog_queuing_layout
                }

                override fun onCreate() {
                    super.onCreate()
                    // Consumes long presses by returning true, so they do nothing on the popup.
                    this.setOnLongClickListener { true }
                    // Tapping the spinning icon or the mask only asks the host, which decides
                    // whether to show a tip and leave the detail page.
                    findViewById<View>(R.id.game_iv_queue_loading).setOnSingleClickListener {
                        listener?.checkCanProceed(true, true)
                    }
                    findViewById<View>(R.id.game_v_mask).setOnSingleClickListener {
                        listener?.checkCanProceed(true, true)
                    }
                    // The host is told about the cancel before the confirmation alert appears.
                    findViewById<View>(R.id.game_tv_give_up_queue).setOnSingleClickListener {
                        listener?.onQueueCancel()
                        showExitAlert()
                    }
                }
            })
    }

    /**
     * The home, recent-apps and long-home callbacks all share handleHomeKey.
     */
    override fun onHomeKeyPressed() {
        handleHomeKey()
    }

    override fun onRecentAppsPressed() {
        handleHomeKey()
    }

    override fun onHomeKeyLongPressed() {
        handleHomeKey()
    }

    /**
     * Any exception from AppStatusUtil.check leaves isOverStatus false, so nothing happens. When
     * the check is true, the host is asked without a tip, and exit is requested only when the
     * context is a GameDetailActivity or a GameCollectionWebActivity.
     */
    private fun handleHomeKey() {
        var isOverStatus = false
        try {
            isOverStatus = AppStatusUtil.check(context, false)
        } catch (_: Exception) {
        }
        if (isOverStatus) {
            listener?.checkCanProceed(false, context is GameDetailActivity || context is GameCollectionWebActivity)
        }
    }

    /**
     * The give-up alert's cancel path also calls this. It re-registers the key listener that
     * showExitAlert removed before refreshing the views.
     */
    fun resumeQueue() {
        HomeKeyUtil.register(this)
        queuingDialog.H()
        refreshQueueView()
    }

    fun refreshQueueView() {
        queuingDialog.popupContentView?.let { view ->
            val ivLoading: ImageView? = view.findViewById(R.id.game_iv_queue_loading)
            // The rotation restarts only when no started animation is attached, so repeated
            // refreshes do not jump the spinner back to its first frame.
            var animStart = false
            ivLoading?.apply {
                animStart = animation?.hasStarted() == true
            }
            if (!animStart) {
                ivLoading?.clearAnimation()
                ivLoading?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_rotate))
            }
            // These views are shown again here even after switchToExpressway hid them, so a
            // refresh after switching makes them visible once more.
            queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_queue_index)?.apply {
                setVisible(true)
            }
            queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_left)?.apply {
                setVisible(true)
            }
            queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_right)?.apply {
                setVisible(true)
            }
            queuingDialog.popupContentView?.findViewById<RadiusTextView?>(R.id.game_tv_fuck_queueing_title)?.apply {
                setVisible(true)
            }

            val tvQueueIndex: TextView? = view.findViewById(R.id.game_queue_tv_queue_index)
            tvQueueIndex?.text = GamePlayingManager.gameState.queueIndex.toString()

            // Example: a pSurplus of 0 shows "秒进", and a pSurplus of 3 shows "排3位".
            val pSurplus = GamePlayingManager.gameState.getExpresswayIndex()
            val expresswayIndex = if (pSurplus == 0) "秒进" else "排${pSurplus}位"
            view.findViewById<TextView?>(R.id.game_queue_tv_expressway_index)?.text = expresswayIndex

            // The predicted-time line is hidden when averageWaitTime is null or empty; otherwise
            // it is shown and filled by updatePredictTime.
            if (TextUtils.isEmpty(GamePlayingManager.queueState.result?.averageWaitTime)) {
                queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_predict_time)?.apply {
                    setVisible(false)
                }
            } else {
                queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_predict_time)?.apply {
                    setVisible(true)
                }
                updatePredictTime()
            }
        }
    }

    /**
     * The listener is unregistered first, and the spinner's animation is cleared before the popup
     * and any open alert are closed.
     */
    fun dismissQueueDialog() {
        HomeKeyUtil.unregister(this)
        queuingDialog.popupContentView?.findViewById<ImageView?>(R.id.game_iv_queue_loading)?.clearAnimation()
        queuingDialog.q()
        alertPopup?.q()
    }

    fun isAlertShowing(): Boolean {
        // Returns false when no alert has been created yet.
        return alertPopup?.C() ?: false
    }

    fun isQueuingDialogShowing(): Boolean {
        return queuingDialog.C()
    }

    /**
     * The game state is updated first: normal queueing is turned off, and the current queue index
     * is recorded as the expressway start index. Then the popup is restyled in blue and white, the
     * normal-queue index, labels and title are hidden along with the choose panel, the title text
     * changes, and the predicted time is recomputed.
     */
    fun switchToExpressway(info: CheckUserLevelResEntity) {
        val helper = GamePlayingManager.gameState
        helper.setNormalQueue(false)
        helper.setExpresswayStartIndex(helper.getQueueIndex())

        queuingDialog.popupContentView?.findViewById<ImageView?>(R.id.game_iv_queue_loading)?.apply {
            setImageResource(R.mipmap.ic_game_detail_queue_loading_blue)
        }

        queuingDialog.popupContentView?.findViewById<RadiusTextView?>(R.id.game_tv_queue_bg)
            ?.apply { setVisible(true) }
        queuingDialog.popupContentView?.findViewById<RadiusTextView?>(R.id.game_tv_queue_bg)?.delegate?.let { bgDelegate ->
            bgDelegate.setBackgroundGradientColors(
                ContextCompat.getColor(context, R.color.color_19ecf4),
                ContextCompat.getColor(context, R.color.color_19c1ff)
            )
        }

        queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_queue_index)
            ?.setTextColor(ContextCompat.getColor(context, R.color.color_FEEA3F))
        queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_left)
            ?.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
        queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_right)
            ?.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))

        queuingDialog.popupContentView?.findViewById<RadiusTextView?>(R.id.game_tv_fuck_queueing_title)?.delegate?.let { rtvDelegate ->
            rtvDelegate.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            rtvDelegate.setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
            rtvDelegate.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_white_40))
        }

        queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_queue_index)?.apply {
            setVisible(false)
        }
        queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_left)?.apply {
            setVisible(false)
        }
        queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_right)?.apply {
            setVisible(false)
        }
        queuingDialog.popupContentView?.findViewById<RadiusTextView?>(R.id.game_tv_fuck_queueing_title)?.apply {
            setVisible(false)
        }

        queuingDialog.popupContentView?.findViewById<ConstraintLayout?>(R.id.game_queue_cl_choose_root)?.apply {
            setVisible(false)
        }
        queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_tv_queue_type_title)
            ?.apply { this@apply.text = StringUtils.getString(R.string.game_detail_queue_expressay_title) }
        LogUtils.dTag("AcgGamePaas", "已切换至快速通道")
        updatePredictTime()
    }

    /**
     * A null vipInfo counts as non-VIP. Non-VIP users see the open-VIP group, and the expressway
     * background gets a 16dp top and 9dp bottom margin; VIP users get zero margins.
     */
    fun updateVipView() {
        val group = queuingDialog.popupContentView.findViewById<Group>(R.id.game_group_open_vip)
        val viewExpressway = queuingDialog.popupContentView
            .findViewById<RadiusTextView>(R.id.game_queue_tv_expressway_bg)
        val isVip = vipInfo?.isVip() == true
        group?.apply { setVisible(!isVip) }
        if (!isVip) {
            setMarginTop(viewExpressway, dp2px(16))
            setMarginBottom(viewExpressway, dp2px(9))
        } else {
            setMarginTop(viewExpressway, 0)
            setMarginBottom(viewExpressway, 0)
        }
    }

    /**
     * With no recommend entry, the section is hidden, and the top card gets 20dp of bottom padding
     * and 10dp bottom corners so it closes off the popup on its own. The else branch only shows
     * the section and does not reset that padding or those corners.
     */
    fun updateRecommendSection() {
        val contentRoot = queuingDialog.popupContentView
        val item = gameInfo?.recommend
        val clRecommend: RadiusConstraintLayout? = contentRoot.findViewById(R.id.game_cl_queue_recommend)
        if (item == null) {
            clRecommend?.setVisible(false)
            contentRoot.findViewById<ViewGroup?>(R.id.game_cl_queue_top_root)?.apply {
                setPadding(0, 0, 0, dp2px(20))
            }
            contentRoot.findViewById<RadiusConstraintLayout?>(R.id.game_cl_queue_top_root)?.delegate?.let { topDelegate ->
                topDelegate.setBottomLeftRadius(dp2px(10))
                topDelegate.setBottomRightRadius(dp2px(10))
            }
        } else {
            clRecommend?.setVisible(true)
        }
        val tvTitle = contentRoot.findViewById<TextView>(R.id.game_queue_recommend_tv_title)
        val tvMore = contentRoot.findViewById<TextView>(R.id.game_queue_recommend_tv_more)
        val listView = contentRoot.findViewById<RecyclerView>(R.id.game_queue_recommend_list)
        // Each call makes a new adapter and attaches it to the list, replacing the one bound by
        // any earlier call.
        val adapter = GameQueueSquareAdapter()

        item?.let { recommendInfo ->
            tvTitle.text = recommendInfo.title
            tvMore?.setVisible(recommendInfo.showMore())
            val layoutManager = LinearLayoutManager(listView.context, LinearLayoutManager.HORIZONTAL, false)
            listView.layoutManager = layoutManager
            listView.adapter = adapter
            // The list view persists across calls, so this check adds the spacing decoration only
            // once instead of stacking offsets.
            if (listView.itemDecorationCount <= 0) {
                // horizontal spacing between the recommended games
                listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view)
                        // Example with three items: position 0 gets left 12dp and right 8dp,
                        // position 1 gets left 0 and right 8dp, and position 2 gets right 12dp.
                        // With a null list, the last index works out to -1, so every item gets
                        // right 8dp.
                        outRect.left = if (position == 0) dp2px(12) else 0
                        outRect.right = if (position == (recommendInfo.list?.size ?: 0) - 1) dp2px(12) else dp2px(8)
                    }
                })
            }
            // Item taps navigate only when the host returns true, passing an empty string for a
            // null jumpValue.
            adapter.setOnItemClickListener { _, _, position ->
                val canProcess = listener?.checkCanProceed(true, true)
                if (canProcess == true) {
                    adapter.data[position]?.apply {
                        GameHelp.jump(jumpType, jumpValue ?: "")
                    }
                }
            }
            // Only the start-game button reacts, and items that are not GameTypeCommonSubItem are
            // ignored. The game detail page opens with jumpValue, or an empty string when it is
            // null.
            adapter.setOnItemChildClickListener { baseAdapter, v, position ->
                (baseAdapter.data[position] as? GameTypeCommonSubItem)?.apply {
                    if (v.id == R.id.game_tv_queue_startgame) {
                        val canProcess = listener?.checkCanProceed(true, true)
                        if (canProcess == true) {
                            Navigator.getInstance().getGameNavigator().startGameDetail(jumpValue ?: "", true)
                        }
                    }
                }
            }
            // The data is set after the listeners are attached, so the first rendered items can
            // already be tapped.
            adapter.setNewData(recommendInfo.list)
            // "More" follows the same host check before jumping to the recommend entry's own
            // jumptype and jumpurl.
            tvMore.setOnSingleClickListener {
                val canProcess = listener?.checkCanProceed(true, true)
                if (canProcess == true) {
                    GameHelp.jump(recommendInfo.jumptype, recommendInfo.jumpurl ?: "")
                }
            }
        }
    }

    /**
     * A predictStatus of "2" switches to white and yellow; "1" or any other value keeps the grey
     * and red defaults.
     */
    private fun updatePredictTime() {
        val predictStatus = GamePlayingManager.queueState.result?.predictStatus
        var moreTextColor = ContextCompat.getColor(context, R.color.color_656b70)
        var timeTextColor = ContextCompat.getColor(context, R.color.color_ff4a52)
        if (predictStatus == "2") {
            moreTextColor = ContextCompat.getColor(context, R.color.color_ffffff)
            timeTextColor = ContextCompat.getColor(context, R.color.color_FEEA3F)
        } else if (predictStatus == "1") {
            // default colors
        }
        val queueIndex = GamePlayingManager.gameState.queueIndex
        // A missing or unparsable predictMinIndex becomes 0. Because queueIndex is compared with
        // it using "less than", the tip branch then applies only to a negative queueIndex.
        val expressIndex = GamePlayingManager.queueState.result?.predictMinIndex?.toIntOrDefault() ?: 0
        // Before the user's position reaches predictMinIndex, the server's predictTip text is
        // shown in place of a time estimate.
        if (queueIndex < expressIndex) {
            queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_predict_time)?.apply {
                text = GamePlayingManager.queueState.result?.predictTip
                setTextColor(moreTextColor)
            }
        } else {
            // averageWaitTime is multiplied by the position and divided by 60 for a minute label,
            // then rounded up. Example: a queueIndex of 5 with an averageWaitTime of "30" gives
            // 150 / 60 = 2.5, which rounds up to "3分钟". An unparsable time becomes 0f and shows
            // "0分钟".
            val predictTime = Math.ceil(
                (queueIndex * GamePlayingManager.queueState.result?.averageWaitTime.toFloatOrDefault(0f)).toDouble() / 60
            ).toInt()
            SpanUtils.with(queuingDialog.popupContentView?.findViewById<TextView?>(R.id.game_queue_tv_predict_time))
                .a(GamePlayingManager.queueState.result?.predictPrefix ?: "")
                .G(moreTextColor)
                .a("${predictTime}分钟")
                .G(timeTextColor)
                .p()
        }
    }

    /**
     * The key listener is removed while the alert is up, so home presses no longer reach
     * checkCanProceed. Touching outside is disabled, so the user must choose: cancel goes through
     * resumeQueue, and confirm tells the host through onAlertDismiss.
     */
    private fun showExitAlert() {
        queuingDialog.q()
        HomeKeyUtil.unregister(this)
        alertPopup = AlertPopFactory.showAlert(
            context,
            AlertPopFactory.Builder()
                .setOnTouchOutside(false)
                .setCommonAlertListener(object : CommonAlertListener() {
                    override fun onCancel(pop: BasePopupView) {
                        super.onCancel(pop)
                        resumeQueue()
                    }

                    override fun onConfirm(pop: BasePopupView) {
                        super.onConfirm(pop)
                        listener?.onAlertDismiss()
                    }
                })
                .setContentString(context.getString(R.string.game_float_window_exit_queue_msg))
        )
    }
}
