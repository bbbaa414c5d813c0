package com.mobile.virtualmodule.utils

/**
 * 检查文件状态的默认回调，不做任何处理
 */
internal val checkFileStatusDefaultCallback: (Boolean) -> Unit = {}
