/*
 * Implements IEmulatorLinkService by forwarding each call to one of two singletons. Game teardown,
 * file deletion and game-detail lookups go to EmulatorLinkPlayManager, while plugin checks, setup
 * and the loaded manager object come from EmulatorLinkPluginManager. The service holds no state of
 * its own, so answers such as the running game name depend on what those singletons hold at call
 * time, for example the detail stored by iniGameInfo.
 */
package com.mobile.emulatorlinkmodule.service

import android.os.Parcelable
import android.text.TextUtils

import com.mobile.basemodule.service.IEmulatorLinkService
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.emulatorlinkmodule.plugin.COnGamePlayerListener
import com.mobile.emulatorlinkmodule.plugin.EmulatorLinkPluginManager
import com.mobile.emulatorlinkmodule.strategy.EmulatorLinkPlayManager
import com.mobile.gamemodule.entity.GameDetailRespEntity

class EmulatorLinkService : IEmulatorLinkService {
    override fun destroy(isError: Boolean) {
        EmulatorLinkPlayManager.destroy(isError)
    }
    override fun deleteGameFile(name: String) {
        EmulatorLinkPlayManager.deleteGame(name)
    }
    override fun checkEmulatorLinkPluginState(next: () -> Unit) {
        EmulatorLinkPluginManager.checkPluginState(next = next)
    }
    override fun isLinkplay(): Boolean {
        return EmulatorLinkPlayManager.isLinkPlay()
    }
    /**
     * Only a GameDetailRespEntity is stored. Any other Parcelable is ignored without error, and
     * whatever detail was stored before stays in place.
     */
    override fun iniGameInfo(data: Parcelable) {
        if (data is GameDetailRespEntity) {
            EmulatorLinkPlayManager.setGameDetail(data)
        }
    }
    /**
     * Returns an empty string when no detail is stored or when its title is null.
     */
    override fun getRunningEmulatorLinkGameName(): String {
        return EmulatorLinkPlayManager.getGameDetail()?.title ?: ""
    }
    /**
     * An empty id never counts as a match. Otherwise the id must equal the stored detail's gid,
     * and the result is false when no detail is stored.
     */
    override fun isSameEmulatorLinkGame(id: String): Boolean {
        return if (TextUtils.isEmpty(id)) {
            false
        } else EmulatorLinkPlayManager.getGameDetail() != null && EmulatorLinkPlayManager.getGameDetail()?.gid == id
    }
    override fun getSdkVersion(): String {
        // Returns an empty string when the plugin's manager object cannot be loaded.
        return EmulatorLinkPluginManager.loadGameEmulatorLinkManager()?.getSdkVersion() ?: ""
    }
    override fun initEmulatorLinkPlugin() {
        EmulatorLinkPluginManager.initPlugin()
    }
    override fun testInit() {
        EmulatorLinkPluginManager.testInitPlugin()
    }
    override fun notifyTimeLimitDialog(msg: String) {
        EmulatorLinkPlayManager.subject.dispatchTimeLimitDialog(msg)
    }
    override fun test() {
        // When the manager object loads, it is shown in a toast and then pinged. Of the listener
        // callbacks, only onPlayStats does anything, showing its text as a toast. If the load
        // returns null, nothing happens.
        val emulatorLinkManager = EmulatorLinkPluginManager.loadGameEmulatorLinkManager()
        if (emulatorLinkManager != null) {
            ToastHelper.showText("类加载成功$emulatorLinkManager")
            emulatorLinkManager.testPing(object : COnGamePlayerListener {
                override fun onConnected() {
                }

                override fun onLoading() {
                }

                override fun onGameLoadSuccess() {
                }

                override fun onPlayStats(pfs: String) {
                    ToastHelper.showText(pfs)
                }

                override fun onInfo(code: Int, msg: String?) {
                }

                override fun onError(code: Int, msg: String) {
                }

            })
        }
    }
}
