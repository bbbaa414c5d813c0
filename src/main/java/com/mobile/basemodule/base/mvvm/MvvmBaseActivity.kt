package com.mobile.basemodule.base.mvvm

import com.mobile.basemodule.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Coroutines launched here run on the main thread, and one failed child does not cancel the
 * others.
 */
abstract class MvvmBaseActivity: BaseActivity(), CoroutineScope by MainScope()
