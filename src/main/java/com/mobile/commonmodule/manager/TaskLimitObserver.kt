/*
 * Same handling as TaskLimitNullableObserver, but for a non-null body. A success shows the
 * completed-task UI. An error shows the error text in a narrowed label with rounded corners, hides
 * the progress background and lets the tip take clicks.
 */
package com.mobile.commonmodule.manager

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R

@Suppress("PackageDirectoryMismatch")
class TaskLimitObserver constructor(

    private val commonTvTaskLimitContent: RadiusTextView?,

    private val commonFlTaskLimitProgressBg: RadiusFrameLayout?
) : ResponseObserver<String>() {
    override fun onError(e: Throwable) {
        // Base error handling runs before the tip shows its error state.
        super.onError(e)
        commonTvTaskLimitContent?.apply {
            text = StringUtils.getString(R.string.common_task_drowse_error)
            layoutParams.width = dpIntToPx(46)
            delegate.setCornerRadius(dpIntToPx(4))
        }
        commonFlTaskLimitProgressBg?.setVisibleReturn(false)
        AppNotificationManager.setTaskLimitTipClick()
    }

    /**
     * The returned string is not used, and only success matters.
     */
    override fun onSuccess(any: String) {
        AppNotificationManager.setTaskCompletedUI()
    }
}
