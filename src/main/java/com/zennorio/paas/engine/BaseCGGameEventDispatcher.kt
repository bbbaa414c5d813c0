/*
 * Holds the shared state and listener slots that game event dispatchers build on. Two volatile
 * flags, started and loading, track the session phase. Four nullable listeners are set through the
 * attach methods, and each attach calls the onListenersChanged hook. The event, progress, error
 * and report callbacks are empty open methods that subclasses override. runAsync moves a callback
 * onto the main-thread scheduler.
 */
package com.zennorio.paas.engine

import android.annotation.SuppressLint
import android.os.Bundle
import io.reactivex.Observable
import com.zennorio.paas.CGGameOperator
import com.zennorio.paas.CommonUtils
import com.zennorio.paas.ServiceLocator
import com.zennorio.paas.listener.OnCGGameInfoListener
import com.zennorio.paas.listener.OnCGGamePrepareListener
import com.zennorio.paas.listener.OnCGGamingListener
import com.zennorio.paas.model.CGGameRegionInfo
import com.zennorio.paas.model.ZennoRioStateInfo
import com.zennorio.paas.service.CGGameAnalyticService

/**
 * 所有的OnXXXListener都写在这个基类里，方便管理。
 */
abstract class BaseCGGameEventDispatcher {
    /**
     * Volatile so that a flag written on one thread is seen by readers on others;
     * attachGamingListener resets it to false, and clearListeners leaves it unchanged.
     */
    @Volatile
    private var started = false

    @Volatile
    private var loading = false

    /**
     * All four listener slots stay null until their attach method runs, and clearListeners sets
     * them back to null.
     */
    internal var regionInfoListener: OnCGGameInfoListener<List<CGGameRegionInfo>>? = null
    internal var stateInfoListener: OnCGGameInfoListener<ZennoRioStateInfo>? = null
    internal var gamingListener: OnCGGamingListener? = null
    internal var prepareListener: OnCGGamePrepareListener? = null

    /**
     * Looked up once, on first access, and that result is reused afterwards.
     */
    internal val mAnalysisService by lazy {
        ServiceLocator.getService<CGGameAnalyticService>(CGGameAnalyticService::class.java)
    }

    //region Getters
    internal fun isStarted() = started

    /**
     * Returns the same field as isStarted.
     */
    internal fun isStartedFlag() = started

    internal fun isLoading() = loading

    internal fun isLoadingFlag() = loading
    //endregion

    internal fun setStarted(started: Boolean) {
        this.started = started
    }

    internal fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Resets loading together with the listeners but keeps started as it is.
     */
    internal fun clearListeners() {
        loading = false
        regionInfoListener = null
        stateInfoListener = null
        gamingListener = null
        prepareListener = null
    }


    /**
     * When no total is passed, it is 3, so a call like onLoadingProgress(2) means step 2 of 3.
     */
    internal open fun onLoadingProgress(current: Int, total: Int = 3) {

    }

    /**
     * errorCode and errorMessage default to empty strings for events that carry no error.
     */
    internal open fun <T> onEvent(code: Int, info: T?, errorCode: String = "", errorMessage: String = "") {

    }

    internal open fun <T : CGGameOperator> onOperatorInit(bundle: Bundle, mOperator: T) {

    }

    internal open fun onError(errorCode: String, errorMessage: String) {
        //基类默认什么都不做。
    }

    internal open fun <T : CGGameOperator> onEventReport(
        handlerId: String?,
        type: String?,
        code: String?,
        msg: Any?,
        level: String?,
        mOperator: T
    ) {
    }

    @SuppressLint("CheckResult")
    fun runAsync(callback: () -> Unit) {
        // Wraps the callback as a single item and invokes it on CommonUtils.mainThreadScheduler() instead of
        // the caller's thread.
        Observable.just(callback)
            .observeOn(CommonUtils.mainThreadScheduler())
            .subscribe {
                it.invoke()
            }
    }

    //listener变化时调用，子类可重写。
    internal open fun onListenersChanged() {
    }

    /**
     * Open, unlike the other attach methods, so a subclass may change how a prepare listener is
     * stored.
     */
    internal open fun attachPrepareListener(listener: OnCGGamePrepareListener) {
        prepareListener = listener
        onListenersChanged()
    }

    /**
     * Starting a gaming session clears both flags and drops the prepare listener before the hook
     * runs, so onListenersChanged sees the new state.
     */
    internal fun attachGamingListener(listener: OnCGGamingListener) {
        started = false
        loading = false
        gamingListener = listener
        prepareListener = null
        onListenersChanged()
    }

    internal open fun onFailure(errorCode: String, errorMessage: String) {

    }

    internal fun attachStateInfoListener(listener: OnCGGameInfoListener<ZennoRioStateInfo>) {
        stateInfoListener = listener
        onListenersChanged()
    }

    internal fun attachRegionInfoListener(listener: OnCGGameInfoListener<List<CGGameRegionInfo>>) {
        regionInfoListener = listener
        onListenersChanged()
    }
}
