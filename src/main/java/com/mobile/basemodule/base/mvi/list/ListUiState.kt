/*
 * Immutable list screen state whose defaults describe a fresh list: empty, hasMore true,
 * pageNumber at PageIndicator.START, INIT status.
 */
package com.mobile.basemodule.base.mvi.list

import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.mvi.MviState

data class ListUiState<T>(
    val list: List<T> = emptyList(),
    val hasMore: Boolean = true,
    val pageNumber: Int = PageIndicator.START,
    val isEmpty: Boolean = false,
    val listStatus: ListStatus = ListStatus.INIT
) : MviState
