/*
 * Drives the screen of a running cloud game: it turns each remaining-time record into banner tips,
 * the lucky bag icon and timeout exits. It also turns ping and packet-loss readings into colored
 * status text, shows machine-maintenance countdowns, and slides the key-macro panels in and out.
 * Fields shared between calls carry state from one update to the next: lastLuckyBagStatus,
 * mCurrentPing, mCurrentpackageLost and mIsFirstSetTimeTip. Lifecycle order matters: onCreate
 * registers the app-status and lucky bag listeners that onDestroy removes. onResume restarts the
 * network watcher and the presenter's periodic idle check, and onPause swaps that check for the
 * presenter's delayed countdown.
 */
package com.mobile.gamemodule.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.manager.NetworkChangedManager
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.utils.parseIntOr
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.XPopDialogView
import com.mobile.commonmodule.dialog.GameOperateGuideDialog
import com.mobile.commonmodule.entity.StandbyTimeInfo
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.DrawableTintUtils
import com.mobile.commonmodule.widget.FloatingView
import com.mobile.commonmodule.widget.ToastNoticeView
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.R
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameRecordEntity
import com.mobile.gamemodule.presenter.GamePlayingPresenter
import com.mobile.gamemodule.strategy.GameLowNetworkWatcher
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GameLuckyBagObserver
import com.mobile.gamemodule.utils.GameLuckyBagSubjectManager
import com.mobile.gamemodule.utils.GameMallManager
import com.mobile.gamemodule.widget.GameLackTimeView
import com.mobile.gamemodule.widget.XFZennoRioHelp
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Abstract base for the playing screen; as a GameLuckyBagObserver it is registered under TAG in
 * onCreate so the lucky bag subject can call back into it. Subclasses must assign the lateinit
 * mPresenter before onResume, because onResume, onPause, onUserInteraction and the time-out path
 * all call it.
 */
abstract class BaseGamePlayingActivity : BaseActivity(), GameLuckyBagObserver {
    /**
     * Created on first access; menu slot 14 of this view carries the lucky bag icon that
     * updateLuckyBagStatus draws and updateLuckyBagInfo shows or hides.
     */
    val mFloatingView by lazy { FloatingView.create(this) }
    /**
     * Receives the nb tip, VIP flag and activity results; hasStandbyList decides whether the
     * standby list is fetched again.
     */
    val mMenuDialog by lazy { GameMenuPop(this) }
    val mMallManager by lazy { GameMallManager(this) }
    /**
     * Raw packet-loss text last given to setPackageLostInfo, read every second by the ticker in
     * checkShowSimpleNetWorkStatus; while null that ticker always shows ping.
     */
    var mCurrentpackageLost: String? = null
    /**
     * Only the first updateRemainTime call shows the opening remaining-time banner; it is cleared
     * then and never set back in this class.
     */
    private var mIsFirstSetTimeTip = true

    /**
     * Filled by ARouter injection under the key "param"; here only its gameIcon is read, as the
     * floating icon whenever the lucky bag GIF is not shown.
     */
    @Autowired(name = "param") @JvmField var mGameInfo: GameDetailRespEntity? = null
    var XFZennoRioHelp: XFZennoRioHelp = XFZennoRioHelp()

    /**
     * Cached so repeated toggles reuse one fragment; it is looked up again by tag only when null
     * or detached.
     */
    private var mMyKeyMacrosFragment: Fragment? = null         // 我的键位
    private var mRecommendKeyMacrosFragment: Fragment? = null  // 推荐键位
    /**
     * Empty means no record has been seen yet, which lets updateLuckyBagInfo skip the "can open"
     * event on the first record; updateLuckyBagStatus overwrites it on every call.
     */
    var lastLuckyBagStatus: String = ""//缓存上次福袋开启状态

    /**
     * lateinit: any use before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: GamePlayingPresenter

    /** 操作指引弹窗 */
    val mOperateGuide by lazy {
        // The session is read once, on first access, so a later change of gameDetail or
        // currentNode is not reflected; missing ids and titles become empty strings.
        val session = GamePlayingManager.gameState
        GameOperateGuideDialog(
            this,
            session.gameDetail?.game_id ?: "",
            session.currentNode?.operateGuide?.title ?: "",
            session.currentNode?.operateGuide?.operateGuideList,
            this
        )
    }

    /**
     * Inclusive upper bounds: 0.8 takes color_00df69, 3.0 takes color_ffc016, 6.0 takes
     * color_ff4a52; negative input also lands in the first branch.
     */
    private fun getLossColor(floatValue: Float): Int {
        return when {
            floatValue <= 1f -> {
                ContextCompat.getColor(this, R.color.color_00df69)
            }

            floatValue <= 5f -> {
                ContextCompat.getColor(this, R.color.color_ffc016)
            }
            else -> {
                ContextCompat.getColor(this, R.color.color_ff4a52)
            }
        }
    }

    /** 网络延时颜色 */
    private fun getNetColor(ping: Int): Int {
        // Negative pings miss both ranges and fall to color_ff4a52, the same as 300 and above; for
        // example 150 gives color_ffc016.
        return when (ping) {
            in 0..99 -> {
                ContextCompat.getColor(this, R.color.color_00df69)
            }

            in 100..299 -> {
                ContextCompat.getColor(this, R.color.color_ffc016)
            }

            else -> {
                ContextCompat.getColor(this, R.color.color_ff4a52)
            }
        }
    }

    /** 剩余时间为5/10/15分钟时在游戏界面顶部提示 */
    private fun gameTimeTip(entity: GameRecordEntity, toastHead: String, lackTime: GameLackTimeView, isTeam: Boolean) {
        // A null userTime stops here, so neither a tip nor the timeout check runs for that record.
        val time = entity.userTime ?: return
        // The expressway tip depends only on user_free_time being 5 and the flag, not on userTime;
        // its text goes through StringFormatUtils.toDBC and hides the open-VIP button.
        if (entity.user_free_time != null && entity.user_free_time == 5 && entity.isShowExpresswayTip) {
            var samedaySpeedTip = StringUtils.getString(R.string.game_expressway_time_format, toastHead, time.toString())
            samedaySpeedTip = StringFormatUtils.toDBC(samedaySpeedTip)
            lackTime.showOpenVip(false, "")
            lackTime.setData(samedaySpeedTip, true, 14, false, false, true)
        }
        var isCanGetMoreTime = true
        // At exactly 5, 10 or 15 the VIP branch below is skipped even if isShowTip refuses the
        // user tip; for example userTime 10 with vipTime 5 shows nothing about VIP.
        if (time == 5 || time == 10 || time == 15) {
            if (entity.isShowTip()) {
                val lackTip = getString(R.string.game_lack_time_format, toastHead, time.toString())
                lackTime.setData(lackTip, false, 0, isTeam, false, false)
            }
            isCanGetMoreTime = false
        }
        // Zero or negative time ends the game here and also blocks the VIP branch.
        if (time <= 0) {
            //无剩余时间，关闭当前游戏
            timeOutFinishGame()
            isCanGetMoreTime = false
        }
        val vipTime = entity.vipTime
        // Example: userTime 7 and vipTime 10 reach here, so the renewal button is set and the VIP
        // tip shown; vipTime 8 only sets the button.
        if (vipTime != null && isCanGetMoreTime) {
            //非队伍游戏、不在队伍中或者是房主
            val canRenewal = !GamePlayingManager.gameState.isLinkPlay ||
                    !ServiceRegistry.mTeamService.isInTeam() || ServiceRegistry.mTeamService.isTeamOwner()
            lackTime.showOpenVip(canRenewal, getString(R.string.game_menu_basic_renewal_vip))
            if (vipTime == 5 || vipTime == 10 || vipTime == 15) {
                val vipTip = getString(R.string.game_lack_time_vip_format, toastHead, vipTime.toString())
                lackTime.setData(vipTip, false, 0, isTeam, false, false)
            }
        }
    }

    /**
     * High-config counterpart of gameTimeTip: a userTime of zero or less ends the game, otherwise
     * the server tip is shown as is, and a null userTime skips the timeout.
     */
    private fun highGameTimeTip(entity: GameRecordEntity, toastHead: String, lackTime: GameLackTimeView, isTeam: Boolean) {
        val userTime = entity.userTime
        if (userTime != null && userTime <= 0) {
            //无剩余时间，关闭当前游戏
            timeOutFinishGame()
        } else {
            // Only non-empty tips are shown; a tip without the "%L" marker is prefixed with
            // toastHead.
            entity.highGameTimeTip?.tip.takeIf { !it.isNullOrEmpty() }?.let {
                if (!it.contains("%L")) {
                    lackTime.showOpenVip(false, "")
                    lackTime.setData(toastHead + entity.highGameTimeTip?.tip, false, 0, isTeam, false, false)
                } else {
                    //%L 分隔的两段提示文字
                    val split = it.split("%L")
                    // Only the first two segments are used: "A%LB" gives curTime "A" and free "B",
                    // "A%L" gives an empty free part, and text after a second "%L" is dropped.
                    val curTime = split.getOrNull(0) ?: ""
                    var free = split.getOrNull(1) ?: ""
                    LogUtils.d("6666", split, curTime, free)
                    free = StringUtils.getString(R.string.game_high_game_time_use_gold_tip, toastHead, curTime, free)
                    free = StringFormatUtils.toDBC(free)
                    lackTime.showOpenVip(false, "")
                    lackTime.setData(free, true, 14, true, false, true)
                }
            }
        }
    }
    /**
     * At 60 seconds or less the config template is split on "%s" and the seconds are inserted as a
     * red span; above that the template is formatted with whole minutes. Both fall back to msg
     * when the template is empty.
     */
    private fun setMaintainTips(countDownTime: Int, msg: String) {
        if (countDownTime <= 60) {
            val maintainTips = CommonConfigManager.getInstance().maintainTips
                .takeIf { it.isNotEmpty() }
            var setOk = false
            if (maintainTips != null) {
                val tips = maintainTips.split("%s")
                // Without a content view the span cannot be built, so setOk stays false and msg is
                // shown instead.
                val contentView = mMaintenanceToast.contentView()
                if (contentView != null) {
                    val span = SpanUtils.with(contentView)
                    // Template "X%sY" with 45 yields X, "45秒", Y; a template without "%s" yields
                    // only its text plus the seconds.
                    span.append(tips[0])
                    span.append("${countDownTime}秒").setForegroundColor(Color.parseColor("#FF4A52"))
                        .setFontSize(15, true)
                    if (tips.size >= 2) {
                        span.append(tips[1])
                    }
                    span.create()
                    setOk = true
                }
            }
            if (!setOk) {
                mMaintenanceToast.setMessage(msg)
            }
        } else {
            val maintainTips = CommonConfigManager.getInstance().maintainTips
                .takeIf { it.isNotEmpty() }
            var ok = false
            if (maintainTips != null) {
                // Integer division rounds minutes down: 150 seconds shows "2分钟" and 119 shows
                // "1分钟".
                mMaintenanceToast.setMessage(String.format(maintainTips, "${countDownTime / 60}分钟"))
                ok = true
            }
            if (!ok) {
                mMaintenanceToast.setMessage(msg)
            }
        }
    }
    /** 游戏功能快捷 */
    open fun getLocalGameKeyAdapterInfoIDList(): List<String> {
        // Subclasses override this; the list is handed to both key-macro fragments through setData
        // each time a panel opens.
        return arrayListOf<String>()
    }
    /** 获取网络位置 */
    fun getNetLocation(): String {
        // Defaults to the game's netStatusLocation, or "1"; a stored non-empty selection wins only
        // while speed mode is off. For example, speed mode off with stored "3" returns "3".
        var location = (GamePlayingManager.gameState.gameDetail?.netStatusLocation ?: 1).toString()
        if (!DaoMmkv.gameMenuSpeedMode) {
            val gameMenuSpeedModeDetailSelect = DaoMmkv.gameMenuSpeedModeDetailSelect
            if (!TextUtils.isEmpty(gameMenuSpeedModeDetailSelect)) {
                location = gameMenuSpeedModeDetailSelect ?: "1"
            }
        }
        return location
    }
    /**
     * High-config games go through checkCloseNavigator(1) with an empty callback; other games ask
     * for add-time cards for the gid, which is empty when there is no detail.
     */
    fun goAddTime() {
        if (GamePlayingManager.gameState.gameDetail?.isHighConfigGame == true) {
            mPresenter.checkCloseNavigator(1) { }
        } else {
            val gid = GamePlayingManager.gameState.gameDetail?.gid ?: ""
            mPresenter.getAddTimeCardList(gid, true)
        }
    }
    /**
     *  用户时长用完时结束游戏：队伍游戏跳转队伍页，否则跳转游戏详情页
     */
    private fun timeOutFinishGame() {
        // isTeamExit is true only for a link-play member who is not the owner; such members enter
        // the team room with an empty source, while owners pass "cloud_game_time_out".
        var isTeamExit = false
        if (GamePlayingManager.gameState.isLinkPlay) {
            isTeamExit = ServiceRegistry.mTeamService.isInTeam() && !ServiceRegistry.mTeamService.isTeamOwner()
            Navigator.getInstance().teamNavigator.openTeamRoom(
                null, false, null, null,
                if (isTeamExit) "" else "cloud_game_time_out"
            )
        } else {
            // Outside link play a missing gid sends the user to the main page, otherwise the
            // presenter opens the game detail.
            val gid = GamePlayingManager.gameState.gameDetail?.gid
            if (gid == null) {
                Navigator.getInstance().loginNavigation.navigateToMain()
            } else {
                mPresenter.openGameDetail("cloud_game_time_out")
            }
        }
        // The steps run in this order: navigate away, close any game collection web page, stop the
        // timer, queue the member toast, and call exitGame last.
        ActivityUtils.finishActivity(GameCollectionWebActivity::class.java)
        //关闭计时器
        GamePlayingManager.playController.setActive(false)
        if (isTeamExit) {
            if (GamePlayingManager.gameState.gameDetail?.isHighConfigGame == true) {
                // The toast is posted 100 ms later, so it runs after exitGame and the navigation
                // have been issued in this call.
                Handler().postDelayed({
                    ToastHelper.show(R.string.high_game_relay_play_host_timeout)
                }, 100)
            } else {
                Handler().postDelayed({
                    ToastHelper.show(R.string.game_relay_play_host_timeout)
                }, 100)
            }
        }
        GamePlayingManager.exitGame()
    }

    /**
     * 更新福袋状态、图标及显示
     */
    private fun updateLuckyBagInfo(entity: GameRecordEntity) {
        // Posts "lucky_bag_can_open" only on a move into status "2" from a different, already
        // known status: "1" then "2" posts, "" then "2" does not, and "2" then "2" does not.
        val currentStatus = entity.luckyBagStatus?.status
        if ("2" == currentStatus) {
            if ("2" != lastLuckyBagStatus && !TextUtils.isEmpty(lastLuckyBagStatus)) {
                val bundle = Bundle().apply {
                    putBoolean("from", true)
                    putString("type", entity.luckyBagStatus?.activityStatus ?: "")
                    putString("key", entity.luckyBagStatus?.status ?: "")
                    putString("param", entity.luckyBagStatus?.currentProgress ?: "")
                    putString("data", entity.luckyBagStatus?.maxProgress ?: "")
                }
                EventBusUtils.postEventWithBundle("lucky_bag_can_open", bundle)
            }
        }
        // Must come after the transition check, because updateLuckyBagStatus overwrites
        // lastLuckyBagStatus.
        updateLuckyBagStatus(entity.luckyBagStatus?.status ?: "")
        //福袋活动是否激活，是否展示福袋图标
        mFloatingView.setMenuVisible(14, entity.luckyBagStatus?.isActivityActive() == true)
        mFloatingView.menuShowChanged(mFloatingView.mMenu.visibility == View.VISIBLE)
    }

    /**
     * 福袋外部观察者通知福袋领取跳转
     */
    override fun notifyLuckyBagAwardJump(dialog: BaseAlertDialog, type: String) {
        // The observer's default jump runs only inside the presenter's checkCloseNavigator(4)
        // callback; the two overrides below follow the same pattern.
        mPresenter.checkCloseNavigator(4) {
            super.notifyLuckyBagAwardJump(dialog, type)
        }
    }

    /**
     * 福袋外部观察者通知福袋去完成跳转
     */
    override fun notifyLuckyBagJump(dialog: BaseAlertDialog, url: String, type: String) {
        mPresenter.checkCloseNavigator(4) {
            super.notifyLuckyBagJump(dialog, url, type)
        }
    }

    /**
     * 福袋外部观察者用户领取福袋跳转
     */
    override fun notifyLuckyUserJump(dialog: BaseAlertDialog, id: String) {
        mPresenter.checkCloseNavigator(4) {
            super.notifyLuckyUserJump(dialog, id)
        }
    }

    /**
     * 通知机器维护提示
     */
    private var mMaintenanceDispose: Disposable? = null
    /**
     * Zero exits at once. Otherwise countDownTime / 60 == 1 covers 60–119 seconds: 90 starts a
     * per-second ticker and hides the close button, while 30 or 600 only shows the toast.
     * mMaintenanceDispose holds that ticker and is disposed before each restart and in onClean.
     */
    fun notifyMaintain(countDownTime: Int, msg: String) {
        if (countDownTime == 0) {
            GamePlayingManager.playController.setActive(false)
            GamePlayingManager.exitGame()
        } else {
            val isOneMinStart = countDownTime / 60 == 1
            mMaintenanceToast.apply {
                setMaintainTips(countDownTime, msg)
                setCloseVisible(!isOneMinStart)
                setPersistent(true)
            }.show()
            if (isOneMinStart) {
                mMaintenanceDispose?.dispose()
                // Tick n shows 60 − n seconds, so the display counts down from 60 whatever the
                // exact start was; from tick 60 on, the timer is stopped and exitGame is called.
                mMaintenanceDispose = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe { num ->
                        if (num >= 60) {
                            GamePlayingManager.playController.setActive(false)
                            GamePlayingManager.exitGame()
                        }
                        setMaintainTips(60 - num.toInt(), msg)
                    }
            }
        }
    }
    /**
     * Overrides should keep this dispose so the maintenance ticker does not outlive the screen.
     */
    open fun onClean() {
        mMaintenanceDispose?.dispose()
    }
    /** 设置丢包提示 */
    fun onPackageLost(packageLost: String) {
        // Unparsable text counts as 0; this only feeds the watcher and does not change
        // mCurrentpackageLost.
        mLowNetworkWatcher.updatePackageLost(packageLost.parseFloatOr(0f))
    }
    /** 设置延时提示 */
    fun onPing(ping: Int) {
        // mCurrentPing starts at 1, so the status text reads "1ms" with color_00df69 until the
        // first reading arrives.
        mCurrentPing = ping
        mLowNetworkWatcher.updatePing(ping)
    }
    /** 更新超帧设置 */
    open fun updateFrameRate() {
        // High frame rate is enabled only when DaoMmkv.getGameMenuFrameRate returns 2; a detail
        // without frameRate, or a null manager, leaves it off.
        GamePlayingManager.gameState.gameDetail?.frameRate?.let { rate ->
            val frameRate = rate.rate?.parseIntOr() ?: 1
            val selectRate = DaoMmkv.getGameMenuFrameRate(frameRate)
            if (selectRate == 2) {
                // 选中超帧
                ZennoRioHelper.zennoRioManager?.enableHighFrameRate(true)
            } else {
                ZennoRioHelper.zennoRioManager?.enableHighFrameRate(false)
            }
        } ?: let {
            ZennoRioHelper.zennoRioManager?.enableHighFrameRate(false)
        }
    }
    /** 更新按键设置 */
    fun updateCommandConfig(isKeyboard: Boolean) {
        // Keyboard maps to operate type 0 and anything else to 2, applied only when the manager
        // says it can update.
        LogUtils.dTag("temp updateCommandConfig", ZennoRioHelper.zennoRioManager?.canUpdateOperateType(), isKeyboard)
        if (ZennoRioHelper.zennoRioManager?.canUpdateOperateType() == true) {
            ZennoRioHelper.zennoRioManager?.updateOperateType(if (isKeyboard) 0 else 2)
        }
    }
    /** 更新剩余游戏时间 */
    fun updateRemainTime(lackTime: GameLackTimeView?, entity: GameRecordEntity) {
        // Runs for each time record; a null view skips everything, the lucky bag update included.
        if (lackTime == null) {
            return
        }
        updateLuckyBagInfo(entity)
        // isTeamGame means a link-play member who is not the owner; the time tip helpers receive
        // its negation as their isTeam argument.
        val isTeamGame = GamePlayingManager.gameState.isLinkPlay &&
                ServiceRegistry.mTeamService.isInTeam() && !ServiceRegistry.mTeamService.isTeamOwner()
        val toastHead = entity.getUseStateText()
        val isVip = entity.isVip
        val openVipTip = getString(
            if (isVip) R.string.game_menu_basic_renewal_vip else R.string.game_menu_basic_open_vip
        )
        lackTime.showOpenVip(!isVip && !isTeamGame, openVipTip)

        // A null userTime counts as 0; for example parts (2, 10) give "2小时10分钟", which the menu
        // and the first banner read from gameState.
        val (hour, minute) = StringFormatUtils.toHourMinuteParts(entity.userTime ?: 0)
        //游戏剩余时间
        GamePlayingManager.gameState.remainTimeText = "${hour}小时${minute}分钟"
        mMenuDialog.setNbGameTimeTip(entity.nbGameTimeTip)
        // An nb tip takes priority over the remaining-time formats, and only on the first record.
        if (mIsFirstSetTimeTip) {
            mIsFirstSetTimeTip = false
            entity.nbGameTimeTip?.let {
                lackTime.setData(it.head + it.foot, true, 0, !isTeamGame, false, false)
            } ?: let {
                if (GamePlayingManager.gameState.gameDetail?.isHighConfigGame == true) {
                    lackTime.setData(
                        getString(
                            R.string.game_remaining_time_high_game_format, toastHead,
                            GamePlayingManager.gameState.remainTimeText
                        ), true, 0, !isTeamGame, false, false
                    )
                } else {
                    lackTime.setData(
                        getString(
                            R.string.game_remaining_time_format, toastHead,
                            GamePlayingManager.gameState.remainTimeText
                        ), true, 0, !isTeamGame, false, false
                    )
                }
            }
        }

        // While a health prompt is present, everything in the else branch is skipped for that
        // record, including the timeout check inside the time tip helpers.
        val healthPrompt = entity.healthPrompt
        if (healthPrompt != null) {
            AlertPopFactory.Builder()
                .setHasTip_2(true)
                .setTitleString(getString(R.string.common_prompt))
                .setOnTouchOutside(false)
                .setContentString(healthPrompt.title)
                .setSingle(true)
                .setCommonAlertListener(
                    object :
                        XPopDialogView.CommonAlertListener {
                        override fun onLeftCallback() {
                        }

                        override fun onRightCallback() {
                        }
                    }
                )
                .show(this)
        } else {
            mMenuDialog.setVip(entity.isVip)
            // The standby list is fetched only for VIPs and only while the menu holds none, so
            // later records do not fetch it again.
            if (!mMenuDialog.hasStandbyList() && entity.isVip) {
                mPresenter.getStandbyList()
            }
            if (GamePlayingManager.gameState.gameDetail?.isHighConfigGame == true) {
                highGameTimeTip(entity, toastHead, lackTime, !isTeamGame)
            } else {
                gameTimeTip(entity, toastHead, lackTime, !isTeamGame)
            }
            // 剩余时长提示未展示时，展示夜间提示
            entity.nightTimeTip?.let { nightTimeTip ->
                if (lackTime.visibility == View.GONE) {
                    // The night tip appears only when the time tip steps above left the view GONE.
                    lackTime.setData(nightTimeTip.text ?: "", false, 0, false, false, false)
                    lackTime.showOpenVip(false)
                }
            }
        }
    }
    /** 更新弱网画质模式 */
    fun updateWeakNetQuality(type: Int) {
        // A null manager gives a null canUpdate, so nothing is applied.
        val canUpdate = ZennoRioHelper.zennoRioManager?.canUpdateWeakNetQualityType()
        LogUtils.dTag("temp notifyWeakNetQuality", type, canUpdate)
        if (canUpdate == true) {
            ZennoRioHelper.zennoRioManager?.setVideoFluency(type)
        }
    }
    /**
     * Both registrations are undone in onDestroy; the lucky bag observer is keyed by TAG.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GamePlayingManager.gameState.playState = 2
        AppUtils.registerAppStatusChangedListener(mAppStatusListener)
        GameLuckyBagSubjectManager.registry().registerObserver(TAG, this)
    }
    override fun onResume() {
        // Team polling starts before super.onResume while the session is a link-play game.
        if (GamePlayingManager.gameState.isLinkPlay) {
            ServiceRegistry.mTeamService.startTeamPolling(3000)
        }
        super.onResume()
        // Exceptions from refreshApp are swallowed so the rest of onResume still runs.
        ServiceRegistry.mTeamService.setTeamVisible(false)
        try {
            ServiceRegistry.mAppService.refreshApp()
        } catch (e1: Exception) {
        }
        // Pairs with mAppStatusListener, which destroys the watcher when the app goes to the
        // background.
        mLowNetworkWatcher.start()
        ServiceRegistry.mTeamService.requestTeamInfo("-1")
        // Back on the game: the countdown started on pause is dropped, and the presenter's periodic
        // check counts idleness from now.
        mPresenter.clearCountDown()
        mPresenter.updateInterface()
        mPresenter.enableCheckInterface(true)
    }
    override fun onPause() {
        super.onPause()
        // Away from the game (login or pay page, background) no input can come: the presenter's
        // delayed countdown runs instead of the periodic check.
        mPresenter.enableCheckInterface(false)
        mPresenter.delayClose()
    }
    /** Any touch or key on the playing screen, pad included, resets the presenter's idle clock. */
    override fun onUserInteraction() {
        super.onUserInteraction()
        mPresenter.updateInterface()
    }
    override fun onDestroy() {
        // The listener is removed before super.onDestroy, the lucky bag observer after it.
        AppUtils.unregisterAppStatusChangedListener(mAppStatusListener)
        super.onDestroy()
        GameLuckyBagSubjectManager.registry().unregisterObserver(TAG)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The feedback page's picture picker answers here.
        mMenuDialog.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Built on first use, either by onResume or by the first ping or loss update.
     */
    private val mLowNetworkWatcher by lazy {
        GameLowNetworkWatcher(this)
    }
    /**
     * One toast is reused across notifyMaintain calls, so a new countdown updates the same view.
     */
    private val mMaintenanceToast by lazy { ToastNoticeView(this) }
    /**
     * Foreground needs no work here because onResume starts the watcher again.
     */
    private val mAppStatusListener = object : Utils.OnAppStatusChangedListener {
        override fun onBackground(activity: Activity?) {
            mLowNetworkWatcher.destroy()
        }

        override fun onForeground(activity: Activity?) {
        }
    }

    /** 打开福袋 */
    fun showLuckyBag() {
        // Status "3", also set by openLuckyBagSuccess, opens showLuckyBagDialog; any other status
        // opens the game lucky bag dialog for the gid.
        if ("3" == lastLuckyBagStatus) {
            GameDialogFactory.showLuckyBagDialog(this, "1", true)
        } else {
            GameDialogFactory.showGameLuckyBagDialog(GamePlayingManager.gameState.gameDetail?.gid ?: "", this, "1", true)
        }
    }
    // 领取福袋成功 更新图标
    fun openLuckyBagSuccess() {
        updateLuckyBagStatus("3")
    }
    private fun updateLuckyBagStatus(status: String) {
        // Any status other than "2" or "3", empty included, gets the unreached icon.
        val resID = when (status) {
            "2" -> R.mipmap.game_ic_lucky_bag_gameing_open
            "3" -> R.mipmap.game_ic_lucky_bag_gameing_show
            else -> R.mipmap.game_ic_lucky_bag_gameing_unreached
        }
        // The icon is set only when slot 14 is a ViewGroup whose first child is an ImageView.
        mFloatingView.getMenuView(14)?.let {
            if (it is ViewGroup) {
                it.getChildAt(0)?.let { view ->
                    if (view is ImageView) {
                        view.setImageResource(resID)
                    }
                }
            }
        }
        // The floating icon reloads only on a change: "" to "2" loads the GIF unless DaoMmkv
        // reports the limit, and "2" to "3" reloads the game icon.
        if (lastLuckyBagStatus != status) {
            // 更换福袋图标时，重新加载悬浮窗图标
            if ("2" == status && !DaoMmkv.isGameLuckyShowLimit(true)) {
                mFloatingView.loadGif(CommonConfigManager.getInstance().luckyBagGif)
            } else {
                mFloatingView.loadIcon(mGameInfo?.gameIcon)
            }
        }
        // Leaving "2" records a show with (true, true) before the new status is stored.
        if ("2" == lastLuckyBagStatus && "2" != status) {
            DaoMmkv.recordGameLuckyShow(true, true)
        }
        lastLuckyBagStatus = status
    }
    /**
     * 检查福袋动图状态
     */
    fun checkLuckyBagGifStatus() {
        // While status is "2", each call records a show; once DaoMmkv reports the limit, the GIF
        // is swapped for the game icon.
        if ("2" == lastLuckyBagStatus) {
            DaoMmkv.recordGameLuckyShow(true, false)
            if (DaoMmkv.isGameLuckyShowLimit(true)) {
                // 更换福袋图标时，重新加载悬浮窗图标
                mFloatingView.loadIcon(mGameInfo?.gameIcon)
            }
        }
    }
    private var simpleNetWorkDisposable: Disposable? = null
    // 显示网络状态
    fun checkShowSimpleNetWorkStatus(text: TextView?) {
        // When both DaoMmkv speed flags are on, a per-second ticker bound to DESTROY updates the
        // text; any earlier ticker is disposed first, so repeated calls keep only one.
        if (text == null) {
            return
        }
        simpleNetWorkDisposable?.dispose()
        if (DaoMmkv.gameMenuSpeed && DaoMmkv.gameMenuSpeedMode) {//打开了网络状态配置
            text.setVisibleReturn(true)
            simpleNetWorkDisposable = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))//与界面生命周期同步
                .subscribe {
                    // 当前显示的是丢包率时，本次切换为延时
                    val notAbnormal = text.text.toString().contains("%")
                    ContextCompat.getColor(this, R.color.color_00df69)
                    val color: Int
                    var tip = ""
                    var float = 0f
                    var abnormal = false
                    // One digit after the point is kept without rounding: "12.345" gives "12.3",
                    // "5" stays "5", and "3." stays "3.".
                    val gg = mCurrentpackageLost
                    if (gg != null) {
                        float = gg.parseFloatOr(0f)
                        val point = gg.indexOf(".")
                        val endIndex = if (point == -1) gg.length else minOf(point + 2, gg.length)
                        tip = gg.subSequence(0, endIndex).toString()
                        abnormal = float > 0.5f// 丢包率大于0.5%
                    }
                    // The display alternates: a "%" in the current text means loss was shown last,
                    // so ping follows. With loss above 0.5 the ticks go "1.2%", "40ms", "1.2%";
                    // with loss at or below 0.5, ping is always shown.
                    val drawable: Drawable?
                    if (!notAbnormal && abnormal) {
                        drawable = ContextCompat.getDrawable(this, R.mipmap.game_ic_network_status_style_loss)
                        color = getLossColor(float)
                        text.text = "$tip%"
                    } else {
                        color = getNetColor(mCurrentPing)
                        text.text = "${mCurrentPing}ms"
                        val iconId = if (NetworkChangedManager.isMobileNetwork()) {
                            R.mipmap.game_ic_net
                        } else {
                            R.mipmap.game_ic_wifi
                        }
                        drawable = ContextCompat.getDrawable(this, iconId)
                    }
                    text.setTextColor(color)
                    drawable?.let {
                        text.setCompoundDrawablesWithIntrinsicBounds(
                            DrawableTintUtils.tintDrawable(it, color), null, null, null
                        )
                    }
                }
        } else {
            text.setVisibleReturn(false)
        }
    }
    /** 设置丢包提示 */
    fun setPackageLostInfo(text: TextView?, packageLost: String) {
        if (text == null) {
            return
        }
        mCurrentpackageLost = packageLost
        // Color uses the full parsed value while the text is truncated, so "0.87" shows "丢包 :
        // 0.8%" in color_00df69.
        val float = packageLost.parseFloatOr(0f)
        val point = packageLost.indexOf('.')
        val endIndex = if (point == -1) packageLost.length else minOf(point + 2, packageLost.length)
        text.text = "丢包 : ${packageLost.subSequence(0, endIndex)}%"
        text.setTextColor(getLossColor(float))
    }
    /** 设置网络图标及延时颜色 */
    fun setNetIcon(text: TextView?) {
        if (text == null) {
            return
        }
        val ping = mCurrentPing
        val networkColor = getNetColor(ping)
        text.setTextColor(networkColor)
        // Mobile networks get game_ic_net and anything else gets game_ic_wifi, tinted with the
        // same ping color as the text.
        val iconId = if (NetworkChangedManager.isMobileNetwork()) {
            R.mipmap.game_ic_net
        } else {
            R.mipmap.game_ic_wifi
        }
        ContextCompat.getDrawable(this, iconId)?.let { drawable ->
            text.setCompoundDrawablesWithIntrinsicBounds(
                DrawableTintUtils.tintDrawable(drawable, networkColor), null, null, null
            )
        }
    }
    fun getStandbyTimeDefaultData(): List<StandbyTimeInfo> {
        // A fresh list each call, with two entries whose first values, 10 and 20, match their 10-
        // and 20-minute labels.
        val standbyList = mutableListOf<StandbyTimeInfo>().apply {
            add(
                StandbyTimeInfo(
                    10, getString(R.string.game_menu_basic_standby_time_10minute),
                    1, 1, 0
                )
            )
            add(
                StandbyTimeInfo(
                    20, getString(R.string.game_menu_basic_standby_time_20minute),
                    2, 1, 0
                )
            )
        }
        return standbyList
    }
    /** 当前延时 */
    var mCurrentPing = 1
    /** 弱网画质说明弹窗 */
    fun showWeakNetQualityTip(msg: String) {
        // A single-button, centered alert that shows msg as given.
        AlertPopFactory.Builder()
            .modeOne()
            .setTitleString(StringUtils.getString(R.string.game_menu_basic_instruction__weak_net_quality_intro_title))
            .setContentGravity(Gravity.CENTER)
            .setContentString(msg)
            .setSingle(true)
            .setRightString(StringUtils.getString(R.string.game_menu_basic_standby_dialog_i_get))
            .show(this@BaseGamePlayingActivity)
    }
    /** 弹窗打开【网络】状态设置 */
    fun showNetStatusSettingDialog(callback: (open: Boolean, quickMode: Boolean, gear: String) -> Unit) {
        // The dialog opens with getNetLocation and the stored speed mode; its result goes
        // unchanged to callback, and nothing is saved here.
        val mGear = getNetLocation()
        val mQuickMode = DaoMmkv.gameMenuSpeedMode
        GameDialogFactory.showNetStatusDialog(this, mGear, mQuickMode) { open, quickMode, gear ->
            callback(open, quickMode, gear)
        }
    }
    /** 显示或隐藏我的键位 */
    fun showMyKeyMacrosFragment(view: View?) {
        // Toggles the panel: a visible container slides out, otherwise the fragment is made ready
        // and slid in.
        if (view == null) {
            return
        }
        val id = R.id.game_fl_game_key_macro_my
        val fragContainer = view.findViewById<FrameLayout>(id)
        if (fragContainer.visibility == View.VISIBLE) {
            // 如果显示当前就做隐藏处理
            hideKeyMacroAnimator(view.findViewById(id))
            return
        }
        // The tag lookup finds a fragment restored by the FragmentManager; otherwise a new one is
        // built with the gid, which is empty when there is no detail.
        if (mMyKeyMacrosFragment == null || mMyKeyMacrosFragment!!.isDetached == true) {
            val cacheTag = "mMyKeyMacrosFragment"
            mMyKeyMacrosFragment = supportFragmentManager.findFragmentByTag(cacheTag)
                ?: GameMyKeyMacrosFragment().apply {
                    arguments = GameMyKeyMacrosFragment.buildBundle(GamePlayingManager.gameState.gameDetail?.gid ?: "")
                }
            (mMyKeyMacrosFragment as BaseFragment).apply {
                // The fragment's callback slides the panel out, but only while the fragment is
                // still added.
                mCallback = BaseFragment.Callback<Any?> { _ ->
                    if (isAdded) {
                        hideKeyMacroAnimator(view.findViewById(id))
                    }
                }
            }
            val transaction = supportFragmentManager.beginTransaction()
            if (!mMyKeyMacrosFragment!!.isAdded) {
                transaction.add(id, mMyKeyMacrosFragment!!, cacheTag)
            }
            transaction.show(mMyKeyMacrosFragment!!)
            // commitAllowingStateLoss lets the commit go through even after state was saved, at
            // the cost of that transaction not being restored.
            transaction.commitAllowingStateLoss()
        }
        (mMyKeyMacrosFragment as? BaseFragment)?.setData(getLocalGameKeyAdapterInfoIDList())
        // Data is pushed on every open, not only when the fragment is created.
        showKeyMacroAnimator(fragContainer)
    }
    /** 显示或隐藏推荐键位 */
    fun showRecommendKeyMacrosFragment(view: View?) {
        // Same flow as the my-key panel, with its own tag, container id and fragment cache.
        if (view == null) {
            return
        }
        val id = R.id.game_fl_game_key_macro_recommend
        val fragContainer = view.findViewById<FrameLayout>(id)
        if (fragContainer.visibility == View.VISIBLE) {
            // 如果显示当前就做隐藏处理
            hideKeyMacroAnimator(view.findViewById(id))
            return
        }
        if (mRecommendKeyMacrosFragment == null || mRecommendKeyMacrosFragment!!.isDetached == true) {
            val cacheTag = "mRecommendKeyMacrosFragment"
            mRecommendKeyMacrosFragment = supportFragmentManager.findFragmentByTag(cacheTag)
                ?: GameRecommendKeyMacrosFragment().apply {
                    arguments = GameRecommendKeyMacrosFragment.buildBundle(GamePlayingManager.gameState.gameDetail?.gid ?: "")
                }
            (mRecommendKeyMacrosFragment as BaseFragment).apply {
                mCallback = BaseFragment.Callback<Any?> { _ ->
                    if (isAdded) {
                        hideKeyMacroAnimator(view.findViewById(id))
                    }
                }
            }
            val transaction = supportFragmentManager.beginTransaction()
            if (!mRecommendKeyMacrosFragment!!.isAdded) {
                transaction.add(id, mRecommendKeyMacrosFragment!!, cacheTag)
            }
            transaction.show(mRecommendKeyMacrosFragment!!)
            transaction.commitAllowingStateLoss()
        }
        (mRecommendKeyMacrosFragment as? BaseFragment)?.setData(getLocalGameKeyAdapterInfoIDList())
        showKeyMacroAnimator(fragContainer)
    }
    /**
     * 从左侧屏幕外滑入
     */
    fun showKeyMacroAnimator(fragContainer: View, endCallback: (() -> Unit)? = null) {
        fragContainer.getParentGroup()?.let {
            val count = it.childCount
            if (count > 0) {
                for (index in 0 until count) {
                    fragContainer.getParentGroup()?.getChildAt(index)?.setVisibleReturn(false)
                }
            }
        }
        fragContainer.setVisibleReturn(true)
        fragContainer.getParentGroup()?.setVisibleReturn(true)
        val animator = ObjectAnimator.ofFloat(fragContainer, "translationX", -fragContainer.measuredWidth.toFloat(), 0f)
        animator.duration = 200
        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    endCallback?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        animator.start()
    }
    /**
     * 向左滑出屏幕
     */
    fun hideKeyMacroAnimator(fragContainer: View?, endCallback: (() -> Unit)? = null) {
        // isShown is false when the view or any ancestor is not visible, so no animation runs and
        // endCallback is not invoked.
        fragContainer ?: return
        if (!fragContainer.isShown) {
            return
        }
        val animator = ObjectAnimator.ofFloat(fragContainer, "translationX", 0f, -fragContainer.measuredWidth.toFloat())
        animator.duration = 200
        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // The container and its parent are hidden only after the slide ends, then
                    // endCallback runs.
                    fragContainer.setVisibleReturn(false)
                    fragContainer.getParentGroup()?.setVisibleReturn(false)
                    endCallback?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
        animator.start()
    }
}
