/*
 * An RxJava Function that maps any Throwable to an empty string, shared through a single companion
 * instance.
 */
package com.zennorio.paas.service

import io.reactivex.functions.Function

internal class ErrorToEmptyString private constructor() : Function<Throwable, String> {
    override fun apply(it: Throwable): String = ""

    companion object {
        val EMPTY_STRING_MAPPER = ErrorToEmptyString()
    }
}
