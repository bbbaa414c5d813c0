package com.mobile.basemodule.utils

import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.MviState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Collects a single field from a [BaseMviViewModel] state and invokes [render] with it.
 *
 * The field is derived by applying [field] to each emitted state before rendering.
 *
 * Use [CollectState] instead when you need the entire state.
 *
 * @param field Transform applied to each [MviState]; return the field to render.
 * @param render Called with the extracted value.
 */
class CollectStateField(
    private val viewModel: BaseMviViewModel<*, *, *>,
    private val field: (MviState) -> Any?,
    private val render: (Any?) -> Unit,
) {
    suspend fun run() {
        // Fields are extracted before f0, so f0 receives field values rather than whole states.
        // Suspends until the state flow completes or the coroutine is cancelled.
        viewModel.state.map(field).distinctUntilChanged().collect { render(it) }
    }
}
