package com.mobile.basemodule.base.mvvm

import com.mobile.basemodule.base.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Coroutines launched here run on the main thread, and one failed child does not cancel the
 * others. They are cancelled in onDestroy, not onDestroyView, since the fragment keeps its
 * rootView when the view is recreated and a cancelled scope cannot start again.
 */
abstract class MvvmBaseFragment: BaseFragment(), CoroutineScope by MainScope() {

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
