/*
 * A bottom-styled dialog that cannot be cancelled, showing download progress as a bar and a text
 * line. setProgress caps the value at 100 and writes the formatted text. The top cancel button
 * opens a confirmation popup. Its exit button calls cancelCallback and then dismisses this dialog.
 * dismiss() closes any open popup before closing itself.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setClickListenerWithDelay
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.R
import kotlin.math.min

class CGsdkDownloadDialog(context: Context) : BaseAlertDialog(context) {
    init {
        setBottomStyle(true)
        setCancelable(false)

        mView.findViewById<View>(R.id.common_tv_cgsdk_download_top_cancel).setClickListenerWithDelay {
            // The top cancel shows the confirmation tip. Its exit button cancels and closes
            // this dialog.
            showCancelTip()
        }

        // The progress bar only displays progress and ignores user touches
        mView.findViewById<SeekBar>(R.id.common_pb_cgsdk_download_progress)
            .setOnTouchListener { _, _ -> true }

        // Starts the bar and text at 0 before any progress is reported.
        setProgress(0)
    }

    /**
     * Called only from the popup's exit button, before this dialog dismisses; if it is null, exit
     * just closes the dialog.
     */
    var cancelCallback: (() -> Unit)? = null

    var tipDialog: BasePopupView? = null

    private fun showCancelTip() {
        // Closes an earlier popup first, so only the latest one is tracked and closed by
        // dismiss().
        tipDialog?.dismiss()
        tipDialog = AlertPopFactory.showPopup(
            context,
            AlertPopFactory.Builder()
                .modeTwo()
                .setContentString(StringUtils.getString(R.string.common_cgsdk_downloading_cancel_tip))
                .setRightString(StringUtils.getString(R.string.common_cgsdk_downloading_cancel_continue))
                .setLeftString(StringUtils.getString(R.string.common_exit))
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onLeft(pop: BasePopupView) {
                        super.onLeft(pop)
                        cancelCallback?.invoke()
                        this@CGsdkDownloadDialog.dismiss()
                    }
                })
        )
    }

    override fun dismiss() {
        // Errors from closing the popup are swallowed, so super.dismiss() still runs.
        try {
            tipDialog?.dismiss()
        } catch (e: Exception) {

        }
        tipDialog = null
        super.dismiss()
    }

    override fun getLayoutRes() = R.layout.common_dialog_cgsdk_download

    /**
     * Writes the same TextView as setProgress, so the next setProgress call replaces this text.
     */
    fun setMessage(text: String) {
        mView.findViewById<TextView>(R.id.common_tv_cgsdk_download_progress_text).text = text
    }

    fun setProgress(progress: Int) {
        // For example, 150 becomes 100 for both the bar and the text. There is no lower bound
        // here, so -5 reaches the text as -5.
        val value = min(progress, 100)
        mView.findViewById<SeekBar>(R.id.common_pb_cgsdk_download_progress).progress =
            min(value, 100)
        mView.findViewById<TextView>(R.id.common_tv_cgsdk_download_progress_text).text =
            StringUtils.getString(R.string.common_cgsdk_downloading_progress_format, value)
    }
}
