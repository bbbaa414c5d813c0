/*
 * Every page request runs the same repository query "1" whatever the page number, and a null list
 * becomes empty. A DeleteAward intent only sends DeleteSuccess, without calling the repository.
 */
package com.mobile.commonmodule.mviTest.list

import com.mobile.basemodule.base.mvi.list.BaseListViewModel
import com.mobile.commonmodule.entity.MineQuestionItemEntity
import com.mobile.commonmodule.mviTest.TestRepository

class MyAwardListViewModel : BaseListViewModel() {

    private val repository = TestRepository()

    override suspend fun requestListData(page: Int): List<MineQuestionItemEntity> {
        val data = repository.loadQuestions("1")
        return data.list ?: emptyList()
    }

    /**
     * The when covers the one MyAwardIntent subtype, DeleteAward.
     */
    override fun handleIntent(intent: MyAwardIntent) {
        when (intent) {
            is MyAwardIntent.DeleteAward -> {
                // 处理删除意图，产出 DeleteSuccess 事件
                sendEvent(MyAwardEvent.DeleteSuccess)
            }
        }
    }
}
