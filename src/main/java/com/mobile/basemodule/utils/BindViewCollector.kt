package com.mobile.basemodule.utils

import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.basemodule.base.mvi.MviOwner
import androidx.lifecycle.Lifecycle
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
