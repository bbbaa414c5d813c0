/*
 * Analytics callback that uploads event code "6" each time it is invoked.
 */
package com.mobile.minemodule.ui

import com.mobile.commonmodule.utils.AnalyticEventUploadUtils

internal object MineHomePageActivityChatEventUpload : Function0<Unit> {
    override fun invoke() {
        AnalyticEventUploadUtils.uploadEvent("6")
    }
}
