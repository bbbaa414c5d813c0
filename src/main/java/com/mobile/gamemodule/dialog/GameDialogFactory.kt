/*
 * Shows the game module's dialogs from one object. The pre-launch checks are suspend functions:
 * each wraps a dialog in suspendCancellableCoroutine and resumes from the listener objects it
 * attaches, so a caller that runs them in order waits for each choice. The high-config ones pass
 * one Ref.BooleanRef failOnDismiss to both the action callback and the dismiss listener; the
 * continue path clears it first, so a plain dismiss can be told apart from a choice. The other
 * functions return at once and report through callbacks, Rx observers or navigation.
 */
package com.mobile.gamemodule.dialog

import com.mobile.gamemodule.entity.GameLuckyBagWinnersEntity
import com.mobile.gamemodule.entity.GameLuckyBagMyAwardEntity
import com.mobile.gamemodule.entity.GameLuckyBagBeRewardedEntity
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.net.common.RxUtil
import com.lxj.xpopup.core.BasePopupView
import app.game.api.ApiServiceHolder
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.loadImage
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.gamemodule.adapter.GameInfoExtraAdapter
import com.mobile.gamemodule.adapter.GameNetStatusLocationAdapter
import com.mobile.gamemodule.entity.GameNetStatusLocationEntity
import com.mobile.gamemodule.entity.GameDetailGameExtraInfo
import com.mobile.gamemodule.entity.GameDetailGameExtraPermissonInfo
import com.mobile.gamemodule.entity.GameDetailGameExtraPermissonSubItem
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.dialog.CommonAlertDialog
import alert.DialogDismisser
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.dialog.CommonCheckBoxDialog
import com.mobile.commonmodule.entity.HighConfigGameTipEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.PayUtils
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.RoomFilterRespEntity
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.entity.GameBulletin
import com.mobile.gamemodule.entity.GameDetailCharges
import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameTimeOutTipEntity
import com.mobile.gamemodule.entity.HighConfigGameCanPlayEntity
import com.mobile.gamemodule.entity.HighConfigGameTimeOutExit
import com.mobile.gamemodule.entity.NightTimeTip
import com.mobile.gamemodule.entity.ZennoRioArchiveEntity
import com.mobile.gamemodule.ui.GameDetailActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 游戏模块的弹窗：启动前的提示（挂起到用户选择后继续）、超时、收费与退出提示
 */
object GameDialogFactory {

    @JvmStatic
    val instance: GameDialogFactory
        get() = this

    // ---------------- 启动前 ----------------

    /**
     * 窄屏提示：勾选“不再提示”后不再出现，点确定后继续启动
     */
    suspend fun showStartDialog(activity: BaseActivity, gameInfo: GameDetailRespEntity?, response: GameDetailCheckDataRespEntity) {
        val tip = response.miniWidthTip
        // Returns without suspending when there is no tip or when DaoMmkv.gameMiniWidth is already
        // set.
        if (tip.isNullOrEmpty() || DaoMmkv.gameMiniWidth) return
        // The caller stays suspended until MiniWidthDialogDismisser resumes the continuation.
        suspendCancellableCoroutine<Unit> { continuation ->
            val dialog = CommonCheckBoxDialog(activity)
            dialog.setMessage(tip)
            dialog.setOnAlertListener(MiniWidthDialogDismisser(continuation))
            // The dismiss listener receives the dialog itself, not only a callback.
            dialog.onDismissListener = CheckBoxDismissListener(dialog)
            dialog.show()
        }
    }

    /**
     * 本地运行的游戏（非云游戏）不需要云端的版本检查，云游戏的更新由服务端完成，这里不再提示
     */
    suspend fun showUpdateDialog(isLocalGame: Boolean, activity: BaseActivity, response: GameDetailCheckDataRespEntity) {
    }

    /**
     * 有公告时查询排队人数：达到公告的提示人数返回 1（显示公告），否则 0
     */
    suspend fun showCheckResult(
        activity: BaseActivity, response: GameDetailCheckDataRespEntity, gameInfo: GameDetailRespEntity?, isLinkPlay: Boolean
    ): Int {
        // With no bulletin, or during link play, it returns 0 without any request.
        if (response.gameBulletin == null || isLinkPlay) return 0
        // Without a manager it skips the queue query and returns 1, so the bulletin is shown.
        val manager = ZennoRioHelper.zennoRioManager ?: return 1
        // An empty response.otherId falls back to the game info's otherId, then to "".
        val gameId = response.otherId.ifEmpty { gameInfo?.otherId ?: "" }
        // The loading indicator covers the wait for the queue query.
        activity.showLoading()
        // The result is whatever CheckGameBulletinListener resumes with. A missing or non-numeric
        // VIP level is sent as 0.
        return suspendCancellableCoroutine { continuation ->
            manager.requestGameQueueInfo(
                ServiceRegistry.mGameService.getVipLevel()?.toIntOrNull() ?: 0, gameId,
                CheckGameBulletinListener(activity, response, continuation)
            )
        }
    }

    suspend fun showBulletinDialog(activity: BaseActivity, bulletin: GameBulletin?) {
        // A null bulletin shows nothing. An empty info text also returns at once inside showTip.
        bulletin ?: return
        showTip(activity, bulletin.title ?: "", bulletin.info ?: "", "")
    }

    suspend fun showNightTimeTipDialog(activity: BaseActivity, gameInfo: GameDetailRespEntity?, tip: NightTimeTip?) {
        tip ?: return
        // otherText becomes the button label. When it is empty, the dialog keeps its default right
        // text.
        showTip(activity, tip.title ?: "", tip.text ?: "", tip.otherText ?: "")
    }

    /**
     * 提示弹窗，关闭后继续
     */
    private suspend fun showTip(activity: BaseActivity, title: String, msg: String, button: String) {
        // With no message, no dialog appears and the caller continues at once.
        if (msg.isEmpty()) return
        suspendCancellableCoroutine<Unit> { continuation ->
            val dialog = CommonAlertDialog(activity)
            // Back and outside taps cannot close the dialog, so the continuation resumes through
            // the alert listener.
            dialog.setCancelable(false)
            dialog.setSingle(true)
            if (title.isNotEmpty()) dialog.setTittle(title)
            dialog.setMessage(msg)
            dialog.setContentGravity(Gravity.START)
            if (button.isNotEmpty()) dialog.setRightText(button)
            // Reuses MiniWidthDialogDismisser to resume the caller once the button is pressed.
            dialog.setOnAlertListener(MiniWidthDialogDismisser(continuation))
            dialog.show()
        }
    }

    /**
     * 线路提示：继续时返回选择的排队类型，关闭则中止启动
     */
    suspend fun showLinePopDialog(activity: BaseActivity, lineTag: String, entity: HighConfigGameTipEntity?): String {
        // Without an entity, the caller's lineTag comes back unchanged and no dialog is shown.
        entity ?: return lineTag
        return suspendCancellableCoroutine { continuation ->
            val failOnDismiss = Ref.BooleanRef().apply { element = true }
            HighConfigGameTimeTipDialog(activity, true, entity).apply {
                operateCallback = HighGameOnlyVipTipCallback(failOnDismiss, continuation)
                onDismissListener = HighGameOnlyVipTipDismissListener(failOnDismiss, continuation)
            }.show()
        }
    }

    /**
     * 高配游戏免费时长已用完
     */
    suspend fun showFreeTimeOutDialog(activity: BaseActivity, lineTag: String, entity: HighConfigGameTipEntity?): String {
        // Without an entity, lineTag is returned unchanged.
        entity ?: return lineTag
        return suspendCancellableCoroutine { continuation ->
            val failOnDismiss = Ref.BooleanRef().apply { element = true }
            HighConfigGameTimeTipDialog(activity, true, entity).apply {
                operateCallback = object : HighConfigGameTimeTipDialog.Callback {
                    override fun buyGold(dialog: HighConfigGameTimeTipDialog) {
                        // Recharging dismisses with failOnDismiss still true, so the dismiss
                        // listener sees that no queue type was chosen.
                        dialog.dismiss()
                        PayUtils.commonRecharge(true, true)
                    }

                    override fun continueCallBack(dialog: HighConfigGameTimeTipDialog, queueType: String) {
                        // The flag is cleared before resume and before dismiss, so the dismiss
                        // listener does not resume the continuation a second time.
                        failOnDismiss.element = false
                        // The caller receives the queue type the dialog reports instead of
                        // lineTag.
                        continuation.resume(queueType)
                        dialog.dismiss()
                    }

                    override fun bannerAction(dialog: HighConfigGameTimeTipDialog, type: Int, id: String) {
                        // A banner tap also dismisses with the flag still true, then hands type
                        // and id to GameHelp.gameItemAction.
                        dialog.dismiss()
                        com.mobile.gamemodule.utils.GameHelp.gameItemAction(type, id)
                    }
                }
                onDismissListener = HighGameTimeTipDismissListener(failOnDismiss, continuation)
            }.show()
        }
    }

    /**
     * 高配游戏拥挤
     */
    suspend fun showJamDialog(activity: BaseActivity, lineTag: String, entity: HighConfigGameTipEntity?): String {
        // Without an entity, lineTag is returned unchanged; otherwise the jam callback and
        // listener share the same flag and continuation.
        entity ?: return lineTag
        return suspendCancellableCoroutine { continuation ->
            val failOnDismiss = Ref.BooleanRef().apply { element = true }
            HighConfigGameTimeTipDialog(activity, true, entity).apply {
                operateCallback = HighGameJamCallback(failOnDismiss, continuation)
                onDismissListener = HighGameJamDismissListener(failOnDismiss, continuation)
            }.show()
        }
    }

    /**
     * 高配游戏开始提示：未勾选“不再提示”时显示，点开始后继续
     */
    suspend fun showCanPlayDialog(entity: HighConfigGameCanPlayEntity?, isHighConfigGame: Boolean, activity: BaseActivity) {
        // The dialog appears only for a non-null entity of a high-config game whose DaoMmkv game
        // flag, keyed by gid or "" when gid is null, is true.
        if (entity == null || !isHighConfigGame || !DaoMmkv.getGameFlag(entity.gid.orEmpty())) return
        suspendCancellableCoroutine<Unit> { continuation ->
            val failOnDismiss = Ref.BooleanRef().apply { element = true }
            // A local helper, because the dialog's constructor takes its texts wrapped in
            // ObjectRef.
            fun ref(value: String?) = Ref.ObjectRef<String?>().apply { element = value }
            XPopup.Builder(activity).asCustom(
                HighConfigGameStartTipDialog(
                    activity, failOnDismiss, continuation, ref(entity.img), entity, ref(entity.other_text),
                    ref(entity.more_text), ref(entity.more_text_subtitle), ref(entity.name),
                    ref(entity.standard_text ?: ""), ref(entity.vip_text ?: "")
                )
            ).show()
        }
    }

    /**
     * 云游戏提示：确认后开始
     */
    fun showZennoRioDialog(activity: BaseActivity, callback: (Boolean) -> Unit) {
        // Calls back with true at once without showing anything, so the caller proceeds
        // immediately.
        callback.invoke(true)
    }

    // ---------------- 游戏时长 ----------------

    fun showHighConfigTimeOutExit(activity: Activity, entity: HighConfigGameTimeOutExit) {
        // Null texts, including a missing left or right button, are passed as refs that hold null.
        fun ref(value: String?) = Ref.ObjectRef<String?>().apply { element = value }
        XPopup.Builder(activity).asCustom(
            HighConfigGameTimeOutExitDialog(
                activity, ref(entity.title), ref(entity.subtitle), ref(entity.left?.title), entity, ref(entity.right?.title)
            )
        ).show()
    }

    /**
     * Returns at once; the buttons are handled by GameTimeOutTipListener with the same entity.
     */
    fun showTimeOutTip(activity: Activity, entity: GameTimeOutTipEntity) {
        val dialog = CommonAlertDialog(activity)
        dialog.setTittle(entity.title ?: "")
        dialog.setMessage(entity.subTitle ?: "")
        // A button text is set only when it is non-null, so a null keeps the dialog's default
        // label.
        entity.leftBtn?.let { dialog.setLeftText(it) }
        entity.rightBtn?.let { dialog.setRightText(it) }
        // A null or empty leftBtn switches the dialog to a single button.
        dialog.setSingle(entity.leftBtn.isNullOrEmpty())
        dialog.setOnAlertListener(GameTimeOutTipListener(entity))
        dialog.show()
    }

    /**
     * 时长提示按钮：1 充值，2 会员
     */
    fun handleTimeOutTipType(type: String) {
        // Any type other than "1" or "2" does nothing.
        when (type) {
            "1" -> PayUtils.commonRecharge(false, true)
            "2" -> Navigator.getInstance().getCommonNavigator().openVip()
        }
    }

    /**
     * Only forwards to handleTimeOutTipType.
     */
    fun openType(type: String) {
        handleTimeOutTipType(type)
    }

    // ---------------- 详情页 ----------------

    fun showChargesDialog(activity: Activity, charges: GameDetailCharges?) {
        // Null charges show nothing. A null list counts as empty, and the first two entries give
        // the two titles, each "" when missing.
        charges ?: return
        val items = charges.list.orEmpty()
        XPopup.Builder(activity).asCustom(
            HighConfigGameChargesDialog(
                activity,
                Ref.ObjectRef<String>().apply { element = charges.tip ?: "" },
                Ref.ObjectRef<String>().apply { element = items.getOrNull(0)?.title ?: "" },
                Ref.ObjectRef<String>().apply { element = items.getOrNull(1)?.title ?: "" }
            )
        ).show()
    }

    /**
     * 玩家主动退出云游戏后的提示
     */
    fun showExitDialog(activity: Activity) {
        // Single-button dialog with the manual-exit text.
        val dialog = CommonAlertDialog(activity)
        dialog.setSingle(true)
        dialog.setMessage(StringUtils.getString(R.string.game_manual_exit_tip))
        dialog.setOnAlertListener(object : DialogDismisser() {
            override fun onRight(dialog: Dialog?) {
                super.onRight(dialog)
                // The activity finishes only after the parent's onRight has run.
                activity.finish()
            }
        })
        dialog.show()
    }

    /**
     * 游戏结束后关闭详情页上的启动弹窗（排队、节点）
     */
    fun dismissDialogs(activity: Activity) {
        (activity as? GameDetailActivity)?.gameStartManager?.clear()
    }

    // ---------------- 福袋 ----------------

    /**
     * 游戏福袋：取到福袋信息后弹出
     */
    fun showGameLuckyBagDialog(gid: String, context: Context, type: String, isInGame: Boolean) {
        // Fetches this game's lucky bag for the given type. LuckyBagInfoObserver receives the
        // result on the schedulers set by RxUtil.
        ApiServiceHolder.getApiService().getLuckyBagInfo(gid, type)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(LuckyBagInfoObserver(context, type, isInGame))
    }

    /**
     * 不属于某个游戏的福袋（排队中领取）
     */
    fun showLuckyBagDialog(context: Context, type: String, isInGame: Boolean) {
        // Same observer as above, but the request carries no gid.
        ApiServiceHolder.getApiService().getLuckyBagInfoOther()
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(LuckyBagInfoObserver(context, type, isInGame))
    }

    fun showLuckyBagOpenSuccess(
        context: Context, type: String, isInGame: Boolean, showAnimation: Boolean,
        entity: GameLuckyBagBeRewardedEntity, dismissCallback: (() -> Unit)? = null
    ) {
        // Shown at once; dismissCallback, when given, goes to the dialog unchanged.
        GameLuckyBagBeRewardDialog(context, type, isInGame, entity, showAnimation, dismissCallback).show()
    }

    fun showWinners(context: Context, isInGame: Boolean, entity: GameLuckyBagWinnersEntity, dismissCallback: (() -> Unit)? = null) {
        GameLuckyBagWinnersDialog(context, isInGame, entity, dismissCallback).show()
    }

    fun showMyAward(context: Context, isInGame: Boolean, entity: GameLuckyBagMyAwardEntity, dismissCallback: (() -> Unit)? = null) {
        GameLuckyBagMyAwardDialog(context, isInGame, entity, dismissCallback).show()
    }

    /**
     * 福袋规则：关闭后回到福袋弹窗
     */
    fun showLuckyBagRule(context: Context, isInGame: Boolean, rule: String, dismissCallback: () -> Unit) {
        // A single-button popup. dismissCallback runs from afterDismiss rather than from a button
        // callback.
        AlertPopFactory.Builder()
            .modeOne()
            .setSingle(true)
            .setTitleString(StringUtils.getString(R.string.game_lucky_bag_rule))
            .setContentString(rule)
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun afterDismiss(pop: BasePopupView) {
                    dismissCallback()
                }
            })
            .show(context)
    }

    // ---------------- 会员 ----------------

    /**
     * 会员线路需开通会员：去开通
     */
    fun showVipOrderDialog(context: Context, title: String, content: String) {
        // A two-button popup. Only the right button, labelled open VIP, opens the VIP page.
        AlertPopFactory.Builder()
            .modeTwo()
            .setTitleString(title)
            .setContentString(content)
            .setRightString(StringUtils.getString(R.string.game_menu_basic_open_vip))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    Navigator.getInstance().getCommonNavigator().openVip()
                }
            })
            .show(context)
    }

    // ---------------- 游戏信息 ----------------

    /**
     * 游戏信息：详情页只列出前两条，这里列出全部
     */
    fun showGameExtraInfo(context: Context, info: GameDetailGameExtraInfo) {
        // An anonymous BaseAlertDialog that supplies the layout. apply runs after construction, so
        // mView can be used there.
        object : BaseAlertDialog(context) {
            override fun getLayoutRes() = R.layout.game_dialog_game_intro_info
        }.apply {
            mView.findViewById<TextView>(R.id.game_tv_game_intro_info_title).text = info.title
            mView.findViewById<View>(R.id.game_iv_game_intro_info_close).setDebouncedClick { dismiss() }
            mView.findViewById<RecyclerView>(R.id.game_rcv_game_intro_info_list).let {
                // Two columns, filled row by row.
                it.layoutManager = GridLayoutManager(context, 2)
                it.adapter = GameInfoExtraAdapter().apply { setNewData(info.list) }
            }
        }.show()
    }

    /**
     * 游戏权限：应用名、版本、说明与权限列表
     */
    fun showExtraContent(context: Context, info: GameDetailGameExtraPermissonInfo?) {
        // A null info shows nothing.
        info ?: return
        object : BaseAlertDialog(context) {
            override fun getLayoutRes() = R.layout.game_dialog_game_permission
        }.apply {
            mView.findViewById<ImageView>(R.id.game_iv_game_permission_icon).loadImage(info.icon)
            mView.findViewById<TextView>(R.id.game_tv_game_permission_title).text = info.title
            mView.findViewById<TextView>(R.id.game_tv_game_permission_subtitle).text = info.subtitle
            mView.findViewById<TextView>(R.id.game_tv_game_permission_tip).text = info.tip
            mView.findViewById<View>(R.id.game_iv_game_permission_close).setDebouncedClick { dismiss() }
            mView.findViewById<RecyclerView>(R.id.game_rcv_game_permission_list).let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = object : BaseAdapter<GameDetailGameExtraPermissonSubItem>(R.layout.game_item_game_permission) {
                    override fun convert(holder: ViewHolder, item: GameDetailGameExtraPermissonSubItem) {
                        holder.setText(R.id.game_v_game_permission_item_title, item.title)
                        holder.setText(R.id.game_v_game_permission_item_subtitle, item.subTitle)
                    }
                }.apply { setNewData(info.list) }
            }
        }.show()
    }

    // ---------------- 网络状态 ----------------

    /**
     * 网络状态的显示设置：简洁（极速）或详细样式，详细样式可选显示位置；
     * 确定时以开启回调，取消时以关闭回调，都带上所选的样式与位置
     */
    fun showNetStatusDialog(
        context: Context, gear: String, quickMode: Boolean,
        callback: (open: Boolean, quickMode: Boolean, gear: String) -> Unit
    ) {
        // mode and location are locals captured by the closures below, so each dialog keeps its
        // own choice and the callbacks get the latest values.
        var mode = quickMode
        var location = gear
        val adapter = GameNetStatusLocationAdapter()
        object : BaseAlertDialog(context) {
            override fun getLayoutRes() = R.layout.game_dialog_network_status_style
        }.apply {
            val simple = mView.findViewById<View>(R.id.game_tv_network_style_simple_bg)
            val detail = mView.findViewById<View>(R.id.game_tv_network_style_detail_bg)
            fun refresh() {
                simple.isSelected = mode
                detail.isSelected = !mode
                // The location grid is rebuilt with locations "1" to "6" on every refresh, marking
                // the one equal to location. For example, gear "3" selects the third cell. A gear
                // outside "1"–"6" selects none.
                adapter.setNewData((1..6).map { position ->
                    GameNetStatusLocationEntity().apply {
                        this.location = position.toString()
                        setSelected(position.toString() == location)
                    }
                })
            }
            // Switching style only changes mode and redraws; the chosen location is kept.
            simple.setDebouncedClick { mode = true; refresh() }
            detail.setDebouncedClick { mode = false; refresh() }
            adapter.setOnItemClickListener { _, _, position ->
                location = adapter.data[position].location ?: location
                refresh()
            }
            mView.findViewById<RecyclerView>(R.id.game_rcv_network_style_detail_select_list).let {
                it.layoutManager = GridLayoutManager(context, 3)
                it.adapter = adapter
            }
            mView.findViewById<TextView>(R.id.game_tv_network_style_detail_select_left).apply {
                setText(R.string.common_cancel)
                // Cancel still reports the current style and location, with open set to false.
                setDebouncedClick { dismiss(); callback(false, mode, location) }
            }
            mView.findViewById<TextView>(R.id.game_tv_network_style_detail_select_right).apply {
                setText(R.string.common_confirm)
                setDebouncedClick { dismiss(); callback(true, mode, location) }
            }
            // The first refresh runs before show, so the initial selection is visible right away.
            refresh()
        }.show()
    }

    // ---------------- 云存档 ----------------

    /**
     * 云存档：先查询存档是否可取，可取时打开存档管理，需等待时先倒计时
     */
    fun showArchiveDialog(context: Context, id: String, entity: ZennoRioArchiveEntity, manager: FragmentManager) {
        // Checks whether the archive can be fetched. ArchiveManagerResponseObserver gets the
        // result, an empty callback and the fragment manager.
        ApiServiceHolder.getApiService().checkGetZennoRioArchiveData(id)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(ArchiveManagerResponseObserver(context, id, entity, {}, manager))
    }

    fun showArchiveManagerDialog(context: Context, id: String, entity: ZennoRioArchiveEntity, manager: FragmentManager) {
        // Opens the archive manager directly, without the availability check.
        NewZennoRioArchiveManagerDialog(context, id, entity).show()
    }

    /**
     * 等待提示：标题带等待的秒数，等够时间后关闭并继续；提前关闭则不再继续
     */
    fun showDelayedDialog(context: Context, title: String, content: String, seconds: Long, onFinish: () -> Unit) {
        // The title is a format pattern: with title "Wait %s" and seconds 5, it reads "Wait 5s".
        // The text is set once and does not count down.
        val pop = AlertPopFactory.build(
            context, AlertPopFactory.Builder()
                .setSingle(true)
                .setTitleString(String.format(title, "${seconds}s"))
                .setContentString(content)
                .setRightString(StringUtils.getString(R.string.common_ok))
        )
        // Runs on the main thread after seconds × 1000 ms, for example 5000 ms for 5.
        Handler(Looper.getMainLooper()).postDelayed({
            // onFinish runs only if the popup is still showing when the delay ends.
            if (pop.isShow()) {
                pop.dismiss()
                onFinish()
            }
        }, seconds * 1000)
    }

    /**
     * 存档的删除（isDelete）或恢复确认：确定后执行
     */
    fun showConfirmDialog(context: Context, isDelete: Boolean, message: String, tips: String, onConfirm: () -> Unit) {
        // isDelete picks the right button's label between delete and recover. onConfirm runs only
        // from that button.
        AlertPopFactory.Builder()
            .setTitleString(message)
            .setContentString(tips)
            .setLeftString(StringUtils.getString(R.string.common_cancel))
            .setRightString(
                StringUtils.getString(
                    if (isDelete) R.string.game_archive_delete else R.string.game_archive_recover
                )
            )
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    onConfirm()
                }
            })
            .show(context)
    }

    /**
     * 存档操作成功：确定后执行（刷新列表）
     */
    fun showSuccessDialog(context: Context, title: String, content: String, onConfirm: () -> Unit) {
        // A single-button popup. onConfirm runs after the parent's onRight.
        AlertPopFactory.Builder()
            .setSingle(true)
            .setTitleString(title)
            .setContentString(content)
            .setRightString(StringUtils.getString(R.string.common_ok))
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    onConfirm()
                }
            })
            .show(context)
    }

    /**
     * No listener is attached; the button only closes the popup.
     */
    fun showErrorDialog(context: Context, title: String, content: String) {
        AlertPopFactory.Builder()
            .setSingle(true)
            .setTitleString(title)
            .setContentString(content)
            .setRightString(StringUtils.getString(R.string.common_ok))
            .show(context)
    }
    /**
     * A key macro's name, description and author; showBottom adds the upload choices with the
     * free and VIP libraries' counts. The callback gets the codes of [MacroUserInfoDialog].
     */
    fun showRecommendUploadDialog(
        showBottom: Boolean, context: Context, avatar: String, nickName: String, keyName: String, desc: String,
        bottomText: String? = null, freeCurrent: String? = null, freeMax: String? = null,
        vipCurrent: String? = null, vipMax: String? = null, callback: (BasePopupView, Int) -> Unit
    ) {
        // Null optional texts become "" before they reach the dialog. Its arguments are ordered
        // differently from this function's, with callback second and avatar and nickName last.
        XPopup.Builder(context).asCustom(
            MacroUserInfoDialog(
                context, callback, keyName, desc, showBottom, bottomText ?: "", freeCurrent ?: "",
                freeMax ?: "", vipCurrent ?: "", vipMax ?: "", avatar, nickName
            )
        ).show()
    }

    /** The choice of library for an upload; the callback gets the codes of [MacroUploadDialog]. */
    fun showChooseUploadTypeDialog(
        context: Context, title: String, bottomText: String, freeCurrent: String, freeMax: String,
        vipCurrent: String, vipMax: String, callback: (BasePopupView, Int) -> Unit
    ) {
        // MacroUploadDialog takes bottomText before title, the reverse of this function's
        // parameter order.
        XPopup.Builder(context).asCustom(
            MacroUploadDialog(context, bottomText, title, freeCurrent, freeMax, vipCurrent, vipMax, callback)
        ).show()
    }

    /**
     * 房间安全模式的开关（on 为已开启）：tip 为说明，确认后回调 confirm
     */
    fun showSafetyPopup(context: Context, anchor: View, on: Boolean, tip: String?, confirm: () -> Unit): BasePopupView? =
        XPopup.Builder(context).atView(anchor)
            .asCenterList(tip, arrayOf(context.getString(R.string.common_confirm))) { _, _ -> confirm() }
            .show()

    /**
     * 房间筛选：选中一项后筛选条件只含该项（title），再把条件交给 callback 重新请求
     */
    fun createRoomFilterDialog(
        context: Context,
        data: RoomFilterRespEntity?,
        conditions: MutableList<HashMap<String, String>>,
        callback: (List<HashMap<String, String>>) -> Unit
    ): BasePopupView? {
        // Returns null without a popup when there is no data or no filters. Otherwise the popup is
        // returned without show(), so the caller decides when to display it.
        val filters = data?.filters ?: return null
        // Null titles are listed as "".
        return XPopup.Builder(context).asCenterList(null, filters.map { it.title.orEmpty() }.toTypedArray()) { position, text ->
            filters.forEachIndexed { index, item -> item.isSelected = index == position }
            // The caller's list is cleared in place, so after choosing the entry "Hot" it holds
            // exactly one map, title = "Hot", and only that filter is marked selected.
            conditions.clear()
            conditions.add(hashMapOf("title" to text))
            callback(conditions)
        }
    }
}
