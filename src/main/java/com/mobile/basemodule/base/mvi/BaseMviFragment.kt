/*
 * Base fragment for MVI screens that inflates a ViewBinding through the constructor lambda in
 * onCreateView, drops it in onDestroyView, and gives extension helpers that subscribe to a
 * BaseMviViewModel's loading, events and state flows. Each helper launches a coroutine and wraps
 * collection in repeatOnLifecycle(STARTED), so it pauses when the screen stops and restarts from
 * the flow's current value when it starts again. The helpers that use viewLifecycleOwner need the
 * view to exist, so call them from onViewCreated or later. The field helpers map state to a chosen
 * value and skip repeats before rendering. The lazy delegates choose whether a ViewModel is scoped
 * to this fragment, the host activity or the parent fragment.
 */
package com.mobile.basemodule.base.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.mobile.basemodule.base.BaseFragment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Mvi Fragment
 * <p>
 * data binding => ViewBinding.
 */
abstract class BaseMviFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; read it through binding.
     */
    private var _binding: VB? = null

    protected fun <I : MviIntent, S : MviState, E : MviEvent> BaseMviViewModel<I, S, E>.bindView(
        handleEvent: (E) -> Unit = {}
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Two child coroutines let loading and events be collected at the same time inside
                // one STARTED window; a single sequential collect would never reach the second
                // flow.
                launch {
                    this@bindView.loading.collect {
                        if (it) showLoading()
                        else dismissLoading()
                    }
                }
                launch {
                    this@bindView.events.collect { event ->
                        handleEvent.invoke(event)
                    }
                }
            }

        }
    }

    protected fun <E : MviEvent> BaseMviViewModel<*, *, E>.collectEvent(
        handle: (E) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@collectEvent.events.collect { event ->
                    handle(event)
                }
            }
        }
    }

    /**
     * 检测 State 的值改变
     *
     * @param render 局部渲染小部件
     * @param field  State 中关心的字段
     * @param flow   State 源数据
     */
    protected fun <S, T> collectFlowFieldChanged(
        flow: StateFlow<S>,
        field: (S) -> T,
        render: (T) -> Unit,
    ) {
        // Kept outside repeatOnLifecycle so it survives stop/start: if field yields 3, render(3)
        // runs; after a restart, 3 is emitted again and skipped; a later 4 renders. The sentinel
        // also lets a first null value render.
        var lastValue: T = UNINITIALIZED as T
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged restarts with each collection, so lastValue is what
                // suppresses the re-emission after a restart.
                flow.map(field).distinctUntilChanged().collect { value ->
                    // 值未初始化或值不一样
                    if (lastValue === UNINITIALIZED || lastValue != value) {
                        lastValue = value
                        render(value)
                    }
                }
            }
        }
    }

    /*============================================================================================================*/
    /*================================================ Mvi State =================================================*/
    /*============================================================================================================*/

    /**
     * 订阅 ViewModel 的 State，值改变时执行回调。
     */
    protected fun <S : MviState> BaseMviViewModel<*, S, *>.collectState(
        render: (S) -> Unit
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@collectState.state.collect { state ->
                    render.invoke(state)
                }
            }
        }
    }


    /**
     * 订阅 ViewModel State 中的某个字段，值改变时执行回调。
     *
     * @param field State 中关心的字段引用
     */
    protected fun <S : MviState, T> BaseMviViewModel<*, S, *>.collectStateField(
        field: (S) -> T,
        render: (T) -> Unit,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Unlike collectStateFieldChanged, the current value renders again after every
                // stop/start, because the distinct check starts fresh.
                this@collectStateField.state.map(field).distinctUntilChanged().collect { value ->
                    render(value)
                }
            }
        }
    }


    protected fun <S : MviState, T> BaseMviViewModel<*, S, *>.collectStateFieldChanged(
        field: (S) -> T,
        render: (T) -> Unit,
    ) {
        // Delegates so the last rendered value is remembered across lifecycle restarts.
        collectFlowFieldChanged(this.state, field, render)
    }


    /**
     * 只在 [SelectorRegistry.render] 回调中返回的所有监听 State 字段其中任意之一发生值改变时
     * 才会触发 [SelectorRegistry.render] 中的渲染 lambda。
     */
    protected fun <S : MviState> BaseMviViewModel<*, S, *>.collectStateFields(
        block: SelectorRegistry<S>.() -> Unit,
    ) {
        // The block runs at once, before any collection, and only registers selectors and the
        // render lambda.
        val builder = SelectorRegistry<S>()
            .apply(block)

        if (builder.block == null) {
            throw IllegalArgumentException("collectStateFields 必须调用 render {} 声明渲染逻辑")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state becomes a ValueStore of the selector results in registration order;
                // render runs only when it is not equal to the previous ValueStore.
                this@collectStateFields.state
                    .map { state ->
                        ValueStore(builder.selectors.map { selector -> selector(state) })
                    }
                    .distinctUntilChanged()
                    .collect { builder.block!!.invoke(it) }
            }
        }
    }

    /*============================================================================================================*/
    /*================================================== Lifecycle ===============================================*/
    /*============================================================================================================*/

    protected val binding: VB
        get() {
            // Throws if read before onCreateView or after onDestroyView, e.g. from a callback that
            // outlives the view.
            return _binding ?: throw IllegalArgumentException("The property of binding has been destroyed.")
        }

    /**
     * No layout resource id is used; the view comes from the inflate lambda.
     */
    override fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is never passed, so the root is not attached to a parent here.
        _binding = inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so a fragment kept on the back stack does not hold the destroyed
        // view.
        _binding = null
    }


    /**
     * Creation waits until first access, so the fragment must be attached by then.
     */
    protected inline fun <reified VM : BaseMviViewModel<*, *, *>> lazyViewModel() = lazy {
        ViewModelProvider(this).get(VM::class.java)
    }

    protected inline fun <reified VM : BaseMviViewModel<*, *, *>> lazyActivityViewModel() = lazy {
        // Shared with every fragment that asks the same activity for this type; requireActivity
        // throws if detached.
        ViewModelProvider(requireActivity()).get(VM::class.java)
    }

    protected inline fun <reified VM : BaseMviViewModel<*, *, *>> lazyParentViewModel() = lazy {
        // Shared among children of the parent; requireParentFragment throws when this fragment is
        // not nested.
        ViewModelProvider(requireParentFragment()).get(VM::class.java)
    }


    private companion object {
        /**
         * A private object equal to no selected value, so the first value, null included, always
         * renders.
         */
        private val UNINITIALIZED = Any()
    }


}
