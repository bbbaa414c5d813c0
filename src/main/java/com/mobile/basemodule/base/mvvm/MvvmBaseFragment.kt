package com.mobile.basemodule.base.mvvm

import com.mobile.basemodule.base.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Coroutines launched here run on the main thread, and one failed child does not cancel the
 * others.
 */
abstract class MvvmBaseFragment: BaseFragment(), CoroutineScope by MainScope()
