/*
 * Inflates a view binding through the constructor-supplied function and sets it as content before
 * the parent's onCreate runs. It clears the binding in onDestroy, so reading it afterwards throws.
 * Each protected helper launches a coroutine in lifecycleScope that collects a view model flow
 * while the activity is at least STARTED; the collection is cancelled on stop and restarted on the
 * next start. The loading flow drives showLoading and dismissLoading, events go to a handler, and
 * state is rendered whole, per field or as a group of selected fields. Every helper call adds
 * another collector, so repeated calls multiply the rendering.
 */
package com.mobile.basemodule.base.mvi

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.mobile.basemodule.base.BaseActivity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * MVI Activity基类
 * 提供MVI架构的标准实现
 */
abstract class BaseMviActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : BaseActivity() {

    private var _binding: VB? = null

    // 默认不使用资源ID，使用ViewBinding
    override fun getLayoutId(): Int = 0

    /**
     * Throws when read before onCreate inflates the binding or after onDestroy clears it.
     */
    protected val binding: VB
        get() = _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")

    /**
     * 标记是否已经设置了ContentView（始终返回true，因为使用ViewBinding）
     */
    override val isContentViewSet: Boolean get() = true

    /**
     * 延迟获取ViewModel
     */
    protected inline fun <reified VM : BaseMviViewModel<*, *, *>> lazyViewModel() = lazy {
        // ViewModelProvider(this) scopes the instance to this activity's ViewModelStore, so the
        // same instance is returned across configuration changes.
        ViewModelProvider(this).get(VM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 初始化ViewBinding
        _binding = inflate(layoutInflater)
        // The content view is set before super.onCreate, so anything the parent does in onCreate
        // already sees the bound layout; that is why isContentViewSet always reports true.
        setContentView(binding.root)

        // 在初始化binding之后调用super.onCreate()
        super.onCreate(savedInstanceState)
    }

    /**
     * 绑定View
     */
    protected fun <I : MviIntent, S : MviState, E : MviEvent> BaseMviViewModel<I, S, E>.bindView(
        handleEvent: (E) -> Unit = {}
    ) {
        // Both child coroutines belong to the repeatOnLifecycle block, so they stop together on
        // stop and are relaunched together on start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 监听loading状态
                launch {
                    loading.collect { isLoading ->
                        if (isLoading) {
                            showLoading()
                        } else {
                            dismissLoading()
                        }
                    }
                }

                // 监听事件
                launch {
                    // The default handleEvent is empty, so events are collected and dropped when
                    // no handler is passed.
                    events.collect { event ->
                        handleEvent(event)
                    }
                }
            }
        }
    }

    /**
     * 设置事件监听
     */
    protected fun <E : MviEvent> BaseMviViewModel<*, *, E>.collectEvent(
        handle: (E) -> Unit
    ) {
        // Calling this together with bindView on the same view model leaves two collectors on
        // events.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    handle(event)
                }
            }
        }
    }

    /**
     * 通用的字段变化监听
     */
    protected fun <S, T> collectFlowFieldChanged(
        flow: StateFlow<S>,
        field: (S) -> T,
        render: (T) -> Unit
    ) {
        // 上次渲染的值在生命周期重复启动之间保留
        var lastValue: Any? = UNINITIALIZED

        // lastValue lives outside repeatOnLifecycle and survives restarts, while
        // distinctUntilChanged starts fresh each time. Example: 3 is rendered, the activity stops,
        // and on start the flow's current value 3 passes distinctUntilChanged again; lastValue
        // equals 3, so nothing is rendered.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow
                    .map(field)
                    .distinctUntilChanged()
                    .collect { newValue ->
                        if (lastValue === UNINITIALIZED || lastValue != newValue) {
                            lastValue = newValue
                            render(newValue)
                        }
                    }
            }
        }
    }

    /**
     * 收集状态
     */
    protected fun <S : MviState> BaseMviViewModel<*, S, *>.collectState(
        render: (S) -> Unit
    ) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every state emission is rendered, including the current value again after each
                // restart.
                state.collect { value ->
                    render(value)
                }
            }
        }
    }

    /**
     * 收集单个字段
     */
    protected fun <S : MviState, T> BaseMviViewModel<*, S, *>.collectStateField(
        field: (S) -> T,
        render: (T) -> Unit
    ) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The current value is rendered again after every restart, unlike
                // collectStateFieldChanged.
                state
                    .map(field)
                    .distinctUntilChanged()
                    .collect { value ->
                        render(value)
                    }
            }
        }
    }

    /**
     * 采集单个字段并在字段发生变化时渲染
     */
    protected fun <S : MviState, T> BaseMviViewModel<*, S, *>.collectStateFieldChanged(
        field: (S) -> T,
        render: (T) -> Unit
    ) {
        collectFlowFieldChanged(state, field, render)
    }

    /**
     * DSL方式采集多个字段
     */
    protected fun <S : MviState> BaseMviViewModel<*, S, *>.collectStateFields(
        block: SelectorRegistry<S>.() -> Unit
    ) {
        val registry = SelectorRegistry<S>().apply(block)

        // An error is raised at call time, before any coroutine starts, if render was never
        // declared.
        if (registry.block == null) {
            throw IllegalArgumentException("collectStateFields 必须调用 render {} 声明渲染逻辑")
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The selected values are compared as a list, element by element. Example: with
                // selectors for name and count, a change to any other field yields an equal list,
                // so render is skipped.
                state.map { s ->
                    registry.selectors.map { it(s) }
                }
                    .distinctUntilChanged()
                    .collect { values ->
                        registry.block!!(ValueStore(values))
                    }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The binding is released after super.onDestroy, so binding access during the parent's
        // teardown still works.
        _binding = null
    }

    private companion object {
        @Suppress("ObjectPropertyName")
        private val UNINITIALIZED = Any()
    }
}
