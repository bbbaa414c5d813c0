package com.mobile.basemodule.utils

import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.basemodule.base.mvi.MviOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mobile.basemodule.base.mvi.MviState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.collectBindings(
    viewModel: BaseMviViewModel<*, *, *>,
    owner: MviOwner,
    handleEvent: (MviEvent) -> Unit,
) {
    // Separate coroutines because collect suspends, so one collector would otherwise block the
    // other.
    launch {
        viewModel.loading.collect {
            if (it) owner.showLoading() else owner.dismissLoading()
        }
    }
    launch {
        viewModel.events.collect { handleEvent(it) }
    }
}

/**
 * While the owner is started, shows its loading indicator as viewModel loads and hands each of
 * viewModel's events to handleEvent.
 */
@Suppress("UNCHECKED_CAST")
fun <E : MviEvent> MviOwner.bindView(viewModel: BaseMviViewModel<*, *, E>, handleEvent: (E) -> Unit) {
    val lifecycleOwner = mviLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectBindings(viewModel, this@bindView) { handleEvent(it as E) }
        }
    }
}

/** bindView with the owner as its first argument. */
@JvmName("bindViewOf")
fun <E : MviEvent> bindView(owner: MviOwner, viewModel: BaseMviViewModel<*, *, E>, handleEvent: (E) -> Unit) =
    owner.bindView(viewModel, handleEvent)

/** While this owner is started, renders viewModel's field each time it changes (and again after each restart). */
fun <S : MviState, T> LifecycleOwner.collectStateField(
    viewModel: BaseMviViewModel<*, S, *>,
    field: (S) -> T,
    render: (T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.map(field).distinctUntilChanged().collect { render(it) }
        }
    }
}

fun <S : MviState, T> MviOwner.collectStateField(
    viewModel: BaseMviViewModel<*, S, *>,
    field: (S) -> T,
    render: (T) -> Unit
) = mviLifecycleOwner.collectStateField(viewModel, field, render)

/** While this owner is started, hands each of viewModel's events to handle. */
fun <E : MviEvent> LifecycleOwner.collectEvent(viewModel: BaseMviViewModel<*, *, E>, handle: (E) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.events.collect { handle(it) }
        }
    }
}
