/*
 * Implements the base module's common service by forwarding each call to app-level helpers:
 * sign-error reporting, screen and account lookups, WebSocket reconnection, URL scheme handling
 * and crash-log entries. Only the two upload methods contain logic of their own. They skip empty
 * input, MD5-hash the package name, call the API through the Rx scheduler helper and write a debug
 * log line on success.
 */
package com.mobile.commonmodule.service

import android.text.TextUtils
import app.common.api.CommonApiProvider
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ICommonService
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.delegate.UrlSchemeHandler
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.manager.WebSocketUtils
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.umeng.umcrash.UMCrash

class CommonServiceImpl : ICommonService {

    /**
     * 上报校验签名错误
     */
    override fun checkSignError(
        url: String,
        requestParams: String,
        localSign: String,
        serverSign: String
    ) {
        AnalyticEventUploadUtils.reportRequestSign(url, requestParams, localSign, serverSign)
    }

    /**
     * 是否是长屏
     */
    override fun isLongScreen(): Boolean {
        // Long-screen is answered with the tablet flag, so any device ZennoRioUtils reports as a
        // tablet counts as long-screen.
        return ZennoRioUtils.isTablet
    }

    /**
     * 重连Socket
     */
    override fun reconnectWebSocket() {
        WebSocketUtils.reconnectWebSocket()
    }

    /**
     * 链接跳转
     */
    override fun linkAction(url: String) {
        UrlSchemeHandler.handleUrl(url)
    }

    /**
     * This overload logs a message string. The Throwable overload below logs a Throwable under the
     * same type tag.
     */
    override fun generateCustomLog(e: String, type: String) {
        UMCrash.generateCustomLog(e, type)
    }

    override fun getUmengToken(): String {
        return ZennoRioUtils.getUmengToken()
    }

    /**
     * 发送自定义Log
     */
    override fun generateCustomLog(e: Throwable, type: String) {
        UMCrash.generateCustomLog(e, type)
    }

    override fun getChannel(): String {
        return ZennoRioUtils.getChannel()
    }

    override fun getUid(): String {
        return ZennoRioUtils.getUid()
    }

    override fun getUserToken(): String {
        return ZennoRioUtils.getToken()
    }

    override fun getUserAccount(): String {
        // The account value comes from getUToken, not from getToken, which getUserToken uses.
        return ZennoRioUtils.getUToken()
    }

    override fun uploadDownloadPackage(packageName: String?, gameId: String?) {
        // Both values must be non-empty; otherwise nothing is uploaded and no error is reported.
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(gameId)) {
            // Only the MD5 of the package name is sent; if md5 returns null an empty string is
            // sent in its place.
            CommonApiProvider.getApiService().uploadDownloadPackage(
                StringFormatUtils.md5(packageName) ?: "", gameId ?: ""
            )
                .compose(RxUtil.rxSchedulerHelper<CommonBaseEntity>(false))
                ?.subscribe(object : ResponseObserver<CommonBaseEntity>() {
                    override fun onSuccess(response: CommonBaseEntity?) {
                        LogUtils.d("已下载应用包名上报成功")
                    }
                })
        }
    }

    override fun uploadInstalledPackage(packageName: String?) {
        if (!TextUtils.isEmpty(packageName)) {
            val packages = mutableListOf<String>()
            // Unlike the downloaded-package upload, which sends the bare hash, this wraps the
            // single hash in a list and serializes that list.
            packages.add(StringFormatUtils.md5(packageName) ?: "")
            CommonApiProvider.getApiService().uploadInstalledPackage(packages.toJson())
                .compose(RxUtil.rxSchedulerHelper<CommonBaseEntity>(false))
                ?.subscribe(object : ResponseObserver<CommonBaseEntity>() {
                    override fun onSuccess(response: CommonBaseEntity?) {
                        LogUtils.d("已安装应用包名上报成功")
                    }
                })
        }
    }
}
