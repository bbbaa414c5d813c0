/*
 * Handles the result of checking a task's completion for the task-limit tip. On success it reports
 * the task-detail event, shows the completed UI, marks the current task done and broadcasts it for
 * the welfare task list. On failure it puts the same error state on the tip as the task-limit
 * observers do.
 */
package com.mobile.commonmodule.manager

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.utils.EventBusUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils

@Suppress("PackageDirectoryMismatch")
class TaskViewStatusResultCallback constructor(
    private val commonTvTaskLimitContent: RadiusTextView?,

    private val commonFlTaskLimitProgressBg: RadiusFrameLayout?
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // With no current task info, the report still sends detail type 0 and empty link and id
        // values, but no refresh event is posted.
        if (result) {
            /**
             * 上传任务完成埋点
             */
            AnalyticEventUploadUtils.reportTaskDetail(
                AppNotificationManager.mCurTaskInfo?.detailType ?: 0,
                1,
                AppNotificationManager.mCurTaskInfo?.linkIds ?: "",
                AppNotificationManager.mCurTaskInfo?.id ?: ""
            )

            // 任务完成UI
            AppNotificationManager.setTaskCompletedUI()

            //刷新任务UI
            AppNotificationManager.mCurTaskInfo?.also { info ->
                info.status = 1
                // The status is set to 1 on the shared task object before it is packed, so the
                // manager and the receivers both see the task as done.
                val bundle = Bundle()
                bundle.putParcelable("data", info)
                EventBusUtils.postEventWithBundle(
                    "mine_refresh_welfare_task_data",
                    bundle
                )
            }
        } else {
            // Either view may be null; each update is skipped on its own before the tip is made
            // clickable.
            commonTvTaskLimitContent?.apply {
                text = StringUtils.getString(R.string.common_task_drowse_error)
                layoutParams.width = dpIntToPx(46)
                delegate.setCornerRadius(dpIntToPx(4))
            }
            commonFlTaskLimitProgressBg?.setVisibleReturn(false)
            AppNotificationManager.setTaskLimitTipClick()
        }
    }
}
