/*
 * Backs a room list with three independent requests to LinkPlayRoomListModel: filter options, tips
 * and a page of rooms for a gid. Each request passes an EmptyResponseCallback that calls the base
 * handler first and then forwards the result to the view. A null success response reaches the view
 * as nothing at all, neither as success nor as failure.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.gamemodule.entity.RoomFilterRespEntity
import com.mobile.teammodule.contract.LinkPlayRoomListContract
import com.mobile.teammodule.entity.TeamLinkPlayRespEntity
import com.mobile.teammodule.entity.TeamTipListRespEntity
import com.mobile.teammodule.model.LinkPlayRoomListModel

class LinkPlayRoomListPresenter :
    BasePresenter<LinkPlayRoomListContract.Model, LinkPlayRoomListContract.View>(),
    LinkPlayRoomListContract.Presenter {

    override fun createModule(): LinkPlayRoomListContract.Model {
        return LinkPlayRoomListModel()
    }

    override fun getFilterData(gid: String) {
        module?.getFilterData(gid, object : EmptyResponseCallback<RoomFilterRespEntity>() {

            // Only success is overridden here, so a failed filter request reaches no view method.
            override fun success(response: RoomFilterRespEntity?) {
                super.success(response)
                response?.let { entity ->
                    // A null filter list is skipped. When no item is flagged selected, the
                    // first item is selected; other flags keep their values.
                    entity.filters?.apply {
                        // For flags [false, false] the list becomes [true, false]; for [false,
                        // true] nothing changes; an empty list stays empty.
                        if (none { subItem -> subItem.isSelected }) firstOrNull()?.isSelected = true
                    }
                    view?.requestFilterDataSuccess(entity)
                }
            }
        })
    }

    override fun getTipList(gid: String) {
        module?.getTipList(gid, object : EmptyResponseCallback<TeamTipListRespEntity>() {

            override fun success(response: TeamTipListRespEntity?) {
                super.success(response)
                response?.let { view?.getTipListSuccess(it) }
            }

            // Both fail and error end in getTipListFail, so the view cannot tell the two paths
            // apart.
            override fun fail(s: String?) {
                super.fail(s)
                view?.getTipListFail(s)
            }

            override fun error(error: String?) {
                super.error(error)
                view?.getTipListFail(error)
            }
        })
    }

    /**
     * page, score and condition go to the model unchanged, and this presenter keeps no paging
     * state of its own.
     */
    override fun requestData(gid: String, page: Int, score: String, condition: String) {
        module?.requestData(gid, page, score, condition, object :
            EmptyResponseCallback<TeamLinkPlayRespEntity>() {

            override fun success(response: TeamLinkPlayRespEntity?) {
                super.success(response)
                response?.let { view?.requestSuccess(it) }
            }

            // As with the tips, both fail and error report through requestFail.
            override fun fail(s: String?) {
                super.fail(s)
                view?.requestFail(s)
            }

            override fun error(error: String?) {
                super.error(error)
                view?.requestFail(error)
            }
        })
    }
}
