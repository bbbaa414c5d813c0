/*
 * Exposes a LifecycleOwner plus loading hooks whose defaults do nothing.
 */
package com.mobile.basemodule.base.mvi

import androidx.lifecycle.LifecycleOwner

interface MviOwner {

    val mviLifecycleOwner: LifecycleOwner

    fun showLoading() {
    }

    fun dismissLoading() {
    }

}
