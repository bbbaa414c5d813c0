/*
 * Catches uncaught coroutine exceptions as a context element and prints only their message to
 * standard output.
 */
package com.mobile.gamemodule.strategy

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CheckDataSuccessExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message prints as null.
        println("Caught exception: ${exception.message}")
    }
}
