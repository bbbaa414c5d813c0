package com.zennorio.paas.service

import io.reactivex.functions.Consumer

/**
 * Single shared instance; accept returns normally for every Throwable and never rethrows.
 */
object ErrorIgnorer : Consumer<Throwable> {
    // Errors are deliberately swallowed.
    override fun accept(e: Throwable) {
    }
}
