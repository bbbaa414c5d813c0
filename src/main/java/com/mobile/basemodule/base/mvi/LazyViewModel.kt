package com.mobile.basemodule.base.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The owner's view model of type VM, made on first use (the MVI bases' member does the same for their screens). */
inline fun <reified VM : ViewModel> ViewModelStoreOwner.lazyViewModel() = lazy {
    ViewModelProvider(this).get(VM::class.java)
}
