/*
 * Runs a paged game search keyed by a stored keyword. A search intent with non-empty text saves
 * the keyword and dispatches a list refresh, and the base list view model then calls
 * requestListData for each page, which queries the repository with that keyword.
 */
package com.mobile.findmodule.viewmodels

import android.text.TextUtils
import com.mobile.basemodule.base.mvi.list.BaseListViewModel
import com.mobile.basemodule.base.mvi.list.ListUiIntent
import com.mobile.findmodule.api.FindRepository
import com.mobile.findmodule.entity.FindFilterGameSearchItemEntity
import com.mobile.findmodule.interfaces.mvi.FindFilterGameSearchEvent
import com.mobile.findmodule.interfaces.mvi.FindFilterGameSearchIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FindFilterGameSearchViewmodel :
    BaseListViewModel<FindFilterGameSearchItemEntity, FindFilterGameSearchIntent, FindFilterGameSearchEvent>() {

    private val repository = FindRepository()
    private val mutableKeyword: MutableStateFlow<String> = MutableStateFlow("")

    val keyword: StateFlow<String> = mutableKeyword.asStateFlow()

    override suspend fun requestListData(page: Int): List<FindFilterGameSearchItemEntity> {
        // The page number is sent as a string, and a null list in the response becomes an empty
        // list.
        return repository.filterGameSearch(mutableKeyword.value, page.toString()).list
            ?: listOf()
    }

    override fun handleIntent(intent: FindFilterGameSearchIntent) {
        when (intent) {
            is FindFilterGameSearchIntent.ItemClickIntent -> {

            }

            is FindFilterGameSearchIntent.SearchIntent -> {
                // Empty keywords are ignored, so the previous keyword and results stay. The
                // keyword is set before Refresh so that the reload uses it.
                if (!TextUtils.isEmpty(intent.keyword)) {
                    mutableKeyword.value = intent.keyword
                    dispatchIntent(ListUiIntent.Refresh)
                }
            }
        }
    }
}
