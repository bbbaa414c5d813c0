package com.mobile.basemodule.utils

import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.basemodule.base.mvi.SelectorRegistry
import com.mobile.basemodule.base.mvi.ValueStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * 用 builder 中的选择器从状态里取出字段，取出的字段变化时交给 builder 的回调处理
 */
class CollectStateFieldsBlock<S : MviState>(
    private val viewModel: BaseMviViewModel<*, S, *>,
    private val builder: SelectorRegistry<S>,
) {

    /**
     * Emits only when the list of selected values differs from the previous one by equals, so
     * state changes that leave every selected field the same never reach the callback.
     */
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.map {
            builder.selectors.map { selector -> selector(it) }
        }.distinctUntilChanged().collect {
            // Throws if the builder's block was never set; it must be assigned before this runs.
            builder.block!!(ValueStore(it))
        }
    }
}
