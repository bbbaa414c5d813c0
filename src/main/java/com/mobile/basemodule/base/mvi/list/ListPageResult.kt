/*
 * Pairs one page of loaded items with whether another page follows.
 */
package com.mobile.basemodule.base.mvi.list

data class ListPageResult<T>(
    val list: List<T>,
    val hasMore: Boolean
)
