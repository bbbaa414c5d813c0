package com.mobile.basemodule.base.list

/**
 * 分页页码: 从 START 开始
 */
object PageIndicator {
    const val START = 1
}
