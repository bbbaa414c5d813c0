/*
 * Drives forum post search. It keeps a per-forum search history through callback-based model
 * calls, and runs paged searches through an Rx stream tied to the given activity. Adding a history
 * entry reloads the history on success, and clearing it reports back to the view. A history load
 * passes at most 10 entries and makes no view call when the history is empty. Search results reach
 * the view with empty-state handling that depends on whether the page is the first one.
 */
package com.mobile.forummodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.forummodule.contract.ForumPostsSearchContact
import com.mobile.forummodule.entity.ForumPostsListEntity
import com.mobile.forummodule.model.ForumPostsSearchModel

class ForumPostsSearchPresenter : BasePresenter<ForumPostsSearchContact.Model, ForumPostsSearchContact.View>(),
    ForumPostsSearchContact.Presenter {

    override fun clearHistory(fid: String) {
        // The view is told only on success. A failure gets only EmptyResponseCallback's default
        // handling.
        module?.clearHistory(fid, object : EmptyResponseCallback<Void>() {
            override fun success(response: Void?) {
                super.success(response)
                view?.clearSearchListSuccess()
            }
        })
    }

    override fun addSearchHistory(fid: String, content: String) {
        // The history is reloaded only after the add succeeds, so the view receives the list that
        // includes the new entry.
        module?.addSearchHistory(fid, content, object : EmptyResponseCallback<Void>() {
            override fun success(response: Void?) {
                super.success(response)
                getSearchHistoryList(fid)
            }
        })
    }

    override fun getSearchHistoryList(fid: String) {
        module?.getSearchHistoryList(fid, object : EmptyResponseCallback<MutableList<String>>() {
            override fun success(response: MutableList<String>?) {
                super.success(response)
                // Only the 10 most recent entries are shown
                response?.takeIf { it.isNotEmpty() }?.let {
                    // take(10) keeps the first 10 in the order the model returns them, so a list
                    // of 12 loses its last 2. A null or empty list makes no view call, so the view
                    // keeps what it showed before.
                    if(it.size > 10) {
                        view?.getSearchListSuccess(it.take(10).toMutableList())
                    } else {
                        view?.getSearchListSuccess(it)
                    }
                }
            }
        })
    }

    override fun searchPosts(
        title: String,
        fid: String,
        page: Int,
        limit: Int,
        activity: BaseActivity
    ) {
        // The page value is captured by the observer below and decides how an empty response is
        // treated.
        module?.searchPosts(title, fid, page, limit)?.compose(RxUtil.rxSchedulerHelper(activity, false))
            ?.subscribe(object : ResponseObserver<ForumPostsListEntity>() {
                // Errors and server failures both show the empty state first, then pass the
                // message, which may be null, to the fail callback.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onSearchResultEmpty()
                    view?.onSearchPostsFail(e.message)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    view?.onSearchResultEmpty()
                    view?.onSearchPostsFail(message)
                }

                override fun onSuccess(response: ForumPostsListEntity?) {
                    // On the first page, a null response or empty data shows the empty state.
                    // Later pages pass on any non-null response, even one with no items. A null
                    // response on a later page makes no view call.
                    if (page == PageIndicator.START) {
                        response?.takeIf { it?.data?.isNotEmpty() == true }
                            ?.let {
                                view?.onSearchPostsSuccess(it)
                            } ?: view?.onSearchResultEmpty()
                    } else {
                        response?.let {
                            view?.onSearchPostsSuccess(it)
                        }
                    }

                }
            })
    }

    /**
     * Supplies the ForumPostsSearchModel that the calls above reach through module.
     */
    override fun createModule(): ForumPostsSearchContact.Model {
        return ForumPostsSearchModel()
    }

}
