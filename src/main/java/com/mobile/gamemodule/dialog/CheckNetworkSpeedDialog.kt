/*
 * Runs a timed network speed test before a game starts and shows the result in a dialog. Calling
 * show() starts three things together: a linear progress animation lasting the node's speed
 * timeout, a plugin speed check that records the highest speed reported, and the dialog itself.
 * The test is judged only when the animation ends. At that point the recorded peak is compared
 * with the selected node's required speed, and the dialog then closes itself after a countdown.
 * Failures, lost connectivity and user cancellation lead to separate follow-up dialogs, and
 * dismissing this dialog brings the node picker back.
 */
package com.mobile.gamemodule.dialog

import android.content.DialogInterface
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import alert.DialogDismisser
import com.blankj.utilcode.util.NetworkUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.manager.NetworkChangedManager
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setClickDebounced
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.cgsdkplugin.CGPluginManager
import com.mobile.commonmodule.cgsdkplugin.COnCGCheckSpeedListener
import com.mobile.commonmodule.entity.GameNodeInfo
import com.mobile.commonmodule.entity.NodeItem
import com.mobile.gamemodule.R
import com.mobile.gamemodule.widget.RoundRectProgressView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The progress animation is the clock for the whole test, so pausing or resuming it delays or
 * continues the verdict, while the plugin check keeps its own timeout.
 */
class CheckNetworkSpeedDialog(
    context: Context,
    private val nodeDialog: PickGameNodeDialog,
    private val nodeInfo: GameNodeInfo,
    private val current: NodeItem?,
) :
    BaseAlertDialog(context) {

    /**
     * Becomes true when the animation ends; the cancel button uses it to choose between closing at
     * once and asking for confirmation.
     */
    private var isDone: Boolean = false

    /**
     * Peak speed seen during the current check; it stays 0 if the plugin never reports a speed,
     * and that case is treated as an error.
     */
    private var topSpeed: Long = 0
    /**
     * Confirmation dialog for cancelling a running test; a new one replaces it on each tap, and it
     * is closed when a result or error arrives.
     */
    private var mCancelDialog: CommonAlertDialog? = null

    private var checkNetDisposable: Disposable? = null
    private var checkDoneDisposable: Disposable? = null

    /**
     * The right button re-runs the whole test through show(), which restarts the animation and the
     * speed check.
     */
    private val mErrorDialog: CommonAlertDialog by lazy {
        CommonAlertDialog(context).apply {
            setCancelable(false)
            setMessage(context.getString(R.string.game_title_check_speed_error))
            setLeftText(context.getString(R.string.common_exit))
            setRightText(context.getString(R.string.game_btn_check_speed_again))
            setOnAlertListener(object : DialogDismisser() {
                override fun onRight(dialog: Dialog?) {
                    super.onRight(dialog)
                    this@CheckNetworkSpeedDialog.show()
                }
            })
        }
    }

    override fun getLayoutRes(): Int = R.layout.game_dialog_check_network_speed

    // Handles a failed speed check: shows the error dialog while online, otherwise waits for the network
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val showing = isShowing()
            val connected = NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO
            if (showing) {
                if (connected) showErrorDialog()
                else checkNetworkState()
            }
        }
    }

    /**
     * Progress goes from 0 to 10000 for finer steps than a percentage; for example p = 2500 gives
     * 2500 / 10000F * 100 = 25, shown as "25%".
     */
    val anim: ValueAnimator = ValueAnimator.ofInt(0, 10_000).apply {
        interpolator = LinearInterpolator()
        addUpdateListener {
            val p = it.animatedValue as Int
            mView.findViewById<RoundRectProgressView>(R.id.game_la_check_speed_anim)
                ?.setProgress(p, 10_000)
            mView.findViewById<TextView>(R.id.game_tv_check_speed_title)?.text =
                context.getString(R.string.game_network_speed_checking) + "${(p / 10_000F * 100).toInt()}%"
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Judges the result here rather than in the plugin's onDone, so the verdict always
            // matches the full-width progress bar.
            override fun onAnimationEnd(animation: Animator?) {
                isDone = true
                mCancelDialog?.dismiss()
                // A required speed of 0 turns off the low-speed branch, so any nonzero peak counts
                // as a pass.
                val requestSpeed = getRequestSpeed()
                // For example, with a required speed of 500, a peak of 300 takes the red low-speed
                // branch, 800 passes, and 0 shows the error dialog whatever the requirement.
                if (topSpeed == 0L) {
                    showErrorDialog()
                } else if (requestSpeed > 0 && topSpeed < requestSpeed) {
                    mView.findViewById<TextView>(R.id.game_tv_check_speed_title)
                        ?.text = context.getString(R.string.game_network_speed_check_error)
                    mView.findViewById<TextView>(R.id.game_tv_check_speed_title)
                        ?.setTextColor(Color.parseColor("#FF4A52"))
                    mView.findViewById<RoundRectProgressView>(R.id.game_la_check_speed_anim)
                        ?.setColor(Color.parseColor("#FF4A52"))
                    mView.findViewById<RadiusTextView>(R.id.game_tv_check_speed_tips)
                        ?.text = nodeInfo.lowNetTips
                    onCheckSpeedDone()
                } else {
                    mView.findViewById<TextView>(R.id.game_tv_check_speed_title)?.text =
                        context.getString(R.string.game_network_speed_check_done)
                    mView.findViewById<RadiusTextView>(R.id.game_tv_check_speed_tips)?.text =
                        nodeInfo.normalNetTips
                    onCheckSpeedDone()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            // Resets the colours and tips to their checking state, because a rerun after a
            // low-speed result would otherwise stay red.
            override fun onAnimationStart(animation: Animator?) {
                mView.findViewById<RoundRectProgressView>(R.id.game_la_check_speed_anim)
                    ?.setColor(Color.parseColor("#00DF69"))
                mView.findViewById<TextView>(R.id.game_tv_check_speed_title)
                    ?.setTextColor(Color.parseColor("#00DF69"))
                mView.findViewById<RadiusTextView>(R.id.game_tv_check_speed_tips)?.text =
                    nodeInfo.speedTips
            }
        })
    }

    init {
        init()
        // Each way this dialog closes, whether a result, a cancel or an error, returns to the node
        // picker and stops the animation and both polling streams.
        onDismissListener = DialogInterface.OnDismissListener {
            nodeDialog.show()
            anim.pause()
            checkNetDisposable?.dispose()
            checkDoneDisposable?.dispose()
        }
    }

    /**
     * Reached only when a check fails while offline. The animation is paused and connectivity is
     * polled every 3 s, at 0, 3, 6, 9, 12 and 15 s.
     */
    private fun checkNetworkState() {
        anim.pause()
        checkNetDisposable?.dispose()
        checkNetDisposable = Observable.interval(0, 3, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe {
                // The sixth tick, at about 15 s, gives up without testing connectivity again.
                if (it >= 5) {
                    showErrorDialog()
                    checkNetDisposable?.dispose()
                    return@subscribe
                }
                if (NetworkChangedManager.isConnected()) {
                    checkNetDisposable?.dispose()
                    // Reconnecting re-runs the whole test from progress 0 instead of resuming it.
                    show()
                } else {
                    ToastHelper.showText(context.getString(R.string.connect_error))
                }
            }
    }

    /**
     * Resets the state from any earlier run, because the same dialog instance is shown again for
     * retries.
     */
    private fun checkSpeed() {
        isDone = false
        topSpeed = 0
        CGPluginManager.loadGameCGManager()
            ?.checkNetworkSpeed(nodeInfo.speedTimeoutMillis, object :
                COnCGCheckSpeedListener {
                override fun onChecking(speed: Long) {
                    if (topSpeed < speed) {
                        topSpeed = speed
                    }
                }

                override fun onDone(topSpeed: Long, lowestSpeed: Long, averageSpeed: Long) {
                }

                // Removing message 1 before posting it turns a burst of errors into one handling,
                // 500 ms later, that checks connectivity at that moment.
                override fun onError(errorCode: String, errorMsg: String) {
                    anim.pause()
                    mHandler.removeMessages(1)
                    mHandler.sendEmptyMessageDelayed(1, 500)
                }
            })
    }

    /**
     * Returns 0 (no requirement) when no node is selected, when the node has net checking
     * disabled, or when its speed is null.
     */
    private fun getRequestSpeed(): Long {
        return if (current != null) {
            if (current.isNetCheckEnabled()) {
                current.speed ?: 0
            } else {
                0
            }
        } else {
            0
        }
    }

    /**
     * Called from the init block; mView is already available here, since findViewById calls on it
     * are made in this method.
     */
    private fun init() {
        setCancelable(false)
        mView.findViewById<RadiusTextView>(R.id.game_tv_check_speed_tips)?.text =
            nodeInfo.speedTips
        mView.findViewById<ImageView>(R.id.game_iv_cancel_check_speed)?.apply {
            setClickDebounced {
                // Once a result is shown, the button closes the dialog directly and cancels the
                // auto-close countdown through the dismiss listener.
                if (isDone) {
                    dismiss()
                } else {
                    // Only the progress animation is paused while the user decides; "again"
                    // resumes it from the same progress instead of restarting.
                    anim.pause()
                    mCancelDialog?.dismiss()
                    mCancelDialog =
                        CommonAlertDialog(this@CheckNetworkSpeedDialog.context).apply {
                            setCancelable(false)
                            setMessage(context.getString(R.string.game_tips_cancel_check_speed))
                            setLeftText(context.getString(R.string.common_exit))
                            setRightText(context.getString(R.string.game_btn_check_speed_again))
                            setOnAlertListener(object : DialogDismisser() {
                                override fun onLeft(dialog: Dialog?) {
                                    super.onLeft(dialog)
                                    this@CheckNetworkSpeedDialog.dismiss()
                                }

                                override fun onRight(dialog: Dialog?) {
                                    super.onRight(dialog)
                                    anim.resume()
                                }
                            })
                        }
                    mCancelDialog?.show()
                }
            }
        }
    }

    /**
     * While offline only a toast is shown, and neither the animation nor the speed check starts.
     */
    override fun show() {
        if (NetworkChangedManager.isConnected()) {
            // Ties the animation length to the plugin's timeout, so the verdict comes when the
            // plugin's check window closes.
            anim.duration = nodeInfo.speedTimeoutMillis
            anim.start()
            checkSpeed()
            super.show()
        } else {
            ToastHelper.showText(context.getString(R.string.connect_error))
        }
    }

    /**
     * Shows a countdown and then closes the dialog.
     */
    private fun onCheckSpeedDone() {
        mView.findViewById<TextView>(R.id.game_tv_auto_close)?.setVisibleReturn(true)
        checkDoneDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe {
                mView.findViewById<TextView>(R.id.game_tv_auto_close)?.text =
                    context.getString(R.string.game_auto_close_in, (3 - it).toString())
                if (it >= 3) {
                    checkDoneDisposable?.dispose()
                    dismiss()
                }
            }
    }

    /**
     * Closes this dialog and the cancel confirmation before opening the error dialog, so only one
     * prompt is visible at a time.
     */
    private fun showErrorDialog() {
        dismiss()
        anim.pause()
        mCancelDialog?.dismiss()
        mErrorDialog.show()
    }
}
