/*
 * Runs the chat panel of a link-play room and keeps it in step with room events. It inflates its
 * layout, registers itself with LinkPlayManager as a ChatRoomObserver, and handles microphone,
 * control-request, announcement, entry and invite callbacks by updating child views and calling
 * LinkPlayManager, RealTimeVoiceManager and GamePlayingManager. A mic tap or a room event leads to
 * a permission step and mOperator.checkModule. A successful notifyCheckModuleResult then opens the
 * mic through setMicState, which updates LinkPlayManager.mMicState, the voice engine and the
 * bottom-bar icon together. setAudioMode and setGameMode both set isInGame, which decides
 * announcements, game info, the input dialog mode and which settings dialog opens. Timed UI runs
 * through one main-looper Handler, and onDestroy clears its messages.
 */
package com.mobile.teammodule.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.findActivityOf
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.basemodule.utils.marginTop
import com.mobile.basemodule.utils.setPaddingPx
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.dialog.CommonInviteFriendsDialog
import com.mobile.commonmodule.dialog.CommonMultiChatInputDialog
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AudioRecordUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.CommonGameUtil
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.commonmodule.utils.getActivity
import com.mobile.commonmodule.widget.CustomPopupWindow
import com.mobile.gamemodule.dialog.GameLiveDialogFactory
import com.mobile.gamemodule.dialog.LiveOperateListener
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.teammodule.R
import com.mobile.teammodule.dialog.SoundSettingsDialog
import com.mobile.teammodule.dialog.SoundSettingsListener
import com.mobile.teammodule.entity.MessageAnnouncement
import com.mobile.teammodule.entity.MessageBan
import com.mobile.teammodule.entity.MessageControlRequest
import com.mobile.teammodule.entity.MessageEnter
import com.mobile.teammodule.entity.MessageGift
import com.mobile.teammodule.entity.MessageKickOut
import com.mobile.teammodule.entity.MessageManagerModify
import com.mobile.teammodule.entity.MessagePopularity
import com.mobile.teammodule.entity.MikePositionInfo
import com.mobile.teammodule.interfaces.ChatRoomObserver
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.strategy.gme.RealTimeVoiceManager
import com.mobile.teammodule.ui.LinkPlayRoomActivity

import java.util.Locale

/**
 * description : 连麦房聊天面板，观察聊天室信息更新
 */
class LinkPlayChatBoard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ChatRoomObserver, LifecycleObserver {

    /**
     * Key under which this board registers with LinkPlayManager. It is the host activity's class
     * name, or the context's class name when no activity is found, so two boards in one activity
     * share a key.
     */
    private val TAG = context.getActivity()?.javaClass?.name ?: context.javaClass.name
    /**
     * What codes for mHandler. Each is removed before it is sent again, so at most one message of
     * each kind is pending.
     */
    private val close_announcement_msg = 1//关闭公告栏的msg
    private val show_enter_anim_msg = 2//展示入场动画
    private val dismiss_game_info = 3//隐藏游戏信息

    private var mFragment: Fragment? = null
    /**
     * Receives the mute-mode and live-volume callbacks from the sound settings dialog and the
     * mic-icon state from setMicState. When it is null, these callbacks go nowhere.
     */
    var mListener: ChatBoardActionListener? = null
    /**
     * Chat input dialog. It is built on the first chat tap, rebuilt by each setAudioMode call and
     * destroyed in onDestroy.
     */
    var mChatInputDialog: CommonMultiChatInputDialog? = null
    private var mShareDialog: CommonInviteFriendsDialog? = null
    private var mMenuPopupWindow: CustomPopupWindow? = null
    private var mShareEntity: CommonShareRespEntity? = null

    /**
     * 当前是否在开黑游戏中
     */
    private var isInGame = false
    /**
     * Main-looper handler for the timed UI messages. The attach and parent check turns a message
     * that fires after the board has left the window into a no-op, so it never touches detached
     * views.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!isAttachedToWindow || parent == null) return
            when (msg.what) {
                close_announcement_msg -> {
                    findViewById<View>(R.id.link_play_tv_announcement).setVisibleReturn(false)
                }
                show_enter_anim_msg -> {
                    showEnterAnim(true)
                }
                dismiss_game_info -> {
                    findViewById<View>(R.id.team_game_info_view).setVisibleReturn(false)
                }
            }
        }
    }

    /**
     * Inflation has to come first so that findViewById in initListener finds the children.
     * Registering here delivers room callbacks even before attach, and onAttachedToWindow
     * registers again under the same TAG.
     */
    init {
        View.inflate(context, R.layout.team_layout_link_play_chat_board, this)
        LinkPlayManager.registerChatRoomInfoChangeListener(TAG, this)
        initListener()
    }

    /**
     * 初始化按钮事件
     */
    private fun initListener() {
        // Game info card. Its action opens the game detail page, and its visibility drives the
        // spacer and the right-bar offset through updateMargin.
        findViewById<LinkPlayGameInfoView>(R.id.team_game_info_view).listener = object : LinkPlayGameInfoView.LinkPlayGameInfoViewListener {
            override fun action(gid: String?) {
                if (gid.isNullOrEmpty()) {
                    return
                }
                // checkBeforePlay runs the callback, and the detail page opens only when play is
                // true; the lambda then returns false. gid was already checked as non-empty, so
                // gid!! cannot throw here.
                CommonGameUtil.checkBeforePlay(context) { play, _ ->
                    if (play) {
                        Navigator.getInstance().getGameNavigator().openGameDetail(gid!!)
                    }
                    false
                }
            }

            // Copies the card's visibility onto link_play_space, then recomputes margins so the
            // right bar moves with it.
            override fun onVisibilityChanged(visibility: Int) {
                findViewById<View>(R.id.link_play_game_info_space).visibility = visibility
                updateMargin()
            }
        }

        /**
         *  控制请求弹窗
         */
        findViewById<MessageControlView>(R.id.team_control_request_view).setOnMessageControlListener(object : MessageControlView.OnMessageControlListener {
            // A control request that times out clears the game page's message notice.
            override fun onMessageTimeout() {
                GamePlayingManager.observerDispatcher.dispatchLinkPlayMessage(false)
            }

            override fun onVisibilityChanged(visibility: Int) {
                findViewById<View>(R.id.link_play_space).visibility = visibility
                // The archive warning needs all four conditions: the control view is visible, this
                // user is host, the current game detail has an archiveEntity, and the room does
                // not report isArchiveNotDeletable. A null room counts as not reporting it, so a
                // host with a visible panel and an archived game sees the warning.
                val showArchiveWarning = (visibility == View.VISIBLE && LinkPlayManager.mInfo.isHost() && GamePlayingManager.gameState.gameDetail?.archiveEntity != null && LinkPlayManager.mLinkPlayRoom?.isArchiveNotDeletable() != true)
                findViewById<View>(R.id.link_archive_warning).setVisibleReturn(showArchiveWarning)
                updateMargin()
            }
        })


        /**
         * 输入框点击
         */
        findViewById<LinkPlayBottomControlBar>(R.id.team_control_bar).mCallback = object : LinkPlayBottomControlBar.LinkPlayControlBarCallback {
            override fun onChatClicked() {
                // The dialog is created on the first tap and reused afterwards. Its colour-setting
                // flag is true when the room is not a link-play room or there is no room, and it
                // keeps that value until setAudioMode rebuilds the dialog.
                if (mChatInputDialog == null) {
                    mChatInputDialog = createInputDialog(context, LinkPlayManager.mLinkPlayRoom?.isLinkPlayRoom() != true)
                    mChatInputDialog?.showDialog()
                } else {
                    mChatInputDialog?.showDialog()
                }
            }

            override fun onDanmuClicked(): Boolean {
                // Toggling is refused with a toast, and false is returned, unless the remote
                // config's danmakuEnable equals "1".
                if (!(CommonConfigManager.getInstance().config?.danmakuEnable == "1")) {
                    ToastHelper.showText(StringUtils.getString(com.mobile.gamemodule.R.string.danmaku_disable))
                    return false
                }
                // Flips showDanmaku in the stored room settings, saves and dispatches them, and
                // returns the new value. For example, a stored false becomes true, the "open"
                // toast shows and true is returned.
                val info = DaoMmkv.roomSettingsInfo
                info.showDanmaku = !info.showDanmaku
                // The setting is persisted before being pushed to the game page.
                DaoMmkv.setTeamRoomSettingsInfo(info)
                GamePlayingManager.observerDispatcher.dispatchLinkPlaySettingChange(info)
                ToastHelper.showText(StringUtils.getString(if (info.showDanmaku) R.string.team_danmaku_open else R.string.team_danmaku_close))
                return info.showDanmaku
            }

            override fun onSetting(v: View) {
                // In game, the live settings dialog drives RealTimeVoiceManager directly. Outside
                // a game, SoundSettingsDialog forwards mute and volume changes to mListener
                // instead.
                if (isInGame) {
                    val dialog = GameLiveDialogFactory().apply {
                        setOperateListener(object : LiveOperateListener {
                            override fun onOperateMuteModeChange(isMute: Boolean) {
                                RealTimeVoiceManager.setMuteMode(isMute)
                            }

                            override fun onOperateVoiceVolumeChange(volume: Int) {
                                RealTimeVoiceManager.setVoiceVolume(volume)
                            }
                        })
                    }
                    // The last argument is true only for the host while the room is live playing
                    // or live blocked. The fourth argument reflects whether the play controller is
                    // active.
                    dialog.showSettingDialog(
                        v, context, false,
                        GamePlayingManager.playController.isActive(),
                        (LinkPlayManager.mLinkPlayRoom?.isLivePlaying() == true || LinkPlayManager.mLinkPlayRoom?.isLiveBlocked() == true) && LinkPlayManager.mInfo.isHost()
                    )
                } else {
                    val soundSettingsDialog = SoundSettingsDialog(context)
                    soundSettingsDialog.setMSSListener(object : SoundSettingsListener {
                        override fun onMuteModeStatus(isMute: Boolean) {
                            mListener?.onMuteModeStatus(isMute)
                        }

                        override fun onLiveVolumeCallback(progress: Int) {
                            mListener?.onLiveVolumeCallback(progress)
                        }
                    })
                    soundSettingsDialog.show()
                }
            }

            override fun onShare() {
                share()
            }

            // Always returns false. The icon is updated later through setMicState, once the mic
            // state is settled.
            override fun onVoiceClicked(): Boolean {
                setMicOpenOrCloseState()
                return false
            }
        }
    }

    /**
     * Toggles the user's own mic. If the voice engine reports the mic disabled, it takes a
     * permission path that can end in mOperator.checkModule with a loading indicator. If the mic
     * is enabled, it closes it at once: the user preference goes off, local state goes off, a
     * successful check with isOpenMic false is dispatched, and the server mic state is set off.
     */
    fun setMicOpenOrCloseState() {
        //①点击麦克风操作只针对当前连麦者，并且所有人都能看得到
        //②所有人（包括当前连麦者自己）则通过更新这个连麦信息中的禁麦字段判断是否有音频
        //③当前连麦者要开麦需要检测是否有麦克风权限，没有权限则去权限设置页

        if (!RealTimeVoiceManager.isMicEnabled()) {
            // A manufacturer check limited to API 25 (N_MR1) and below. On those devices the mic
            // is probed with AudioRecordUtils instead of the runtime permission flow.
            val isVivo = (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) && DeviceUtils.getManufacturer().lowercase(Locale.ENGLISH) == "vivo"
            if (isVivo) {
                checkVivoMicPermission()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // API 23 and above ask for permission through PermissionsUtils.requestRecordAudio.
                // Below 23 there are no runtime permissions, so checkModule is called directly.
                requestPermissions(isOpenMic = true, isShowLoading = true)
            } else {
                LinkPlayManager.mOperator.checkModule(showLoading = true)
            }
        } else {
            RealTimeVoiceManager.setUserMicOpen(false)
            setMicState(false)
            LinkPlayManager.mSubject.dispatchCheckModuleResult(true, false)
            LinkPlayManager.mOperator.setUserMicState(false)
        }
    }

    /**
     * 判断麦克风权限是否可以用
     */
    private fun checkVivoMicPermission() {
        // If the probe fails, only the mic-permission toast is shown; no check runs and the mic
        // stays closed.
        if (AudioRecordUtils.isMicAvailable()) {
            LinkPlayManager.mOperator.checkModule(showLoading = true)
        } else {
            ToastHelper.showText(StringUtils.getString(R.string.common_mic_permission_warn))
        }
    }

    /**
     * Does anything only when the view's activity is a BaseActivity. The callback calls
     * checkModule only when isOpenMic is true, so setAudioMode's call with the defaults just
     * prompts for permission.
     */
    @SuppressLint("CheckResult")
    private fun requestPermissions(isOpenMic: Boolean = false, isShowLoading: Boolean = false) {
        (findActivityOf(this) as? BaseActivity)?.let {
            PermissionsUtils.requestRecordAudio(it) {
                if (isOpenMic) {
                    LinkPlayManager.mOperator.checkModule(showLoading = isShowLoading)
                }
            }
        }
    }

    private fun setMicState(isOpen: Boolean) {
        // Only voice, live, relay and emulator-link rooms change state; in any other room this is
        // a no-op and the icon is untouched. The four steps keep LinkPlayManager.mMicState, the
        // engine, the bottom-bar icon and mListener in agreement.
        if (LinkPlayManager.mLinkPlayRoom?.isVoiceOrLiveOrRelayRoom() == true || LinkPlayManager.mLinkPlayRoom?.isEmulatorLinkRoom() == true) {
            LinkPlayManager.mMicState = isOpen
            RealTimeVoiceManager.enableMic(isOpen)
            findViewById<LinkPlayBottomControlBar>(R.id.team_control_bar).setVoiceIconState(isOpen)
            mListener?.onMicIconStatus(isOpen)
        }
    }

    /**
     * True only when this user sits on a mic position, is in the voice room and has the mic
     * preference open. For example, being on a mic but not yet in the room gives false.
     */
    fun getMicState(): Boolean {
        return if (!LinkPlayManager.mInfo.isMeOnMicSite()) {
            false
        } else RealTimeVoiceManager.isInRoom() && RealTimeVoiceManager.isUserMicOpen()
    }

    /**
     * 更新所有的连麦者状态，重点关注自己有没有禁麦
     */
    override fun notifyAllMikePositionState(mikeUsers: ArrayList<MikePositionInfo>) {
        // Runs on each full mic-position update. When this user is on a mic and no switch is in
        // progress, a pending checkSaveMic restores the saved choice. An open preference re-runs
        // the check; a closed one forces the mic off locally and on the server.
        if (LinkPlayManager.mInfo.isMeOnMicSite() && !LinkPlayManager.mInfo.isMicSwitching()) {
            if (LinkPlayManager.checkSaveMic) {
                //是否开麦
                if (RealTimeVoiceManager.isUserMicOpen()) {
                    LinkPlayManager.mOperator.checkModule(true)
                } else {
                    setMicState(false)
                    LinkPlayManager.mOperator.setUserMicState(false)
                }
            }
            // Cleared whether or not it was set, so the saved choice is restored at most once each
            // time it is set.
            LinkPlayManager.checkSaveMic = false
        } else {
            // For users off the mic, isNeedVoiceCheck decides from the full list whether a check
            // without loading is needed.
            if (LinkPlayManager.isNeedVoiceCheck(mikeUsers)) {
                LinkPlayManager.mOperator.checkModule(false)
            }
        }
    }

    override fun notifyMikePositionState(mikeUser: MikePositionInfo) {}

    /**
     * 回到前台时同步麦克风状态
     */
    override fun notifyAppStatusChanged(background: Boolean, openMic: Boolean) {
        // Only the return to foreground is handled; going to background leaves the mic state as it
        // is.
        if (!background) {
            setMicState(openMic)
        }
    }

    override fun notifyBanState(message: MessageBan) {}

    override fun notifyChangeMicState(isOpenMic: Boolean) {
        // Closing is applied locally, with no server update. Opening re-runs the check only when
        // the user's preference is open, so a closed preference keeps the mic shut.
        if (!isOpenMic) {
            setMicState(false)
        } else {
            if (RealTimeVoiceManager.isUserMicOpen()) {
                LinkPlayManager.mOperator.checkModule(false)
            }
        }
    }

    /**
     * 检测权限是否通过
     */
    override fun notifyCheckModuleResult(success: Boolean, isOpenMic: Boolean) {
        // A failed check changes nothing. On success with isOpenMic, only the host or an on-mic
        // user has the mic opened: preference, then server, then local. On success without
        // isOpenMic, the icon is re-synced from getMicState.
        if (success) {
            if (isOpenMic) {
                if (LinkPlayManager.mInfo.isHost() || LinkPlayManager.mInfo.isMeOnMicSite()) {
                    RealTimeVoiceManager.setUserMicOpen(true)
                    LinkPlayManager.mOperator.setUserMicState(true)
                    setMicState(true)
                }
            } else {
                setMicState(getMicState())
            }
        }
    }

    override fun notifyControlOperateResult(success: Boolean) {
        // An expanded panel refreshes its list. A collapsed one asks the message handler to check
        // again when more requests are queued, then hides itself.
        if (findViewById<MessageControlView>(R.id.team_control_request_view).isExpand()) {
            findViewById<MessageControlView>(R.id.team_control_request_view).refreshData()
        } else {
            if (findViewById<MessageControlView>(R.id.team_control_request_view).hasMore()) {
                LinkPlayManager.mMessageHandler.checkControlRequest()
            }
            findViewById<View>(R.id.team_control_request_view).setVisibleReturn(false)
        }
    }

    override fun notifyGmeExitRoom() {}

    /**
     * 进入语音房间结果
     */
    override fun notifyGmeEnterRoomResult(success: Boolean) {
        if (success) {
            // On a successful join, the speaker follows the app's mute setting and the voice
            // volume comes from the stored room settings.
            RealTimeVoiceManager.enableSpeaker(!CommonConfigManager.getInstance().isMuted())
            RealTimeVoiceManager.setVoiceVolume(DaoMmkv.roomSettingsInfo.gmeVoiceVolume)

            // For the host or an on-mic user, a mic that getMicState reports open is re-checked
            // after joining.
            if (LinkPlayManager.mInfo.isHost() || LinkPlayManager.mInfo.isMeOnMicSite()) {
                //进房完成检查
                if (getMicState()) {
                    LinkPlayManager.mOperator.checkModule(false)
                }
                // The mic tip shows only once, because the flag is cleared before it shows. The
                // popup appears only while the mic is closed, one second later, and is skipped if
                // the activity is finishing or destroyed by then.
                if (RealTimeVoiceManager.isNeedMicTip()) {
                    RealTimeVoiceManager.setNeedMicTip(false)
                    if (!RealTimeVoiceManager.isUserMicOpen()) {
                        postDelayed({
                            (context.getActivity())?.let { if (it.isDestroyedOrFinishing()) return@postDelayed }
                            showMenu()
                        }, 1000L)
                    }
                }
            }
        }
    }

    override fun notifyMikeSpeakerState(mikeUsers: Array<String>, hasAudio: Boolean) {
    }

    /**
     * 普通进房   挂件进房
     */
    override fun notifyEnterMessage(message: MessageEnter) {
        val effect = message.effect
        // The plain name queue is used when there is no effect or the effect is free. A non-free
        // effect always plays for the user's own entry, and for others only when isShowEntryEffect
        // is on; otherwise the plain name is used.
        if (effect == null || effect.isFree) {
            showPlainEnter(message, this)
        } else if (message.isMe()) {
            showEffectEnter(message, this)
        } else if (DaoMmkv.isShowEntryEffect) {
            showEffectEnter(message, this)
        } else {
            showPlainEnter(message, this)
        }
    }

    /**
     * 进入/退出消息的监听
     */
    override fun notifyEnterState(success: Boolean, fromIM: Boolean) {
    }

    /**
     * 人气值变化
     */
    override fun notifyPopularityState(message: MessagePopularity) {
    }

    /**
     * 礼物消息监听
     */
    override fun notifyGiftAnim(giftMessage: MessageGift) {
    }

    /**
     * 控制请求消息
     */
    override fun notifyReceiveControlRequest(message: MessageControlRequest?) {
        // A null request only clears the game page's message notice. The control view keeps its
        // current visibility.
        if (message == null) {
            GamePlayingManager.observerDispatcher.dispatchLinkPlayMessage(false)
            return
        }
        // Any non-null request makes the control panel visible.
        findViewById<View>(R.id.team_control_request_view).setVisibleReturn(true)
        if (findViewById<MessageControlView>(R.id.team_control_request_view).isExpand()) {
            // An expanded panel refreshes only while this board's activity is the top activity. A
            // collapsed panel takes the message together with the in-game flag.
            if (ActivityUtils.getTopActivity() == context.getActivity()) {
                findViewById<MessageControlView>(R.id.team_control_request_view).refreshData()
            }
        } else {
            findViewById<MessageControlView>(R.id.team_control_request_view).setData(message, isInGame)
        }

        // The game page's message notice mirrors needControl on every non-null request.
        if (message.needControl) {
            GamePlayingManager.observerDispatcher.dispatchLinkPlayMessage(true)
        } else {
            GamePlayingManager.observerDispatcher.dispatchLinkPlayMessage(false)
        }
    }

    /**
     * 邀请麦下用户上麦，结果回调
     */
    override fun notifyUpMicSiteResult(success: Boolean, meOnMic: Boolean) {
        // The mic is re-checked only when the invite succeeded, meOnMic is false and the user's
        // mic preference is open.
        if (!success || meOnMic || !RealTimeVoiceManager.isUserMicOpen()) {
            return
        }
        LinkPlayManager.mOperator.checkModule(false)
    }

    /**
     * 邀请麦上音视频拉流的用户下麦结果回调
     */
    override fun notifyOutMicSiteResult() {
        // 设置自己的音频状态
        setMicState(false)
    }

    /**
     * 公告消息的监听和主动调用
     */
    override fun notifyAnnouncement(message: MessageAnnouncement) {
        // Announcements are ignored in game mode.
        if (isInGame) return
        findViewById<View>(R.id.link_play_tv_announcement).setVisibleReturn(true)
        // Appends the message text (empty when msg is null), then 《, the underlined clickable rule
        // text and 》, with setForegroundColor color_2AC975 applied after each of the last three.
        // Tapping the rule opens the page from getPlayUrlWithType.
        SpanUtils.with(findViewById(R.id.link_play_tv_announcement))
                .append(message.msg ?: "").append("《").setForegroundColor(ColorUtils.getColor(R.color.color_2AC975))
                .append(findViewById<RadiusTextView>(R.id.link_play_tv_announcement).context.getString(R.string.team_chat_room_notice_rule)).setForegroundColor(ColorUtils.getColor(R.color.color_2AC975))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        Navigator.getInstance().getCommonNavigator().openWebPage(CommonConfigManager.getInstance().getPlayUrlWithType())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }
                }).append("》").setForegroundColor(ColorUtils.getColor(R.color.color_2AC975)).create()
        // Removing the pending close before resending restarts the 10 s timer (10 * 1000 ms). An
        // announcement that arrives at 8 s therefore stays visible until 18 s.
        mHandler.removeMessages(close_announcement_msg)
        mHandler.sendEmptyMessageDelayed(close_announcement_msg, 10 * 1000L)
    }

    /**
     * 管理员设置消息
     */
    override fun notifyManagerModify(message: MessageManagerModify) {
    }

    /**
     * 用户被踢监听
     */
    override fun notifyKickOut(message: MessageKickOut) {
    }

    /**
     * 未读消息数量的监听
     */
    override fun notifyUnreadMsgState(count: Int) {
    }

    /**
     * 邀请好友
     */
    override fun notifyInvite(activity: Activity) {
        // Only the board whose activity matches the given one opens the share dialog; other boards
        // ignore the invite.
        val current = context.getActivity()
        if (current == activity) {
            share()
        }
    }

    /**
     * 绑定宿主Activity的生命周期
     */
    override fun onFinishInflate() {
        // Lifecycle binding happens only here. This runs only for views inflated from XML and only
        // when the activity is a LifecycleOwner; otherwise the board is not added as an observer
        // and onDestroy is not driven by the lifecycle.
        super.onFinishInflate()
        (context.getActivity())?.let { if (it is LifecycleOwner) it.lifecycle.addObserver(this) }
    }

    /**
     * Stops room callbacks and drops pending handler messages so no timed UI runs after destroy.
     * It also dismisses the mic popup, destroys the input dialog and clears the entry-name queue.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LinkPlayManager.unRegisterChatRoomInfoChangeListener(TAG)
        mHandler.removeMessages(close_announcement_msg)
        mHandler.removeMessages(show_enter_anim_msg)
        mHandler.removeMessages(dismiss_game_info)
        mFragment = null
        mMenuPopupWindow?.dismiss()
        mChatInputDialog?.destroy()
        mEnterNames.clear()
    }

    /**
     * Registers again under TAG, so a board that is detached and then reattached starts receiving
     * callbacks again; onDetachedFromWindow unregisters it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LinkPlayManager.registerChatRoomInfoChangeListener(TAG, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LinkPlayManager.unRegisterChatRoomInfoChangeListener(TAG)
    }


    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        //  非竖屏时关闭麦克风提示弹窗
        if (newConfig?.orientation != Configuration.ORIENTATION_PORTRAIT) {
            // Any non-portrait configuration, including a null one, dismisses the mic popup and
            // drops it, so the next showMenu builds a new one.
            mMenuPopupWindow?.dismiss()
            mMenuPopupWindow = null
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            // A capturing engine while mMicState says closed is left alone. So the sync below only
            // ever applies setMicState(false), for a user on a mic whose mMicState is true while
            // the engine is not capturing.
            if (RealTimeVoiceManager.isMicCapturing() && !LinkPlayManager.mMicState) return
            //从后台切到前台
            if (LinkPlayManager.mMicState != RealTimeVoiceManager.isMicCapturing() && LinkPlayManager.mInfo.isMeOnMicSite()) {
                setMicState(RealTimeVoiceManager.isMicCapturing())
            }
        }
    }


    /**
     * 创建聊天输入弹窗
     */
    private fun createInputDialog(context: Context, showDanmuColorSetting: Boolean = true): CommonMultiChatInputDialog {
        // The last argument is "3" in game and "2" otherwise. Because autoClearContent is false,
        // typed text stays after a send until sentMessage or sendMeme clears it on a successful
        // send.
        val chatDialog = CommonMultiChatInputDialog.create(context, true, showDanmuColorSetting, false, if (isInGame) "3" else "2")
        // Input is capped at 200 characters, with a toast when the limit is exceeded.
        chatDialog.setMaxLengthAndToast(200, StringUtils.getString(R.string.team_room_send_check_more_than))
        chatDialog.autoClearContent = false
        chatDialog.onChatInputListener = (object : CommonMultiChatInputDialog.OnChatInputListener {
            override fun onSendText(content: String): Boolean {
                // Empty text returns false and sends nothing. Non-empty text returns true even
                // when sentMessage only shows the connection-error toast.
                if (content.isEmpty()) return false
                sentMessage(content)
                return true
            }

            override fun onSendMeme(item: CommonMemeItemEntity): Boolean {
                // Always returns true, whether or not the meme was actually sent.
                sendMeme(item)
                return true
            }

            override fun onCancel() {
            }
        })
        return chatDialog
    }

    /**
     * 发送文字消息
     */
    fun sentMessage(content: String) {
        // Sends only while the IM handler reports a connection; otherwise the text stays in the
        // dialog and a connection-error toast shows. After a send, the message list scrolls to the
        // bottom.
        if (LinkPlayManager.mImHandler?.isConnect() == true) {
            LinkPlayManager.sendTextMessage(content)
            mChatInputDialog?.clearContent()
            findViewById<ChatRoomMsgView>(R.id.rcv_chatroom_msg).scrollToBottom()
        } else {
            ToastHelper.showText(context.getString(R.string.connect_error))
        }
    }

    /**
     * 发送表情包
     */
    fun sendMeme(item: CommonMemeItemEntity) {
        // Uses the same connection check and follow-up as sentMessage, for a meme item.
        if (LinkPlayManager.mImHandler?.isConnect() == true) {
            LinkPlayManager.sendMemeMessage(item)
            mChatInputDialog?.clearContent()
            findViewById<ChatRoomMsgView>(R.id.rcv_chatroom_msg).scrollToBottom()
        } else {
            ToastHelper.showText(context.getString(R.string.connect_error))
        }
    }

    /**
     * 设置分享数据
     */
    fun setShareData(data: CommonShareRespEntity) {
        mShareEntity = data
    }

    private fun share() {
        // Does nothing until setShareData has stored an entity. The dialog is built once, with
        // room uid, game gid and room rid (empty strings when absent) plus image, description,
        // title and share URL assigned at creation. A later setShareData does not change a dialog
        // that already exists.
        mShareEntity?.let {
            if (mShareDialog == null) {
                mShareDialog = CommonInviteFriendsDialog(context, LinkPlayManager.mLinkPlayRoom?.uid ?: "", LinkPlayManager.mGameInfo?.gid
                        ?: "", LinkPlayManager.mLinkPlayRoom?.rid ?: "")
                mShareDialog?.iconUrl = it.img.orEmpty()
                mShareDialog?.content = it.describe.orEmpty()
                mShareDialog?.title = it.title.orEmpty()
                mShareDialog?.shareUrl = it.shareUrl.orEmpty()
            }
            mShareDialog?.show()
        }
    }

    /**
     * 展示麦克风提示弹窗
     */
    @SuppressLint("InflateParams")
    fun showMenu() {
        val top = ActivityUtils.getTopActivity()
        // Shows only when the top activity is a LinkPlayRoomActivity, anchored to the bottom bar's
        // mic view.
        if (top == null || top !is LinkPlayRoomActivity) return
        val anchor = findViewById<LinkPlayBottomControlBar>(R.id.team_control_bar).micView
        // The popup is built once and reused until the timer or a non-portrait configuration
        // dismisses it and sets it to null.
        if (mMenuPopupWindow == null) {
            val menu = LayoutInflater.from(top).inflate(R.layout.team_layout_room_mic_closing, null)
            mMenuPopupWindow = CustomPopupWindow.builder()
                    .isWrap(true)
                    .contentView(menu)
                    .parentView(anchor)
                    .customListener { }
                    .isFocus(false)
                    .isOutsideTouch(false)
                    .build()
        }
        // The popup shows 5 dp above the anchor only when the activity is alive and the anchor has
        // a window token. The 3 s dismissal is scheduled either way.
        if (!top.isDestroyedOrFinishing() && anchor.windowToken != null) {
            mMenuPopupWindow?.showAbove(5.dpIntToPx())
        }
        anchor.postDelayed({
            if (!top.isDestroyedOrFinishing()) {
                mMenuPopupWindow?.dismiss()
                mMenuPopupWindow = null
            }
        }, 3 * 1000L
        )
    }


    /**
     * 设置音频模式
     */
    fun setAudioMode(inGame: Boolean = false, fragment: Fragment) {
        // Voice starts only when the room has voice open. The second argument is true for more
        // than one member, so a single member gives false.
        if (LinkPlayManager.mLinkPlayRoom?.isOpenVoice() == true) {
            context?.let {
                RealTimeVoiceManager.initVoice(it, LinkPlayManager.mInfo.getMemberCount() > 1)
            }
        }
        findViewById<View>(R.id.team_iv_msg_bg).setVisibleReturn(!inGame)
        this.isInGame = inGame
        this.mFragment = fragment
        // Rebuilds the input dialog for the new mode with the colour-setting flag left at its
        // default of true.
        mChatInputDialog = createInputDialog(context)

        findViewById<LinkPlayBottomControlBar>(R.id.team_control_bar).apply {
            this.setIconVisible(true, inGame, false, !inGame)
            // The danmaku icon starts on only in game, and only when the stored showDanmaku is on
            // and the remote config enables danmaku.
            setIconState(this@LinkPlayChatBoard.getMicState(), (inGame && DaoMmkv.roomSettingsInfo.showDanmaku) && (CommonConfigManager.getInstance().config?.danmakuEnable == "1"))
        }
        // Game layout uses a 40 dp spacer, 12 dp announcement text and tighter input padding. The
        // stored room settings are then pushed to the game page, and the game volume is applied
        // through ZennoRioHelper.
        if (inGame) {
            findViewById<View>(R.id.team_control_request_view).marginTop(10.dpIntToPx())
            findViewById<LinkPlayBottomControlBar>(R.id.team_control_bar).setInGame(inGame = true, showAudioSetting = true)
            findViewById<LinkPlayBottomControlBar>(R.id.team_control_bar).findViewById<RadiusTextView>(R.id.team_tv_input).setPaddingPx(11.dpIntToPx())
            findViewById<LinearLayoutCompat>(R.id.layout_input).setPadding(0, 0, 0, 12.dpIntToPx())
            findViewById<Space>(R.id.link_play_space).apply { layoutParams?.height = 40.dpIntToPx() }
            findViewById<RadiusTextView>(R.id.link_play_tv_announcement).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpIntToPxFloat())

            DaoMmkv.roomSettingsInfo.apply {
                GamePlayingManager.observerDispatcher.dispatchLinkPlaySettingChange(this)
                ZennoRioHelper.setVolume(context, this.gameVolume)
            }
        } else {
            findViewById<View>(R.id.team_control_request_view).marginTop(10.dpIntToPx())
            // Outside a game, permission is checked only when LinkPlayManager.isResume is false.
            // The manufacturer branch only shows a refusal dialog when the mic probe fails, then
            // returns without requesting anything. API 23 and above prompt without opening the
            // mic.
            if (!LinkPlayManager.isResume) {
                //权限检测
                val isVivo = (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) && DeviceUtils.getManufacturer().lowercase(Locale.ENGLISH) == "vivo"
                if (isVivo) {
                    //vivo手机麦克风权限单独检测
                    if (!AudioRecordUtils.isMicAvailable()) {
                        PermissionsUtils.showRefuseDialog(context, StringUtils.getString(R.string.common_permission_refuse_and_no_remind_audio_title),
                                StringUtils.getString(R.string.common_permission_refuse_and_no_remind_audio_msg))
                    }
                    return
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions()
                }
            }
        }
    }

    /**
     * 切换为游戏中模式
     */
    fun setGameMode() {
        // Switches to the in-game layout without touching audio: it sets isInGame, hides the
        // background and reduces the bar's icons.
        isInGame = true
        findViewById<View>(R.id.team_iv_msg_bg).setVisibleReturn(false)
        // The danmaku icon stays only for the host, and only when the current game detail has
        // showDanmaku true.
        val showDanmaku = LinkPlayManager.mInfo.isHost() && GamePlayingManager.gameState.gameDetail?.showDanmaku == true
        findViewById<LinkPlayBottomControlBar>(R.id.team_control_bar).setIconVisible(false, false, false, false, showDanmaku)
        (findViewById<ChatRoomMsgView>(R.id.rcv_chatroom_msg).parent as? View)?.let {
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0)
        }
        findViewById<LinkPlayBottomControlBar>(R.id.team_control_bar).setInGame(true, false)
        findViewById<LinearLayoutCompat>(R.id.layout_input).setPadding(0, 0, 6.dpIntToPx(), 7.dpIntToPx())
        // In-game spacing: a 43 dp spacer, input padding of 6 dp right and 7 dp bottom, zero
        // bottom padding on the message list's parent, and 12 dp announcement text.
        findViewById<Space>(R.id.link_play_space).apply { layoutParams?.height = 43.dpIntToPx() }
        findViewById<RadiusTextView>(R.id.link_play_tv_announcement).setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpIntToPxFloat())
    }

    /**
     * 设置游戏info
     */
    fun setGameInfoData(gid: String?, icon: String?, title: String?, isHighGame: Boolean) {
        // Margins are recomputed even when the data is not applied. Game info goes only to
        // non-host users outside a game and hides again after 10 s; a new call restarts that
        // timer.
        updateMargin()
        if (isInGame || LinkPlayManager.mInfo.isHost()) return
        findViewById<LinkPlayGameInfoView>(R.id.team_game_info_view).setData(gid, icon, title, isHighGame)
        mHandler.removeMessages(dismiss_game_info)
        mHandler.sendEmptyMessageDelayed(dismiss_game_info, 10 * 1000L)
    }

    /**
     * 需要重新设置margin
     * 不需要显示挂件的时候，gameIcon需要显示
     */
    fun updateMargin() {
        // Positions the three floating items and moves the right bar to match. With all three
        // visible, game info gets 48 dp and control gets 10 dp. With the archive warning and
        // control but no game info, control gets 48 dp and game info is untouched. Any other mix
        // gives both 10 dp.
        val gameInfoView = findViewById<LinkPlayGameInfoView>(R.id.team_game_info_view)
        val controlView = findViewById<MessageControlView>(R.id.team_control_request_view)
        if (gameInfoView.visibility == View.VISIBLE
                && findViewById<View>(R.id.link_archive_warning).visibility == View.VISIBLE
                && controlView.visibility == View.VISIBLE) {
            //三个同时存在
            findViewById<View>(R.id.team_game_info_view).marginTop(48.dpIntToPx())
            findViewById<View>(R.id.team_control_request_view).marginTop(10.dpIntToPx())
        } else if (gameInfoView.visibility != View.VISIBLE && findViewById<View>(R.id.link_archive_warning).visibility == View.VISIBLE
                && controlView.visibility == View.VISIBLE) {
            //归档悬浮框和控制悬浮框同时存在，距离顶部48dp
            findViewById<View>(R.id.team_control_request_view).marginTop(48.dpIntToPx())
        } else {
            findViewById<View>(R.id.team_game_info_view).marginTop(10.dpIntToPx())
            findViewById<View>(R.id.team_control_request_view).marginTop(10.dpIntToPx())
        }
        // For non-hosts outside a game, the right bar's game icon is visible only while the game
        // info card is hidden. The change is posted to the icon root's queue.
        if (!isInGame && !LinkPlayManager.mInfo.isHost()) {
            val gameIconVisibility = if (gameInfoView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            getParentGroup()?.findViewById<RadiusFrameLayout>(R.id.team_link_right_bar_game_icon_root)?.let { iconRoot ->
                iconRoot.post {
                    iconRoot.visibility = gameIconVisibility
                }
            }
        }

        // Target right-bar offset by visibility of archive, control and game info:
        // visible/visible/hidden gives 96 dp; visible/hidden/hidden 48 dp; all hidden 10 dp;
        // hidden/hidden/visible 52 dp; hidden/visible/hidden 58 dp; hidden/visible/visible 100 dp.
        // Any other mix gives 10 dp.
        val dimens = when {
            findViewById<RadiusTextView>(R.id.link_archive_warning).visibility == View.VISIBLE
                    && controlView.visibility == View.VISIBLE && gameInfoView.visibility != View.VISIBLE -> 96F.dpFloatToPxFloat()
            findViewById<RadiusTextView>(R.id.link_archive_warning).visibility == View.VISIBLE
                    && controlView.visibility != View.VISIBLE && gameInfoView.visibility != View.VISIBLE -> 48F.dpFloatToPxFloat()
            findViewById<RadiusTextView>(R.id.link_archive_warning).visibility != View.VISIBLE
                    && controlView.visibility != View.VISIBLE && gameInfoView.visibility != View.VISIBLE -> 10F.dpFloatToPxFloat()
            findViewById<RadiusTextView>(R.id.link_archive_warning).visibility != View.VISIBLE
                    && controlView.visibility != View.VISIBLE && gameInfoView.visibility == View.VISIBLE -> 52F.dpFloatToPxFloat()
            findViewById<RadiusTextView>(R.id.link_archive_warning).visibility != View.VISIBLE
                    && controlView.visibility == View.VISIBLE && gameInfoView.visibility != View.VISIBLE -> 58F.dpFloatToPxFloat()
            findViewById<RadiusTextView>(R.id.link_archive_warning).visibility != View.VISIBLE
                    && controlView.visibility == View.VISIBLE && gameInfoView.visibility == View.VISIBLE -> 100.dpIntToPxFloat()
            else -> 10.dpIntToPxFloat()
        }
        getParentGroup()?.findViewById<ConstraintLayout>(R.id.team_link_right_bar_root)?.let {
            if (it.visibility == View.VISIBLE) {
                // Animates translationY over 200 ms only when the bar is visible and not already
                // at the target, so repeated calls with the same layout start no animation.
                it.post { if (it.translationY != dimens) ObjectAnimator.ofFloat(it, "translationY", it.translationY, dimens).setDuration(200L).start() }
            }
        }
    }

    /**
     * 显示房底部bar的房信息
     */
    fun updateRoomInfo() {
        // Outside a game, enables the bar's activity entry when the room reports
        // isEnableActivityLike. In game, the bar is left as it is.
        if (!isInGame) findViewById<LinkPlayBottomControlBar>(R.id.team_control_bar).setLinkActivityEnable(LinkPlayManager.mLinkPlayRoom?.isEnableActivityLike() == true)
    }

    /**
     * 收到 notifyEnterMessage 时显示进入房间消息动画
     */
    private val mEnterNames = ArrayList<LoginUserInfoEntity>()
    /**
     * Shows queued entrant names one at a time, taking them from the end of mEnterNames. Example:
     * A arrives while the tip is hidden and shows at once. B arrives while A is visible and waits.
     * The 1.5 s tick calls this with true and shows B, and the next tick finds the queue empty and
     * fades the tip out over 300 ms.
     */
    private fun showEnterAnim(showNext: Boolean) {
        if (!isAttachedToWindow || parent == null) return
        // With an empty queue, the tip fades out only if it is currently shown, and is then made
        // invisible.
        if (mEnterNames.isEmpty()) {
            if (findViewById<RadiusLinearLayout>(R.id.item_enter_tip).isShown) {
                findViewById<RadiusLinearLayout>(R.id.item_enter_tip).startAnimation(AlphaAnimation(1F, 0F).apply { duration = 300 })
            }
            findViewById<View>(R.id.item_enter_tip).setVisibleOrInvisible(false)
            return
        }
        // A new arrival does not cut short a name already on screen; only the handler tick
        // (showNext true) replaces it.
        if (findViewById<RadiusLinearLayout>(R.id.item_enter_tip).visibility == VISIBLE && !showNext) return
        val name = mEnterNames.removeAt(mEnterNames.size - 1).nickname ?: ""
        // The name is wrapped for bidi and passed through ellipsize(6); a null nickname shows as
        // empty.
        findViewById<TextView>(R.id.link_play_room_enter_name).text = wrapTextForBidi(name).ellipsize(6)
        findViewById<View>(R.id.item_enter_tip).setVisibleOrInvisible(true)
        findViewById<RadiusLinearLayout>(R.id.item_enter_tip).startAnimation(AlphaAnimation(0F, 1F).apply { duration = 300 })
        // Restarting the 1500 ms timer keeps exactly one tick pending, which either pulls the next
        // name or hides the tip.
        mHandler.removeMessages(show_enter_anim_msg)
        mHandler.sendEmptyMessageDelayed(show_enter_anim_msg, 1500L)
    }


    /**
     * Entry helpers take the board explicitly and reach its private queue and views.
     */
    companion object {

        /**
         * A null effect does nothing. Otherwise the effect and the user info go to the effect
         * banner view's enqueue.
         */
        private fun showEffectEnter(enter: MessageEnter, board: LinkPlayChatBoard) {
            enter.effect?.let { info ->
                val effectView = board.findViewById<EnterRoomEffectBannerView>(R.id.item_enter_effect_tip)
                val playInfo = EnterRoomEffectBannerView.EnterRoomEffectInfo()
                playInfo.effect = info
                playInfo.userInfo = enter.userInfo
                effectView.enqueue(playInfo)
            }
        }

        /**
         * A null userInfo adds no name but still calls showEnterAnim. With an empty queue, that
         * hides a tip still on screen.
         */
        private fun showPlainEnter(enter: MessageEnter, board: LinkPlayChatBoard) {
            enter.userInfo?.let { board.mEnterNames.add(it) }
            board.showEnterAnim(false)
        }

    }

}
