/*
 * Declares lifecycle callbacks for an app-store download, keyed by a nullable game ID; several
 * also carry an opaque Parcelable with the store's info. Implementers must supply the completion,
 * loading-step, error and pause callbacks. The start, pending, cancel and transfer callbacks
 * default to doing nothing, so only the events actually handled need overriding.
 */
package com.mobile.basemodule.interfaces

import android.os.Parcelable
import callback.DownloadCallback

interface AppstoreObserver : DownloadCallback {
    /**
     * 开始安装
     */
    fun onDownLoadStart(gameID:String?) {}

    /**
     * 等待安装
     */
    fun onDownLoadPending(gameID:String?){}

    /**
     * 取消安装
     */
    fun onCancelDownLoad(gameID:String?){}

    /**
     * 下载完成
     */
    fun onAppstoreDownloadComplete(gameID:String?, gameMD5: String?, isDownComplete: Boolean, appstoreInfo: Parcelable?)

    /**
     * 游戏加载步骤
     */
    fun notifyAppstoreLoadingStep(gameID:String?, gameMD5: String?, step: Int, speed: String, appstoreInfo: Parcelable?)

    /**
     * App正在转储或是下载更新
     */
    fun notifyAppstoreTransfering(gameID:String?, msg: String?) = Unit

    /**
     * 游戏错误回调
     */
    fun notifyAppstoreErrorCode(gameID:String?, msg: String?, appstoreInfo: Parcelable?)

    /**
     * 暂停下载
     */
    fun onAppstorePauseDownLoad(gameID:String?, appstoreInfo: Parcelable?)

    /**
     * App转储完成
     */
    fun onAppstoreTransferComplete(gameID:String?) = Unit
}
