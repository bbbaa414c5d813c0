/*
 * Serves pages for the test list by page number. Page 0 sends a NavigateTo("1") event, loads
 * questions from TestRepository and publishes a fixed QuestionExtraData through uiState. Page 1
 * returns one placeholder item titled "more", and every other page is empty.
 */
package com.mobile.commonmodule.mviTest.list

import com.mobile.basemodule.base.mvi.list.BaseListViewModel
import com.mobile.commonmodule.entity.MineQuestionItemEntity
import com.mobile.commonmodule.mviTest.TestEvent
import com.mobile.commonmodule.mviTest.TestRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MviTestListViewModel : BaseListViewModel() {

    private val repository = TestRepository()

    /**
     * Stays null until page 0 is first requested; only this class can write to it.
     */
    private val _uiState = MutableStateFlow<QuestionExtraData?>(null)
    val uiState: StateFlow<QuestionExtraData?> = _uiState.asStateFlow()

    override suspend fun requestListData(page: Int): List<MineQuestionItemEntity> {
        return when (page) {
            0 -> {
                // The event is sent before the repository call, so it goes out even if loading
                // then throws.
                sendEvent(TestEvent.NavigateTo("1"))
                val data = repository.loadQuestions("1")
                _uiState.value = QuestionExtraData("aa", "bb")
                // A null list from the repository becomes an empty page.
                data.list ?: emptyList()
            }
            1 -> {
               val  list = ArrayList<MineQuestionItemEntity>()
                val temp = MineQuestionItemEntity()
                temp.title = "more"
                list.add(temp)
                list
            }
            else -> emptyList()
        }
    }
}
