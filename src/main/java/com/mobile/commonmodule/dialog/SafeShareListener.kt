/*
 * Reports share outcomes from the UMeng share SDK to the user and the server. A share error
 * becomes a toast, and starting a share reports it through doShareTsk. The id and source passed to
 * the constructor are used only by that report. Cancel and result callbacks do nothing.
 */
package com.mobile.commonmodule.dialog

import android.text.TextUtils
import app.common.api.CommonApiProvider
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ToastHelper
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 分享回调：
 * 1、客户端未安装相关APP时提示
 * 2、开始分享时上报分享任务
 */
class SafeShareListener : UMShareListener {

    private var shareId: String = ""
    private var shareSource: String = ""

    constructor(id: String, source: String) {
        this.shareId = id
        this.shareSource = source
    }

    override fun onCancel(media: SHARE_MEDIA?) {
    }

    override fun onError(media: SHARE_MEDIA?, e: Throwable?) {
        // A null throwable or a null message shows no toast at all.
        val message = e?.message
        if (message != null) {
            // When the message contains error code 2008, WeChat and QQ targets get a prompt to
            // install that app, and other platforms fall back to the raw message.
            if (message.contains("错误码：" + "2008")) {
                when (media) {
                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE -> ToastHelper.showText("您未安装微信，请先安装再操作")
                    SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE -> ToastHelper.showText("您未安装QQ，请先安装再操作")
                    else -> ToastHelper.showText(message)
                }
            } else {
                ToastHelper.showText(message)
            }
        }
    }

    override fun onResult(media: SHARE_MEDIA?) {
    }

    override fun onStart(media: SHARE_MEDIA?) {
        // The report is skipped if either the id or the source is empty.
        if (TextUtils.isEmpty(shareId) || TextUtils.isEmpty(shareSource)) return
        CommonApiProvider.getApiService().doShareTsk(shareSource, shareId)
                .compose(RxUtil.rxSchedulerHelper(false))
                .subscribe(object : ResponseObserver<String>() {
                    override fun onSuccess(response: String?) {
                    }
                })
    }

}
