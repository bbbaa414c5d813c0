package com.zennorio.paas.service

import com.zennorio.paas.Mapper

class ErrorToEmptyMapper : Mapper<Throwable, String> {
    /**
     * Replaces any error with an empty string, so it never propagates.
     */
    override fun apply(it: Throwable): String = ""
}
