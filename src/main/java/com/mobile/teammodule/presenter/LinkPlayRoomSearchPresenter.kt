/*
 * Runs a paged room search through LinkPlayRoomSearchModel and hands each page, or the failure
 * message, to the view.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.teammodule.contract.LinkPlayRoomSearchContract
import com.mobile.teammodule.entity.TeamLinkPlayRespEntity
import com.mobile.teammodule.model.LinkPlayRoomSearchModel

class LinkPlayRoomSearchPresenter :
    BasePresenter<LinkPlayRoomSearchContract.Model, LinkPlayRoomSearchContract.View>(),
    LinkPlayRoomSearchContract.Presenter {

    override fun createModule(): LinkPlayRoomSearchContract.Model {
        return LinkPlayRoomSearchModel()
    }

    override fun requestData(gid: String, page: Int, type: Int, search: String) {
        // gid, page, type and search pass through unchanged; an empty search string is not
        // filtered out here.
        module?.requestData(gid, page, type, search, object :
            EmptyResponseCallback<TeamLinkPlayRespEntity>() {

            override fun success(response: TeamLinkPlayRespEntity?) {
                super.success(response)
                response?.let { view?.requestSuccess(it) }
            }

            // Only fail is forwarded. Unlike in the room list presenter, error is not overridden,
            // so that path reaches no view method here.
            override fun fail(s: String?) {
                super.fail(s)
                view?.requestFail(s)
            }
        })
    }
}
