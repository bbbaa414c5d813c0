/*
 * Drives the game search screen: hot searches, search history, link suggestions and paged search
 * results. Each one is fetched through the model with a callback that passes the outcome to the
 * view. After a history entry is added, getSearchHistoryList runs so the view gets the refreshed
 * list, capped at ten entries. An empty first page of search results is reported as an empty
 * result, while later pages are passed on as returned.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.gamemodule.contract.GameSearchContact
import com.mobile.gamemodule.entity.GameSearchLinkItem
import com.mobile.gamemodule.entity.GameSearchRespEntity
import com.mobile.gamemodule.model.GameSearchModel

class GameSearchPresenter : BasePresenter<GameSearchContact.Model, GameSearchContact.View>(),
    GameSearchContact.Presenter {
    override fun createModule(): GameSearchContact.Model {
        return GameSearchModel()
    }

    override fun requestHot(activity: BaseActivity) {
        module?.requestHot(activity, object : EmptyResponseCallback<GameSearchRespEntity>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.requestHotFail(s)
            }

            override fun success(response: GameSearchRespEntity?) {
                super.success(response)
                response?.let {
                    view?.requestHot(it)
                }
            }
        })

    }

    override fun addSearchHistory(content: String) {
        module?.addSearchHistory(content, object : EmptyResponseCallback<Void>() {
            override fun success(response: Void?) {
                super.success(response)
                // The history is reloaded only after a successful add; a failed add gives the view
                // no callback.
                getSearchHistoryList()
            }
        })
    }

    override fun clearHistory() {
        module?.clearHistory(object : EmptyResponseCallback<Void>() {
            override fun success(response: Void?) {
                super.success(response)
                view?.clearSearchListSuccess()
            }
        })
    }

    override fun getLink(activity: BaseActivity, searchContent: String) {
        module?.getLink(searchContent, activity, object : ResponseCallback<List<GameSearchLinkItem>> {


            // error and fail both end in getLinkFail, while a null success list produces no view
            // call.
            override fun error(error: String?) {
                view?.getLinkFail(error)
            }

            override fun fail(s: String?) {
                view?.getLinkFail(s)
            }

            override fun success(response: List<GameSearchLinkItem>?) {
                response?.let {
                    view?.getLinkSuccess(response)
                }
            }
        }
        )
    }

    override fun getSearchHistoryList() {
        module?.getSearchHistoryList(object : EmptyResponseCallback<List<String>>() {
            override fun success(response: List<String>?) {
                super.success(response)
                response?.let {
                    // An empty history becomes null, so the view gets no callback at all, rather
                    // than an empty list.
                    val resultList = if (response.isNotEmpty()) it else null
                    resultList?.let {
                        // For example, 14 entries are cut to the first 10 as a new mutable list,
                        // while 10 or fewer are passed on as received.
                        if (it.size > 10)
                            view?.getSearchListSuccess(it.take(10).toMutableList())
                        else
                            view?.getSearchListSuccess(it)
                    }
                }

            }
        })

    }

    override fun searchData(activity: BaseActivity, searchContent: String, page: Int) {
        module?.requestSearch(searchContent, page, activity, object : ResponseCallback<GameSearchRespEntity> {
            override fun error(error: String?) {
                // Both failure paths first show the empty state and then report the message.
                view?.searchResultEmpty()
                view?.searchFail(error)
            }

            override fun fail(s: String?) {
                view?.searchResultEmpty()
                view?.searchFail(s)
            }

            override fun success(response: GameSearchRespEntity?) {

                // On the first page, success needs a non-null response whose resultList has at
                // least one item; a null response, a null list or a size of 0 all lead to
                // searchResultEmpty.
                if (page == PageIndicator.START) {
                    var isSuccess = false
                    response?.let {
                        it.resultList?.let {
                            if (it.size > 0){
                                view?.searchSuccess(response)
                                isSuccess = true
                            }
                        }
                    }
                    if (!isSuccess) {
                        view?.searchResultEmpty()
                    }


                } else {
                    // Later pages are passed on even when resultList is empty, and a null response
                    // is dropped without any view call.
                    response?.let {
                        view?.searchSuccess(response)
                    }
                }


            }

        })

    }


}
