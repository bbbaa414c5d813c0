/*
 * Shows a non-cancelable countdown dialog that runs a completion callback when the count reaches
 * zero or the right button is pressed. startCount sets the text and starts a main-thread handler
 * that ticks once per second. While the dialog is open it is registered as a queue observer and an
 * app-status listener. Going to the background stops the ticks, and they restart when the window
 * regains focus. Every way of closing the dialog removes pending ticks and both registrations.
 */
package com.mobile.gamemodule.dialog

import android.content.DialogInterface
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.gamemodule.interfaces.ZennoRioPrepareObserver
import com.mobile.gamemodule.strategy.GamePlayingManager
import alert.DialogDismisser

class GameSwitchExpressCountingDialog(
    context: Context,
    private var mSecond: Int,
    private val completeCallback: () -> Unit,
) : CommonAlertDialog(context), ZennoRioPrepareObserver, Utils.OnAppStatusChangedListener {

    private val tag = "GameSwitchExpressCountingDialog"
    /**
     * Set only by onBackground and cleared on the next focus gain, so an ordinary focus change
     * does not restart ticks that were never paused.
     */
    private var resumeOnFocus = false

    init {
        setCancelable(false)
        setContentGravity(Gravity.LEFT)
        setSingle(true)
        setShowClose(true)
        // This repeats the cleanup in dismiss() for any close path that bypasses the override.
        onDismissListener = DialogInterface.OnDismissListener {
            GamePlayingManager.removePrepareObserver(tag)
            AppUtils.unregisterAppStatusChangedListener(this)
            mHandler.removeMessages(1)
        }
        setOnAlertListener(object : DialogDismisser() {
            // Pressing the button runs completeCallback at once instead of waiting for the
            // remaining seconds.
            override fun onRight(dialog: Dialog?) {
                super.onRight(dialog)
                completeCallback()
            }
        })
    }

    override fun dismiss() {
        mHandler.removeMessages(1)
        GamePlayingManager.removePrepareObserver(tag)
        AppUtils.unregisterAppStatusChangedListener(this)
        super.dismiss()
    }

    override fun notifyQueueInfo(current: Int, total: Int, showAd: Boolean) {
    }

    override fun notifyStartFormSdk() {
        // When the SDK reports a start, the dialog closes without calling completeCallback.
        dismiss()
    }

    // The countdown pauses in background and resumes once the dialog regains focus
    override fun onBackground(activity: Activity?) {
        resumeOnFocus = true
        mHandler.removeMessages(1)
    }

    override fun onForeground(activity: Activity?) {
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && resumeOnFocus) {
            resumeOnFocus = false
            // Pending ticks are removed before one is scheduled, so only one one-second chain ever
            // runs.
            mHandler.removeMessages(1)
            mHandler.sendEmptyMessageDelayed(1, 1000)
            AppUtils.registerAppStatusChangedListener(this)
        }
    }

    fun startCount(msg: String) {
        // Each "%s" in msg is replaced with the starting seconds, so "wait %s s" with mSecond 5
        // becomes "wait 5 s".
        setMessage(msg.replace("%s", mSecond.toString()))
        setRightText("立即进入（${mSecond}）")
        mHandler.removeMessages(1)
        mHandler.sendEmptyMessageDelayed(1, 1000)
        GamePlayingManager.addPrepareObserver(tag, this)
        AppUtils.registerAppStatusChangedListener(this)
        show()
    }

    /**
     * Every tick lowers mSecond and updates the button label. With mSecond 3, the label reads 2,
     * then 1, then 0, and the third tick dismisses and then calls completeCallback.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            mSecond -= 1
            setRightText("立即进入（${mSecond}）")
            if (mSecond <= 0) {
                dismiss()
                completeCallback()
            } else {
                sendEmptyMessageDelayed(1, 1000)
            }
        }
    }
}
