/*
 * Supplies the analytics service as a no-argument function by looking it up in ServiceLocator,
 * which may return null.
 */
package com.zennorio.paas.service

import com.zennorio.paas.ServiceLocator

internal object AnalyticServiceProvider : () -> CGGameAnalyticService? {
    override fun invoke(): CGGameAnalyticService? = ServiceLocator.getService(CGGameAnalyticService::class.java)
}
