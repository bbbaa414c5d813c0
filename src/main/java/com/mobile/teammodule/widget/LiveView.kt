/*
 * A ConstraintLayout that plays a live stream through a player loaded from LinkPluginManager and
 * lays controls, danmaku, a placeholder image and status panels over it. The host calls
 * initLivePrepare to supply the portrait and landscape parent frames and create the player, then
 * calls startLivePlay. Player callbacks drive the loading, error and stuck panels, and
 * retryRunnable calls startLivePlay again with one fewer retry. A rotation moves the view between
 * the two parent frames and restyles every panel, while dealWithCoverStatus and coverRunable show
 * and hide the control cover. User actions go to mActionCallBack, and the host must call onPause,
 * onResume and onDestroy.
 */
package com.mobile.teammodule.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.delegate.ImmersionBarDelegate
import com.mobile.basemodule.manager.NetworkChangedManager
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.PluginContext
import com.mobile.commonmodule.dialog.CommonMultiChatInputDialog
import com.mobile.commonmodule.entity.CommonMemeItemEntity
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.PingUtils
import com.mobile.commonmodule.utils.getActivity
import com.mobile.gamemodule.dialog.GameLiveDialogFactory
import com.mobile.gamemodule.widget.CustomDanmakuView
import com.mobile.gamemodule.widget.LivePlayLoadingView
import com.mobile.teammodule.LinkPluginManager
import com.mobile.teammodule.R
import com.mobile.teammodule.live.LivePlayerInterface
import com.mobile.teammodule.live.LivePlayerObserver
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.ui.LinkPlayRoomActivity
import io.reactivex.Observable
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class LiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseCustomView<String> {
    /**
     * Assigned in init. inflate with a non-null root and attachToRoot returns that root, so this
     * holds the LiveView itself.
     */
    private var mView: View
    /**
     * Last URL given to startLivePlay. stopLive clears it, so a retry that is already queued does
     * nothing after a stop.
     */
    var mUrl: String? = null
    /**
     * Kept only so retryRunnable can pass it back to startLivePlay.
     */
    var isOnMicPlay: Boolean = false
    /**
     * Retries left for the current stream. onError schedules a retry only while this is above 0,
     * and each retry passes this value minus one. Example: retryCount 2 gives error, retry with 1,
     * error, retry with 0, error, and then the error panel is shown.
     */
    var mRetryCount: Int = 0
    var mActionCallBack: LiveViewActionListener? = null
    /**
     * Created in initLivePrepare. Every call uses ?., so before that point all player calls do
     * nothing.
     */
    var mLivePlayer: LivePlayerInterface? = null
    /**
     * Most recent settings popup. onOrientationChange dismisses it so it does not stay laid out
     * for the old orientation.
     */
    var settingDialog: BasePopupView? = null

    /**
     * elapsedRealtime of the last time the stuck view was shown. It starts at 0, so the first 2105
     * warning shows the view as long as the device has been up more than 3 minutes.
     */
    var lastBlockTime = 0L
    var portraitParentRoot: FrameLayout? = null
    var landscapeParentRoot: FrameLayout? = null
    /**
     * Absolute wall-clock time before which playback callbacks leave the loading view up. 0 means
     * hide it on the first playing callback. Example: startLivePlay(..., 3000) at time 1000 sets
     * this to 4000.
     */
    var dismissLoadingIn = 0L

    /**
     * Restarts the 5-second auto-hide timer. Removing the callback first keeps only one
     * coverRunable pending on the flag view.
     */
    fun hideUiDelay() {
        findViewById<View>(R.id.game_v_live_flag).removeCallbacks(coverRunable)
        findViewById<View>(R.id.game_v_live_flag).postDelayed(coverRunable, 5 * 1000L)
    }

    /**
     * Runs once from init. updateRoomInfo refreshes the title and the other room fields later.
     */
    override fun initData() {
        findViewById<TextView>(R.id.live_tv_chatroom_title).text = LinkPlayManager.mLinkPlayRoom?.title
    }


    /**
     * The danmaku SurfaceView gets a transparent format and an on-top z-order so it draws over the
     * video container, and it starts hidden. This method also queues the first auto-hide and
     * registers with EventBus, which onDestroy must undo.
     */
    override fun initView() {
        findViewById<CustomDanmakuView>(R.id.game_cdkv_live_danmaku).danmaView?.let {
            it.holder.setKeepScreenOn(true)
            it.holder.setFormat(PixelFormat.TRANSPARENT)
            it.setZOrderMediaOverlay(true)
            it.setZOrderOnTop(true)
        }

        findViewById<CustomDanmakuView>(R.id.game_cdkv_live_danmaku).hide()
        setBackgroundColor(Color.BLACK)
        findViewById<View>(R.id.game_v_live_flag).postDelayed(coverRunable, 5 * 1000L)
        dealWithCoverStatus()

        EventBus.getDefault().register(this)

        // setCompoundDrawables uses the drawables' own bounds, so the bounds are set first (5x5 dp
        // dot, 5x7 dp arrow) or the drawables would not be drawn.
        val leftDrawable = AppCompatResources.getDrawable(context, com.mobile.commonmodule.R.drawable.common_green_point_size5)
        leftDrawable?.setBounds(0, 0, dpIntToPx(5), dpIntToPx(5))
        val rightDrawable = AppCompatResources.getDrawable(context,R.mipmap.ic_chatroom_title_arrow_right)
        rightDrawable?.setBounds(0, 0, dpIntToPx(5), dpIntToPx(7))
        findViewById<RadiusTextView>(R.id.live_tv_chatroom_online_number).setCompoundDrawables(leftDrawable, null, rightDrawable, null)
    }

    override fun initListener() {
        // A tap on empty space in the view runs the cover toggle.
        setDebounceClick(this) {
            dealWithCoverStatus()
        }


        // The back icon rotates the screen instead of closing anything. In landscape this brings
        // the view back to portrait.
        setDebounceClick(findViewById<View>(R.id.game_iv_live_back)) {
            changOrientation()
        }
        setDebounceClick(findViewById<View>(R.id.game_iv_live_danmu_settting)) {
            mActionCallBack?.danmakuSwitchActionCallBack()
        }
        setDebounceClick(findViewById<View>(R.id.game_iv_live_settings)) {
            // isOnLiving is true when the room is live playing or live blocked. The last argument
            // is true only when that holds and the current user is the owner. The popup is kept in
            // settingDialog.
            settingDialog = GameLiveDialogFactory().run {
                val isOnLiving =
                    LinkPlayManager.mLinkPlayRoom?.run {
                        isLivePlaying || isLiveBlocked
                    } ?: false
                createSettingDialog(
                    findViewById<View>(R.id.game_v_live_point),
                    context,
                    true, false,
                    isOnLiving && LinkPlayManager.mInfo.isOwner()
                )
            }
        }
        setDebounceClick(findViewById<View>(R.id.game_tv_live_input)) {
            // The input dialog is created on this first tap because it is lazy. clearTimedHide
            // then cancels the pending auto-hide and runs the cover toggle once.
            mChatInputDialog.showDialog()
            clearTimedHide()
        }

        setDebounceClick(findViewById<View>(R.id.game_iv_live_voice)) {
            mActionCallBack?.voiceSwitchActionCallBack()
        }
        setDebounceClick(findViewById<View>(R.id.game_iv_live_mute_settting)) {
            mActionCallBack?.muteSwitchActionCallBack()
        }

        setDebounceClick(findViewById<View>(R.id.game_iv_live_chang_orientation)) {
            changOrientation()
        }

        // The error panel's reload button only forwards to the host callback. Restarting playback
        // is left to the host.
        findViewById<LivePlayErrorView>(R.id.game_live_play_error)
            .reloadActionCallBack = { mActionCallBack?.reloadActionCallBack() }

        setDebounceClick(
            findViewById<View>(R.id.game_link_support_area)
        ) {
            // linkPlaySupport runs for every user. Afterwards the owner gets a toast, and other
            // users get the like animation, but only when the hosting activity is a
            // LinkPlayRoomActivity.
            LinkPlayManager.mOperator.linkPlaySupport()
            if (LinkPlayManager.mInfo.isOwner()) {
                ToastHelper.showTextRes(R.string.team_link_play_invite_tip)
            } else {
                (context.getActivity() as? LinkPlayRoomActivity)?.showLikeAnim(
                    findViewById<RadiusImageView>(R.id.game_iv_link_support)
                )
            }
        }

        setDebounceClick(findViewById<View>(R.id.live_tv_chatroom_online_number)) {
            // Only acts when the room has a uid. It opens that user's profile, and when the room
            // is not live playing it also rotates the screen.
            LinkPlayManager.mLinkPlayRoom?.uid?.let { puid ->
                Navigator.getInstance().mineNavigator.navigateToUserInfo(puid)
                if (LinkPlayManager.mLinkPlayRoom?.isLivePlaying != true) {
                    changOrientation()
                }
            }
        }
    }


    /**
     * The input length is capped at 200 with a toast. autoClearContent is false, so the text is
     * cleared only inside onSendText after a non-empty message has been forwarded. Empty text
     * returns false and is not forwarded. Memes are always forwarded and return true.
     */
    private val mChatInputDialog by lazy {

        CommonMultiChatInputDialog.create(context, true, true, false, "3")
            .also { dialog ->
                dialog.setMaxLengthAndToast(
                    200,
                    StringUtils.getString(R.string.team_room_send_check_more_than)
                )
                dialog.setHint(StringUtils.getString(R.string.team_link_play_room_input_hint))
                dialog.autoClearContent = false
                dialog.onChatInputListener = (object : CommonMultiChatInputDialog.OnChatInputListener {
                    override fun onCancel() {
                    }

                    override fun onSendText(content: String): Boolean {
                        if (content.isEmpty()) return false
                        mActionCallBack?.sendMsgCallBack(content)
                        dialog.clearContent()
                        return true
                    }

                    override fun onSendMeme(meme: CommonMemeItemEntity): Boolean {
                        mActionCallBack?.sendMeme(meme)
                        return true
                    }
                })
            }
    }


    /**
     * isSelected drives the icon's selected-state drawable. The same pattern is used for the mute
     * and danmaku icons below.
     */
    fun updateVoiceSwitchStatus(mute: Boolean) {
        findViewById<RadiusImageView>(R.id.game_iv_live_voice).isSelected = mute
    }

    fun updateMuteSwitchStatus(mute: Boolean) {
        findViewById<RadiusImageView>(R.id.game_iv_live_mute_settting).isSelected = mute
    }

    fun updateDanmakuSwitchStatus(mute: Boolean) {
        findViewById<RadiusImageView>(R.id.game_iv_live_danmu_settting).isSelected = mute
    }


    /**
     * Toggles the control cover. game_v_live_flag is among the controls, so its visibility is the
     * cover state. In landscape the controls become visible only if the flag is currently hidden,
     * which flips them. The top and bottom backgrounds are each passed the inverse of their
     * visibility, then forced visible whenever the flag is visible. In portrait the controls
     * always hide and only the backgrounds flip. Example: landscape with the flag visible hides
     * the controls and flips the backgrounds. The next call shows the controls and forces the
     * backgrounds visible.
     */
    private fun dealWithCoverStatus() {
        val portrait = isPortrait()
        if (portrait) {
            ViewUtils.setViewHeight(findViewById(R.id.game_tv_live_top_bg), dpIntToPx(90))
            setCoverControlsVisible(false)
        } else {
            ViewUtils.setViewHeight(findViewById(R.id.game_tv_live_top_bg), dpIntToPx(54))
            setCoverControlsVisible(findViewById<View?>(R.id.game_v_live_flag)?.visibility != View.VISIBLE)
        }

        findViewById<RadiusTextView>(R.id.game_tv_live_top_bg)?.setVisibleReturn(findViewById<RadiusTextView?>(R.id.game_tv_live_top_bg)?.visibility != View.VISIBLE)
        findViewById<RadiusTextView>(R.id.game_tv_live_bottom_bg)?.setVisibleReturn(findViewById<RadiusTextView>(R.id.game_tv_live_bottom_bg)?.visibility != View.VISIBLE)

        if (findViewById<View?>(R.id.game_v_live_flag)?.visibility == View.VISIBLE) {
            findViewById<RadiusTextView>(R.id.game_tv_live_top_bg)?.setVisibleReturn(true)
            findViewById<RadiusTextView>(R.id.game_tv_live_bottom_bg)?.setVisibleReturn(true)
        }

        // The rotate button shows only in portrait, only while the top background is visible, and
        // only for a room that is not an emulator link room. With no room it stays hidden.
        findViewById<RadiusImageView>(R.id.game_iv_live_chang_orientation).setVisibleReturn(
            findViewById<RadiusTextView?>(R.id.game_tv_live_top_bg)?.visibility == View.VISIBLE && portrait && LinkPlayManager.mLinkPlayRoom?.let {
                !it.isEmulatorLinkRoom
            } ?: false
        )
        // The host receives the orientation and whether the top bar ended up visible, so it can
        // match its title style.
        mActionCallBack?.titleStyleActionCallBack(
            isPortrait(),
            findViewById<RadiusTextView>(R.id.game_tv_live_top_bg)?.visibility == View.VISIBLE
        )
    }

    /**
     * Cancels the pending auto-hide. Note that dealWithCoverStatus toggles the cover rather than
     * just showing it.
     */
    private fun clearTimedHide() {
        findViewById<View>(R.id.game_v_live_flag).removeCallbacks(coverRunable)
        dealWithCoverStatus()
    }

    /**
     * Includes the flag view itself, so this call also records the new cover state that
     * dealWithCoverStatus reads next time.
     */
    private fun setCoverControlsVisible(visible: Boolean) {
        findViewById<View>(R.id.game_iv_live_back).setVisibleReturn(visible)
        findViewById<View>(R.id.game_tv_live_input).setVisibleReturn(visible)
        findViewById<View>(R.id.game_iv_live_mute_settting).setVisibleReturn(visible)
        findViewById<View>(R.id.game_iv_live_voice).setVisibleReturn(visible)
        findViewById<View>(R.id.game_iv_live_settings).setVisibleReturn(visible)
        findViewById<View>(R.id.game_iv_live_danmu_settting).setVisibleReturn(visible)
        findViewById<View>(R.id.live_tv_chatroom_title).setVisibleReturn(visible)
        findViewById<View>(R.id.live_tv_chatroom_online_number).setVisibleReturn(visible)
        findViewById<View>(R.id.game_v_live_flag).setVisibleReturn(visible)

    }


    /**
     * The requested state is stored in localDanmakuStatus so onOrientationChange can restore it.
     * Danmaku is only ever shown in landscape.
     */
    fun showDanmaku(show: Boolean) {
        localDanmakuStatus = show
        if (show && !isPortrait()) {
            findViewById<CustomDanmakuView>(R.id.game_cdkv_live_danmaku).show()
        } else {
            findViewById<CustomDanmakuView>(R.id.game_cdkv_live_danmaku).hide()
        }
    }

    /**
     * Danmaku state as last requested through showDanmaku, read when rotating to landscape.
     */
    var localDanmakuStatus: Boolean = false


    /**
     * A message is dropped, not queued, while the danmaku view is hidden or while the config's
     * danmakuEnable is not "1". A missing config also counts as not "1".
     */
    fun addDanmaku(conten: String, isMyself: Boolean = false, tag: Any) {
        if (!findViewById<CustomDanmakuView>(R.id.game_cdkv_live_danmaku).isShow()) {
            return
        }

        if (!(CommonConfigManager.getInstance().config?.danmakuEnable == "1")) {
            return
        }

        findViewById<CustomDanmakuView>(R.id.game_cdkv_live_danmaku).addDanmaku(conten, isMyself, tag)
    }

    fun setDanmakuTransparency(transparency: Float) {
        findViewById<CustomDanmakuView?>(R.id.game_cdkv_live_danmaku)?.setDanmakuTransparency(transparency)
    }

    fun setDanmakuArea(full: Boolean) {
        findViewById<CustomDanmakuView>(R.id.game_cdkv_live_danmaku).setDanmakuArea(full)
    }


    /**
     * Waits 200 ms and then reads the orientation from displayMetrics rather than from newConfig.
     * In portrait the view moves to portraitParentRoot unless it is already there, and the
     * landscape root is hidden. In landscape it moves only when it currently sits in
     * portraitParentRoot, so repeated calls do not add it twice. Nothing moves if the context has
     * no activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        postDelayed({
            if (isPortrait()) {
                //切换竖屏
                if (this.getParentGroup() != portraitParentRoot) {
                    landscapeParentRoot?.setVisibleReturn(false)
                    context?.getActivity()?.let {
                        removeFromParent(this)
                        changeToPortrait(it)
                        onOrientationChange()
                    }
                }
            } else {
                //切换横屏
                context?.getActivity()?.let {
                    if (this.getParentGroup() == portraitParentRoot) {
                        removeFromParent(this)
                        changeToLandscape(it)
                        onOrientationChange()
                    }
                }
            }
        }, 200)
    }

    private fun changeToLandscape(activity: Activity) {
        // The view fills the landscape frame, that frame is made visible, the system bars are
        // hidden and gift tips are turned off.
        landscapeParentRoot?.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        landscapeParentRoot?.setVisibleReturn(true)
        setFullScreen(activity)
        AppNotificationManager.setShowGiftTip(false)
    }

    private fun changeToPortrait(activity: Activity) {
        // The view is re-added with the portrait root's default layout params. The status bar then
        // goes back to transparent with light icons, and gift tips are turned back on.
        portraitParentRoot?.addView(this)
        with(ImmersionBarDelegate()) {
            applyImmersionBar(activity, ViewConfig().setBarDarkFont(false).setImmersionBartransparent(true).setFitsSystemWindows(false))
        }

        AppNotificationManager.setShowGiftTip(true)
    }

    /**
     * Hides the status bar and applies full screen. dispatchTouchEvent calls this again on each
     * touch down outside portrait.
     */
    private fun setFullScreen(activity: Activity) {
        with(ImmersionBarDelegate()) {
            applyImmersionBar(activity, ViewConfig().showStatusBar(false).setImmersionBartransparent(true).setFitsSystemWindows(false).isFullScreen(true))
        }
    }

    /**
     * Danmaku shows only in landscape, and only when the config enables it and localDanmakuStatus
     * is true. Every status panel is restyled for the new orientation. A loading view that is
     * already visible is shown again so it picks up the new style. The cover is then toggled once,
     * the host is told, and any open settings popup is dismissed.
     */
    private fun onOrientationChange() {
        val currentPortrait = isPortrait()
        if (currentPortrait) {
            findViewById<CustomDanmakuView>(R.id.game_cdkv_live_danmaku).hide()
        } else {
            if ((CommonConfigManager.getInstance().config?.danmakuEnable == "1") && localDanmakuStatus) {
                findViewById<CustomDanmakuView>(R.id.game_cdkv_live_danmaku).show()
            } else {
                findViewById<CustomDanmakuView>(R.id.game_cdkv_live_danmaku).hide()
            }
        }

        findViewById<LiveNetworkStuckView>(R.id.game_live_net_stuck).updateStyle(currentPortrait)
        findViewById<LivePlayErrorView>(R.id.game_live_play_error).updateStyle(currentPortrait)
        findViewById<LiveCommonStatusView>(R.id.game_sv_live_block_screen).updateStyle(currentPortrait)
        findViewById<LiveCommonStatusView>(R.id.game_sv_live_service_close).updateStyle(currentPortrait)
        findViewById<LivePlayLoadingView>(R.id.team_live_play_loading).apply {
            updateStyle(currentPortrait)
            if (visibility == View.VISIBLE) {
                show()
            }
        }
        dealWithCoverStatus()
        mActionCallBack?.orientationChangeCallBack(currentPortrait)
        settingDialog?.dismiss()
    }


    /**
     * Compares pixel height to width, so a square display counts as landscape. Null metrics count
     * as portrait.
     */
    private fun isPortrait() = resources.displayMetrics?.let { it.heightPixels > it.widthPixels } ?: true

    /**
     * Must run before startLivePlay. The player is loaded through a PluginContext built on the
     * plugin path, renders into game_txv_live_play, and reports to the observer below.
     */
    fun initLivePrepare(root: FrameLayout, landscapeParentRoot: FrameLayout) {
        this.portraitParentRoot = root
        this.landscapeParentRoot = landscapeParentRoot

        mLivePlayer = LinkPluginManager.pluginPath.let { LinkPluginManager.loadLiveInterface(PluginContext(context, it)) }
        mLivePlayer?.init()
        mLivePlayer?.setContainer(findViewById<FrameLayout>(R.id.game_txv_live_play))
        mLivePlayer?.setObserver(object : LivePlayerObserver() {

            // While retries remain, any queued retry is replaced by one 1.5 s later and the error
            // panel is left alone. Otherwise code -8 triggers a reachability ping, which shows
            // either the coded error or a connection error. Every other code shows the coded
            // error. The loading view is hidden straight away, before the ping result arrives.
            @SuppressLint("CheckResult")
            override fun onError(p0: Any?, code: Int, msg: String?, p2: Bundle?) {
                super.onError(p0, code, msg, p2)
                LogUtils.d("hello onError", "[Player] onError: player-$p0 code-$code msg-$msg info-$p2")
                if (mRetryCount > 0) {
                    removeCallbacks(retryRunnable)
                    postDelayed(retryRunnable, 1500)
                    return
                }

                if (code == -8) {
                    Observable.fromCallable { PingUtils.isNetworkReachable() }
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe {
                            if (it) {
                                updatePlayError(
                                    true,
                                    StringUtils.getString(
                                        R.string.team_live_play_errot_format,
                                        code.toString()
                                    )
                                )
                            } else {
                                updatePlayError(true, StringUtils.getString(R.string.connect_error))
                            }
                        }
                } else {
                    updatePlayError(
                        true, StringUtils.getString(
                            R.string.team_live_play_errot_format, code.toString()
                        )
                    )
                }
                showloading(false)
            }

            // While the player reports playing (isPlaying() == 1), a queued retry is cancelled and
            // loading hides once dismissLoadingIn is 0 or has passed. Example: a deadline of 4000
            // keeps loading up for an update at 3500 and hides it at 4100.
            override fun onStatisticsUpdate(p0: Any?, p1: Any?) {
                super.onStatisticsUpdate(p0, p1)
                if (mLivePlayer?.isPlaying() == 1) {
                    removeCallbacks(retryRunnable)
                    if (dismissLoadingIn == 0L) {
                        showloading(false)
                    } else if (System.currentTimeMillis() >= dismissLoadingIn) {
                        showloading(false)
                    }
                }
            }

            // Tells the host, hides loading using the same deadline rule as onStatisticsUpdate,
            // closes the manager's play-error dialog, and warns when the network is mobile data.
            override fun onVideoPlaying(p0: Any?, p1: Boolean, p2: Bundle?) {
                super.onVideoPlaying(p0, p1, p2)
                mActionCallBack?.onVideoPlaying(
                    isPortrait(),
                    findViewById<RadiusTextView?>(R.id.game_tv_live_top_bg)?.visibility == View.VISIBLE
                )

                LogUtils.d("hello onPlaying", p1)
                if (dismissLoadingIn == 0L) {
                    showloading(false)
                } else if (System.currentTimeMillis() >= dismissLoadingIn) {
                    showloading(false)
                }
                LinkPlayManager.dismissPlayLiveErrorDialog()
                if (NetworkChangedManager.isMobileNetwork()) {
                    ToastHelper.showText(StringUtils.getString(R.string.team_link_play_start_live_with_mobile))
                }

            }

            // Warning 2105 shows the stuck view at most once every 3 minutes (180000 ms).
            // elapsedRealtime is used, so wall-clock changes do not affect the interval.
            override fun onWarning(p0: Any?, code: Int, msg: String?, p2: Bundle?) {
                super.onWarning(p0, code, msg, p2)
                LogUtils.d("hello onWarning", "[Player] Override: player-$p0, code-$code, msg-$msg")
                if (code == 2105) {
                    val nowTime = SystemClock.elapsedRealtime()
                    val diff = nowTime - lastBlockTime
                    if (diff > 3 * 60 * 1000) {
                        lastBlockTime = nowTime
                        findViewById<LiveNetworkStuckView>(R.id.game_live_net_stuck).show()
                    }
                }
            }

        })
    }

    fun showloading(show: Boolean) {
        if (show) {
            findViewById<LivePlayLoadingView>(R.id.team_live_play_loading).show()
        } else {
            findViewById<LivePlayLoadingView>(R.id.team_live_play_loading).hide()
        }
    }


    /**
     * The player reports its state as an Int, and only 1 counts as playing. With no player this
     * returns false.
     */
    fun isPlaying(): Boolean = mLivePlayer?.isPlaying() == 1

    /**
     * Cancels any queued retry, clears the holder, block, error and service-closed panels, starts
     * the stream and shows loading. A positive dismissLoadingIn becomes an absolute deadline, and
     * 0 or less means no minimum loading time. Retries pass 3000, so loading stays up at least 3 s
     * after each retry.
     */
    fun startLivePlay(url: String, isOnMic: Boolean = false, dismissLoadingIn: Long = 0, retryCount: Int = 0) {
        mUrl = url
        isOnMicPlay = isOnMic
        mRetryCount = retryCount
        removeCallbacks(retryRunnable)
        showHolder(false)
        updateBloclScreenStatus(false)
        updatePlayError(false)
        serviceCloseStauts(false)
        mLivePlayer?.startLivePlay(url)
        showloading(true)
        if (dismissLoadingIn > 0) {
            this.dismissLoadingIn = System.currentTimeMillis() + dismissLoadingIn
        } else {
            this.dismissLoadingIn = 0
        }

    }

    fun serviceCloseStauts(closeStaus: Boolean, msg: String? = null, url: String? = null) {
        if (closeStaus) {
            // The retry is cancelled because a retry runs startLivePlay, which would dismiss this
            // panel again. The error and block panels below do the same for the same reason.
            removeCallbacks(retryRunnable)
            findViewById<LiveCommonStatusView>(R.id.game_sv_live_service_close).show(msg
                ?: "", url ?: "")
        } else {
            findViewById<LiveCommonStatusView>(R.id.game_sv_live_service_close).dismiss()
        }
    }


    fun updatePlayError(show: Boolean, msg: String? = null) {
        if (show) {
            removeCallbacks(retryRunnable)
            findViewById<LivePlayErrorView>(R.id.game_live_play_error).show(msg ?: "")
        } else {
            findViewById<LivePlayErrorView>(R.id.game_live_play_error).dismiss()
        }
    }

    fun updateBloclScreenStatus(isBlock: Boolean, url: String? = null) {
        // The block message is always this fixed string. Only the url comes from the caller, and
        // null becomes an empty string.
        val operatorMsg = StringUtils.getString(R.string.game_live_operate_block_screen_msg)
        if (isBlock) {
            removeCallbacks(retryRunnable)
            findViewById<LiveCommonStatusView>(R.id.game_sv_live_block_screen).show(operatorMsg, url ?: "")
        } else {
            findViewById<LiveCommonStatusView>(R.id.game_sv_live_block_screen).dismiss()
        }
    }


    fun setPlayoutVolume(volum: Int) {
        // The global mute setting overrides the requested volume by sending 0.
        if (CommonConfigManager.getInstance().isMuted) {
            mLivePlayer?.setPlayoutVolume(0)
        } else {
            mLivePlayer?.setPlayoutVolume(volum)
        }
    }

    private fun clearFullscreenFlag(activity: Activity) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            val root = activity.findViewById<View>(android.R.id.content)
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                view.updatePadding(bottom = bottom)
                insets
            }
            ViewCompat.requestApplyInsets(root)
        }
    }

    /**
     * The host is told the current orientation and top-bar state first. The watch tip shows only
     * when the holder shows with blurStyle. The holder uses FIT_XY while Glide shows its
     * placeholder or error image.
     */
    fun showHolder(show: Boolean, imgUrl: String? = null, blurStyle: Boolean = false, tip: String = "") {
        mActionCallBack?.onSetHolder(
            isPortrait(),
            findViewById<RadiusTextView?>(R.id.game_tv_live_top_bg)?.visibility == View.VISIBLE
        )

        findViewById<ImageView>(R.id.game_iv_live_play_holder).setVisibleReturn(show)
        findViewById<View>(R.id.game_l_live_play_watch_tip).setVisibleReturn(show && blurStyle)
        if (show) {
            findViewById<ImageView>(R.id.game_iv_live_play_holder).scaleType = ImageView.ScaleType.FIT_XY
            Glide.with(this).asBitmap()
                .load(imgUrl)
                .fitCenter()
                .error(ImageLoadHelp.errorRes)
                .placeholder(ImageLoadHelp.holderRes)
                .into(object : CustomTarget<Bitmap>() {
                    // The un-blurred Glide bitmap currently in the ImageView. onLoadCleared swaps
                    // the drawable out only when it is still showing this bitmap, so the view does
                    // not keep a bitmap Glide has released. The blurred copy is never tracked.
                    private var shown: Bitmap? = null

                    override fun onLoadCleared(placeholder: Drawable?) {
                        val holder = findViewById<ImageView>(R.id.game_iv_live_play_holder)
                        if (shown != null && (holder.drawable as? BitmapDrawable)?.bitmap === shown) holder.setImageDrawable(placeholder)
                        shown = null
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Blurred mode uses CENTER_CROP with a fastBlur copy and sets the tip
                        // text. Normal mode uses FIT_CENTER with Glide's bitmap and records it in
                        // shown.
                        if (blurStyle) {
                            findViewById<ImageView>(R.id.game_iv_live_play_holder).scaleType = ImageView.ScaleType.CENTER_CROP
                            // 模糊处理
                            val blurredBitmap = ImageUtils.fastBlur(resource, 1f, 15f)
                            findViewById<ImageView>(R.id.game_iv_live_play_holder).setImageBitmap(blurredBitmap)
                            findViewById<TextView>(R.id.game_tv_live_play_watch_tip_text).text = tip
                        } else {
                            findViewById<ImageView>(R.id.game_iv_live_play_holder).scaleType = ImageView.ScaleType.FIT_CENTER
                            // 普通显示 resource
                            findViewById<ImageView>(R.id.game_iv_live_play_holder).setImageBitmap(resource)
                            shown = resource
                        }
                    }

                })
        }
    }

    /**
     * Clearing mUrl also turns any retry that fires later into a no-op, on top of removing the
     * queued one.
     */
    fun stopLive() {
        mUrl = null
        removeCallbacks(retryRunnable)
        mLivePlayer?.stopPlay()
    }
    /**
     * The host calls this once at the end. It stops playback, releases the danmaku view and
     * unregisters the EventBus subscription made in initView.
     */
    fun onDestroy() {
        stopLive()
        findViewById<CustomDanmakuView>(R.id.game_cdkv_live_danmaku).onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Cancels auto-hide, pauses video and audio, then stops the stream. mUrl is cleared, so no
     * retry survives the pause.
     */
    fun onPause() {
        findViewById<View>(R.id.game_v_live_flag).removeCallbacks(coverRunable)
        mLivePlayer?.pauseVideo()
        mLivePlayer?.pauseAudio()
        stopLive()
    }

    fun onResume() {
        hideUiDelay()
        mLivePlayer?.resumeVideo()
        mLivePlayer?.resumeAudio()
    }

    /**
     * Receives the network_state_changed EventBus event. The state argument is not read. Whether
     * the network is mobile data is checked through NetworkChangedManager, and the toast appears
     * only while playing.
     */
    @Subscriber(tag = "network_state_changed")
    fun onNetWorkChanged(state: NetworkUtils.NetworkType) {
        if (NetworkChangedManager.isMobileNetwork() && isPlaying()) {
            ToastHelper.showText(StringUtils.getString(R.string.team_link_play_start_live_with_mobile))
        }
    }

    // 切换横竖屏
    fun changOrientation() {
        // Requests the opposite of the orientation the display currently has. The resulting
        // configuration change moves the view to the other parent frame through
        // onConfigurationChanged.
        context?.getActivity()?.apply {
            if (isPortrait()) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE // 切换到横屏
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 切换到竖屏
            }
        }
    }


    /**
     * The auto-hide only runs when the top bar is visible. Because dealWithCoverStatus toggles,
     * this guard keeps the timer from revealing a hidden cover.
     */
    var coverRunable: Runnable = Runnable {
        //超时隐藏标题栏
        findViewById<RadiusTextView>(R.id.game_tv_live_top_bg).let {
            if (it.visibility != View.VISIBLE) {
                return@Runnable
            }
        }
        dealWithCoverStatus()
    }

    /**
     * Runs only while attached or still parented. It reuses the stored URL and mic flag, keeps
     * loading up for at least 3 s, and decrements the retry count.
     */
    val retryRunnable: Runnable = Runnable {
        if (isAttachedToWindow || null != parent) {
            mUrl?.also {
                startLivePlay(it, isOnMicPlay, 3000L, mRetryCount - 1)
            }
        }
    }

    /**
     * Property initializers and init blocks run in source order. coverRunable and retryRunnable
     * are therefore already assigned when initView posts the cover timer, and the layout is
     * inflated before any findViewById call.
     */
    init {
        mView = LayoutInflater.from(context).inflate(R.layout.team_view_live, this)
        initView()
        initData()
        initListener()
    }


    /**
     * Every touch event goes to the host first. A touch down restarts the auto-hide timer and,
     * unless the requested orientation is PORTRAIT, reapplies full screen. super still dispatches
     * the event, so child views keep working.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mActionCallBack?.onTouchActionCallback(ev)
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //只隐藏标题栏
            hideUiDelay()
            context?.getActivity()?.also {
                if (it.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    setFullScreen(it)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Mirrors the external button's current and future text onto game_tv_live_control. A tap on
     * the mirror performs the external button's click.
     */
    fun bindPlayBtn(btn: TextView) {
        findViewById<RadiusTextView>(R.id.game_tv_live_control).text = btn.text
        btn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                findViewById<RadiusTextView>(R.id.game_tv_live_control).text = p0
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        setDebounceClick(findViewById<RadiusTextView>(R.id.game_tv_live_control)) {
            btn.performClick()
        }
    }

    fun getControlView(): RadiusTextView = findViewById<RadiusTextView>(R.id.game_tv_live_control)

    /**
     * Reads from LinkPlayManager.mLinkPlayRoom each time, so calling it after room data changes
     * refreshes the title, room number, activity-like area and like count. With no room the texts
     * become null and the activity area hides.
     */
    fun updateRoomInfo() {
        findViewById<TextView>(R.id.live_tv_chatroom_title).text = LinkPlayManager.mLinkPlayRoom?.title
        findViewById<TextView>(R.id.live_tv_chatroom_online_number).text = LinkPlayManager.mLinkPlayRoom?.run { room_number }
        findViewById<View>(R.id.game_link_play_activity).setVisibleReturn(LinkPlayManager.mLinkPlayRoom?.isEnableActivityLike ?: false)
        findViewById<TextView>(R.id.team_tv_link_play_hot).text = LinkPlayManager.mLinkPlayRoom?.run { linkActivityLikeCount }
    }

}
