package com.zennorio.paas.model

import java.util.ArrayList

/**
 * 排队人数信息
 */
data class ZennoRioQueueInfo(
    /**
     * 排队的总人数
     */
    val total: Int?,
    /**
     * 每种排队类型的人数
     */
    val perTypes: ArrayList<String>
)
