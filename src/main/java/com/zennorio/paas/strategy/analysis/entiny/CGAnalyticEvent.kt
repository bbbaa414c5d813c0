package com.zennorio.paas.strategy.analysis.entiny

/**
 * 一条统计事件
 * @param action 事件类型
 * @param code 1 正常，1000 带错误信息
 * @param event 子事件
 * @param params 公共参数与事件数据
 */
class CGAnalyticEvent(
    val action: Int,
    val code: Int,
    val event: Int,
    val params: HashMap<String, Any>
)
