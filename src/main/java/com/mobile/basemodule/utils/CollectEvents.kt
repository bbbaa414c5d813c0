/*
 * Suspends while handing each of viewModel's events to handle in order, until collection ends.
 */
package com.mobile.basemodule.utils

import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.MviEvent

suspend fun collectEvents(viewModel: BaseMviViewModel<*, *, *>, handle: (MviEvent) -> Unit) {
    viewModel.events.collect { handle(it) }
}
