/*
 * Serializable record pairing action, status and event codes with extra parameters.
 */
package com.mobile.commonmodule.entity

import java.io.Serializable
import java.util.HashMap

data class QueueAnalyticEvent(
    val action: Int,//动作
    val status: Int,//当前状态
    val event: Int,//该动作对应事件
    val params: HashMap<String, Any>//额外参数
) : Serializable
