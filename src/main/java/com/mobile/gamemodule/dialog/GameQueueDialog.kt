package com.mobile.gamemodule.dialog

import android.content.DialogInterface
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.formatFloat
import com.mobile.basemodule.utils.parseColorOr
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.utils.parseFloatSafe
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.parseIntSafe
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.utils.setThrottledClickListener
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.cgsdkplugin.CZennoRioQueueInfo
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.commonmodule.delegate.UrlSchemeHandler
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.entity.NodeItem
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.DrawableTintUtils
import com.mobile.commonmodule.utils.HomeKeyUtil
import com.mobile.commonmodule.utils.PermissionHelper
import com.mobile.commonmodule.widget.BadgeBitmapBuilder
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameQueueBannerAdapter
import com.mobile.gamemodule.adapter.indexTypeAdapter.GameQueueSquareAdapter
import com.mobile.gamemodule.entity.CheckUserLevelResEntity
import com.mobile.gamemodule.entity.GameDetailQueueBannerItem
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameTypeCommonSubItem
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GameCollectionWebActivity
import com.mobile.gamemodule.ui.GameDetailActivity
import com.mobile.gamemodule.utils.GameHelp
import com.mobile.gamemodule.widget.GameQueueCardView
import com.youth.banner.Banner
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.max

/**
 * 排队弹窗
 */
class GameQueueDialog(
    context: Context,
    var gameInfo: GameDetailRespEntity?,
    var vipInfo: MineVipRespEntity?
) : BaseAlertDialog(context), HomeKeyUtil.HomeKeyListener {
    /**
     * Contract the owning screen implements. The dialog never changes the queue itself: switching
     * channel, using a temp card and refreshing nodes are all delegated through these calls.
     */
    interface GameQueueDialogCallback {
        fun updateNodeList()
        fun onSwitchNode(dialog: PickGameNodeDialog?, node: NodeItem, isSameNode: Boolean, fromUser: Boolean)
        fun onGiveUp()
        fun useTempCard()
        fun switchToExpressWay()
        fun switchToDedicatedChannel()
        /**
         * Click handlers call this with openSetting=true before leaving the queue screen and
         * continue only when it returns true. autoMini calls it with false and ignores the result.
         * showChat is true only when the dialog's context is GameDetailActivity or
         * GameCollectionWebActivity, or where true is passed directly.
         */
        fun requestShowFloatWindow(openSetting: Boolean, showChat: Boolean, callback: ((Boolean) -> Unit)? = null): Boolean
    }

    /**
     * Every use goes through ?., so while this is null the clicks do nothing and every
     * requestShowFloatWindow(...) == true check fails.
     */
    var mCallback: GameQueueDialogCallback? = null
    /**
     * Built from the identity hash, so it is fixed for one dialog instance and differs between
     * instances.
     */
    private val attachTag: String by lazy { System.identityHashCode(this).toString() }

    // 节点选择弹窗
    val mNodeDialog: PickGameNodeDialog? by lazy { PickNodeDialogProvider(context, this)() }
    // 退出队列弹窗
    private val quitQueueDialog: GameExitQueueDialog by lazy { ExitQueueDialogProvider(context, this)() }
    /**
     * Holds the one-second temp-card countdown; updateTempCardStyle and dismiss dispose it before
     * starting a new one or closing.
     */
    var timeCheckDisposable: Disposable? = null// 体验卡倒计时订阅
    /**
     * Set to false when the user opens the picker from the change-node button, and to true when it
     * is opened from switchToRecommend; internal so module code can tell the two apart.
     */
    internal var isNodeShowFromRecommend = false

    // 推荐逻辑处理
    private var lastCheckQueueMillis = 0L // 最后一次检查其他线路预计排队时间的时间
    /**
     * The node currently offered as the suggestion. It is set by getRecommendTip (server match or
     * fastest node), read by analyzeNodeRecommend and switchToRecommend, and never cleared here.
     */
    internal var recommendNode: NodeItem? = null // 当前推荐节点
    private var isRecommendShowed = false // 是否已弹过推荐
    /**
     * Holds the id of the matched nodeRecommend entry while a server suggestion is showing.
     * Closing the tip, switching, or choosing a fastest-node suggestion resets it to "0".
     */
    internal var serverRecommendId = "0" // 后台推荐id，"0"表示不是后台推荐
    /**
     * Whole minutes rounded up from the predicted seconds in setPredictTimeStyle (e.g. 125 s gives
     * 3). analyzeNodeRecommend reports it as the current wait.
     */
    internal var currentWaitingTime = 0 // 当前节点的预计排队时长（分钟）

    /**
     * Copied from queueTimeConfig.enable() in initView. While true, every refreshQueuingInfo also
     * calls checkVipQueueTime.
     */
    private var checkQueueVipTime = false
    /**
     * Created on first use; setPredictTimeStyle shows it for the queue alert, and dismiss() also
     * calls it, which creates it if it was never shown.
     */
    private val mQueueTipDialog: CommonAlertDialog by lazy {
        CommonAlertDialog(context)
    }

    /**
     * Order matters: the bottom style and non-cancelable flag are set before initView reads and
     * wires up mView, so leaving the queue goes through the cancel icon and the quit dialog.
     */
    init {
        // A dialog built in mini mode counts the fastest-node suggestion as already shown, so
        // getRecommendTip's first-show path stays closed until onMiniStyle clears the flag.
        if (GamePlayingManager.gameState.isMiniMode()) isRecommendShowed = true
        setBottomStyle(true)
        setCancelable(false)
        initView()
    }

    /**
     * 数据上报
     */
    private fun analyzeNodeRecommend(type: Int) {
        // Does nothing when there is no recommendNode. Callers pass 0 for a new impression, 1 when
        // the tip is closed and 2 when the user switches.
        recommendNode?.let {
            // Waiting seconds become whole minutes rounded up, never below 0: 61 gives 2, and null
            // gives 0.
            val time = max(ceil((it.queueWaitingTime ?: 0) / 60.0).toInt(), 0)
            AnalyticEventUploadUtils.instance.reportNodeRecommend(
                GamePlayingManager.gameState.gameDetail?.gid ?: "",
                findCurrentNode()?.gameId ?: "",
                recommendNode?.gameId ?: "",
                currentWaitingTime.toString(), time.toString(),
                serverRecommendId, type
            )
        }
    }

    /**
     * 检查队列时间
     */
    private fun checkQueueTime(nodeList: List<NodeItem>, currentNodeId: String) {
        // Marks which nodes take part in the fastest-node search in getRecommendTip, which only
        // considers nodes whose queueWaitingTime is non-null.
        for (node: NodeItem in nodeList) {
            // The node tag is converted to the level that requestGameQueueInfo expects.
            val level = ZennoRioHelper.convertToSelfLevel(node.tag)
            // Other nodes that are not under maintenance and not VIP-only get a queue-info request
            // for their own level and game id.
            if (currentNodeId != node.gameId && !node.isMaintainEnabled() && !node.isForVip()) {// 查询非当前、非维护、非专属节点的排队信息
                ZennoRioHelper.zennoRioManager?.requestGameQueueInfo(
                    level, node.gameId ?: "",
                    object : COnCGGameInfoListener<CZennoRioQueueInfo> {
                        override fun onResponse(info: CZennoRioQueueInfo) {
                        }

                        override fun onError(errorCode: String, errorMsg: String) {
                        }
                    })
            } else if (currentNodeId == node.gameId && !node.isMaintainEnabled() && !node.isForVip() && GamePlayingManager.gameState.isQueueing) {
                // The current node's wait comes from the timeList entry whose level equals the
                // active queueType, rounded up (e.g. 12.3 gives 13). It becomes 0 when no entry
                // matches.
                node.queueWaitingTime = GamePlayingManager.queueState.result
                    ?.queueTime?.timeList?.find { it.level == GamePlayingManager.queueState.result?.queueType }?.lastTime?.let {
                        ceil(it).toInt()
                    } ?: 0
            } else {
                // Maintenance nodes, VIP-only nodes and the current node while not queueing get
                // null, which keeps them out of the bestQueue comparison.
                node.queueWaitingTime = null
            }
        }
    }

    /**
     * 检查vip排队时间
     */
    private fun checkVipQueueTime() {
        // Refreshes the predicted wait shown on the paid-channel cards by asking for the queue
        // size of the game's otherId.
        val playManager = GamePlayingManager
        // High-config games ask at level 2 and price the wait with the type "3" time item. Other
        // games ask at level 1 and use type "2".
        if (playManager.gameState.gameDetail?.isHighConfigGame == true) {
            // 高配游戏：更新专属通道和金卡的排队时间
            playManager.gameState.gameDetail?.otherId?.let {
                ZennoRioHelper.zennoRioManager
                    ?.requestGameQueueInfo(
                        2, it,
                        object : COnCGGameInfoListener<CZennoRioQueueInfo> {
                            override fun onResponse(info: CZennoRioQueueInfo) {
                                // Each missing piece (total, queueTime, timeItems, the matching
                                // item) returns early and leaves the cards unchanged.
                                val queueCount = info.total?.toInt() ?: return
                                val listResp =
                                    GamePlayingManager.queueState.result?.queueTime ?: return
                                val vipQueueList = listResp.timeItems ?: return
                                val vipQueue = vipQueueList.firstOrNull { it.type == "3" } ?: return
                                val timePerUnit = vipQueue.unitTime.parseFloatSafe()
                                // Wait estimate is the queue size times the per-unit time, e.g.
                                // total 40 and unitTime "1.5" give 60.
                                val queueTime = queueCount * timePerUnit
                                val timeF = listResp.baseTime?.parseFloatOr(0f) ?: 0f
                                // baseTime is rounded up to minutes, e.g. "90" gives 2; an absent
                                // or unparseable value gives 0.
                                val needWaitTime = ceil(timeF / 60f).toInt().toLong()
                                mView.findViewById<GameQueueCardView>(R.id.game_queue_card_dedicated).setQueueTime(queueTime, needWaitTime)
                                mView.findViewById<GameQueueCardView>(R.id.game_queue_card_gold).setQueueTime(queueTime, needWaitTime)
                            }

                            override fun onError(errorCode: String, errorMsg: String) {

                            }

                        })
            }
        } else {
            // 普通游戏：快速通道排队中时不查询，否则更新vip和快速通道卡片的排队时间
            if (GamePlayingManager.queueState.result?.queueType == "2") {
                return
            }
            // Reached only when the active queue is not type "2", which refreshQueuingInfo routes
            // to the expressway view, so no query is made while already in that queue.
            playManager.gameState.gameDetail?.otherId?.let {
                ZennoRioHelper.zennoRioManager
                    ?.requestGameQueueInfo(
                        1, it, object : COnCGGameInfoListener<CZennoRioQueueInfo> {
                            override fun onResponse(info: CZennoRioQueueInfo) {
                                val queueCount = info.total?.toInt() ?: return
                                val listResp =
                                    GamePlayingManager.queueState.result?.queueTime ?: return
                                val vipQueueList = listResp.timeItems ?: return
                                val vipQueue = vipQueueList.firstOrNull { it.type == "2" } ?: return
                                val timePerUnit = vipQueue.unitTime.parseFloatSafe()
                                val queueTime = queueCount * timePerUnit
                                val timeF = listResp.baseTime?.parseFloatOr(0f) ?: 0f
                                val needWaitTime = ceil(timeF / 60f).toInt().toLong()
                                mView.findViewById<GameQueueCardView>(R.id.game_queue_card_vip)
                                    .setQueueTime(queueTime, needWaitTime)
                                mView.findViewById<GameQueueCardView>(R.id.game_queue_card_express)
                                    .setQueueTime(queueTime, needWaitTime)
                            }

                            override fun onError(errorCode: String, errorMsg: String) {

                            }

                        })
            }
        }
    }

    /**
     * Gives the node the player queued on, caching it in gameState.currentNode so later calls skip
     * the search.
     */
    private fun findCurrentNode(): NodeItem? {
        var selectedNode = GamePlayingManager.gameState.currentNode
        if (selectedNode == null) {// 未缓存时从线路列表中查找，并缓存结果
            // Matches either game_id or otherId and keeps the last match in list order. A null
            // result is stored too, so the next call searches again.
            selectedNode = GamePlayingManager.gameState.nodeInfo?.nodeList?.lastOrNull {
                        it.gameId == GamePlayingManager.gameState.gameDetail?.game_id ||
                                it.gameId == GamePlayingManager.gameState.gameDetail?.otherId
                    }
            // This write is shared state: updateCardType and switchToRecommend read
            // gameState.currentNode directly.
            GamePlayingManager.gameState.currentNode = selectedNode
        }
        return selectedNode
    }

    /**
     * 根据游戏Id获取线路节点
     */
    private fun getNodeByGameId(gameId: String?): NodeItem? {
        // Null or empty ids return null without scanning. Otherwise the first node with that
        // gameId is returned.
        if (TextUtils.isEmpty(gameId)) {
            return null
        }
        return GamePlayingManager.gameState.nodeInfo?.nodeList?.find { it.gameId == gameId }
    }

    /**
     * 获取线路推荐文案，不需要推荐时返回null
     */
    private fun getRecommendTip(queueMinute: Int): String? {
        // Returns the text for the "switch node" tip, or null. The order is: guards, then a
        // throttled refresh of other nodes' waits, then the fastest-node scan, then server
        // recommendations (these return before any time-window check), then the min/max window,
        // the show rule and the fastest-node thresholds. As side effects it sets recommendNode,
        // serverRecommendId and isRecommendShowed.
        val playinInfoManager = GamePlayingManager
        if (playinInfoManager.gameState.hasGameLine().not()) {
            LogUtils.dTag("-->", "当前游戏无线路")
            return null
        }
        if (playinInfoManager.gameState.nodeInfo?.isRecommendEnable != true) {// 没有开启线路推荐
            LogUtils.dTag("-->", "线路推荐关闭")
            return null
        }
        // Builds other than "pro" show debug toasts listing every node's estimated wait.
        val panelOpen = Constant.buildFlavor != "pro"
        // 当前已选择的线路
        val currentNode = findCurrentNode() ?: return null
        // 是否为快速通道
        val isExpressWay =
            playinInfoManager.queueState.result?.queueType == "2"
        val nodeInfo = playinInfoManager.gameState.nodeInfo
        if (nodeInfo == null) {
            LogUtils.dTag("-->", "线路数据为空")
            return null
        }

        // 到达指定间隔时间才检查其他线路，快速通道时不检查
        val nowTime = System.currentTimeMillis()
        val gap = nodeInfo.recommendCheckGapMillis
        // Other nodes are refreshed at most once per recommendCheckGapMillis. For example, with a
        // gap of 30000 and a last check at T, the next one happens at T+30000 or later. The
        // expressway queue never refreshes them.
        if (nowTime - lastCheckQueueMillis >= gap && !isExpressWay) {
            LogUtils.dTag("-->", "检查其他线路预计排队时间")
            if (panelOpen) {
                ToastHelper.showAppToast("获取线路预计排队时间", Gravity.TOP, 0, 0)
            }
            lastCheckQueueMillis = nowTime
            nodeInfo.nodeList?.let { checkQueueTime(it, currentNode.gameId ?: "") }
        }

        // Left null for "pro" builds and for the expressway, so no per-node text is collected.
        val sb = if (panelOpen && !isExpressWay) StringBuilder() else null
        // 查找最快可进的队列
        var bestQueue: NodeItem? = null
        // Picks the usable node with the smallest queueWaitingTime; on equal times the earlier
        // node in the list wins.
        nodeInfo.nodeList?.forEach { node ->
            if(node.isMaintainEnabled() == false &&
                node.isForVip() == false &&
                node.queueWaitingTime != null){
                sb?.append("【${node.name}】预计排队：${ceil((node.queueWaitingTime ?: 0) / 60.0).toInt()} 分钟\n")
                // For waits 300, 120 and 120 the second node is chosen.
                if (bestQueue == null || node.queueWaitingTime!!.toInt() < bestQueue!!.queueWaitingTime ?: 0 ) {
                    bestQueue = node
                }
            }
        }

        // 命中后台推荐
        nodeInfo.nodeRecommend?.forEach {
            // A server entry applies when its recommendGameIdList contains the current node's id.
            val isMatch = it.recommendGameIdList?.contains(currentNode.gameId ?: "") == true
            if (isMatch) {
                val isShowed =
                    DaoMmkv.isQueueRecommendNodeShown(it.recommendGameId ?: "")
                LogUtils.dTag(
                    "-->", "匹配到后台推荐，已显示过：$isShowed"
                )
                val lineRecordNode = getNodeByGameId(it.recommendGameId ?: "")
                if (lineRecordNode != null) {
                    LogUtils.dTag(
                        "-->", "后台推荐的线路：${lineRecordNode.name}"
                    )
                    // The target must not be under maintenance, and either has never been recorded
                    // as shown in DaoMmkv or is the entry already showing (serverRecommendId
                    // equals its id). That keeps a visible server tip on screen across refreshes.
                    // "NAME" in the tip is replaced by the node name.
                    if (lineRecordNode.isMaintainEnabled().not() && (!isShowed || serverRecommendId == it.id)) {
                        LogUtils.dTag("-->", "显示后台推荐")
                        serverRecommendId = it.id ?: "0"
                        recommendNode = lineRecordNode
                        val recommendTip = it.recommendTip
                        return recommendTip?.replace("NAME", lineRecordNode.name, false)
                    }
                }
            }
        }
        LogUtils.dTag("-->", "最快线路：${bestQueue?.name}")
        // Receives null when sb was not built.
        ToastHelper.showText(sb?.toString())
        // 检查线路配置时间
        val minTime = nodeInfo.recommendMinTime.parseIntOrDefault(0)
        val maxTime = nodeInfo.recommendMaxTime.parseIntOrDefault(0)
        if (minTime == 0 || maxTime == 0) {
            LogUtils.dTag(
                "-->",
                "minTime or maxTime is 0"
            )
            return null
        }
        // The current wait must lie within the bounds inclusive, e.g. min 5 and max 30 reject a
        // wait of 40.
        if (minTime > queueMinute || queueMinute > maxTime) {
            LogUtils.dTag("-->", "dont match time")
            return null
        }

        // 未弹过推荐且距上次推荐已超过限制时间，或推荐正在显示时才继续；快速通道不推荐
        val canShow =
            (!isRecommendShowed && nowTime - playinInfoManager.gameState.lastRecommendShowTime >= MAX_CHECK_GAP ||
                    mView.findViewById<FrameLayout>(R.id.item_recommend_node).visibility == View.VISIBLE) && !isExpressWay
        // Allowed when no fastest-node tip has been shown and at least MAX_CHECK_GAP (60 s) has
        // passed since the last close or switch, or when the tip view is already visible so its
        // text keeps updating. It is never allowed in the expressway queue.
        if (!canShow) {
            LogUtils.dTag(
                "-->",
                "不显示，isRecommendShowed：$isRecommendShowed，上次显示时间：${
                    playinInfoManager.gameState.lastRecommendShowTime
                }"
            )
            return null
        }

        // No suggestion when the current node is already the fastest.
        if (currentNode.gameId == bestQueue?.gameId) {
            return null
        }
        // No suggestion when no node had a known waiting time.
        val fastestNode = bestQueue ?: return null
        val fastestMinute = ceil((fastestNode.queueWaitingTime ?: 0) / 60.0).toInt()
        LogUtils.dTag("-->", "最快线路：${fastestNode.name},预计排队时间：$fastestMinute")
        // The fastest node must save at least fastestNodeRecommendDiff minutes and wait at most
        // fastestNodeRecommendTime. For example, a current wait of 20, a fastest wait of 5, a diff
        // of "10" and a time of "8" pass (15 ≥ 10 and 5 ≤ 8).
        if (queueMinute - fastestMinute >= nodeInfo.fastestNodeRecommendDiff.parseIntOrDefault(0) &&
            fastestMinute <= nodeInfo.fastestNodeRecommendTime.parseIntOrDefault(0)
        ) {
            LogUtils.dTag("-->", "显示推荐")
            serverRecommendId = "0"
            val lastRecommendNode = recommendNode
            recommendNode = fastestNode
            // Reports a new impression only when the suggested node changes from an earlier one.
            // The first impression is reported by setPredictTimeStyle when the tip view becomes
            // visible.
            if (lastRecommendNode != null && lastRecommendNode.id != fastestNode.id) {
                analyzeNodeRecommend(0)
            }
            // This stays true after the tip is closed, because the close handler does not reset
            // it. Later fastest-node tips then wait for onMiniStyle, or for setPredictTimeStyle to
            // reset the flag while the tip is still visible.
            isRecommendShowed = true
            // A fastest wait at or below enteringNodeRecommendTime uses the entering tip, which
            // fills in only NAME. Otherwise the fastest tip fills in NAME and TIME. If the chosen
            // tip is null the method falls through to return null.
            if (fastestMinute <= nodeInfo.enteringNodeRecommendTime.parseIntOrDefault(0)) {
                nodeInfo.enteringNodeRecommendTip?.let {
                    return it.replace("NAME", fastestNode.name, false)
                }
            } else {
                nodeInfo.fastestNodeRecommendTip?.replace("NAME", fastestNode.name, false)
                    ?.replace("TIME", fastestMinute.toString(), false)?.let {
                        return it
                    }
            }
        }
        return null
    }

    /**
     * Wires up the recommendation strip: the close icon, the switch link with a recoloured arrow,
     * and the tip text.
     */
    private fun initNodeTip() {
        mView.findViewById<ImageView>(R.id.iv_close).drawable?.let {
            DrawableTintUtils.setTint(it, Color.parseColor("#BCB4AD"))
        }
        // Closing reports type 1, records a server suggestion as shown so it is not offered again,
        // and stores the close time that the MAX_CHECK_GAP rule in getRecommendTip measures from.
        mView.findViewById<ImageView>(R.id.iv_close)
            .setThrottledClickListener {
                analyzeNodeRecommend(1)
                if (serverRecommendId != "0") {// 记录后台推荐已显示
                    DaoMmkv.setQueueRecommendNodeShown(recommendNode?.gameId ?: "")
                }
                serverRecommendId = "0"
                // 记录关闭推荐的时间
                GamePlayingManager.gameState.lastRecommendShowTime = System.currentTimeMillis()
                // Hiding the strip also stops setPredictTimeStyle from resetting
                // isRecommendShowed, since that reset only happens while the strip is visible.
                mView.findViewById<View>(R.id.item_recommend_node).setVisibleReturn(false)
            }
        val switchNode = mView.findViewById<TextView>(R.id.to_tv_switch_node)
        switchNode.apply {
            // Index 2 is the drawable at the end of the text. It is replaced only when the layout
            // set one, with a tinted copy of the arrow sized to the original's intrinsic size.
            val source = compoundDrawables[2]
            if(source != null){
                val gameIcArrowRightNavyBlue = ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.game_ic_arrow_right_navy_blue, null
                )
                val targetDrawable = DrawableTintUtils.toBitmapDrawable(gameIcArrowRightNavyBlue)
                targetDrawable?.apply {
                    DrawableTintUtils.setTint(this, Color.parseColor("#867D75"))
                    setBounds(0, 0, source.intrinsicWidth, source.intrinsicHeight)
                    switchNode.setCompoundDrawables(null, null, this, null)
                }
            }
        }
        // The switch label and the tip text both lead to switchToRecommend.
        switchNode.setThrottledClickListener {
            switchToRecommend()
        }
        mView.findViewById<View>(R.id.tv_node_switch_tip).setThrottledClickListener {
            switchToRecommend()
        }
    }

    /**
     * 初始化排队UI
     */
    private fun initView() {
        // 推荐区域
        initNodeTip()
        // One-time setup: banner placement, tip, cards, colours by queue type, click handlers and
        // the recommend list. It ends with refreshQueuingInfo so the first frame already has queue
        // data.
        val playingInfoHelper = GamePlayingManager
        val queueType: String? = playingInfoHelper.queueState.result?.queueType

        // 初始化广告
        var needShowBanner = playingInfoHelper.gameState.gameDetail?.queueBannerList?.isNotEmpty() == true
        val showBannerTop = playingInfoHelper.gameState.gameDetail?.bannerShowInTop() == true
        val banner = mView.findViewById<Banner<GameDetailQueueBannerItem, GameQueueBannerAdapter>>(R.id.game_queue_banner)
        banner.setVisibleReturn(needShowBanner)
        // Moves the banner to index 0 of the root and a divider to index 1. The cast requires
        // mView to be a ViewGroup, and the LinearLayout params assume a linear parent.
        if (needShowBanner && showBannerTop) {
            // 广告移到弹窗顶部显示
            banner.removeFromParent()
            val contentLayout = mView as ViewGroup
            val bannerLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 56.dpIntToPx())
            bannerLp.topMargin = 8.dpIntToPx()
            contentLayout.addView(banner, 0, bannerLp)
            val lineView = View(context)
            lineView.setBackgroundColor(
                lineView.context.resources.getColor(R.color.color_img_bg)
            )
            val lineLp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5.dpIntToPx())
            lineLp.topMargin = 8.dpIntToPx()
            contentLayout.addView(lineView, 1, lineLp)
            // Setting false keeps game_fl_queue_banner_content hidden and the bottom line white.
            // The adapter is still attached further down, because that step checks the list rather
            // than this flag.
            needShowBanner = false
        }

        // 排队中提示文案，随机取一条
        val queueTipList = playingInfoHelper.gameState.gameDetail?.queueTip
        if (queueTipList != null && queueTipList.isNotEmpty()) {
            // shuffled().take(1) picks one random tip, so the loop body runs at most once; a
            // missing text view skips it.
            queueTipList.shuffled().take(1).forEach { tip ->
                val textView = mView.findViewById<RadiusTextView>(R.id.game_queue_tv_tip) ?: return@forEach
                textView.setVisibleReturn(true)
                textView.paint.isFakeBoldText = tip.isBold == "1"
                val tag = tip.tag?.takeUnless { TextUtils.isEmpty(it) }
                // With a tag, the plain text is set first so the view can measure it. The post
                // runs after layout, when lineCount is known, and then rebuilds the text as HTML
                // whose single image is a badge bitmap made from the tag.
                if (tag != null) {
                    textView.text = "$tag${tip.title}"
                    textView.post {
                        val lineCount = textView.lineCount
                        textView.text = Html.fromHtml("<img src=\"\">${tip.title ?: ""}", object : Html.ImageGetter{
                            override fun getDrawable(source: String?): Drawable {
                                val bitmap = BadgeBitmapBuilder().apply {
                                    setTextColor(-1)
                                    // When the title wraps onto more than one line the badge gets
                                    // 2 dp of extra bottom padding.
                                    setPadding(0F,0F,5.dpIntToPxFloat(), if(lineCount > 1) 2.dpIntToPxFloat() else 0F)
                                    setTextSize(9.dpIntToPxFloat())
                                    val unit = 1.dpIntToPxFloat()
                                    val horizontal = 3 * unit
                                    val vertical = unit * 2.1F
                                    setTextMargin(horizontal, vertical, horizontal, vertical)
                                    setText(tag)
                                    // The right icon is drawn behind the text as the badge.
                                    setRightIcon(GradientDrawable().apply {
                                        setColor(Color.parseColor("#FFC016"))
                                        cornerRadius = 4.dpIntToPxFloat()
                                    })
                                }.getBitmap()
                                val drawable = BitmapDrawable(bitmap)
                                drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                                return drawable
                            }
                        },null)
                    }
                } else {
                    textView.text = tip.title
                }

                // Tips with a non-zero type are clickable and navigate only after
                // requestShowFloatWindow succeeds; type 0 tips lose their compound drawables
                // instead.
                if (tip.type != 0) {
                    textView.setThrottledClickListener {
                        if(mCallback?.requestShowFloatWindow(true, true) == true) {
                            GameHelp.gameItemAction(tip.type ?: 0, tip.url ?: "")
                        }
                    }
                } else {
                    textView.setCompoundDrawables(null, null, null, null)
                }
            }
        }

        // The change-node entry is shown only when the game has lines.
        mView.findViewById<View>(R.id.game_tv_change_node).setVisibleReturn(playingInfoHelper.gameState.hasGameLine())
        // 初始化vip显示
        val cardVipStyle =
            playingInfoHelper.gameState.gameDetail?.queueTimeConfig?.enable() == true
        // The VIP-style flag both styles the four cards below and turns on the periodic
        // checkVipQueueTime.
        checkQueueVipTime = cardVipStyle
        // Each card gets its own index from 1 to 4 along with the shared style flag and the
        // queueTimeConfig.
        mView.findViewById<GameQueueCardView>(R.id.game_queue_card_vip).setVipStyle(
            1,
            cardVipStyle,
            playingInfoHelper.gameState.gameDetail?.queueTimeConfig
        )
        val vipCard = playingInfoHelper.gameState.gameDetail?.vipCard
        vipCard?.let {
            (mView.findViewById<GameQueueCardView>(R.id.game_queue_card_vip))
                .setVipCard(it)
        }
        val vipTag = playingInfoHelper.gameState.gameDetail?.vipTag
        vipTag?.let {
            (mView.findViewById<GameQueueCardView>(R.id.game_queue_card_vip))
                .setFlag(it.text ?: "", it.color.parseColorOr(0))
        }
        val dedicatedTag = playingInfoHelper.gameState.gameDetail?.dedicatedTag
        dedicatedTag?.let {
            (mView.findViewById<GameQueueCardView>(R.id.game_queue_card_dedicated))
                .setFlag(it.text ?: "", it.color.parseColorOr(0))
        }
        // 快速通道
        mView.findViewById<GameQueueCardView>(R.id.game_queue_card_express).setVipStyle(
            2,
            cardVipStyle,
            playingInfoHelper.gameState.gameDetail?.queueTimeConfig
        )
        // 专属通道
        mView.findViewById<GameQueueCardView>(R.id.game_queue_card_dedicated).setVipStyle(
            3,
            cardVipStyle,
            playingInfoHelper.gameState.gameDetail?.queueTimeConfig
        )
        mView.findViewById<GameQueueCardView>(R.id.game_queue_card_gold).setVipStyle(
            4,
            cardVipStyle,
            playingInfoHelper.gameState.gameDetail?.queueTimeConfig
        )

        // 排队UI检查
        val loadingImage = mView.findViewById<ImageView>(R.id.game_iv_queue_loading)
        // String?.equals with ignoreCase=false returns false for a null queueType, so a missing
        // type falls back to the default loading image.
        loadingImage.setImageResource(
            if (queueType.equals("2", false)) {
                R.mipmap.ic_game_detail_queue_loading_blue
            } else {
                R.mipmap.ic_game_detail_queue_loading
            }
        )
        val queueBg = mView.findViewById<View>(R.id.game_tv_queue_bg)
        // The background is hidden only for type "1"; a null type still shows it.
        queueBg.setVisibleReturn(queueType != "1")
        mView.findViewById<RadiusTextView>(R.id.game_tv_queue_bg).delegate.setGradientBg(
            ContextCompat.getColor(context, if (queueType == "2") R.color.color_19ecf4 else R.color.color_ffffff),
            ContextCompat.getColor(context, if (queueType == "2") R.color.color_19c1ff else R.color.color_ffffff)
        )

        updateQueueDialogRecommend()
        // The queue dialog is only hidden, so its state survives. When the picker is dismissed,
        // releaseNodeDialog shows this dialog again if the player is still queueing.
        mView.findViewById<View>(R.id.game_tv_change_node).setThrottledClickListener {
            isNodeShowFromRecommend = false
            mNodeDialog?.let { nodeDialog ->
                hide()
                nodeDialog.onDismissListener = DialogInterface.OnDismissListener {
                    releaseNodeDialog(nodeDialog)
                }
                nodeDialog.show()
                // Called after the picker is visible so the owner can refresh the node list shown
                // in it.
                mCallback?.updateNodeList()
            }
        }
        mView.findViewById<View>(R.id.game_queue_card_vip).setThrottledClickListener {
            // Ignored when vipInfo is null; otherwise it asks for login before switching. Here the
            // VIP and dedicated cards require login, while the express and gold cards switch
            // directly.
            if (vipInfo == null) return@setThrottledClickListener
            CommonLoginCheckUtils.checkLogin(context) {
                mCallback?.switchToExpressWay()
            }
        }
        mView.findViewById<View>(R.id.game_queue_card_express).setThrottledClickListener {
            mCallback?.switchToExpressWay()
        }
        mView.findViewById<View>(R.id.game_queue_card_gold).setThrottledClickListener {
            mCallback?.switchToDedicatedChannel()
        }
        mView.findViewById<View>(R.id.game_queue_card_dedicated).setThrottledClickListener {
            CommonLoginCheckUtils.checkLogin(context) {
                mCallback?.switchToDedicatedChannel()
            }
        }
        mView.findViewById<View>(R.id.game_tv_queue_temp_card_bg).setThrottledClickListener {
            // The temp card can be used only when its status is "1".
            if ("1" == GamePlayingManager.queueState.result?.tempCard?.status) {
                mCallback?.useTempCard()
            }
        }
        mView.findViewById<View>(R.id.game_tv_queue_lucky_bag_bg).setThrottledClickListener { 
            // Like other navigation clicks, this continues only when the float-window request
            // returns true.
            val shown = mCallback?.requestShowFloatWindow(true, context is GameDetailActivity || context is GameCollectionWebActivity)
            if (shown != true) return@setThrottledClickListener
            // 锦鲤礼包
            if (GamePlayingManager.queueState.result?.luckyBag?.isRewardViewable() == true) {
                GameDialogFactory.showLuckyBagDialog(
                    context,
                    "2", false)
            } else {
                GameDialogFactory.showGameLuckyBagDialog(
                    gameInfo?.gid ?: "", 
                    context,
                    "2", false
                )
            }
        }
        // The title and cards are drawn here for the initial state, and refreshQueuingInfo redraws
        // the cards from the same result.
        updateTitleStyle(queueType) // 更新标题
        // 更新卡片UI
        updateCardType(
            queueType ?: "",
            GamePlayingManager.queueState.result?.cardType,
            GamePlayingManager.queueState.result?.cardOnly
        )

        mView.findViewById<TextView>(R.id.game_queue_tv_queue_index).setTextColor(ContextCompat.getColor(
            context,
            if (queueType == "2") {
                R.color.color_FEEA3F
            } else {
                R.color.color_FF5E49
            }
        ))

        // Visible only for a non-top banner with data, as decided above.
        val bannerContent = mView.findViewById<View>(R.id.game_fl_queue_banner_content)
        bannerContent.setVisibleReturn(needShowBanner)
        val bottomLine = mView.findViewById<View>(R.id.game_queue_dialog_bottom_line)
        // The bottom line takes the banner background colour only while the in-card banner shows;
        // otherwise it is white.
        bottomLine.setBackgroundColor(if(needShowBanner) context.resources.getColor(R.color.color_img_bg) else Color.WHITE)
        // Runs for both placements, since it depends only on the list being non-empty.
        playingInfoHelper.gameState.gameDetail?.queueBannerList?.takeUnless { it.isEmpty() }?.let {
            banner.setAdapter(GameQueueBannerAdapter(it), true)
            banner.isAutoLoop(false)
            // Unlike other navigation clicks, a banner tap dismisses the whole queue dialog before
            // acting.
            banner.setOnBannerListener { data, _ ->
                val shown = mCallback?.requestShowFloatWindow(true, true)
                if (shown != true) return@setOnBannerListener
                dismiss()
                GameHelp.gameItemAction(data.type ?: 0, data.targetInfo ?: "")
            }
            banner.setBannerGalleryEffect(8,8,1F)
        }
        // Fills in position, predicted time, temp card and lucky bag now that the views are
        // configured.
        refreshQueuingInfo()
        // mini
        mView.findViewById<TextView>(R.id.game_tv_queue_mini).setThrottledClickListener {
            // Collapses into the floating window. An open lucky bag is recorded with DaoMmkv at
            // the same time.
            val shown = mCallback?.requestShowFloatWindow(true, context is GameDetailActivity || context is GameCollectionWebActivity)
            if (shown != true) return@setThrottledClickListener
            if (GamePlayingManager.queueState.result?.luckyBag?.isStatusOpen() == true) {
                DaoMmkv.recordGameLuckyShow(false, false)
            }
        }

        // 退出排队
        mView.findViewById<ImageView>(R.id.game_iv_queue_cancel).setOnClickListener {
            // Opens the confirmation instead of leaving directly; the cancel icon is the way out
            // because the dialog is not cancelable.
            showQuitQueueDialog()
        }
    }

    /**
     * 设置推荐标题
     */
    private fun setNodeTipText(text: String) {
    }

    /**
     * Writes the predicted-wait line and decides the recommendation strip. Before predictShowIndex
     * it shows predictTip. After that it computes the wait, may raise the queue alert, asks
     * getRecommendTip for a suggestion and writes prefix plus minutes.
     */
    private fun setPredictTimeStyle() {
        // The time colour depends on the queue type: "2" and "3" override the default, and "3"
        // also changes the index colour.
        val queueType = GamePlayingManager.queueState.result
            ?.queueType
        var queueIndexColor = ContextCompat.getColor(
            context,
            R.color.color_656b70,
        )
        var timeColor = ContextCompat.getColor(context, R.color.color_ff4a52)
        when (queueType) {
            "1" -> {
            }
            "2" -> {
                timeColor = Color.parseColor("#19C1FF")
            }
            "3" -> {
                timeColor = Color.parseColor("#DD7337")
                queueIndexColor = Color.parseColor("#674d44")
            }
        }

        val queueIndex = GamePlayingManager.gameState.queueIndex
        // While the queue position is below predictShowIndex, no estimate is shown and the
        // recommendation strip is hidden.
        if (queueIndex < (GamePlayingManager.queueState.result?.predictShowIndex ?: 0)
        ) {
            // 未到显示预计时间的位置，显示提示文案
            mView.findViewById<TextView>(R.id.game_queue_tv_predict_time)?.let {
                it.text = GamePlayingManager.queueState.result?.predictTip
                it.setTextColor(queueIndexColor)
            }
            // 隐藏推荐
            mView.findViewById<View>(R.id.item_recommend_node).setVisibleReturn(false)
        } else {
            // 预计等待时间
            val queueTimeInfo = GamePlayingManager.queueState.result?.queueTime
            // calculateWaitTime returns a pair: the seconds left first, and whether VIP time was
            // used second.
            val addVipTime = queueTimeInfo?.calculateWaitTime(
                GamePlayingManager.queueState.result?.queueType ?: "", queueIndex.toLong()
            )
            // A missing queueTime gives 0 seconds, which shows as "0分钟".
            val realSeconds = addVipTime?.first ?: 0L
            // 预计剩余时间达到配置值时，弹出排队提醒弹窗
            val remainTime = realSeconds

            // The alert is considered only while this dialog is showing and the queue alert is
            // still enabled for this game state.
            if (GamePlayingManager.gameState.isQueueAlertEnabled() && isShowing()) {
                val alertQueueTimes =
                    GamePlayingManager.gameState.gameDetail?.queueAlertShowCount ?: 0
                // A missing threshold defaults to Long.MAX_VALUE, so the comparison below can
                // never pass.
                val alertQueueDate =
                    GamePlayingManager.gameState.gameDetail?.queueAlertTime ?: Long.MAX_VALUE
                val alertQueueInterval =
                    GamePlayingManager.gameState.gameDetail?.queueAlertShowInterval ?: 0L
                // Fires when the remaining seconds reach the configured threshold and a show count
                // is configured.
                if (remainTime >= alertQueueDate && alertQueueTimes > 0) {
                    // Disabled before the content and limit checks, so the alert is evaluated once
                    // per queue even when nothing is shown.
                    GamePlayingManager.gameState.setQueueAlertEnabled(false)

                    GamePlayingManager.gameState.gameDetail?.queueAlertContent
                        ?.takeUnless { it.isEmpty() }?.let {
                            val showCount = DaoMmkv.queueAlertShowCount
                            val showLastTime = DaoMmkv.queueAlertShowTime
                            // Persistent limits: fewer than the allowed number of past shows, and
                            // more than the interval (in seconds) since the last one; for example
                            // 3600 means one hour.
                            if (showCount < alertQueueTimes &&
                                System.currentTimeMillis() - showLastTime > alertQueueInterval * 1000
                            ) {
                                mQueueTipDialog
                                    .setRichMessage(it) {
                                        val shown = mCallback?.requestShowFloatWindow(true, true)
                                        if (shown != true) return@setRichMessage
                                        UrlSchemeHandler.instance.handleUrl(it)
                                    }
                                mQueueTipDialog.show()
                                // Records the show in DaoMmkv so the count and interval checks
                                // above apply across sessions.
                                DaoMmkv.instance.recordQueueAlertShow()
                            }
                        }
                }
            }

            // Seconds are rounded up to minutes, e.g. 125 s gives 3 and 0 s gives 0.
            val minuteTime = ceil(remainTime / 60.0).toInt()
            currentWaitingTime = minuteTime
            // Called on every refresh, so the strip's text and recommendNode follow the latest
            // waiting times.
            val nodeTip = getRecommendTip(minuteTime)
            val nodeLayout = if (nodeTip != null) {
                mView.findViewById<TextView>(R.id.tv_node_switch_tip).text = nodeTip
                val findViewById = mView.findViewById<FrameLayout>(R.id.item_recommend_node)
                // The impression is reported only on the change from hidden to visible, not on
                // every refresh.
                if (findViewById.visibility != View.VISIBLE) analyzeNodeRecommend(0)
                findViewById.setVisibleReturn(true)
                findViewById
            } else null
            // With no tip, a strip that was visible resets isRecommendShowed so a later
            // fastest-node tip can appear again.
            nodeLayout ?: run {
                val findViewById = mView.findViewById<FrameLayout>(R.id.item_recommend_node)
                if (findViewById.visibility == View.VISIBLE) {
                    isRecommendShowed = false
                }
                findViewById.setVisibleReturn(false)
            }
            // 更新预计时间文案
            val listInfo = GamePlayingManager.queueState.result?.queueTime
            // A missing or unparseable baseTime gives 0.
            val remainSecond = listInfo?.baseTime.parseFloatOr(0f)
            val remainMinutes = if(remainSecond > 0) {
                // When VIP time was used and baseTime is positive, the base wait is shown as a
                // lower bound, e.g. baseTime 150 gives "3+分钟". Otherwise the computed minutes are
                // shown.
                val isVipUse = addVipTime?.second ?: false
                if(isVipUse) {
                    "${ceil(remainSecond / 60f).toInt() }+分钟"
                } else {
                    "$minuteTime" + "分钟"
                }
            } else {
                "$minuteTime" + "分钟"
            }
            // The prefix uses the index colour and the minutes use the queue-type time colour.
            SpanUtils.with(mView.findViewById<TextView>(R.id.game_queue_tv_predict_time))
                .append(
                    GamePlayingManager.queueState.result?.predictPrefix ?: ""
                )
                .setForegroundColor(queueIndexColor)
                .append(remainMinutes)
                .setForegroundColor(timeColor)
                .create()
        }
    }

    /**
     * 显示退出弹窗
     */
    private fun showQuitQueueDialog() {
        // Hides rather than dismisses, so cancelling the quit dialog can bring this one back.
        hide()
        // Removes the home-key listener so pressing home during the confirmation does not collapse
        // to mini; show() adds it back.
        HomeKeyUtil.instance.removeListener(this)
        quitQueueDialog.show()
    }

    /**
     * Reading this creates the quit dialog on first access.
     */
    fun isQuitShowing() : Boolean {
        return quitQueueDialog.isShowing()
    }

    /**
     * 切换到推荐节点
     */
    private fun switchToRecommend() {
        // Stores the handling time, which starts the MAX_CHECK_GAP wait before the next
        // fastest-node tip.
        val playManager = GamePlayingManager
        // 记录本次推荐处理的时间
        playManager.gameState.lastRecommendShowTime = System.currentTimeMillis()
        // Reports type 2 before the strip is hidden and before any node is opened.
        analyzeNodeRecommend(2)
        if (serverRecommendId != "0") {// 记录后台推荐已显示
            DaoMmkv.setQueueRecommendNodeShown(recommendNode?.gameId ?: "")
        }
        serverRecommendId = "0"
        mView.findViewById<View>(R.id.item_recommend_node).setVisibleReturn(false)
        // Nothing more happens when there is no suggestion or it matches the current node's id;
        // the bookkeeping above has already run.
        recommendNode?.let { node ->
            if (node.id == playManager.gameState.currentNode?.id) return@let
            // Marks the picker as opened from a suggestion, in contrast to the change-node button.
            isNodeShowFromRecommend = true
            mNodeDialog?.let { nodeDialog ->
                hide()
                nodeDialog.onDismissListener = DialogInterface.OnDismissListener {
                    releaseNodeDialog(nodeDialog)
                }
                nodeDialog.show()
                // Preselects the suggested node and asks the picker to check its waiting time.
                nodeDialog.selectNode(node.gameId ?: "")
                nodeDialog.checkWaitingTime(true)
            }
        }
    }

    /**
     * Picker dismiss handler. It releases the picker and re-shows this dialog (which refreshes it)
     * while queueing continues; otherwise it dismisses the picker.
     */
    private fun releaseNodeDialog(nodeDialog: PickGameNodeDialog) {
        mNodeDialog?.release()
        if (GamePlayingManager.gameState.isQueueing) {// 仍在排队则重新显示
            show()
        } else {
            nodeDialog.dismiss()
        }
    }

    /**
     * 更新弹窗广告
     */
    fun updateQueueDialogAdinfo() {
    }

    /*
     * 大家都在玩
     */
    private fun updateQueueDialogRecommend() {
        // Fills the "everyone is playing" section from the constructor's gameInfo, not from
        // gameState.gameDetail.
        val recommendInfo = gameInfo?.recommend
        val recommendRoot = mView.findViewById<ConstraintLayout>(R.id.game_cl_queue_recommend)
        // Without data the section is hidden and the top area gets 20 dp bottom padding.
        if (recommendInfo == null) {
            recommendRoot?.setVisibleReturn(false)
            mView.findViewById<ConstraintLayout>(R.id.game_cl_queue_top_root)?.setPadding(0, 0, 0, 20.dpIntToPx())
        } else {
            recommendRoot?.setVisibleReturn(true)
        }
        val titleView = mView.findViewById<TextView>(R.id.game_queue_recommend_tv_title)
        val lookMoreView = mView.findViewById<TextView>(R.id.game_queue_recommend_tv_more)
        val recommendList = mView.findViewById<RecyclerView>(R.id.game_queue_recommend_list)
        val squareAdapter = GameQueueSquareAdapter()
        if (recommendInfo != null) {
            // 更新标题
            titleView.text = recommendInfo.title
            lookMoreView?.setVisibleReturn(recommendInfo.showMore())
            recommendList.layoutManager = LinearLayoutManager(recommendList.context, RecyclerView.HORIZONTAL, false)
            recommendList.adapter = squareAdapter
            // The spacing decoration is added only once, so repeated calls do not stack gaps. Each
            // item gets an 8 dp right gap except the last, based on the list size of the
            // recommendInfo captured here.
            if (recommendList.itemDecorationCount <= 0) {
                recommendList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val position = parent.getChildAdapterPosition(view)
                        val lastPosition = (recommendInfo.list?.size ?: 0) - 1
                        outRect.right = if (position == lastPosition) 0 else 8.dpIntToPx()
                    }
                })
            }
            // Item taps, the start-game button and "more" all go through requestShowFloatWindow
            // first.
            squareAdapter.setOnItemClickListener { _, _, position ->
                if (mCallback?.requestShowFloatWindow(true, true) == true) {
                    (squareAdapter.data[position] as? GameTypeCommonSubItem)?.let {
                        GameHelp.gameItemAction(it.actionType, it.url ?: "")
                    }
                }
            }
            // Child clicks without a GameTypeCommonSubItem at that position are ignored.
            squareAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as? GameTypeCommonSubItem ?: return@setOnItemChildClickListener
                // The start-game button opens the detail screen for the item's gid.
                if(view.id == R.id.game_tv_queue_startgame) {
                    if (mCallback?.requestShowFloatWindow(
                            true,
                            true
                        ) == true
                    ) {
                        Navigator.instance.getGameNavigator().openGameDetail(
                            item.gid ?: "",
                            true
                        )
                    }
                }
            }
            // The data is set after the listeners are attached.
            squareAdapter.setNewData(recommendInfo.list)
            lookMoreView.setThrottledClickListener {
                if (mCallback?.requestShowFloatWindow(true, true) == true) {
                    GameHelp.gameItemAction(recommendInfo.jumptype, recommendInfo.jumpurl ?: "")
                }
            }
        }
    }

    /**
     * 更新排队弹窗UI
     */
    fun refreshQueuingInfo() {
        // Redraws everything that depends on queueState.result. The expressway or dedicated
        // restyle comes first, then cards, VIP times, the animation, the position texts and, when
        // queueTime exists, the predicted time, temp card and lucky bag.
        val playManager = GamePlayingManager
        val queueType: String? = playManager.queueState.result?.queueType
        // Type "2" is styled as the expressway and "3" as the dedicated channel; other types keep
        // the styling from initView.
        if (queueType == "2") {// 更新快速通道数据
            updateExpresswayView(null)
        } else if (queueType == "3") {
            // 更新专属排队数据
            updateDedicatedChannel()
        }
        // An empty string stands in for a null queue type, which sends updateCardType's default
        // branch to hide the chooser.
        updateCardType(queueType ?: "",
            GamePlayingManager.queueState.result?.cardType,
            GamePlayingManager.queueState.result?.cardOnly)
        // Runs only when VIP-style cards were enabled in initView.
        if (checkQueueVipTime) checkVipQueueTime()
        // 动画处理
        val loadingImg = mView.findViewById<ImageView>(R.id.game_iv_queue_loading)
        // 如果已经开始了就无需再播放
        if (loadingImg?.animation?.hasStarted() != true) {
            // A rotation that has already started is left alone, so refreshes do not restart it.
            loadingImg?.clearAnimation()
            loadingImg?.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.anim_rotate
                ))
        }
        mView.findViewById<TextView>(R.id.game_queue_tv_queue_index)?.setVisibleReturn(true)
        mView.findViewById<TextView>(R.id.game_queue_tv_left)?.setVisibleReturn(true)
        mView.findViewById<TextView>(R.id.game_queue_tv_right)?.setVisibleReturn(true)
        mView.findViewById<RadiusTextView>(R.id.game_tv_fuck_queueing_title)
            ?.setVisibleReturn(true)
        // 更新排队位置信息
        mView.findViewById<TextView>(R.id.game_queue_tv_queue_index)?.text =
            playManager.gameState.queueIndex.toString()
        // An expressway position of 0 shows instant entry; otherwise it shows the position, e.g. 4
        // gives "排4位".
        val expressTip = if(playManager.gameState.expressIndex == 0) "秒进" else {
            "排${playManager.gameState.expressIndex}位"
        }
        mView.findViewById<TextView>(R.id.game_queue_tv_expressway_index)?.text = expressTip

        // Without queueTime the predicted line is hidden and the refresh stops here, skipping the
        // temp card and lucky bag updates.
        if (playManager.queueState.result?.queueTime == null) {
            mView.findViewById<TextView>(R.id.game_queue_tv_predict_time)
                ?.setVisibleReturn(false)
            return
        }
        mView.findViewById<TextView>(R.id.game_queue_tv_predict_time)
            ?.setVisibleReturn(true)
        setPredictTimeStyle()
        // 体验卡
        updateTempCardStyle()
        // 锦鲤礼包
        updateLuckyBagStyle()
    }

    /**
     * 专属排队UI
     */
    fun updateDedicatedChannel() {
        // Dedicated-channel look: warm top styling, the dedicated loading image, a solid light
        // background, and dedicated title and text colours.
        updateTopStyle(false)
        val loadingImg = mView.findViewById<ImageView>(R.id.game_iv_queue_loading)
        // Replaces the loading image that initView chose.
        loadingImg?.setImageResource(R.mipmap.ic_game_detail_queue_loading_dediaited)

        // The start and end colours are equal, so the gradient renders as one flat colour.
        val queueBg = mView.findViewById<RadiusTextView>(R.id.game_tv_queue_bg)
        queueBg.setVisibleReturn(true)
        val startColor =
            ColorUtils.getColor(R.color.color_FEF1E9)
        val endColor = ColorUtils.getColor(R.color.color_FEF1E9)
        queueBg.delegate.setGradientBg(startColor, endColor)

        // The title badge is optional in the layout; its restyle is skipped when absent.
        val titleTv = mView.findViewById<RadiusTextView>(R.id.game_tv_fuck_queueing_title)
        if (titleTv != null) {
            titleTv.delegate.setStrokeColor(
                ColorUtils.getColor(R.color.color_674d44))
            titleTv.delegate.setBackgroundColor(
                ColorUtils.getColor(R.color.color_f0e2da))
        }
        mView.findViewById<TextView>(R.id.game_queue_tv_queue_index)
            .setTextColor(
                ColorUtils.getColor(
                    R.color.color_DD7337
                )
            )
        val textStyle = ColorUtils.getColor(
            R.color.color_563B31
        )
        mView.findViewById<TextView>(R.id.game_queue_tv_left)
            .setTextColor(
                ColorUtils.getColor(
                    R.color.color_563B31
                )
            )
        mView.findViewById<TextView>(R.id.game_queue_tv_right)
            .setTextColor(textStyle)
        // The title is then set to "3", and the predicted line is redrawn with the type "3"
        // colours.
        updateTitleStyle("3")
        setPredictTimeStyle()
    }

    /**
     * 快速通道UI
     */
    fun updateExpresswayView(info: CheckUserLevelResEntity?) {
        // Expressway look: neutral top styling, a blue tint, and the position texts hidden because
        // the express position is shown instead.
        updateTopStyle(true)
        mView.findViewById<RadiusTextView>(R.id.game_tv_fuck_queueing_title)?.let {
            it.delegate.setStrokeColor(
                ColorUtils.getColor(R.color.color_656b70))
            it.delegate.setBackgroundColor(
                ColorUtils.getColor(R.color.color_E5E6EA))
        }
        mView.findViewById<TextView>(R.id.game_queue_tv_queue_index)
            ?.setTextColor(Color.parseColor("#19C1FF"))
        val textStyle = ColorUtils.getColor(
            R.color.color_162229
        )
        mView.findViewById<TextView>(R.id.game_queue_tv_left)
            .setTextColor(textStyle)
        mView.findViewById<TextView>(R.id.game_queue_tv_right)
            .setTextColor(textStyle)
        // The expressway takes the place of node recommendations, and its queue starts at the
        // current index.
        isRecommendShowed = true
        GamePlayingManager.gameState.apply {
            expressIndex = queueIndex
        }
        val loadingImg = mView.findViewById<ImageView>(R.id.game_iv_queue_loading)
        loadingImg?.setImageResource(R.mipmap.ic_game_detail_queue_loading_blue)
        val queueBg = mView.findViewById<RadiusTextView>(R.id.game_tv_queue_bg)
        queueBg?.setVisibleReturn(true)
        // A translucent solid colour replaces the gradient that initView set.
        queueBg?.delegate?.setSolidColor(Color.parseColor("#1A19C1FF"))
        // Hidden here; refreshQueuingInfo sets these views visible again when it runs afterwards.
        mView.findViewById<TextView>(R.id.game_queue_tv_queue_index)?.setVisibleReturn(false)
        mView.findViewById<TextView>(R.id.game_queue_tv_left)?.setVisibleReturn(false)
        mView.findViewById<TextView>(R.id.game_queue_tv_right)?.setVisibleReturn(false)
        mView.findViewById<RadiusTextView>(R.id.game_tv_fuck_queueing_title)
            ?.setVisibleReturn(false)
        // Sets the expressway title before the predicted line is redrawn.
        updateTitleStyle("2")
        LogUtils.dTag("AcgGamePaas", "已切换至快速通道")
        setPredictTimeStyle()
    }

    /**
     * 排队体验卡处理
     */
    @SuppressLint("CheckResult")
    fun updateTempCardStyle() {
        // Disposes any running countdown first so at most one timer updates the status view.
        timeCheckDisposable?.dispose()
        // The let's value is non-null in the normal paths; a null result hides the temp-card
        // group, which also happens when there is no temp card.
        val tempCardResult: Any? = GamePlayingManager.queueState.result?.tempCard?.let { tempCard ->
            if (tempCard.isTimerActive()) {
                // 使用中：计算剩余秒数
                val time =
                    (tempCard.time.parseLongOr(0L) - (SystemClock.elapsedRealtime() - tempCard.standTime) / 1000)
                // Remaining seconds equal the card time minus the elapsed-realtime seconds since
                // standTime. For example, time "300" with standTime 10 s ago gives 290.
                // elapsedRealtime does not change with the wall clock.
                mView.findViewById<ImageView>(R.id.game_tv_queue_temp_card_icon)
                    .setImageResource(
                        if (time > 0) {
                            R.mipmap.game_ic_queue_temp_card_ing
                        } else {
                            R.mipmap.game_ic_queue_temp_card
                        }
                    )
                // A positive remainder shows the group with a short green status that counts down;
                // an expired timer hides the group.
                if (time > 0) {
                    mView.findViewById<View>(R.id.game_g_queue_temp_card).setVisibleReturn(true)
                    mView.findViewById<RadiusTextView>(R.id.game_tv_queue_temp_card_status)?.also { status ->
                        ViewUtils.setViewHeight(status, 16.dpIntToPx())
                        status.delegate.setBottomLeftRadius(4.dpIntToPx()).setBottomRightRadius(4.dpIntToPx())
                        status.delegate.setBackgroundColor(
                            ColorUtils.getColor(
                                R.color.color_23A862_60
                            )
                        )
                        // Ticks every second starting at once, recomputing the remainder each
                        // time.
                        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                            .compose(RxUtil.rxSchedulerHelper())
                            .doOnSubscribe {
                                // The disposable is stored at subscription so the next
                                // updateTempCardStyle or dismiss() can stop it.
                                timeCheckDisposable = it
                            }
                            .subscribe({
                                val reTime = tempCard.time.parseLongOr(0L) - ((SystemClock.elapsedRealtime() - tempCard.standTime) / 1000)
                                // The group is hidden once the remainder goes negative; the timer
                                // keeps running until it is disposed.
                                if (reTime < 0) {
                                    mView.findViewById<View>(R.id.game_g_queue_temp_card)
                                        .setVisibleReturn(false)
                                } else {
                                    val min = reTime / 60
                                    val second = reTime % 60
                                    // Minutes and seconds are padded to two digits, e.g. 65 s
                                    // shows "01:05".
                                    val minStr = String.format("%02d", min)
                                    val secondStr = String.format("%02d", second)
                                    val timeStr = "$minStr:$secondStr"
                                    SpanUtils.with(status).append("剩余").setFontSize(8, true)
                                        .setForegroundColor(
                                            ColorUtils.getColor(
                                                R.color.color_23A862
                                            )
                                        ).append(timeStr).setFontSize(8, true).setBold()
                                        .setForegroundColor(
                                            ColorUtils.getColor(
                                                R.color.color_23A862
                                            )
                                        ).create()
                                }
                            }, {

                            })

                    }
                } else {
                    mView.findViewById<View>(R.id.game_g_queue_temp_card).setVisibleReturn(false)
                }
            } else {
                // An inactive timer shows the idle icon and a taller "use" status with larger
                // corners.
                mView.findViewById<ImageView>(R.id.game_tv_queue_temp_card_icon).setImageResource(R.mipmap.game_ic_queue_temp_card)
                mView.findViewById<View>(R.id.game_g_queue_temp_card).setVisibleReturn(true)
                mView.findViewById<RadiusTextView>(R.id.game_tv_queue_temp_card_status)
                    ?.also { status ->
                        ViewUtils.setViewHeight(status, 18.dpIntToPx())
                        status.delegate.setBottomLeftRadius(10.dpIntToPx()).setBottomRightRadius(10.dpIntToPx())
                        status.delegate.setBackgroundColor(
                            ColorUtils.getColor(
                                R.color.color_23A862
                            )
                        )
                        SpanUtils.with(status).append(StringUtils.getString(R.string.game_queue_express_use))
                            .setFontSize(10, true)
                            .setForegroundColor(
                                ColorUtils.getColor(R.color.color_23A862)
                            )
                            .create()
                    }
            }
        }
        if (tempCardResult == null) {
            mView.findViewById<View>(R.id.game_g_queue_temp_card).setVisibleReturn(false)
        }
    }

    /**
     * 幸运礼包
     */
    @SuppressLint("CheckResult")
    fun updateLuckyBagStyle() {
        // Draws the lucky bag entry from queueState.result.luckyBag; it is hidden when absent or
        // when its activity is not active.
        GamePlayingManager.queueState.result?.luckyBag?.let { luckyBag ->
            if (!luckyBag.isActivityActive()) {
                mView.findViewById<View>(R.id.game_g_queue_lucky_bag).setVisibleReturn(false)
                return
            }
            // An in-progress bag uses a 61 dp icon with a 4 dp bottom margin; any other state uses
            // 70 dp and 5 dp.
            val iconHeight = if(luckyBag.isStatusInProgress()) 61.dpIntToPx() else 70.dpIntToPx()
            val marginButton = if(luckyBag.isStatusInProgress()) 4.dpIntToPx() else 5.dpIntToPx()
            ViewUtils.setMarginBottom(mView.findViewById<View>(R.id.game_tv_queue_lucky_bag_status), marginButton)
            ViewUtils.setViewHeight(mView.findViewById<View>(R.id.game_tv_queue_lucky_bag_bg), iconHeight)
            // An open bag shows the opened image.
            val state = if(luckyBag.isStatusOpen()) {
                R.mipmap.game_ic_queue_lucky_bag_open
            } else {
                R.mipmap.game_ic_queue_lucky_bag
            }
            mView.findViewById<ImageView>(R.id.game_tv_queue_lucky_bag_icon).setImageResource(state)
            // The progress percent drives the progress button only in the in-progress branch
            // below.
            val percentage = luckyBag.getProgressPercent()
            mView.findViewById<View>(R.id.game_g_queue_lucky_bag).setVisibleReturn(true)
            mView.findViewById<AnimDownloadProgressButton>(R.id.game_tv_queue_lucky_bag_status).apply {
                setState(1)
                // In progress and below 100% gives a small 42×12 dp progress bar, with the percent
                // passed through formatFloat(2) and parsed back, for example near 33.3333 it
                // becomes 33.33.
                if(percentage < 100f && luckyBag.isStatusInProgress()) {
                    setProgressBtnBackgroundSecondColor(ColorUtils.getColor(R.color.color_fff2c9))
                    ViewUtils.setViewSize(this, 42.dpIntToPx(), 12.dpIntToPx())
                    ViewUtils.setViewSize(mView.findViewById<View>(R.id.game_tv_queue_lucky_bag_status_border), 42.dpIntToPx(), 12.dpIntToPx())
                    mView.findViewById<RadiusTextView>(R.id.game_tv_queue_lucky_bag_status_border)?.delegate?.let {
                        it.setTopLeftRadius(3.dpIntToPx())
                    }
                    setTextSize(8.dpIntToPxFloat())
                    setButtonRadius(2.dpIntToPxFloat())
                    setProgressText(
                        luckyBag.getButtonText(),
                        percentage.formatFloat(2).parseFloatOr(0f),
                        true
                    )
                } else {
                    setProgressBtnBackgroundSecondColor(ColorUtils.getColor(R.color.color_FFF7dd))
                    // A viewable reward gets 44×18 dp and an open bag 40×18 dp. Any other state
                    // keeps its current size, and the progress is always 0.
                    if(luckyBag.isRewardViewable()) {
                        ViewUtils.setViewSize(this, 44.dpIntToPx(), 18.dpIntToPx())
                        ViewUtils.setViewSize(mView.findViewById<View>(R.id.game_tv_queue_lucky_bag_status_border), 44.dpIntToPx(), 18.dpIntToPx())
                    }else if(luckyBag.isStatusOpen()){
                        ViewUtils.setViewSize(this, 40.dpIntToPx(), 18.dpIntToPx())
                        ViewUtils.setViewSize(mView.findViewById<View>(R.id.game_tv_queue_lucky_bag_status_border), 40.dpIntToPx(), 18.dpIntToPx())
                    }
                    mView.findViewById<RadiusTextView>(R.id.game_tv_queue_lucky_bag_status_border)?.delegate?.let {
                        it.setTopLeftRadius(10.dpIntToPx())
                    }
                    // The text is one size smaller when a reward is viewable.
                    setTextSize(if(luckyBag.isRewardViewable()) 9.dpIntToPxFloat() else 10.dpIntToPxFloat())
                    setButtonRadius(10.dpIntToPxFloat())
                    setProgressText(
                        luckyBag.getButtonText(),
                        0f,
                        true
                    )
                }

            }
        } ?: run {
            // With no lucky bag data the group is hidden.
            mView.findViewById<View>(R.id.game_g_queue_lucky_bag).setVisibleReturn(false)
        }
    }

    /**
     * 更新标题
     */
    private fun updateTitleStyle(type: String?) {
        // Maps the queue type to its title: "1", "2" and "3" get their strings and anything else
        // gets an empty title.
        var tip = ""
        if (gameInfo?.isHighConfigGame == true) {
            tip = when (type) {
                "1" -> StringUtils.getString(R.string.game_detail_queue_nomal_title)
                "2" -> StringUtils.getString(R.string.game_detail_queue_expressay_title)
                "3" -> StringUtils.getString(R.string.game_detail_queue_dedicated_title)
                else -> ""
            }
        } else {
            tip = when (type) {
                "1" -> StringUtils.getString(R.string.game_detail_queue_nomal_title)
                "2" -> StringUtils.getString(R.string.game_detail_queue_expressay_title)
                "3" -> StringUtils.getString(R.string.game_detail_queue_dedicated_title)
                else -> ""
            }
        }

        mView.findViewById<TextView>(R.id.game_tv_queue_type_title).text = tip

        // The status badge reads relay or online queueing during link play, and plain queueing
        // otherwise.
        mView.findViewById<RadiusTextView>(R.id.game_tv_fuck_queueing_title).text =
            if (GamePlayingManager.gameState.isLinkPlay) {
                // Relay mode comes from the team service registered in ServiceRegistry.
                if (ServiceRegistry.mTeamService.isRelay())
                    "接力排队中"
                else
                    "联机排队中"
            } else {
                "排队中"
            }
    }

    /**
     * 更新顶部UI
     */
    private fun updateTopStyle(isBlack: Boolean) {
        // isBlack=true gives the expressway look and false the dedicated look. It switches the top
        // gradient, the text and icon tint and the light backgrounds together.
        mView.findViewById<View>(R.id.game_tv_prepare_top_gradient)
            .setVisibleReturn(!isBlack)

        // The tint is applied to the change-node, mini and cancel icons so they match their text.
        val color = ColorUtils.getColor(
            if (!isBlack) R.color.color_563B31 else R.color.color_656b70)
        mView.findViewById<RadiusTextView>(R.id.game_tv_change_node)?.let { textView ->
            textView.setTextColor(color)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.mipmap.game_ic_change_node).tint(color),
                null,
                null, null
            )
            textView.compoundDrawablePadding = 4.dpIntToPx()
            textView.delegate.setBackgroundColor(
                ColorUtils.getColor(
                    if (isBlack) R.color.color_eff0f4 else R.color.color_563B31_10
                )
            )
        }
        // The title colour follows the same two-way choice.
        val textColor = ColorUtils.getColor(
            if (isBlack) R.color.color_162229 else R.color.color_563B31
        )
        val titleTv = mView.findViewById<TextView>(R.id.game_tv_queue_type_title)
        titleTv.setTextColor(textColor)
        mView.findViewById<RadiusLinearLayout>(R.id.game_tv_queue_mini_root)?.let {
            it.delegate.setBackgroundColor(ColorUtils.getColor(if (isBlack) R.color.color_eff0f4 else R.color.color_563B31_10))
        }
        mView.findViewById<TextView>(R.id.game_tv_queue_mini)?.let {
            it.setTextColor(color)
            it.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.mipmap.game_ic_queue_mini).tint(color),
                null,
                null, null
            )
            it.compoundDrawablePadding = 5.dpIntToPx()
        }
        mView.findViewById<View>(R.id.game_iv_queue_line)
            ?.setBackgroundColor(
                ColorUtils.getColor(
                    if (isBlack) R.color.color_eff0f4 else R.color.color_563B31_10
                )
            )
        mView.findViewById<ImageView>(R.id.game_iv_queue_cancel)?.let {
            it.setImageDrawable(
                ResourceUtils.getDrawable(R.mipmap.game_ic_queue_cancel).tint(color)
            )
        }
    }

    /**
     * MAX_CHECK_GAP is the 60 s a closed or handled tip must wait before a new fastest-node tip,
     * measured from gameState.lastRecommendShowTime.
     */
    companion object {
        // 推荐显示限制时间
        private const val MAX_CHECK_GAP = 60 * 1000
    }

    /**
     * Full teardown. Each child dialog, the animation and the countdown are closed or stopped
     * here.
     */
    override fun dismiss() {
        super.dismiss()
        HomeKeyUtil.instance.removeListener(this)
        val imageView = mView.findViewById<ImageView>(R.id.game_iv_queue_loading)
        imageView?.clearAnimation()
        // The picker's dismiss listener is cleared before it is dismissed, so releaseNodeDialog
        // cannot re-show this dialog during teardown.
        mNodeDialog?.onDismissListener = null
        mNodeDialog?.dismiss()
        quitQueueDialog.dismiss()
        // Stops the temp-card countdown so it no longer updates the views after dismissal.
        timeCheckDisposable?.dispose()
        mQueueTipDialog.dismiss()
    }

    override fun getLayoutRes(): Int {
        return R.layout.game_dialog_prepare
    }

    /**
     * Undoes hide() by making the root visible again, since hide() only made it invisible.
     */
    override fun show() {
        mView.setVisibleReturn(true)
        super.show()
        // Home-key handling is active only while the dialog is shown; showQuitQueueDialog and
        // dismiss remove it.
        HomeKeyUtil.instance.addListener(this)
        refreshQueuingInfo()
        // Tells event-bus subscribers the queue dialog is on screen.
        EventBusUtils.postEvent("show_queue_dialog")
    }

    /**
     * 更新排队方式卡片
     */
    fun updateCardType(queueType: String, type: String?, only: String?) {
        // Decides which channel cards show. cardType "0" hides the chooser. "1" shows VIP plus
        // express, and "2" shows dedicated plus gold; in both, only="1" drops the second card. Any
        // other type falls back to the current node and queue type.
        var resultChooseShow = true
        var resultVipVisible = false
        var resultExpressShow = false
        var resultDedicatedShow = false
        var resultGoldShow = false

        when(type) {
            "0" -> {
                resultChooseShow = false
            }
            "1" -> {
                resultVipVisible = true
                resultExpressShow = only != "1"
            }
            "2" -> {
                resultDedicatedShow = true
                resultGoldShow = only != "1"
            }
            else -> {
                // For example, with a null cardType, queueType "1", a non-VIP node and only null,
                // the VIP and express cards show.
                val selectNode = GamePlayingManager.gameState.currentNode
                // 专属节点或非普通队列不显示卡片
                if (selectNode?.isForVip() == true || queueType != "1") {
                    resultChooseShow = false
                } else {
                    resultVipVisible = true
                    resultExpressShow = only != "1"
                }
            }
        }
        // All five visibilities are applied together so a card from an earlier state cannot stay
        // visible.
        mView.findViewById<View>(R.id.game_queue_cl_choose_root).setVisibleReturn(resultChooseShow)
        mView.findViewById<View>(R.id.game_queue_card_vip).setVisibleReturn(resultVipVisible)
        mView.findViewById<View>(R.id.game_queue_card_express).setVisibleReturn(resultExpressShow)
        mView.findViewById<View>(R.id.game_queue_card_dedicated).setVisibleReturn(resultDedicatedShow)
        mView.findViewById<View>(R.id.game_queue_card_gold).setVisibleReturn(resultGoldShow)
    }

    override fun hide() {
        // Only the root becomes invisible; the dialog window stays up so child dialogs can sit
        // over it and show() can restore it.
        mView.setVisibleOrInvisible(false)
    }

    /**
     * Leaving the app through recent apps collapses to the floating window, the same as the home
     * key.
     */
    override fun onRecentApp() {
        autoMini()
    }

    /**
     * Same behaviour as the home and recent-app hooks.
     */
    fun unknow() {
        autoMini()
    }

    override fun onHomeKey() {
        autoMini()
    }

    /**
     * 有悬浮窗权限时自动收起为悬浮窗
     */
    private fun autoMini() {
        // Collapses only when overlay permission is granted; otherwise the dialog stays as it is.
        var hasPermission = false
        // An exception from the permission check counts as no permission.
        try {
            hasPermission = PermissionHelper.instance.checkOverlayPermission(context, false)
        } catch (e: Exception) {
        }
        if (hasPermission) {
            onMiniStyle()
            // The result is ignored; showChat follows the hosting activity type.
            mCallback?.requestShowFloatWindow(false, context is GameDetailActivity || context is GameCollectionWebActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 收起弹窗
     */
    fun onMiniStyle() {
        // Clears isRecommendShowed only when not already in mini mode, which lets getRecommendTip
        // show a fastest-node tip again.
        if (GamePlayingManager.gameState.isMiniMode().not()) {
            isRecommendShowed = false
        }
    }
}
