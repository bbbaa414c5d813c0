/*
 * Observes the task-limit request whose body may be null. On success it switches the tip to the
 * completed-task UI. On error it shows the error text in a 46dp-wide label with 4dp corners, hides
 * the progress background and makes the tip clickable.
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
class TaskLimitNullableObserver constructor(
    /**commonTvTaskLimitContent - 任务限时提示文案
     */
    private val commonTvTaskLimitContent: RadiusTextView?,

    /**
     * commonFlTaskLimitProgressBg - 任务限时进度背景
     */
    private val commonFlTaskLimitProgressBg: RadiusFrameLayout?
) : ResponseObserver<String?>() {

    override fun onError(e: Throwable) {
        // Base error handling runs first, then the tip is changed to its error state.
        super.onError(e)
        commonTvTaskLimitContent?.apply {
            text = StringUtils.getString(R.string.common_task_drowse_error)
            layoutParams.width = dpIntToPx(46)
            delegate.setCornerRadius(dpIntToPx(4))
        }
        // Either view may be null; each update is skipped on its own.
        commonFlTaskLimitProgressBg?.setVisibleReturn(false)
        AppNotificationManager.setTaskLimitTipClick()
    }

    /**
     * The body is ignored, so a null body still counts as completed.
     */
    override fun onSuccess(any: String?) {
        AppNotificationManager.setTaskCompletedUI()
    }
}
