/*
 * Shows a download progress dialog that calls setCancelable(false). Its cancel button runs
 * cancelCallback and then dismisses it.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.commonmodule.R
import kotlin.math.min

class CommonDownloadDialog (context: Context) : BaseAlertDialog(context){

    init {
        setCancelable(false)
        mView.findViewById<View>(R.id.btn_cancel).setClickWithDelay {
            cancelCallback?.invoke()
            dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.virtual_dialog_mini_game_download
    }

    /**
     * Read only when cancel is tapped, so it may be assigned after construction.
     */
    var cancelCallback: (() -> Unit)? = null

    fun setMessage(text: String) {
        mView.findViewById<TextView>(R.id.message).text = text
    }

    fun setProgress(progress: Int, progressText: String) {
        // Values above 100 are capped, e.g. 130 shows as 100. The label is set separately and is
        // not derived from progress.
        mView.findViewById<ProgressBar>(R.id.progress).progress = min(progress, 100)
        mView.findViewById<TextView>(R.id.tv_progress).text = progressText
    }

}
