/*
 * Shows a bottom dialog that tracks how one game's data is transferred and lets the user continue
 * or stop it. The dialog registers itself as a VirtualGameObserver under a per-instance tag. It
 * ignores callbacks whose game id differs from info.gameID, and the rest update mTransferStatus,
 * which refreshUI renders as one of four layouts. On completion, a three-second countdown
 * dismisses the dialog and calls onTransferListener. A failure offers a retry. Choosing not to
 * reload opens a confirmation dialog whose right button stops the transfer and deletes its data.
 * dismiss unregisters the observer and stops the countdown.
 */
package com.mobile.virtualmodule.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.marginBottom
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.download.DownloadStatusInfo
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.entity.VirtualGameInfoHelper
import com.mobile.virtualmodule.utils.VirtualGameManager
import com.mobile.virtualmodule.utils.deleteTransferData
import com.mobile.virtualmodule.utils.retryTransfer
import com.mobile.virtualmodule.utils.stopTransfer

import alert.DialogDismisser

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Progress dialog for the game described by info, driven by transfer callbacks from the virtual
 * service.
 */
class VirtualGameTransferDialog(val activity: Activity, private var info: VirtualGameInfoHelper) : BaseAlertDialog(activity), VirtualGameObserver {
    
    /**
     * The four values of mTransferStatus; refreshUI has one branch for each, and the action button
     * reacts only to the complete and error states.
     */
    companion object {
        const val TRANSFER_ING = 1
        const val TRANSFER_COMPLETE = 2
        const val TRANSFER_ERROR = 3
        const val TRANSFER_ERROR_OUT_OF_MEMORY = 4
    }
    /**
     * Called when the game should start, either by the action button or by the countdown reaching
     * zero.
     */
    var onTransferListener: OnTransferListener? = null
    /**
     * Holds the running countdown subscription so that dismiss and the action button can cancel
     * it.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Identity hash of this instance, used as the observer key so that registration and
     * unregistration refer to the same entry.
     */
    private val attachTag: String by lazy { System.identityHashCode(this).toString() }
    /**
     * Starts at TRANSFER_ING until the space check or a callback changes it.
     */
    private var mTransferStatus = TRANSFER_ING
    /**
     * Seconds counted down before the game starts after a completed transfer.
     */
    private val enterGameTime = 3
    init {
        // Registered before any callback can matter; only this class's dismiss override removes
        // the entry, so hiding the dialog keeps it receiving updates.
        ServiceRegistry.mVirtualService.registerObserver(attachTag, this)
        // Back and outside taps cannot close it, so it closes only through its own buttons or the
        // countdown.
        this.setCancelable(false)
        setBottomStyle(true)
        // Matches the percent values that refreshUI writes, which are 0 to 100.
        mView.findViewById<ProgressBar>(R.id.virtual_game_dialog_progress).max = 100
        // Launched on the main dispatcher, so the first render happens after the constructor has
        // finished. If space is already short, the out-of-memory layout is shown instead of the
        // progress.
        CoroutineScope(Dispatchers.Main).launch {
            val packageName = info.packag ?: ""
            if (VirtualGameManager.hasEnoughSpace(packageName).not()) {
                mTransferStatus = TRANSFER_ERROR_OUT_OF_MEMORY
            }
            refreshUI(info.transferProcess)
        }
        // Closes the dialog while the transfer keeps running and shows a toast about it.
        mView.findViewById<View>(R.id.virtual_game_dialog_ll_mini).setThrottledClick {
            ToastHelper.show(R.string.virtual_game_transfer_mini_msg)
            dismiss()
        }
        mView.findViewById<View>(R.id.virtual_game_dialog_iv_close).setThrottledClick {
            dismiss()
        }
        mView.findViewById<View>(R.id.virtual_game_dialog_action).setThrottledClick {
            // No case for TRANSFER_ING, where refreshUI hides this button.
            when (mTransferStatus) {
                TRANSFER_COMPLETE -> {
                    dismiss()
                    // dismiss already clears the countdown; the second call only finds it null.
                    clearCountDown()
                    onTransferListener?.onStartGameAction()
                }
                TRANSFER_ERROR, TRANSFER_ERROR_OUT_OF_MEMORY -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        val packageName = info.packag ?: ""
                        // Retries the current info's package and game. The out-of-memory state
                        // uses the same retry as an ordinary error.
                        VirtualGameManager.retryTransfer(activity, packageName, info.gameID,
                                info.gameName, true, false)
                    }
                }
            }
        }
        // Hides the dialog rather than dismissing it, so the confirmation's left button can show
        // it again with its observer still registered.
        mView.findViewById<View>(R.id.virtual_game_dialog_tv_no_reload).setThrottledClick {
            hide()
            stopTransferReload(activity)
        }
    }

    private fun clearCountDown() {
        countDownDisposable?.dispose()
        countDownDisposable = null
    }

    /**
     * A null or empty id never matches, even when info.gameID is empty itself.
     */
    private fun isCurrentGame(id: String?): Boolean {
        return !id.isNullOrEmpty() && info.gameID == id
    }

    override fun getLayoutRes(): Int {
        return R.layout.virtual_dialog_game_transfer
    }

    /**
     * Runs on the main dispatcher. It first shows the plain error, clears storage, then checks
     * space again. If space is still short, it switches to the out-of-memory layout, so that
     * layout replaces the first one.
     */
    override fun notifyTransferError(gameID: String?, msg: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            // Errors for other games are ignored.
            if (!isCurrentGame(gameID)) return@launch
            mTransferStatus = TRANSFER_ERROR
            if (isCurrentGame(gameID)) {
                refreshUI()
            }
            ServiceRegistry.mVirtualService.clearStorage(context)
            val packageName = info.packag ?: ""
            if (VirtualGameManager.hasEnoughSpace(packageName).not()) {
                Log.e("VirtualGame","迁移趣核数据---: 失败---原因：用户剩余存储控件不够----")
                mTransferStatus = TRANSFER_ERROR_OUT_OF_MEMORY
                //刷新ui
                if (isCurrentGame(gameID)) {
                    refreshUI()
                }
            }
        }
    }

    /**
     * The value is a fraction: 0.456 becomes 45% in refreshUI because toInt truncates.
     */
    override fun notifyTransferStep(gameID: String?, transferProcess: Double) {
        if (isCurrentGame(gameID)) {
            mTransferStatus = TRANSFER_ING
             refreshUI(transferProcess)
        }
    }

    /**
     * Sets the complete state, whose render starts the countdown.
     */
    override fun onTransferComplete(gameID: String?, md5: String?, bitnumb: Long) {
        // Completion of other games is ignored.
        if (!isCurrentGame(gameID)) return
        mTransferStatus = TRANSFER_COMPLETE
        if (isCurrentGame(gameID)) {
            refreshUI()
        }
    }

    /**
     * The observer is unregistered and the countdown cleared, so no late callback or tick updates
     * a dismissed dialog.
     */
    override fun dismiss() {
        super.dismiss()
        ServiceRegistry.mVirtualService.unregisterObserver(attachTag)
        clearCountDown()
    }

    /**
     * The default of -1.0 leaves the bar and percent text unchanged; only the TRANSFER_ING branch
     * reads the argument.
     */
    private fun refreshUI(transferProcess:Double = -1.0) {
        when(mTransferStatus){
            TRANSFER_ING->{
                mView.findViewById<View>(R.id.virtual_game_dialog_ll_mini).setVisibleReturn(true)
                mView.findViewById<View>(R.id.virtual_game_dialog_iv_close).setVisibleReturn(false)
                mView.findViewById<RadiusImageView>(R.id.virtual_game_dialog_iv_icon).setImageResource(R.mipmap.virtual_ic_dialog_transfer_ing)
                mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_title).text = context.getString(R.string.virtual_game_transfering_title,info.gameName)
                mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_tip).text = context.getString(R.string.virtual_game_transferring_tip)
                // Only non-negative values are drawn, so calls without a value keep the last
                // percent shown.
                if (transferProcess >= 0) {
                    val progress = (transferProcess * 100).toInt()
                    mView.findViewById<ProgressBar>(R.id.virtual_game_dialog_progress).progress = progress
                    mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_progress).text = context.getString(R.string.virtual_game_transferring_process,"$progress%")
                }
                // Clears the colour and icon that the complete or error layouts may have set on
                // the same view.
                mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_progress).apply {
                    setTextColor(ContextCompat.getColor(context,R.color.color_9EA9B0))
                    setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                }
                mView.findViewById<View>(R.id.virtual_game_dialog_tv_no_reload).setVisibleReturn(true)
                mView.findViewById<RadiusTextView>(R.id.virtual_game_dialog_action).setVisibleReturn(false)
            }
            TRANSFER_COMPLETE->{
                mView.findViewById<View>(R.id.virtual_game_dialog_ll_mini).setVisibleReturn(false)
                mView.findViewById<View>(R.id.virtual_game_dialog_iv_close).setVisibleReturn(true)
                mView.findViewById<RadiusImageView>(R.id.virtual_game_dialog_iv_icon).setImageResource(R.mipmap.virtual_ic_dialog_transfer_complete)
                mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_title).text = context.getString(R.string.virtual_game_transfering_title,info.gameName)
                mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_tip).text = context.getString(R.string.virtual_game_transferring_tip)
                // The bar is full regardless of the last step value received.
                mView.findViewById<ProgressBar>(R.id.virtual_game_dialog_progress).progress = 100
                mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_progress).apply {
                    text = context.getString(R.string.virtual_game_transfer_complete)
                    ViewUtils.setLeftDrawable(context,this,R.mipmap.virtual_ic_dialog_transfer_tip_complete,4)
                    setTextColor(ContextCompat.getColor(context,R.color.color_2AC975))
                }
                mView.findViewById<View>(R.id.virtual_game_dialog_tv_no_reload).setVisibleReturn(false)
                mView.findViewById<RadiusTextView>(R.id.virtual_game_dialog_action).apply {
                    setVisibleReturn(true)
                    text = context.getString(R.string.virtual_game_transfer_action_start_game, enterGameTime)
                }
                // Count down once per second, then start the game
                countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe { interval ->
                            var s = enterGameTime.toLong() - interval
                            // Checked before the label update, so the label is set to 0 after
                            // dismiss has run.
                            if (s <= 0) {
                                dismiss()
                                onTransferListener?.onStartGameAction()
                            }
                            if (s >= 0) {
                                mView.findViewById<RadiusTextView>(R.id.virtual_game_dialog_action).apply {
                                    text = context.getString(R.string.virtual_game_transfer_action_start_game,s)
                                }
                            }
                        }
            }
            TRANSFER_ERROR->{
                mView.findViewById<View>(R.id.virtual_game_dialog_ll_mini).setVisibleReturn(false)
                mView.findViewById<View>(R.id.virtual_game_dialog_iv_close).setVisibleReturn(true)
                mView.findViewById<RadiusImageView>(R.id.virtual_game_dialog_iv_icon).setImageResource(R.mipmap.virtual_ic_dialog_transfer_error)
                mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_title).text = context.getString(R.string.virtual_game_transfering_title,info.gameName)
                mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_tip).text = context.getString(R.string.virtual_game_transferring_tip)
                // The bar is reset to empty, and the action button becomes a retry.
                mView.findViewById<ProgressBar>(R.id.virtual_game_dialog_progress).progress = 0
                mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_progress).apply {
                    text = context.getString(R.string.virtual_game_transfer_error_reload)
                    ViewUtils.setLeftDrawable(context,this,R.mipmap.virtual_ic_dialog_transfer_tip_error,4)
                    setTextColor(ContextCompat.getColor(context,R.color.color_ff4a52))
                }
                mView.findViewById<View>(R.id.virtual_game_dialog_tv_no_reload).setVisibleReturn(true)
                mView.findViewById<RadiusTextView>(R.id.virtual_game_dialog_action).apply {
                    setVisibleReturn(true)
                    text = context.getString(R.string.common_retry)
                }
            }
            TRANSFER_ERROR_OUT_OF_MEMORY->{
                mView.findViewById<View>(R.id.virtual_game_dialog_ll_mini).setVisibleReturn(false)
                mView.findViewById<View>(R.id.virtual_game_dialog_iv_close).setVisibleReturn(true)
                mView.findViewById<RadiusImageView>(R.id.virtual_game_dialog_iv_icon).setImageResource(R.mipmap.virtual_ic_dialog_transfer_error)
                mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_title).text = context.getString(R.string.virtual_game_transfer_unable_title,info.gameName)
                mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_tip).text = context.getString(R.string.virtual_game_transfer_tip_memory)
                mView.findViewById<ProgressBar>(R.id.virtual_game_dialog_progress).progress = 0
                // Fills in the required size later on the main dispatcher, after the margins below
                // have been set from the current visibility.
                CoroutineScope(Dispatchers.Main).launch {
                    val packageName = info.packag ?: ""
                    // formatSize turns the required space for the package into readable text for
                    // the message.
                    val space = DownloadStatusInfo.formatSize(VirtualGameManager.getRequiredSpace(packageName))
                    mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_progress).apply {
                        text = context.getString(R.string.virtual_game_transfer_error_memory,space)
                        setTextColor(ContextCompat.getColor(context,R.color.color_ff4a52))
                        ViewUtils.setLeftDrawable(context,this,R.mipmap.virtual_ic_dialog_transfer_tip_error,4)
                    }
                }
                mView.findViewById<View>(R.id.virtual_game_dialog_tv_no_reload).setVisibleReturn(true)
                mView.findViewById<RadiusTextView>(R.id.virtual_game_dialog_action).apply {
                    setVisibleReturn(true)
                    text = context.getString(R.string.common_retry)
                }
            }
        }
        // The progress text gets a 24dp bottom margin when the action button is visible and 30dp
        // otherwise; the button gets 16dp when the no-reload link is visible and 24dp otherwise.
        // Both are based on the visibility that the branch above has just set.
        mView.findViewById<View>(R.id.virtual_game_dialog_tv_progress).marginBottom(if (mView.findViewById<RadiusTextView>(R.id.virtual_game_dialog_action).visibility == View.VISIBLE) dpIntToPx(24) else dpIntToPx(30))
        mView.findViewById<View>(R.id.virtual_game_dialog_action).marginBottom(if (mView.findViewById<TextView>(R.id.virtual_game_dialog_tv_no_reload).visibility == View.VISIBLE) dpIntToPx(16) else dpIntToPx(24))
    }
    /**
     * Asks for confirmation before the transfer is abandoned. The left button brings the hidden
     * progress dialog back, and the right button discards the transfer.
     */
    private fun stopTransferReload(context: Context) {
        CommonAlertDialog(context).apply {
            setTittle(context.getString(R.string.virtual_game_transfer_reload_title))
            setMessage(context.getString(R.string.virtual_game_transfer_reload_content))
            setOnAlertListener(object : DialogDismisser() {
                override fun onLeft(dialog: Dialog?) {
                    super.onLeft(dialog)

                    // Shows this same instance again, with its state and observer kept from before
                    // the hide.
                    this@VirtualGameTransferDialog.show()
                }
                override fun onRight(dialog: Dialog?) {
                    super.onRight(dialog)
                    // GlobalScope without a dispatcher runs on the default pool. The steps act on
                    // VirtualGameManager.currentGameInfo rather than this dialog's info, and they
                    // run in order: stop, delete data, mark reload, drop the transfer record.
                    GlobalScope.launch {
                        VirtualGameManager.stopTransfer()
                        VirtualGameManager.deleteTransferData(VirtualGameManager.currentGameInfo.packag ?: "")
                        VirtualGameManager.markReload(VirtualGameManager.currentGameInfo.packag ?: "")
                        VirtualGameManager.transferRecords().remove(VirtualGameManager.currentGameInfo.gameID)
                    }
                    // Runs right away without waiting for the launched cleanup, so the observer is
                    // unregistered before the transfer is stopped.
                    this@VirtualGameTransferDialog.dismiss()
                }
            })
            show()
        }
    }
    /**
     * Callback for the moment the game should start; it is set from outside after construction.
     */
    interface OnTransferListener{
        fun onStartGameAction()
    }
}
