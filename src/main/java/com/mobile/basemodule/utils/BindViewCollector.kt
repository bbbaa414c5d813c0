package com.mobile.basemodule.utils

import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.MviEvent
import com.mobile.basemodule.base.mvi.MviOwner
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
