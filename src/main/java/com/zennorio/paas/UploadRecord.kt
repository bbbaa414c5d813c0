/*
 * Holds one stored record: an id, its content, and a date that defaults to when the object was
 * created.
 */
package com.zennorio.paas

import java.util.Date

/**
 * 一条待上报的统计事件（加密后的内容），上报成功前存在本地
 */
class UploadRecord {
    var id: Long = 0
    var date: Date = Date()
    var content: String = ""
}
