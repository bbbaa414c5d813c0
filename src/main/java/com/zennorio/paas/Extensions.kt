package com.zennorio.paas

/**
 * 对象转 JSON 文本
 */
fun Any.toJson(): String = CommonUtils.toJson(this)
