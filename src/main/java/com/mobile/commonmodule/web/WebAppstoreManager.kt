/*
 * Sends app store download state to a page in an AgentWeb view by calling the page's updateStatus
 * JavaScript function with a JSON status. Changes arrive through the AppstoreObserver callbacks
 * and an EventBus install event. Each path resolves an AppstoreInfoEntity and calls getGameStatus,
 * which registers both listeners. It then works out status and progress in a MainScope coroutine
 * and hands them to updateBtn. The activity's ON_DESTROY event cancels those coroutines and
 * unregisters both listeners.
 */
package com.mobile.commonmodule.web

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.LogUtils
import com.just.agentweb.AgentWeb
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.formatFloat
import com.mobile.basemodule.utils.parseFloatOr
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.entity.AppstoreInfoEntity
import com.mobile.commonmodule.entity.WebAppstoreStatusInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class WebAppstoreManager(
        val activity: BaseActivity,
        var mAgentWeb: AgentWeb
) : AppstoreObserver, LifecycleObserver, CoroutineScope by MainScope() {

    /**
     * Fixed identity string used as the observer key, so attachObserver and detachObserver in
     * clear refer to the same registration.
     */
    private val attachTag = this.toString()

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Any exception while building or sending the JSON is caught and printed, so a failed page
     * call never reaches the caller.
     */
    internal fun updateBtn(gid: String?, gameStatus: Int, process: Float?, speed: String? = "") {
        try {
            // A null fraction counts as 0, and the fraction is scaled by 100, so 0.25 is reported
            // near 25. formatFloat with 2 and parseFloatOr(0f) shape the number before it becomes
            // a string.
            val percent = formatFloat((process ?: 0f) * 100, 2).parseFloatOr(0f)
            var jsonBuild = WebAppstoreStatusInfo()
            jsonBuild.gid = gid
            jsonBuild.gameStatus = gameStatus
            jsonBuild.process = percent.toString()
            jsonBuild.speed = speed ?: ""
            LogUtils.dTag("Appstore", "updateStatus数据：${jsonBuild.toJson()}")
            mAgentWeb.jsAccessEntrace.quickCallJs("updateStatus", jsonBuild.toJson())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clear() {
        ServiceRegistry.mAppStoreService.detachObserver(attachTag)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Refreshes only when the store's current game matches by package name or by gid. If the
     * current game is not an AppstoreInfoEntity, it does nothing.
     */
    private fun getGameInfoAndStatus(packageName: String? = null, gid: String? = null) {
        val gameInfo = ServiceRegistry.mAppStoreService.getCurrentGameInfo() as? AppstoreInfoEntity ?: return
        if (packageName == gameInfo.packageName || gid == gameInfo.gid) {
            getGameStatus(gameInfo, "")
        }
    }

    fun getGameStatus(appstoreInfo: AppstoreInfoEntity, speed: String = "") {
        // Registration happens here rather than at construction, so callbacks start only after the
        // first status request.
        ServiceRegistry.mAppStoreService.attachObserver(attachTag, this)
        EventBus.getDefault().register(this)
        // Computes the download progress and pushes the current status to the web page
        launch {
            val gameID = appstoreInfo.gid
            val mAppStoreService = ServiceRegistry.mAppStoreService
            val totalSize = appstoreInfo.apkSizeLong
            val totalMd5 = appstoreInfo.md5Str ?: ""
            // Current size reported by the service for this gid and MD5. A null result counts as 0
            // bytes below.
            val currentSize = mAppStoreService.fetchGameFileSize(gameID, totalMd5)
            val packageName = appstoreInfo.packageName ?: ""
            val totalVersion = appstoreInfo.versionCode ?: ""
            val gameStatus = mAppStoreService.getGameStatusH5(gameID, packageName, totalVersion, totalMd5, totalSize)
            // Guards against division by zero: a totalSize of 0 gives progress 0, while 50 of 200
            // bytes gives 0.25.
            val process = if (totalSize > 0) (currentSize ?: 0L) * 1f / totalSize else 0f
            // A null status from the service is sent as 0.
            updateBtn(gameID, gameStatus ?: 0, process, speed)
        }
    }

    private fun getGameStatusAndUpdate(appstoreInfo: Parcelable?, speed: String = "") {
        // Callbacks whose payload is not an AppstoreInfoEntity are ignored.
        val gameInfo = appstoreInfo as? AppstoreInfoEntity ?: return
        getGameStatus(gameInfo, speed)
    }

    override fun notifyAppstoreErrorCode(gameID: String?, msg: String?, appstoreInfo: Parcelable?) {
        getGameStatusAndUpdate(appstoreInfo)
    }

    override fun notifyAppstoreLoadingStep(gameID: String?, gameMD5: String?, step: Int, speed: String, appstoreInfo: Parcelable?) {
        getGameStatusAndUpdate(appstoreInfo, speed)
    }

    override fun onAppstoreDownloadComplete(gameID: String?, gameMD5: String?, isDownComplete: Boolean, appstoreInfo: Parcelable?) {
        getGameStatusAndUpdate(appstoreInfo)
    }

    override fun onAppstorePauseDownLoad(gameID: String?, appstoreInfo: Parcelable?) {
        getGameStatusAndUpdate(appstoreInfo)
    }

    override fun onDownLoadPending(gameID: String?) {
        // No entity is available here, so a fixed status of 9 with zero progress is sent directly.
        // A null gid is sent as an empty string.
        updateBtn(gameID ?: "", gameStatus = 9, process = 0f, speed = "")
    }

    override fun onDownLoadStart(gameID: String?) {
        getGameInfoAndStatus(gid = gameID)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Cancels running status lookups first, so none of them reaches the web view after the
        // activity is destroyed.
        cancel()
        clear()
    }

    @Subscriber(tag = "GAME_APP_INSTALL", mode = ThreadMode.MAIN)
    fun onAppInstallReceiver(bundle: Bundle) {
        // A missing package name is read as an empty string.
        val packageName = bundle.getString("package_Name", "")
        // Only type 1 triggers a refresh, which matches the installed package against the current
        // game. Every other type is ignored.
        when (bundle.getInt("type", 0)) {
            1 -> {
                getGameInfoAndStatus(packageName)
            }
        }
    }

}
