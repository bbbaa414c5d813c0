/*
 * Reports the result of a request that returns a LinkPlayRoom only through toasts: success shows
 * the live-blocked string, and failure prints the stack trace and shows the block-failed string.
 */
package com.mobile.teammodule.presenter

import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.LinkPlayRoom

class BlockLiveObserver : ResponseObserver<LinkPlayRoom>() {

    override fun onSuccess(response: LinkPlayRoom) {
        ToastHelper.showText(StringUtils.getString(R.string.team_link_play_live_blocked))
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        ToastHelper.showText(StringUtils.getString(R.string.team_link_play_start_live_block_fail))
    }

}
