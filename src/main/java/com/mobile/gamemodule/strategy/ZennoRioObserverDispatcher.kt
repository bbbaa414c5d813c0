/*
 * Keeps a thread-safe map of string-keyed listeners and fans each cloud-game event out to the
 * listeners whose type matches that event. Every dispatch method goes through one generic helper
 * that filters the map by interface, so a listener hears only the callbacks of the interfaces it
 * implements. A listener that implements several interfaces can get more than one callback from a
 * single dispatch. Listeners must be registered with addObserver before events reach them, and
 * removeObserver or clearObservers stops delivery.
 */
package com.mobile.gamemodule.strategy

import android.view.MotionEvent
import app.game.gallery.GameListener
import app.game.gallery.GamePlayListener
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.TeamRoomSettingsEntity
import com.mobile.gamemodule.entity.LuckyBagStatusEntity
import com.mobile.gamemodule.interfaces.ZennoRioPlayingObserver
import com.mobile.gamemodule.interfaces.ZennoRioPrepareObserver
import com.mobile.gamemodule.interfaces.ZennoRioRestartObserver
import org.json.JSONException
import java.util.concurrent.ConcurrentHashMap

/**
 * 云游戏多观察者分发器。
 *
 * 按 key 注册观察者，并按观察者类型（Prepare / Playing / Restart）统一分发 notify。
 */

class ZennoRioObserverDispatcher {

    /**
     * Keyed by caller-chosen strings, so adding again under the same key replaces the earlier
     * listener rather than adding a second one.
     */
    private val observers = ConcurrentHashMap<String, GameListener>()

    /**
     * Visits every registered listener and invokes the call only on those that are instances of T.
     * The reified type parameter makes the cast checkable at runtime. Iterating a
     * ConcurrentHashMap view never throws ConcurrentModificationException, so listeners may add or
     * remove entries during a callback. The visiting order is not defined.
     */
    private inline fun <reified T : GameListener> forEachObserver(call: (T) -> Unit) {
        observers.values.forEach { observer ->
            val typedObserver = observer as? T ?: return@forEach
            call(typedObserver)
        }
    }

    /**
     * Targets GamePlayListener rather than one of the ZennoRio observer interfaces, so any
     * listener of that type receives it.
     */
    fun dispatchPlayGame(id: String) {
        forEachObserver<GamePlayListener> { it.notifyPlayGame(id) }
    }

    fun dispatchMaintenance(count: Int, msg: String) {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyMaintenance(count, msg) }
    }

    fun dispatchPrepareTimeLimit(msg: String?) {
        forEachObserver<ZennoRioPrepareObserver> { it.notifyTimeLimitDialog(msg) }
    }

    fun dispatchPlayingTimeLimit(msg: String?) {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyTimeLimitDialog(msg) }
    }

    /**
     * Prepare observers get the message and playing observers get the code. A listener
     * implementing both interfaces receives both calls, with the code as null when the caller
     * omits it.
     */
    fun dispatchError(msg: String?, code: String? = null) {
        forEachObserver<ZennoRioPrepareObserver> { it.notifyError(msg) }
        forEachObserver<ZennoRioPlayingObserver> { it.notifyErrorCode(code) }
    }

    fun dispatchQueueInfo(current: Int, total: Int, showAd: Boolean) {
        forEachObserver<ZennoRioPrepareObserver> { it.notifyQueueInfo(current, total, showAd) }
    }

    /**
     * If any listener throws, the exception leaves forEach, and listeners not yet visited are not
     * notified.
     */
    @Throws(JSONException::class)
    fun dispatchDataReceive(msg: String) {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyDataReceive(msg) }
    }

    fun dispatchEditFocus(text: String) {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyEditFocus(text) }
    }

    fun dispatchRefreshLauncherState() {
        forEachObserver<ZennoRioPrepareObserver> { it.notifyRefreshLauncherState() }
    }

    fun dispatchBitrate(pkgLost: String) {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyBitrate(pkgLost) }
    }

    fun dispatchPing(ping: String) {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyPing(ping) }
    }

    fun dispatchPackageLost(pkgLost: String) {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyPackageLost(pkgLost) }
    }

    fun dispatchShowQueueDialog() {
        forEachObserver<ZennoRioPrepareObserver> { it.notifyShowQueueDialog() }
    }

    fun dispatchDismissQueueDialog() {
        forEachObserver<ZennoRioPrepareObserver> { it.notityDismissQueueDialog() }
    }

    fun dispatchUpdateQueueBaseTime() {
        forEachObserver<ZennoRioPrepareObserver> { it.notifyUpdateQueueBaseTime() }
    }

    fun dispatchMoveToBackground() {
        forEachObserver<ZennoRioPrepareObserver> { it.notifyMoveToBackground() }
    }

    fun dispatchMoveToFront() {
        forEachObserver<ZennoRioPrepareObserver> { it.notifyMoveToFront() }
    }

    fun dispatchCancelMoveToFront() {
        forEachObserver<ZennoRioPrepareObserver> { it.notifyCancelMoveToFront() }
    }

    fun dispatchMameDestroy() {
        forEachObserver<ZennoRioPrepareObserver> { it.notityMameDestroy() }
    }

    fun dispatchLuckyBagStatus(entity: LuckyBagStatusEntity) {
        forEachObserver<ZennoRioPrepareObserver> { it.notifyLuckyBagStatus(entity) }
    }

    fun dispatchLoadingStep(step: Int, total: Int) {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyLoadingStep(step, total) }
    }

    /**
     * The flag selects the audience. For example, true reaches only restart observers and the
     * default false reaches only prepare observers, never both.
     */
    fun dispatchStartFromSdk(restarting: Boolean = false) {
        if (restarting) {
            forEachObserver<ZennoRioRestartObserver> { it.notifyStartFormSdk() }
        } else {
            forEachObserver<ZennoRioPrepareObserver> { it.notifyStartFormSdk() }
        }
    }

    fun dispatchShowDanmaku(content: String, user: LoginUserInfoEntity?, tag: String) {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyShowDanmaku(content, user, tag) }
    }

    fun dispatchMouseDeviceEvent(event: MotionEvent, x: Int, y: Int) {
        forEachObserver<ZennoRioPlayingObserver> {
            it.notifyMouseDeviceEvent(event, x, y)
        }
    }

    /**
     * Stores the lock state in the shared play config first, so listeners that read that config
     * during their callback see the new value.
     */
    fun dispatchMouseLockStatus(isLock: Boolean) {
        GamePlayingManager.playConfig.setMouseLocked(isLock)
        forEachObserver<ZennoRioPlayingObserver> { it.notifyMouseLockStatus(isLock) }
    }

    fun dispatchReconnected() {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyReconnected() }
    }

    fun dispatchLinkPlaySettingChange(setting: TeamRoomSettingsEntity) {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyLinkPlaySettingChange(setting) }
    }

    fun dispatchLinkPlayMessage(show: Boolean) {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyLinkPlayMessage(show) }
    }

    fun dispatchLinkPlayControlChange() {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyLinkPlayControlChange() }
    }

    fun dispatchHideLinkPlay() {
        forEachObserver<ZennoRioPlayingObserver> { it.notifyHideLinkPlay() }
    }

    /**
     * Later dispatches reach the listener as soon as it is stored, and a listener already stored
     * under this key is overwritten.
     */
    fun addObserver(key: String, observer: GameListener) {
        observers[key] = observer
    }

    /**
     * A key with no entry leaves the map unchanged.
     */
    fun removeObserver(key: String) {
        observers.remove(key)
    }

    /**
     * Drops every listener, so events dispatched afterwards reach no one until new listeners are
     * added.
     */
    fun clearObservers() {
        observers.clear()
    }
}
