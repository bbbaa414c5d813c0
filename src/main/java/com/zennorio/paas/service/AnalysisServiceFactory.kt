/*
 * Looks up the registered CGGameAnalyticService from ServiceLocator each time it is invoked, and
 * the result may be null.
 */
package com.zennorio.paas.service

import com.zennorio.paas.ServiceLocator

class AnalysisServiceFactory : () -> CGGameAnalyticService? {
    override fun invoke(): CGGameAnalyticService? {
        return ServiceLocator.Companion.instance.get(
            CGGameAnalyticService::class.java
        )
    }
}
