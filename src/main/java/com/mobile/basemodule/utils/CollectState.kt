package com.mobile.basemodule.utils

import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.MviState

/**
 * Collects the full [MviState] from a [BaseMviViewModel] and invokes [render] on every emission.
 *
 * @param render Called with every emitted [MviState].
 */
class CollectState(
    private val viewModel: BaseMviViewModel<*, *, *>,
    private val render: (MviState) -> Unit,
) {
    suspend fun run() {
        // Returns only when the state flow completes; cancel the calling coroutine to stop
        // rendering.
        viewModel.state.collect {
            render(it)
        }
    }
}
