package com.mobile.basemodule.base.list

/**
 * 分页页码: 从 START 开始, 加载成功一页后 nextPage, 刷新时 reset
 */
class PageIndicator {
    companion object {
        const val START = 1

        @JvmStatic
        fun getFirstPage(): Int = START
    }

    private var currentPage = START

    fun getCurrentPage(): Int = currentPage

    fun reset() {
        currentPage = START
    }

    fun nextPage() {
        currentPage++
    }
}
