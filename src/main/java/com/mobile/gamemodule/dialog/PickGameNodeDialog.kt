/*
 * Shows a bottom-sheet list of cloud-game nodes from a GameNodeInfo and passes the user's pick to
 * the callback. The callback also learns whether the picked node is the one already in play, and
 * whether the user picked it by hand. refresh(newData) runs setup in a fixed order: initView fills
 * the adapter, initData chooses the selected and recommended nodes, and initListener wires the
 * buttons. The adapter reads nodeInfo, mCurrentNode, mRecommend and isInited back through its
 * callback, so these fields must be set before it redraws. GamePlayingManager.gameState is the
 * shared state used to label the confirm button and to tell whether a node is in play. autoPick
 * can deliver a node without showing the dialog, by restoring the running node or a stored pick.
 */
package com.mobile.gamemodule.dialog

import alert.DialogDismisser
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.getStatusBarHeight
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.cgsdkplugin.CZennoRioQueueInfo
import com.mobile.commonmodule.cgsdkplugin.COnCGGameInfoListener
import com.mobile.commonmodule.entity.CommonStatusInfo
import com.mobile.commonmodule.entity.GameNodeInfo
import com.mobile.commonmodule.entity.NodeItem
import com.mobile.commonmodule.entity.QueueTag
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.PickNodeAdapter
import com.mobile.gamemodule.contract.GameNodeContract
import com.mobile.gamemodule.presenter.GameNodePresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import kotlin.math.ceil
import kotlin.math.min

/**
 * The callback receives this dialog, the chosen node, whether that node is the current gaming
 * node, and true for a confirm-button pick or false for a pick made by autoPick.
 */
class PickGameNodeDialog(
    context: Context,
    nodeInfo: GameNodeInfo,
    val isQueueing: Boolean = false,
    val callback: (PickGameNodeDialog, NodeItem, Boolean, Boolean) -> Unit
) : BaseAlertDialog(context), GameNodeContract.View {

    /**
     * The selected node. The adapter highlights it only after isInited becomes true.
     */
    var mCurrentNode: NodeItem? = null
    /**
     * The recommended node. The adapter marks it, and initData moves it to index 0 of the node
     * list.
     */
    var mRecommend: NodeItem? = null
    /**
     * refresh(newData) replaces this value as a whole. The adapter callback reads it on each call,
     * so it always sees the latest list.
     */
    var nodeInfo = nodeInfo
    /**
     * Set to true in initView's delayed block, after the list height is capped. Until then,
     * isSelected returns false for every item.
     */
    private var isInited = false
    /**
     * Created on first use, so the presenter is bound to this view only when a VIP node has to be
     * verified.
     */
    val mPresenter: GameNodePresenter by lazy { GameNodePresenter().apply { init(this@PickGameNodeDialog) } }

    val mAdapter = PickNodeAdapter().apply {
        setMCallback(object : PickNodeAdapter.Callback{
            override fun getNodeInfo(): GameNodeInfo {
                return this@PickGameNodeDialog.nodeInfo
            }

            // Returns the first QueueTag whose maxTime is at least the item's wait, counting a
            // null maxTime as 0, and falls back to the last tag. With maxTimes 5 and 30, a wait of
            // 12 gets the second tag and a wait of 50 also gets the last one. An item with no wait
            // time yet gets no tag.
            override fun getTag(item: NodeItem): QueueTag? {
                val time=item.queueWaitingTime ?:return null
                val tagList = this@PickGameNodeDialog.nodeInfo.tagList
                return tagList?.firstOrNull { time <= (it.maxTime ?: 0L) } ?: tagList?.lastOrNull()
            }

            override fun isRecommend(item: NodeItem) = item == mRecommend
            override fun isSelected(item: NodeItem) = item == mCurrentNode && isInited
        })
    }
    override fun getLayoutRes() = R.layout.game_dialog_pick_game_node
    init {
        setCancelable(true)
        setBottomStyle(true)
        setShadowDim(0.7f)
        // The adapter is attached before refresh(nodeInfo) below, so setNewData in initView has a
        // list to fill.
        mView.findViewById<RecyclerView>(R.id.game_rv_game_node).adapter = mAdapter
        mView.findViewById<RecyclerView>(R.id.game_rv_game_node)
            .addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    // Adds an 18 dp bottom gap only under the last position of the node list.
                    outRect.set(0, 0, 0, if (position == ((this@PickGameNodeDialog.nodeInfo.nodeList?.size ?: 0)- 1)) 18.dpIntToPx() else 0)
                }
            })
        // Runs the whole initView, initData, initListener sequence with the data passed to the
        // constructor.
        refresh(nodeInfo)
        if (isQueueing) mView.findViewById<TextView>(R.id.game_tv_node_title).setText(R.string.game_change_node)
        // Dismissing the dialog releases the adapter, the same as onDestroy.
        onDismissListener = DialogInterface.OnDismissListener {
            release()
        }
    }
    /**
     * Sets the confirm label: change node while queueing, otherwise start play. For a ZennoRio
     * game with a nonzero playState, a selected node that is owned or matches otherId shows
     * continue once started, or queuing before that. Otherwise a selection that is the current
     * gaming node shows continue.
     */
    private fun checkGameState() {
        mView.findViewById<RadiusTextView>(R.id.game_pick_confirm)
            .setText(context.getString(if (isQueueing) R.string.game_change_node else R.string.game_start_play))
        val playing = GamePlayingManager.gameState
        // With no game detail nothing is running, so the default label set above stays.
        val detail = playing.gameDetail ?: return
        if (detail.isZennoRio && playing.playState != 0) {
            if (playing.isNodeOwned(mCurrentNode) || mCurrentNode?.gameId == playing.gameDetail?.otherId) {
                mView.findViewById<RadiusTextView>(R.id.game_pick_confirm).setText(
                    if (playing.isGameStarted) context.getString(R.string.common_continue_game)
                    else context.getString(R.string.game_queuing)
                )
            }
        } else if (isCurrentGamingNode(mCurrentNode)) {
            mView.findViewById<RadiusTextView>(R.id.game_pick_confirm)
                .setText(context.getString(R.string.common_continue_game))
        }
    }

    /**
     * Returns the list node whose gameId or aliId equals the running game's id. Returns null when
     * gameStatus is 0, when the list is null, or when no node matches.
     */
    private fun checkRestore(): NodeItem? {
        if (GamePlayingManager.gameState.gameStatus == 0) return null
        val nodeList = nodeInfo.nodeList ?: return null
        val gameId = GamePlayingManager.gameState.currentGameId
        return nodeList.firstOrNull { gameId == it.gameId || gameId == it.aliId }
    }

    /**
     * Requests queue info for each node that has no wait time yet, or for every node when
     * forceCheck is set. Each answer updates its own item and rebinds the whole list, so rows
     * change one by one as the answers arrive.
     */
    fun checkWaitingTime(forceCheck: Boolean = false) {
        nodeInfo.nodeList ?: return
        nodeInfo.nodeList?.forEach { item ->
            val level = ZennoRioHelper.convertToSelfLevel(item.tag)
            // The level passed in the request comes from converting the node's tag.
            if (item.queueWaitingTime == null || forceCheck) {
                ZennoRioHelper.zennoRioManager?.requestGameQueueInfo(
                    level, item.gameId ?: "", object :
                        COnCGGameInfoListener<CZennoRioQueueInfo> {
                        override fun onError(errorCode: String, errorMsg: String) {
                            // On an error the wait becomes 0, so a later check that is not forced
                            // skips this node, and getTag treats it as the shortest wait.
                            item.queueWaitingTime = 0
                            mAdapter.setNewData(nodeInfo.nodeList)
                        }

                        override fun onResponse(data: CZennoRioQueueInfo) {
                            // While the player is queueing on this same node, the live queue state
                            // is used instead of an estimate. It takes the remaining time of the
                            // timeList entry whose level equals the current queue type.
                            if (GamePlayingManager.gameState.isQueueing && isCurrentGamingNode(
                                    item
                                )
                            ) {
                                val queue=GamePlayingManager.queueState.result?.queueTime?.timeList?.firstOrNull {
                                    it.level == GamePlayingManager.queueState.result?.queueType
                                }
                                // Rounded up, so a lastTime of 4.2 gives 5. No matching entry
                                // gives 0.
                                item.queueWaitingTime = ceil(queue?.lastTime ?: 0f).toInt()
                            } else {
                                // The estimate is the queue total times the per-person time parsed
                                // from queueTime, which is 0 if it cannot be parsed. For example,
                                // 7 × "1.5" = 10.5, which rounds up to 11.
                                val waitQueue = (data.total ?: 0) * (item.queueTime.parseFloatOr(0f))
                                item.queueWaitingTime = (ceil(waitQueue)).toInt()
                            }
                            mAdapter.setNewData(nodeInfo.nodeList)
                        }
                    })
            }
        }
    }

    /**
     * Chooses the selection in this order: the previous selection (matched by id), then the first
     * history node, then the recommended node, then the lowest-RTT node, then the first node in
     * the list. Each step skips nodes under maintenance. While queueing, the node in play
     * overrides all of these.
     */
    private fun initData() {
        if (mCurrentNode != null)
            // Re-finds the previous selection in the new list, and drops it if it has gone or is
            // now under maintenance.
            mCurrentNode = nodeInfo.nodeList?.firstOrNull { !it.isMaintainEnabled() && mCurrentNode?.id == it.id }
        if (mCurrentNode == null)
            mCurrentNode = nodeInfo.nodeList?.firstOrNull {
                !it.isMaintainEnabled() && it.isHistoryEnabled()
            }
        val isCheck = nodeInfo.isCheckRecommend
        // A node flagged as recommended counts only when isCheckRecommend is true.
        mRecommend = nodeInfo.nodeList?.firstOrNull {
            isCheck && it.isRecommendEnabled() && !it.isMaintainEnabled()
        }
        if (mCurrentNode == null) mCurrentNode = mRecommend
        // When no recommendation is flagged, the node with the lowest first-region RTT becomes the
        // recommendation. Only nodes with an RTT and not under maintenance take part. A later node
        // replaces the current one only with a strictly lower RTT, so RTTs of 40, 25, 25 pick the
        // second node.
        if (mRecommend == null && !isCheck) {
            nodeInfo.nodeList?.forEach { item ->
                if (!item.isMaintainEnabled() && item.regionList != null && item.getFirstRegionRtt() != null) {
                    val r = mRecommend
                    if (r != null && (r.getFirstRegionRtt() ?: 0) <= (item.getFirstRegionRtt() ?: 0)) {
                        return@forEach
                    }
                    mRecommend = item
                }
            }
        }
        if (mCurrentNode == null) {
            mCurrentNode = mRecommend
        }
        if (mCurrentNode == null)
            mCurrentNode = nodeInfo.nodeList?.firstOrNull { !it.isMaintainEnabled() }
        // In change-node mode the node already in play is preselected, without any maintenance
        // check.
        if (isQueueing) {
            nodeInfo.nodeList?.apply {
                val currentId = GamePlayingManager.gameState.currentNode?.id
                firstOrNull { it.id == currentId }?.let { mCurrentNode = it }
            }
        }
        // Move the recommended node to the top of the list
        (nodeInfo.nodeList as? MutableList<NodeItem>)?.apply {
            // Nothing moves if there is no recommendation, or if it is already first. The list is
            // reordered in place, and it is the same list the adapter holds.
            val node = mRecommend ?: return@apply
            if (get(0) == node)
                return@apply
            val removeAt = removeAt(indexOf(node))
            add(0, removeAt)
            mAdapter.notifyDataSetChanged()
        }
        // Updates the confirm label for the selection just made.
        checkGameState()
    }

    private fun initListener() {
        mView.findViewById<View>(R.id.game_pick_cancel).setThrottledClick {
            // Cancel clears the stored web command parameter before closing.
            DaoMmkv.gameLastWebCmdParam = ""
            dismiss()
        }
        mView.findViewById<View>(R.id.game_pick_confirm).setThrottledClick {
            // Confirm records the pick time for this gid. A VIP node that is already in play goes
            // straight to the callback. Any other VIP node needs a login and then server
            // verification. A non-VIP node goes straight to the callback.
            mCurrentNode?.apply {
                DaoMmkv.recordLastPickNodeTime(nodeInfo.gid ?: "", this)
                if (isForVip()) {
                    if (isCurrentGamingNode(this)) {
                        callback(this@PickGameNodeDialog, this, true, true)
                    } else CommonLoginCheckUtils.checkLogin(
                        context
                    ) {
                        // If the check succeeds with an empty message, code "100" opens the VIP
                        // order dialog, and any other code goes on to the callback. A non-empty
                        // message is shown first, and the callback runs from its right button. A
                        // failed check does nothing here.
                        mPresenter.verifyVipNode(id ?: "", "1") { isSuccess, data ->
                            if (isSuccess) {
                                val content = data?.message() ?: ""
                                if (TextUtils.isEmpty(content)) {
                                    if (data?.code() == "100")
                                        showVipDialog(data)
                                    else
                                        callback(
                                            this@PickGameNodeDialog,
                                            this@apply,
                                            isCurrentGamingNode(this@apply),
                                            true
                                        )
                                } else {
                                    showExpressTimeDialog(
                                        content,
                                        this,
                                        isCurrentGamingNode(this),
                                        true
                                    )
                                }
                            }
                        }
                    }
                } else {
                    callback(this@PickGameNodeDialog, this@apply, isCurrentGamingNode(this@apply), true)
                }
            }
        }
        // The position indexes nodeInfo.nodeList directly, so the adapter's data must be that same
        // list. Tapping a node under maintenance only shows a toast.
        mAdapter.setOnItemClickListener { _, _, position ->
            nodeInfo.nodeList?.get(position)?.let { item ->
                if (item.isMaintainEnabled()) {
                    ToastHelper.showText(context.getString(R.string.game_toast_node_maintain, item.name))
                } else {
                    mCurrentNode = item
                    mAdapter.setNewData(nodeInfo.nodeList)
                    checkGameState()
                }
            }
        }
        mView.findViewById<View>(R.id.game_btn_check_speed).setThrottledClick {
            // The dialog is hidden rather than dismissed, so it is not released, and
            // CheckNetworkSpeedDialog receives this instance.
            hide()
            CheckNetworkSpeedDialog(context, this, nodeInfo, mCurrentNode).show()
        }
    }

    private fun initView() {
        mView.findViewById<View>(R.id.game_btn_check_speed).setVisibleReturn(nodeInfo.isCheckSpeed)
        mAdapter.setNewData(nodeInfo.nodeList)
        // Only the first setup caps the list height. isInited becomes true only after that, and
        // the rebind then lets the selection highlight appear.
        if (!isInited)
            // After 50 ms the list has been laid out, and its height is capped at
            // min(screenHeight × 3/5, measured height). A value of 1000 gives a cap of 600.
            mView.postDelayed({
                val recycler = mView.findViewById<RecyclerView?>(R.id.game_rv_game_node)
                recycler?.layoutParams?.let {
                    it.height =
                        min((context.resources.displayMetrics.heightPixels / 5f * 3f).toInt(), recycler.height)
                }
                isInited = true
                mAdapter.notifyDataSetChanged()
            }, 50)

        val tips = nodeInfo.tips
        // Tips are shown only when they are not empty. Otherwise the tips view is left as it is.
        if (!tips.isNullOrEmpty()) {
            val tipsTv = mView.findViewById<TextView>(R.id.game_node_tips)
            tipsTv.setVisibleReturn(true)
            tipsTv.text = tips
        }

    }

    /**
     * True only after the game has started, and only if gameState owns the node or the node's
     * gameId matches otherId or game_id of the running game.
     */
    internal fun isCurrentGamingNode(node: NodeItem?): Boolean {
        return GamePlayingManager.gameState.let {
            if (it.isGameStarted) {
                (it.isNodeOwned(node)
                || node?.gameId == it.gameDetail?.otherId
                || node?.gameId == it.gameDetail?.game_id)
            } else false
        }
    }

    override fun dismissLoading() {
        super.dismissLoading()
    }

    override fun onDestroy() {
        release()
    }

    /**
     * Updates the label only while the dialog is showing. A nonzero status marks the list node
     * with the running node's gameId as history "1" and every other node as "0". The next initData
     * then falls back to that node. If no node matches, no flags change.
     */
    fun onStateChange(status: Int) {
        if (isShowing()) {
            checkGameState()
        }
        if (status != 0) {
            GamePlayingManager.gameState.currentNode?.run {
                nodeInfo.nodeList?.firstOrNull { it.gameId == this.gameId }
            }?.also {
                nodeInfo.nodeList?.forEach { node ->
                    if (it == node)
                        node.isHistory = "1"
                    else
                        node.isHistory = "0"
                }
            }
        }
    }

    override fun onSuccess() {

    }

    /**
     * A null argument only rebinds the current list. New data clears the recommendation and runs
     * the full setup again. mCurrentNode is kept so initData can restore it by id.
     */
    fun refresh(newData: GameNodeInfo? = null) {
        if (newData == null)
            mAdapter.setNewData(nodeInfo.nodeList)
        else {
            mRecommend = null
            this.nodeInfo = newData
            initView()
            initData()
            initListener()
        }
    }

    fun release() {
        mAdapter.release()
    }

    fun selectNode(gameId: String) {
        // An unknown gameId, or a node under maintenance, leaves the selection unchanged.
        val node = nodeInfo.nodeList?.firstOrNull { it.gameId == gameId } ?: return
        if (node.isMaintainEnabled())return
        mCurrentNode = node
        mAdapter.setNewData(nodeInfo.nodeList)
        checkGameState()
    }

    override fun show() {
        super.show()
        // The label is checked again because the game state may have changed while the dialog was
        // hidden. The item animation starts 100 ms later.
        checkGameState()
        mView.postDelayed({ mAdapter.showAnim() }, 100)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun toast(msg: String?) {
        super.toast(msg)
    }

    /**
     * The dialog cannot be cancelled, so the user has to answer it. Only its right button calls
     * the callback.
     */
    private fun showExpressTimeDialog(msg: String, node: NodeItem, isCurrent: Boolean, isManual: Boolean) {
        CommonAlertDialog(context).apply {
            setCancelable(false)
            setMessage(msg)
            setOnAlertListener(object : DialogDismisser() {
                override fun onRight(dlg: Dialog?) {
                    super.onRight(dlg)
                    callback.invoke(this@PickGameNodeDialog, node, isCurrent, isManual)
                }
            })
        }.show()
    }

    private fun showVipDialog(data: CommonStatusInfo?) {
        // Null data shows nothing.
        data?.apply {
            val content = content() ?: ""
            GameDialogFactory.showVipOrderDialog(context, title() ?: "", content)
        }
    }

    fun autoPick() {
        val currentGamingNode = checkRestore()
        if (currentGamingNode == null) {
            // There is no running node to restore, so the pick stored for this nodeInfo is tried.
            val node = DaoMmkv.pickNodeItem(nodeInfo)
            if (node == null) {
                // Nothing is stored, so the dialog lets the user choose.
                show()
            } else if (node.isMaintainEnabled()) {
                ToastHelper.showText(context.getString(R.string.game_toast_node_maintain, node.name))
                // The stored node is under maintenance. The dialog opens only if there is another
                // node to choose.
                if ((nodeInfo.nodeList?.size ?: 0) > 1) {
                    show()
                }
            } else if (GamePlayingManager.gameState.gameStatus != 0 && node.gameId != GamePlayingManager.gameState.currentGameId) {
                // A game is running on a different node. That session is given up and gameState is
                // reset, and no node is delivered.
                ToastHelper.showText(context.getString(R.string.game_toast_node_error))
                ZennoRioHelper.giveUpEnterGame(GamePlayingManager.gameState.currentGameId, ZennoRioUtils.getAccountId() ?: "", DaoMmkv.gameAliUserToken, false)
                GamePlayingManager.gameState.reset()
            } else {
                if (node.isForVip()) {
                    if (isCurrentGamingNode(node)) {
                        callback(this, node, true, true)
                    } else {
                        // Unlike the confirm button, there is no login check here. A failed check
                        // falls back to showing the dialog.
                        mPresenter.verifyVipNode(node.id ?: "", "1") { isSuccess, data ->
                            if (isSuccess) {
                                val content = data?.message() ?: ""
                                if (TextUtils.isEmpty(content)) {
                                    if (data?.code() == "100") showVipDialog(data)
                                    else
                                        callback(this@PickGameNodeDialog, node, isCurrentGamingNode(node), false)
                                } else
                                    showExpressTimeDialog(content, node, isCurrentGamingNode(node), false)

                            } else show()
                        }
                    }
                } else {
                    callback(this, node, isCurrentGamingNode(node), false)
                }
            }
        } else {
            // The running node is now under maintenance, so its session is given up and the state
            // is reset instead of being restored.
            if (currentGamingNode.isMaintainEnabled()) {
                ZennoRioHelper.giveUpEnterGame(GamePlayingManager.gameState.currentGameId, ZennoRioUtils.getAccountId() ?: "", DaoMmkv.gameAliUserToken, false)
                GamePlayingManager.gameState.reset()
                ToastHelper.showText(context.getString(R.string.game_toast_node_maintain,"当前线路"))
            } else {
                // The restored node is delivered as a pick that was not made by hand.
                callback(this, currentGamingNode, isCurrentGamingNode(currentGamingNode), false)
            }
        }
    }
}
