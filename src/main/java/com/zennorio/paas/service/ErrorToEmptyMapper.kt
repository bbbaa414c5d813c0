/*
 * RxJava mapper that replaces any Throwable with an empty string, discarding the error.
 */
package com.zennorio.paas.service

import io.reactivex.functions.Function

class ErrorToEmptyMapper : Function<Throwable, String> {
    override fun apply(it: Throwable): String = ""
}
