/*
 * Broadcasts game menu actions, such as setting changes, macro edits, feedback, restarting and
 * sharing, to a keyed set of listeners. Callers register listeners with addObserver under a string
 * key. Each action method then passes its arguments unchanged, through the shared forEachObserver
 * helper, to every registered listener that is a GameMenuObserver. The listener map is the only
 * state. checkEditMacro is the one method that returns a value, and it asks a single listener
 * rather than all of them. Listeners can be dropped one at a time by key or all at once with
 * clearObservers.
 */
package com.mobile.gamemodule.utils

import com.mobile.gamemodule.entity.GameAdaptiveInfo
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.interfaces.GameMenuObserver
import app.game.gallery.MenuObserver

class GameMenuDispatcher {

    /**
     * Listeners are keyed by a string the caller chooses, so a listener can be replaced or removed
     * by that key. Listeners are notified in the map's iteration order, not in the order they were
     * registered.
     */
    private val observers: HashMap<String, MenuObserver> = hashMapOf()

    // Calls the action only on observers of type T; the others are skipped.
    private inline fun <reified T : MenuObserver> forEachObserver(call: T.() -> Unit) {
        // A listener stored as a plain MenuObserver that does not implement GameMenuObserver is
        // skipped without notice. Callbacks must not add a new key or remove one, because changing
        // the HashMap while its values are being iterated throws ConcurrentModificationException.
        // An exception thrown by one listener also stops the remaining listeners from being
        // notified.
        observers.values.forEach { (it as? T)?.call() }
    }

    fun setMouseSensitivity(sensitivity: Int) {
        forEachObserver<GameMenuObserver> { notifyMouseSensitivity(sensitivity) }
    }

    fun notifyMyKeyMacro() {
        forEachObserver<GameMenuObserver> { notifyMyKeyMacro() }
    }

    fun notifyOpenChat() {
        forEachObserver<GameMenuObserver> { notifyOpenChat() }
    }

    fun notifyOpenGameDetail(id: String, autoStart: Boolean) {
        forEachObserver<GameMenuObserver> { notifyOpenGameDetail(id, autoStart) }
    }

    fun notifyOpenKeyboard() {
        forEachObserver<GameMenuObserver> { notifyOpenKeyboard() }
    }

    fun notifyOpenMenu() {
        forEachObserver<GameMenuObserver> { notifyOpenMenu() }
    }

    fun notifyOperateGuide() {
        forEachObserver<GameMenuObserver> { notifyOperateGuide() }
    }

    fun notifyPhysAdaptive() {
        forEachObserver<GameMenuObserver> { notifyPhysAdaptive() }
    }

    fun notifyRecommendKeyMacro() {
        forEachObserver<GameMenuObserver> { notifyRecommendKeyMacro() }
    }

    fun restartGame() {
        // This forwards to restart() on the observer. Likewise, share calls Share() and
        // fetchGameTimeDetail calls getGameTimeDetail(), so search by the observer-side names when
        // tracing these calls.
        forEachObserver<GameMenuObserver> { restart() }
    }

    fun share() {
        forEachObserver<GameMenuObserver> { Share() }
    }

    fun notifyShockKeys(shock: Boolean) {
        forEachObserver<GameMenuObserver> { notifyShockKeys(shock) }
    }

    fun notifyShowHall(show: Boolean) {
        forEachObserver<GameMenuObserver> { notifyShowHall(show) }
    }

    fun notifyShowNetStatusSetting() {
        forEachObserver<GameMenuObserver> { notifyShowNetStatusSetting() }
    }

    fun notifyShowSpeed(show: Boolean) {
        forEachObserver<GameMenuObserver> { notifyShowSpeed(show) }
    }

    fun notifyStandbyTime(standbyTime: Int) {
        forEachObserver<GameMenuObserver> { notifyStandbyTime(standbyTime) }
    }

    fun notifyTouchPointDisplay(isShowTouchPoint: Boolean) {
        forEachObserver<GameMenuObserver> { notifyTouchPointDisplay(isShowTouchPoint) }
    }

    fun notifyUpdateCommandConfig(single: Boolean) {
        forEachObserver<GameMenuObserver> { notifyUpdateCommandConfig(single) }
    }

    fun notifyVideoQuality(type: Int) {
        forEachObserver<GameMenuObserver> { notifyVideoQuality(type) }
    }

    fun notifyVideoSize(mode: Int) {
        forEachObserver<GameMenuObserver> { notifyVideoSize(mode) }
    }

    fun notifyWeakNetQuality(type: Int) {
        forEachObserver<GameMenuObserver> { notifyWeakNetQuality(type) }
    }

    fun notifyWeakNetQualityTip(msg: String) {
        forEachObserver<GameMenuObserver> { notifyWeakNetQualityTip(msg) }
    }

    fun notifyZoom(zoom: Boolean) {
        forEachObserver<GameMenuObserver> { notifyZoom(zoom) }
    }

    fun notifyZoomDIY() {
        forEachObserver<GameMenuObserver> { notifyZoomDIY() }
    }

    fun onMenuDismiss() {
        forEachObserver<GameMenuObserver> { onMenuDismiss() }
    }

    fun addTime() {
        forEachObserver<GameMenuObserver> { addTime() }
    }


    /**
     * 菜单监听
     */
    fun addObserver(key: String, observer: MenuObserver) {
        // Registering a second listener under a key that is already present replaces the earlier
        // one, so each key holds at most one listener.
        observers[key] = observer
    }


    fun buyVip() {
        forEachObserver<GameMenuObserver> { buyVip() }
    }

    fun clearObservers() {
        observers.clear()
    }

    fun removeObserver(key: String) {
        // Removing a key that was never registered does nothing.
        observers.remove(key)
    }


    fun fetchGameTimeDetail() {
        forEachObserver<GameMenuObserver> { getGameTimeDetail() }
    }

    fun notifyAdaptive() {
        forEachObserver<GameMenuObserver> { notifyAdaptive() }
    }

    fun notifyAddMacroFromServer(info: GameKeyAdapterInfo) {
        forEachObserver<GameMenuObserver> { notifyAddMacroFromServer(info) }
    }

    // Only the first registered observer is asked.
    fun checkEditMacro(): Boolean {
        // Returns false when no listener is registered or when the chosen one is not a
        // GameMenuObserver. Other listeners are never consulted, even if they would answer true.
        return (observers.values.firstOrNull() as? GameMenuObserver)?.notifyCheckEditMacro() ?: false
    }

    fun notifyCheckMacro(info: GameKeyAdapterInfo, type: Int, state: Int) {
        forEachObserver<GameMenuObserver> { notifyCheckMacro(info, type, state) }
    }

    fun notifyClose() {
        forEachObserver<GameMenuObserver> { notifyClose() }
    }

    fun notifyCreateKeyMacro() {
        forEachObserver<GameMenuObserver> { notifyCreateKeyMacro() }
    }

    fun notifyDismissSettingDialog() {
        forEachObserver<GameMenuObserver> { notifyDismissSettingDialog() }
    }

    fun notifyEditMacroFromServer(info: GameKeyAdapterInfo, isInUse: Boolean) {
        forEachObserver<GameMenuObserver> { notifyEditMacroFromServer(info, isInUse) }
    }

    fun notifyFeedBackSelectPic(isCamera: Boolean, isSingle: Boolean, num: Int) {
        forEachObserver<GameMenuObserver> { notifyFeedBackSelectPic(isCamera, isSingle, num) }
    }

    fun notifyFeedbackSuccess() {
        forEachObserver<GameMenuObserver> { notifyFeedbackSuccess() }
    }

    fun notifyFix() {
        forEachObserver<GameMenuObserver> { notifyFix() }
    }

    fun notifyFrameRate() {
        forEachObserver<GameMenuObserver> { notifyFrameRate() }
    }

    fun notifyGameControllerInfoObtain() {
        forEachObserver<GameMenuObserver> { notifyGameControllerInfoObtain() }
    }

    fun notifyGuide() {
        forEachObserver<GameMenuObserver> { notifyGuide() }
    }

    fun notifyHideFloatView(isHideFloatView: Boolean) {
        forEachObserver<GameMenuObserver> { notifyHideFloatView(isHideFloatView) }
    }

    fun notifyHideKeys(show: Boolean) {
        // The flag is named show here but is forwarded unchanged, so the observer side decides
        // whether true means showing or hiding the keys.
        forEachObserver<GameMenuObserver> { notifyHideKeys(show) }
    }

    fun notifyKeysTransparent(transparent: Float) {
        forEachObserver<GameMenuObserver> { notifyKeysTransparent(transparent) }
    }

    fun notifyKeysTransparentDone() {
        forEachObserver<GameMenuObserver> { notifyKeysTransparentDone() }
    }

    fun notifyGamePadMode(mode: Int) {
        forEachObserver<GameMenuObserver> { notifyGamePadMode(mode) }
    }

    fun notifyGamePadModeDetail(info: GameAdaptiveInfo, index: Int) {
        // This goes to the two-argument notifyGamePadMode overload. Observers tell the plain mode
        // change (an Int) apart from the detailed one (GameAdaptiveInfo plus an index) only by
        // signature.
        forEachObserver<GameMenuObserver> { notifyGamePadMode(info, index) }
    }


}
