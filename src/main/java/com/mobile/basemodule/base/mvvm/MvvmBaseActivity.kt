package com.mobile.basemodule.base.mvvm

import com.mobile.basemodule.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Coroutines launched here run on the main thread, and one failed child does not cancel the
 * others. They are cancelled when the activity is destroyed.
 */
abstract class MvvmBaseActivity: BaseActivity(), CoroutineScope by MainScope() {

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
