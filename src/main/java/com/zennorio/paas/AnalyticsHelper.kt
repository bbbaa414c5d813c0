/*
 * Stateless: each report call becomes exactly one reportErrorEvent call on the service passed in.
 */
package com.zennorio.paas

import com.zennorio.paas.service.CGGameAnalyticService

/**
 * 引擎上报统计的入口：错误事件带上动作、事件码与信息交给统计服务
 */
object AnalyticsHelper {
    fun report(service: CGGameAnalyticService, action: Int, event: Int, msg: String, level: Int, extra: Any?) {
        service.reportErrorEvent(action, event, msg)
    }
}
