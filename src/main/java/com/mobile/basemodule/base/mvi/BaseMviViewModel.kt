/*
 * Base ViewModel for MVI screens. `dispatch` pushes intents into a buffered shared flow, and a
 * coroutine started in `init` collects them one at a time and passes each to `handleIntent`.
 * Subclasses implement `handleIntent` by reducing state or sending one-shot events. State lives in
 * a StateFlow seeded with `initialState`, and events and the loading flag are exposed read-only.
 * The request helpers run work on the IO dispatcher, set loading around it, and send errors to an
 * optional handler before falling back to a toast.
 */
package com.mobile.basemodule.base.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mobile.basemodule.utils.ToastHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

abstract class BaseMviViewModel<I : MviIntent, S : MviState, E : MviEvent>(initialState: S) : ViewModel() {

    // 意图缓冲区设为64并丢弃最旧
    private val intentFlow: MutableSharedFlow<I> =
        MutableSharedFlow(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // 使用StateFlow持有最新状态，自动处理distinctUntilChanged和replay=1
    private val _state: MutableStateFlow<S> = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state.asStateFlow()

    // 事件缓冲区设为1并丢弃最旧，适用于NavigateEvent/ToastEvent等一次性事件，防止事件积压循环回放
    private val _events: MutableSharedFlow<E> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<E> = _events.asSharedFlow()

    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * One collector in viewModelScope handles intents in the order they were emitted. Because
     * `handleIntent` does not suspend, each intent finishes before the next is taken.
     */
    init {
        viewModelScope.launch {
            intentFlow.collect { intent -> handleIntent(intent) }
        }
    }

    protected abstract fun handleIntent(intent: I)

    protected fun reduceState(reduce: S.() -> S) {
        // `update` retries its compare-and-set when another writer got in first, so the reduce
        // lambda may run more than once and should have no side effects.
        _state.update { it.reduce() }
    }

    protected fun sendUiState(reduce: S.() -> S) = reduceState(reduce)

    protected fun sendEvent(event: E) {
        // Replay is zero, so an event emitted while nothing collects `events` is not kept for a
        // later collector.
        viewModelScope.launch { _events.emit(event) }
    }

    fun dispatch(intent: I) {
        // Emitting inside a coroutine lets callers dispatch from non-suspending code. With extra
        // buffer and DROP_OLDEST, `emit` does not suspend.
        viewModelScope.launch { intentFlow.emit(intent) }
    }

    protected val currentState: S
        get() = _state.value

    /**
     * The default is Main, so UI work can run here directly. Pass another dispatcher for
     * background work.
     */
    protected fun launch(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(dispatcher, block = block)
    }

    protected fun launchTask(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO, block = block)
    }

    protected fun <T> launchFlow(
        showLoading: Boolean = true,
        showToast: Boolean = true,
        flow: Flow<Result<T>>,
        onSuccess: suspend (T) -> Unit,
        onError: ((errorCode: Int?, msg: String?, data: T?) -> Boolean)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        launchTask {
            if (showLoading) {
                this@BaseMviViewModel.showLoading()
            }
            flow.collectResult({ onSuccess(it) }, { errorCode, msg, data ->
                // onError返回true表示已自行处理，不再弹出提示
                val handled = onError?.invoke(errorCode, msg, data) ?: false
                // A toast appears only when `onError` is absent or returns false, `showToast` is
                // true and `msg` is non-null. For example, if `onError` returns true, nothing is
                // shown.
                if (!handled && showToast && msg != null) {
                    ToastHelper.show(msg)
                }
            })
            if (showLoading) {
                hideLoading()
            }
            // `onComplete` runs on the IO dispatcher, not Main.
            onComplete?.invoke()
        }
    }

    protected fun <T> launchRequest(
        showLoading: Boolean = true,
        showToast: Boolean = true,
        request: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onError: ((errorCode: Int?, msg: String?, data: T?) -> Boolean)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        launchTask {
            if (showLoading) {
                this@BaseMviViewModel.showLoading()
            }
            try {
                // The single suspend call is wrapped as a one-element flow so it can reuse the
                // same result handling as `launchFlow`.
                flow { emit(request()) }.toResultFlow().collectResult({
                    // A null result skips `onSuccess` without calling `onError`.
                    if (it != null) {
                        onSuccess(it)
                    }
                }, { errorCode, msg, data ->
                    // onError返回true表示已自行处理，不再弹出提示
                    val handled = onError?.invoke(errorCode, msg, data) ?: false
                    if (!handled && showToast && msg != null) {
                        ToastHelper.show(msg)
                    }
                })
            } finally {
                // Because this is in `finally`, the loading flag is cleared and `onComplete` runs
                // even if the request throws or the coroutine is cancelled.
                if (showLoading) {
                    hideLoading()
                }
                onComplete?.invoke()
            }
        }
    }

    /** 显示全局加载动画 */
    protected fun showLoading() {
        _loading.value = true
    }

    /** 隐藏全局加载动画 */
    protected fun hideLoading() {
        _loading.value = false
    }
}
