/*
 * Intents for the filter game search: a search with a non-null keyword, and an item click carrying
 * the clicked id.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.mvi.MviIntent

sealed class FindFilterGameSearchIntent : MviIntent {

    /**
     * 搜索
     * @param keyword 搜索词
     */
    data class SearchIntent(
        val keyword: String,
    ) : FindFilterGameSearchIntent()

    /**
     * 过滤类型item点击
     * @param id 点击id
     */
    data class ItemClickIntent(
        val id: String,
    ) : FindFilterGameSearchIntent()
}
