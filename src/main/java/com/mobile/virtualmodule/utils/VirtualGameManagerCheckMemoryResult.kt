package com.mobile.virtualmodule.utils

/**
 * 检查存储空间的默认回调，不做任何处理
 */
internal val checkMemoryDefaultCallback: (Boolean) -> Unit = {}
