/*
 * Plugin load progress codes: 0 while loading, 1 loaded, 2 failed.
 */
package com.zennorio.paas.constant

interface ZennoRioPluginLoadState {
    companion object {
        const val LOADING: Int = 0
        const val LOADED: Int = 1
        const val FAILURE: Int = 2
    }
}
