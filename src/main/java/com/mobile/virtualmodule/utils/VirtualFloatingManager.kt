/*
 * Overlays a floating menu ball and a countdown text on each resumed activity of a sandboxed app,
 * and reports game show, hide, start and finish states to the main process by broadcast. init
 * stores a context and registers this object as an AppCallback. callActivityOnCreate then
 * registers the lifecycle callbacks once per Application. afterApplicationCreate parses the start
 * parameters into the m* fields that later drive the menu, the operate guide dialog and the finish
 * broadcasts. A resume counter plus a delayed main-thread message detect when every sandboxed
 * activity is paused. Views and dialogs are held weakly and rebuilt once collected.
 */
package com.mobile.virtualmodule.utils

import com.blankj.utilcode.util.ResourceUtils
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.GsonUtils
import com.mobile.commonmodule.dialog.GameOperateGuideDialog
import com.mobile.commonmodule.entity.VirtualGameEntity
import com.mobile.commonmodule.utils.ZennoRioPrefs
import com.mobile.commonmodule.widget.FloatingCountdownText
import com.mobile.commonmodule.widget.FloatingMsgTextListener
import com.mobile.commonmodule.widget.FloatingView
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.dialog.VirtualGameFloatAlertDialog
import com.mobile.virtualmodule.receiver.VirtualGameReceiver
import com.mobile.virtualmodule.ui.GameLoadingActivity
import com.pm.api.AppManagerHelper
import com.pm.api.core.AppCallback
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object VirtualFloatingManager : Application.ActivityLifecycleCallbacks, AppCallback {

    /**
     * Read only by showOperateGuideDialog: while true the guide is not shown automatically on
     * resume, but clickShowOperateGuideDialog still shows it.
     */
    var mIsClosedOperateGuideDialog = false
    /**
     * Incremented in onActivityResumed and decremented in onActivityPaused; MainThreadHandler
     * reads a value of 0 or less as "every activity is paused". Switching from activity A to B
     * gives 1 → 0 (A paused) → 1 (B resumed), and B's resume removes the pending show message.
     */
    var mResumeCount = 0
    /**
     * what-codes for mHandler; they share values with the menu ids below but are matched only
     * inside MainThreadHandler.
     */
    private const val MSG_SHOW_FLOAT = 1
    private const val MSG_SET_FLOAT_VISIBLE = 2

    /**
     * Menu item ids, matched in VirtualFloatingListener.onMenuClicked.
     */
    private const val MSG_FLOATING_EXIT = 0
    private const val MSG_FLOATING_RESTART = 1
    private const val MSG_FLOATING_OPERATE_GUIDE = 2
    private const val MSG_FLOATING_REPORT = 3
    private const val MSG_FLOATING_FEEDBACK_SETTING = 9

    /**
     * Bound to the main looper, so the delayed show/visibility messages run on the UI thread,
     * where the floating view can be touched.
     */
    internal val mHandler = MainThreadHandler(Looper.getMainLooper())
    /**
     * Filled in onActivityCreated, shrunk in onActivityDestroyed, and cleared by
     * afterApplicationCreate and removeAllObserver; finishGame finishes every entry for a
     * mini-game.
     */
    private val mActivities = ArrayList<Activity>()
    /**
     * Set in afterApplicationCreate; until then isMiniGame returns false.
     */
    private var mPackageName: String? = null
    private var mGameID: String? = null
    private var mCheckInfo: String? = null
    /**
     * Default -1; only the value 1 lets the guide open on resume, so -1 or null from a failed cast
     * both disable it.
     */
    private var mOperateGuideShow: Int? = -1
    private var mOperateGuideTitle: String? = null
    /**
     * Sent as hasOperation in the finish broadcast, with "-1" again used if a failed cast left it
     * null.
     */
    private var mHasOperation: String? = "-1"
    /**
     * Only true adds the restart menu item; null from a failed cast counts as false.
     */
    private var mIsRefresh: Boolean? = false
    private var mGameIcon: String? = null
    /**
     * A non-empty list adds the guide menu item and is passed to every GameOperateGuideDialog
     * built here.
     */
    private var mOperateGuideList: List<String>? = null

    /**
     * Weak, so the view can be collected; onActivityResumed rebuilds the ball (and the countdown
     * text) whenever get() returns null.
     */
    var mWeakFloatingView: WeakReference<FloatingView>? = null
    var mWeakFloatingCountdownText: WeakReference<FloatingCountdownText>? = null

    /**
     * Set by init and used to build views and dialogs and to send the float-window broadcast; if
     * it is unset or collected, those steps do nothing.
     */
    internal var mWeakContext: WeakReference<Context>? = null
    var mWeakActivity: WeakReference<Activity>? = null
    private var mWeakOperateGuideDialog: WeakReference<GameOperateGuideDialog>? = null

    /**
     * Guards registerActivityLifecycleCallbacks so each Application registers this object once; a
     * second registration would deliver every callback twice and double-count mResumeCount.
     */
    private val applicationSet = HashSet<Application>()

    /**
     * One-shot suppression: forbidShowFloatWindowOnce clears it, and the next all-paused
     * MSG_SHOW_FLOAT resets it to true instead of notifying the main process.
     */
    var mEnableShowFloatWindow = true

    /**
     * While false, createFloatingView broadcasts the "started" state; true or null (failed cast)
     * skips that broadcast.
     */
    private var mIsRefreshStartGame: Boolean? = false
    private var mIsPortrait: Boolean? = false
    private var mUid: String? = null
    private var mLoadingText: String? = null

    /**
     * Milliseconds. createFloatingView overwrites it from a preference in seconds, e.g. 5 → 5000.
     */
    var showFloatDelay = 3000L

    /**
     * Read on every touch by ActivityCallbackWrapper; createFloatingView sets it, and it is never
     * true for a mini-game.
     */
    var hideFloatWhenOperate = false

    /**
     * Must run before any sandboxed activity resumes, since the floating views and dialogs are
     * created from this context.
     */
    fun init(context: Context) {
        mWeakContext = WeakReference(context)
        AppManagerHelper.INSTANCE.registerAppCallback(this)
    }

    override fun beforeApplicationCreate(
        packageName: String,
        processName: String,
        application: Application
    ) {
        super.beforeApplicationCreate(packageName, processName, application)
        // Makes sure this directory exists before ZennoRioPrefs.init, so it is in place from the
        // first use.
        val dir = File(application.filesDir, "com.mobile.cloudgames")
        dir.mkdirs()
        ZennoRioPrefs.init(application)
    }

    /**
     * The first activity created under a new Application triggers the lifecycle registration, and
     * later activities of that Application skip it.
     */
    override fun callActivityOnCreate(activity: Activity) {
        Log.d("vfm_onActivityCreated", "${activity.application}")
        mWeakActivity = WeakReference(activity)
        if (!applicationSet.contains(activity.application)) {
            applicationSet.add(activity.application)
            activity.application.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun beforeStartApplication(
        packageName: String,
        processName: String,
        context: Context
    ) {
        super.beforeStartApplication(packageName, processName, context)
    }

    /**
     * mPackageName is set before getVirtualStartParam because that method branches on isMiniGame,
     * which reads mPackageName.
     */
    override fun afterApplicationCreate(
        packageName: String,
        processName: String,
        application: Application
    ) {
        super.afterApplicationCreate(packageName, processName, application)
        LogUtils.dTag(LOG, "-----afterApplicationCreate---")
        mActivities.clear()
        mPackageName = packageName
        registerReceiver(application)
        getVirtualStartParam()
    }

    override fun beforeInit(packageName: String, processName: String, info: ApplicationInfo) {
        super.beforeInit(packageName, processName, info)
    }

    /**
     * Each created activity is recorded and its window callback wrapped, so touches reach
     * ActivityCallbackWrapper.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtils.dTag(LOG, "------onActivityCreated-----" + activity.localClassName)
        if (isMiniGame()) {
            activity.sendBroadcast(Intent("event_virtual_game_minigame_oncreate"))
        }
        mActivities.add(activity)
        // Only dispatchTouchEvent is overridden; every other Window.Callback method is delegated
        // to the previous callback.
        activity.window.callback = ActivityCallbackWrapper(activity.window.callback)
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.dTag(LOG, "------onActivityStarted-----" + activity.localClassName)
    }

    fun forbidShowFloatWindowOnce() {
        mEnableShowFloatWindow = false
    }

    /**
     * On every resume this cancels the pending show, builds missing views, rebinds the listener to
     * this activity, attaches the views and may open the guide.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onActivityResumed(activity: Activity) {
        LogUtils.dTag(LOG, "------onActivityResumed-----" + activity.localClassName)
        val isMiniGame = isMiniGame()
        mResumeCount++
        Log.d("vfm_start time", System.currentTimeMillis().toString())
        LogUtils.dTag(LOG, "沙箱游戏页面启动：" + activity.getComponentName())
        // Removing MSG_SHOW_FLOAT here is what keeps a quick pause/resume between two sandboxed
        // activities from telling the main process to show its window.
        notifyHideFloatWindow()
        if (mWeakFloatingView?.get() == null) {
            createFloatingView(isMiniGame)
        }
        try {
            // A failed icon lookup yields null while mGameIcon is still passed, and the outer
            // catch swallows any error from loadIcon itself.
            val appIcon = try {
                ContextCompat.getDrawable(
                    activity, activity.packageManager
                        .getApplicationInfo(activity.packageName, 0).icon
                )
            } catch (e: Exception) {
                null
            }
            mWeakFloatingView?.get()?.loadIcon(mGameIcon, appIcon)
        } catch (e: Exception) {
        }
        initFloatingListener(activity)
        // Created hidden. If the context is gone, the reference wraps null and creation is retried
        // on the next resume.
        if (mWeakFloatingCountdownText == null || mWeakFloatingCountdownText!!.get() == null) {
            val floatingCountdownText = mWeakContext?.get()?.let {
                FloatingCountdownText.create(it, isShow = false)
            }
            mWeakFloatingCountdownText = WeakReference(floatingCountdownText)
        }
        // One activity class, matched by its full name, never gets the ball or the countdown text
        // attached.
        if (activity::class.java.name != "cn.m4399.operate.component.OperateActivity") {
            // Posted to the decor view, so attaching runs after this resume callback has returned.
            activity.window.decorView.post {
                mWeakFloatingView?.get()?.attachTo(activity, !(isMiniGame))
                mWeakFloatingCountdownText?.get()?.attachTo(activity)
            }
        }

        showOperateGuideDialog(activity)
    }

    /**
     * Unlike showOperateGuideDialog, ignores the show flag, the stored preference and
     * mIsClosedOperateGuideDialog, and sets no OperateGuideListener on a dialog it creates.
     */
    fun clickShowOperateGuideDialog(activity: Activity) {
        checkOperateGuideDialog(activity)
        mWeakContext?.get()?.let {
            if (mWeakOperateGuideDialog?.get() == null) {
                val gameOperateGuideDialog = GameOperateGuideDialog(
                    context = it,
                    mGameID ?: "",
                    mOperateGuideTitle ?: "",
                    mOperateGuideList,
                    hostActivity = activity,
                    isShowName = true,
                    isShowOperate = true
                )
                mWeakOperateGuideDialog = WeakReference(gameOperateGuideDialog)
            }
            mWeakOperateGuideDialog?.get()?.show(activity)
        }
    }

    /**
     * The guide opens only when mOperateGuideShow is 1, the preference under the dialog's check
     * key is true (default true when never stored), and mIsClosedOperateGuideDialog is false.
     * Example: show = 1, key never stored, flag false → shown.
     */
    private fun showOperateGuideDialog(activity: Activity) {
        checkOperateGuideDialog(activity)
        mWeakContext?.get()?.let {
            val isShow = isShowOperateGuide()
            if (mWeakOperateGuideDialog?.get() == null) {
                val gameOperateGuideDialog = GameOperateGuideDialog(
                    context = it,
                    mGameID ?: "",
                    mOperateGuideTitle ?: "",
                    mOperateGuideList,
                    hostActivity = activity,
                    isShowName = true,
                    isShowOperate = true
                )
                gameOperateGuideDialog.setOnBtnClickListener(OperateGuideListener())
                mWeakOperateGuideDialog = WeakReference(gameOperateGuideDialog)
            }
            // A missing dialog or a null key turns automatic showing off.
            val key = mWeakOperateGuideDialog?.get()?.getCheckKey()
            val show = if (key == null) {
                false
            } else {
                ZennoRioPrefs.getBoolean(key, true)
            }
            LogUtils.dTag(LOG, "-----是否显示游戏指南---key:$key,show:$show")
            if (isShow && show && !mIsClosedOperateGuideDialog) {
                mWeakOperateGuideDialog?.get()?.show(activity)
            }
        }
    }

    private fun isShowOperateGuide(): Boolean {
        return mOperateGuideShow != null && mOperateGuideShow == 1
    }

    /**
     * A dialog bound to a different activity is dismissed and dropped, so the next show builds one
     * for the current activity.
     */
    private fun checkOperateGuideDialog(activity: Activity) {
        if (mWeakOperateGuideDialog != null) {
            val operateGuideDialog = mWeakOperateGuideDialog!!.get()
            if (operateGuideDialog != null && operateGuideDialog.getDialogContext() != activity) {
                operateGuideDialog.dismiss()
                mWeakOperateGuideDialog = null
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * The show notice is delayed 1000 ms and replaces any pending one, so a resume of another
     * sandboxed activity within that second cancels it.
     */
    override fun onActivityPaused(activity: Activity) {
        mResumeCount--
        Log.d("vfm_stop time", System.currentTimeMillis().toString())
        LogUtils.dTag(LOG, "沙箱游戏页面关闭：" + activity.getComponentName())
        mHandler.removeMessages(MSG_SHOW_FLOAT)
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_FLOAT, 1000L)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        mActivities.remove(activity)
        // Activities that are coroutine scopes have their jobs cancelled when destroyed.
        if (activity is CoroutineScope) {
            activity.cancel()
        }
        LogUtils.dTag(LOG, "-----onActivityDestroyed---")
    }

    private fun isMiniGame(): Boolean {
        return mPackageName == "com.mobile.cloudgames.minigame"
    }

    /**
     * A mini-game reports its state, finishes all its activities (and optionally starts the host
     * launcher); otherwise only the state broadcast is sent. Example killMyself on a mini-game:
     * state "false", activities finished, launch intent started, finish broadcast sent if mGameID
     * is set, then show notified.
     */
    fun finishGame(
        context: Context?,
        onlyFinish: Boolean = false,
        isClearGameInfo: Boolean = true,
        backTo870: Boolean
    ) {
        var isMoveTaskToBack = false
        val isMiniGame = isMiniGame()
        if (isMiniGame) {
            sendMiniGameState(context, false.toString())
            // Iterates a snapshot so later removals from mActivities cannot disturb the loop.
            val activities = ArrayList(mActivities)
            for (activity in activities) {
                activity.finishAndRemoveTask()
            }
            if (context != null && backTo870) {
                this.backTo870(context)
            }
            isMoveTaskToBack = true
        } else {
            sendVirtualGameState(context, false.toString(), isClearGameInfo)
        }
        // Full finish: with no game id the host main activity is brought forward, otherwise a
        // finish broadcast is sent. onlyFinish sends the finish broadcast for mini-games only.
        if (!onlyFinish) {
            LogUtils.dTag(LOG, "finishGame---gameID--->: $mGameID")
            if (TextUtils.isEmpty(mGameID)) {
                val intent = Intent()
                intent.setPackage("com.mobile.cloudgames")
                intent.setClassName(
                    /* packageName = */ "com.mobile.cloudgames",
                    /* className = */ "com.mobile.cloudgames.MainActivity"
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
                isMoveTaskToBack = true
            } else {
                sendVirtualFinishGame(context)
            }
        } else {
            if (isMiniGame) {
                sendVirtualFinishGame(context)
            }
        }
        mWeakFloatingView?.get()?.removeAllObserver()
        // The main process is told to show its window whenever the host was brought forward or the
        // game is a mini-game.
        if (isMoveTaskToBack || isMiniGame) {
            notifyShowFloatWindow()
        }
        removeAllObserver()
        VirtualGameManager.onGameFinish(mPackageName)
    }

    /**
     * Starts the launch intent of the fixed host package.
     */
    private fun backTo870(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage("com.mobile.cloudgames")
        context.startActivity(intent)
    }

    fun killMyself() {
        LogUtils.dTag(LOG, "------killMyself-----")
        finishGame(mWeakContext?.get(), onlyFinish = true, isClearGameInfo = false, backTo870 = true)
    }

    /**
     * Clears mActivities and nothing else.
     */
    fun removeAllObserver() {
        mActivities.clear()
    }

    /**
     * Registers VirtualGameReceiver for EVENT_VIRTUAL_GAME on the sandboxed application.
     */
    private fun registerReceiver(application: Application) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(EVENT_VIRTUAL_GAME)
        val receiver = VirtualGameReceiver()
        application.registerReceiver(receiver, intentFilter)
    }

    /**
     * Counterpart of notifyShowFloatWindow: drops any pending show message, then reports "not
     * paused", logging any failure.
     */
    private fun notifyHideFloatWindow() {
        mHandler.removeMessages(MSG_SHOW_FLOAT)
        try {
            sendFloatWindowState(false)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.dTag(LOG, "onActivityResumed---: " + Log.getStackTraceString(e))
        }
    }

    /**
     * "data" carries "true" or "false" and "param" carries isClearGameInfo; the main process tells
     * events apart by the "event" extra.
     */
    fun sendVirtualGameState(context: Context?, data: String, isClearGameInfo: Boolean = true) {
        val intent = Intent()
        intent.setAction(ACTION_MAIN_PROCESS)
        intent.putExtra("event", EVENT_VIRTUAL_GAME_STATE)
        intent.putExtra("data", data)
        intent.putExtra("param", isClearGameInfo)
        context?.sendBroadcast(intent)
    }

    /**
     * Same event as sendVirtualGameState, but the "type" extra marks it as a mini-game state.
     */
    fun sendMiniGameState(context: Context?, data: String) {
        val intent = Intent()
        intent.setAction(ACTION_MAIN_PROCESS)
        intent.putExtra("event", EVENT_VIRTUAL_GAME_STATE)
        intent.putExtra("data", data)
        intent.putExtra("type", true)
        context?.sendBroadcast(intent)
    }

    // 通知主进程沙箱游戏页面是否已暂停
    fun sendFloatWindowState(isActivityPaused: Boolean) {
        // Falls back to the service's id only when that id is non-empty; with neither id nothing
        // is sent. isVisibility = true asks the main process to show its floating window.
        val gameId: String? = mGameID
            ?: ServiceRegistry.mVirtualService.getVirtualGameId().takeIf { it.isNotEmpty() }
        if (gameId != null) {
            val data = GsonUtils.toJson(
                VirtualGameEntity(
                    id = gameId,
                    isVisibility = isActivityPaused
                )
            )
            val intent = Intent()
            intent.setAction(ACTION_MAIN_PROCESS)
            intent.putExtra("event", EVENT_VIRTUAL_GAME_SHOW_FLOAT_WINDOW)
            intent.putExtra("data", data)
            mWeakContext?.get()?.sendBroadcast(intent)
        }
    }

    /**
     * Errors are logged and swallowed so a lifecycle callback or finishGame is not interrupted.
     */
    fun notifyShowFloatWindow() {
        try {
            sendFloatWindowState(true)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.dTag(LOG, "onActivityPaused---: " + Log.getStackTraceString(e))
        }
    }

    /**
     * Menu order is exit, restart (if mIsRefresh), guide (if the list is non-empty), settings,
     * feedback. Example: mIsRefresh true and empty list → exit, restart, settings, feedback.
     */
    private fun createFloatingView(isMiniGame: Boolean) {
        hideFloatWhenOperate = ZennoRioPrefs.isGameMenuFloatViewHidden() && !isMiniGame
        showFloatDelay = ZennoRioPrefs.getGameMenuHideFloatViewTime() * 1000L
        var floatingView: FloatingView? = null
        mWeakContext?.get()?.let {
            floatingView = FloatingView.create(it)
            val menuList = ArrayList<FloatingView.MenuItem>()
            menuList.add(
                FloatingView.MenuItem(
                    icRes = ResourceUtils.getMipmapIdByName("ic_mame_back"),
                    text = "退出",
                    menuId = MSG_FLOATING_EXIT
                )
            )
            if (mIsRefresh == true) {
                menuList.add(
                    FloatingView.MenuItem(
                        icRes = R.mipmap.ic_h5_game_refresh,
                        text = "重启",
                        menuId = MSG_FLOATING_RESTART
                    )
                )
            }
            if (!mOperateGuideList.isNullOrEmpty()) {
                menuList.add(
                    FloatingView.MenuItem(
                        icRes = R.mipmap.h5_floating_iv_menu_operate_guide,
                        text = "指南",
                        menuId = MSG_FLOATING_OPERATE_GUIDE
                    )
                )
            }
            menuList.add(
                FloatingView.MenuItem(
                    icRes = ResourceUtils.getMipmapIdByName("ic_h5_game_float_view_setting"),
                    text = "设置",
                    menuId = MSG_FLOATING_FEEDBACK_SETTING
                )
            )
            menuList.add(
                FloatingView.MenuItem(
                    icRes = ResourceUtils.getMipmapIdByName("ic_h5_game_feedback"),
                    text = "反馈",
                    menuId = MSG_FLOATING_REPORT
                )
            )
            floatingView?.setMenu(menus = menuList)
        }
        // Wraps null when the context is gone, which makes the next resume try again.
        mWeakFloatingView = WeakReference(floatingView)
        try {
            LogUtils.dTag(LOG, "onActivityResumed---mIsRefreshStartGame---: $mIsRefreshStartGame")
            // The "started" state goes out only for a fresh start; for a mini-game it goes out
            // only from the process with that exact name.
            if (mIsRefreshStartGame == false) {
                if (isMiniGame) {
                    if (ProcessUtils.getCurrentProcessName() == "com.mobile.cloudgames.minigame") {
                        sendMiniGameState(mWeakContext?.get(), true.toString())
                    }
                } else {
                    sendVirtualGameState(mWeakContext?.get(), true.toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.dTag(LOG, "onActivityResumed---: " + Log.getStackTraceString(e))
        }
    }

    /**
     * A mini-game reads only its gid and suppresses the next show notice. Other games read a map
     * from the start bundle.
     */
    private fun getVirtualStartParam() {
        val param = AppManagerHelper.INSTANCE.getStartParam()
        if (isMiniGame()) {
            forbidShowFloatWindowOnce()
            mGameID = param?.getBundle("gameBundle")?.getString("gid")
        } else {
            // With no bundle or key the method returns and every field keeps its default.
            val serializable =
                param?.getBundle("gameBundle")?.getSerializable("virtual_game_info")
                    ?: return
            try {
                LogUtils.dTag(LOG, "-----afterApplicationCreate-----" + GsonUtils.toJson(serializable))
                // A value that is not a HashMap leaves map null, so no field changes. mCheckInfo
                // and mGameIcon are always overwritten (null if absent). The other fields change
                // only when their key is present, and a present key of the wrong type becomes
                // null.
                val map = serializable as? HashMap<*, *>
                if (map != null && map["virtual_game_id"] != null) {
                    mGameID = map["virtual_game_id"] as? String
                }
                mCheckInfo = map?.get("game_check_info") as? String
                mGameIcon = map?.get("virtual_game_icon") as? String
                if (map != null && map["game_operate_guide_title"] != null) {
                    mOperateGuideTitle = map["game_operate_guide_title"] as? String
                }
                if (map != null && map["game_operate_guide_show"] != null) {
                    mOperateGuideShow = map["game_operate_guide_show"] as? Int
                }
                if (map != null && map["game_operate_guide_list"] != null) {
                    mOperateGuideList = map["game_operate_guide_list"] as? MutableList<String>
                }

                if (map != null && map["game_has_operation"] != null) {
                    mHasOperation = (map["game_has_operation"] as? String)
                }
                if (map != null && map["game_is_refresh"] != null) {
                    mIsRefresh = (map["game_is_refresh"] as? Boolean)
                }
                if (map != null && map["virtual_is_refresh_start_game"] != null) {
                    mIsRefreshStartGame = (map["virtual_is_refresh_start_game"] as? Boolean)
                }
                if (map != null && map["virtual_is_portrait"] != null) {
                    mIsPortrait = (map["virtual_is_portrait"] as? Boolean)
                }
                if (map != null && map["virtual_loading_Text"] != null) {
                    mLoadingText = (map["virtual_loading_Text"] as? String)
                }
                // A non-empty uid is also persisted through ZennoRioPrefs.
                if (map != null && map["virtual_uid"] != null) {
                    mUid = (map["virtual_uid"] as? String)
                    if (!mUid.isNullOrEmpty()) {
                        ZennoRioPrefs.setZennoRioUid(mUid)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A fresh VirtualFloatingListener bound to the resumed activity replaces the previous one on
     * every resume.
     */
    private fun initFloatingListener(activity: Activity) {
        val floatingView = mWeakFloatingView?.get()
        floatingView?.setFloatingViewListener(VirtualFloatingListener(activity))
    }

    /**
     * Sends nothing while mGameID is null; the "isMiniGame" extra is added only for mini-games.
     */
    fun sendVirtualFinishGame(context: Context?) {
        mGameID?.let {
            val data = GsonUtils.toJson(
                VirtualGameEntity(
                    id = it,
                    hasOperation = mHasOperation ?: "-1",
                    checkInfo = mCheckInfo
                )
            )
            val intent = Intent()
            intent.setAction(ACTION_MAIN_PROCESS)
            intent.putExtra("event", EVENT_VIRTUAL_GAME_FINISH_GAME)
            intent.putExtra("data", data)
            if (isMiniGame()) {
                intent.putExtra("isMiniGame", true)
            }
            context?.sendBroadcast(intent)
        }
    }

    /**
     * Needs both the stored context and the activity the ball is attached to; the dialog is shown
     * on that activity.
     */
    fun showExitDialog(onlyFinish: Boolean) {
        mWeakContext?.get()?.let { context ->
            mWeakFloatingView?.get()?.getActivity()?.let { activity ->
                val dialog = VirtualGameFloatAlertDialog(context)
                dialog.setMessage(msg = context.getString(R.string.virtual_game_float_window_exit_msg))
                dialog.onActionListener = ExitDialogListener(activity, context, onlyFinish)
                dialog.hideSystemUi()
                dialog.show(activity)
            }
        }
    }

    /**
     * Same pattern as showExitDialog but without hideSystemUi, with a title and
     * RestartGameListener.
     */
    fun showRestartGame() {
        mWeakContext?.get()?.let { context ->
            mWeakFloatingView?.get()?.getActivity()?.let { activity ->
                val dialog = VirtualGameFloatAlertDialog(context)
                dialog.setMessage(msg = StringUtils.getString(R.string.virtual_game_float_window_restart_game_msg))
                dialog.setTittle(/* tittle = */ StringUtils.getString(R.string.virtual_game_float_window_restart_game_title))
                dialog.onActionListener = RestartGameListener()
                dialog.show(activity)
            }
        }
    }

    /**
     * Opens the host's feedback screen with the current game id and package; the flags let it
     * start from a non-activity context.
     */
    fun openFeedback(context: Context?) {
        val intent = Intent()
        intent.setPackage("com.mobile.cloudgames")
        intent.setClassName(
            /* packageName = */ "com.mobile.cloudgames",
            /* className = */ "com.mobile.minemodule.ui.MineFeedbackActivity"
        )
        intent.putExtra("id", mGameID)
        intent.putExtra("virtual_package_Name", mPackageName)
        intent.putExtra("is_from_game", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    /**
     * Relaunches the host loading activity with the stored launch data and
     * virtual_is_refresh_start_game = true, the key getVirtualStartParam reads into
     * mIsRefreshStartGame.
     */
    fun refreshGame() {
        mWeakContext?.get()?.let {
            val intent = Intent()
            intent.component = ComponentName(
                "com.mobile.cloudgames",
                GameLoadingActivity::class.java.name
            )
            intent.putExtra("param", mIsPortrait ?: false)
            intent.putExtra("virtual_game_id", mGameID)
            intent.putExtra("virtual_package_Name", mPackageName)
            val gameEntity = VirtualGameManager.gameInfo
            intent.putExtra("virtual_game_url", gameEntity.gameDownUrl)
            intent.putExtra("virtual_auth_token", gameEntity.authToken)
            intent.putExtra("virtual_is_update", gameEntity.isUpdate)
            intent.putExtra("virtual_game_md5", gameEntity.gameMD5)
            intent.putExtra("virtual_refresh_token", gameEntity.refreshToken)
            intent.putExtra("virtual_uid", mUid)
            intent.putExtra("virtual_loading_Text", mLoadingText)
            intent.putExtra("virtual_is_refresh_start_game", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }
    }


    /**
     * Counts down from 60; the listener hides the text after it finishes.
     */
    fun showExtCountdown(msg: String) {
        mWeakFloatingCountdownText?.get()?.startCountdown(msg, 60)
        mWeakFloatingCountdownText?.get()?.setCountdownListener(listener = ExtCountdownListener())
    }

    override fun appStartSuccess(packageName: String) {
        super.appStartSuccess(packageName)
        LogUtils.dTag(LOG, "app start success: " + packageName)
    }

    override fun appStartFailed(
        timeStr: String,
        packageName: String,
        crashType: Int,
        errorType: String?,
        errorMessage: String?
    ) {
        super.appStartFailed(
            timeStr,
            packageName,
            crashType,
            errorType,
            errorMessage
        )
        LogUtils.dTag(
            LOG,
            "app start failed" + packageName + ", " + crashType + ", " + errorType + ", " + errorMessage + ", " + timeStr
        )
    }
    /**
     * Every broadcast to the main process uses ACTION_MAIN_PROCESS; the "event" extra holds one of
     * the EVENT_* values below.
     */
    private const val LOG = "VirtualGame"
    private const val EVENT_VIRTUAL_GAME = "com.mobile.cloudgames.ACTION_VIRTUAL_GAME"
    private const val ACTION_MAIN_PROCESS = "com.mobile.cloudgames.ACTION_MAIN_PROCESS"
    private const val EVENT_VIRTUAL_GAME_STATE = "event_virtual_game_state"
    private const val EVENT_VIRTUAL_GAME_SHOW_FLOAT_WINDOW = "event_virtual_game_show_float_window"
    private const val EVENT_VIRTUAL_GAME_FINISH_GAME = "event_virtual_game_finish_game"

    /**
     * Runs the debounced messages posted by onActivityPaused and ActivityCallbackWrapper.
     */
    internal class MainThreadHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_SHOW_FLOAT -> {
                    // 沙箱内页面都已暂停时才通知主进程显示悬浮窗
                    if (mResumeCount <= 0) {
                        if (mEnableShowFloatWindow) {
                            notifyShowFloatWindow()
                        } else {
                            mEnableShowFloatWindow = true
                        }
                    }
                }

                // Shows the ball again once touches have stopped for showFloatDelay.
                MSG_SET_FLOAT_VISIBLE -> {
                    mWeakFloatingView?.get()?.visible(true)
                }
            }
        }
    }

    /**
     * Delegates the whole Window.Callback to the wrapped instance and adds only the touch hook.
     */
    private class ActivityCallbackWrapper(
        private val callback: Window.Callback
    ) : Window.Callback by callback {
        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
            // 操作游戏时暂时隐藏悬浮球，停止操作一段时间后再显示
            if (hideFloatWhenOperate) {
                // Each touch hides the ball and restarts the timer, so with the 3000 ms default it
                // reappears 3 s after the last touch; the event is always passed on unchanged.
                mHandler.removeMessages(MSG_SET_FLOAT_VISIBLE)
                mWeakFloatingView?.get()?.visible(false)
                mHandler.sendEmptyMessageDelayed(MSG_SET_FLOAT_VISIBLE, showFloatDelay)
            }
            return callback.dispatchTouchEvent(event)
        }
    }

    /**
     * Hides the countdown text 3000 ms after the countdown ends and ignores per-second changes.
     */
    private class ExtCountdownListener : FloatingMsgTextListener {
        override fun onCountdownFinish() {
            mWeakFloatingCountdownText?.get()?.postDelayed({
                mWeakFloatingCountdownText?.get()?.setVisibility(View.GONE)
            }, 3000)
        }

        override fun onCountdownChanged(sec: Int) {
        }
    }

}
