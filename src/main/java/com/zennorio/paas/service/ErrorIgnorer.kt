package com.zennorio.paas.service

import com.zennorio.paas.ErrorConsumer

/**
 * Single shared instance; accept returns normally for every Throwable and never rethrows.
 */
object ErrorIgnorer : ErrorConsumer<Throwable> {
    // Errors are deliberately swallowed.
    override fun accept(e: Throwable) {
    }
}
