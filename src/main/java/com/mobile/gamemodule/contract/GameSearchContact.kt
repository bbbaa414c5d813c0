/*
 * Defines a search screen's flow: hot searches, stored history, link suggestions and paged
 * results. Every model method answers through a ResponseCallback. The view has success and failure
 * callbacks for hot, link and search requests, plus a separate empty-result case. History get, add
 * and clear take no activity, unlike the other requests.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.gamemodule.entity.GameSearchLinkItem
import com.mobile.gamemodule.entity.GameSearchRespEntity

interface GameSearchContact {
    interface View : IBaseView {
        fun getSearchListSuccess(data: List<String>)

        fun clearSearchListSuccess()

        fun searchSuccess(data: GameSearchRespEntity)

        /**
         * Takes no data, so the presenter decides when a result counts as empty.
         */
        fun searchResultEmpty()

        fun searchFail(msg: String?)

        fun getLinkSuccess(data: List<GameSearchLinkItem>)

        fun getLinkFail(msg: String?)

        fun requestHotFail(msg: String?)

        fun requestHot(data: GameSearchRespEntity)
    }

    interface Presenter {

        fun requestHot(activity: BaseActivity)

        fun getSearchHistoryList()

        fun clearHistory()

        fun getLink(activity: BaseActivity, searchContent: String)

        fun searchData(activity: BaseActivity, searchContent: String, page: Int)

        fun addSearchHistory(content: String)
    }

    interface Model : BaseViewMarker {
        fun requestHot(
            activity: BaseActivity,
            callback: ResponseCallback<GameSearchRespEntity>
        )

        fun getSearchHistoryList(callback: ResponseCallback<List<String>>)

        /**
         * The Void? callback carries no payload, so only whether it succeeded matters.
         */
        fun clearHistory(callback: ResponseCallback<Void?>)

        /**
         * Takes searchContent before activity, the reverse of Presenter.getLink, so arguments must
         * be reordered when forwarding.
         */
        fun getLink(
            searchContent: String,
            activity: BaseActivity,
            callback: ResponseCallback<List<GameSearchLinkItem>>
        )

        /**
         * Takes searchContent and page before activity, while Presenter.searchData puts activity
         * first.
         */
        fun requestSearch(
            searchContent: String,
            page: Int,
            activity: BaseActivity,
            callback: ResponseCallback<GameSearchRespEntity>
        )

        fun addSearchHistory(
            content: String,
            callback: ResponseCallback<Void?>
        )
    }
}
