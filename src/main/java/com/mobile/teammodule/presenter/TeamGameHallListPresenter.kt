/*
 * Loads one page of game-hall teams for a scope through TeamGameHallListModel and passes the
 * result or the failure to the view.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.teammodule.contract.TeamGameHallListContract
import com.mobile.teammodule.entity.TeamGameHallRespEntity
import com.mobile.teammodule.model.TeamGameHallListModel

class TeamGameHallListPresenter : BasePresenter<TeamGameHallListContract.Model, TeamGameHallListContract.View>(), TeamGameHallListContract.Presenter {
  override fun requestData(page: Int, scope: String) {
    getModule()?.requestData(page, scope, object : ResponseCallback<TeamGameHallRespEntity> {
      // A null response calls neither requestSuccess nor requestFail, so the view gets no answer.
      override fun success(response: TeamGameHallRespEntity?) {
        response?.let { getView()?.requestSuccess(it) }
      }
      override fun fail(message: String?) {
        getView()?.requestFail(message)
      }
      // Errors share requestFail with failures, so the view can't tell the two apart.
      override fun error(error: String?) {
        getView()?.requestFail(error)
      }
    })
  }

  override fun createModule(): TeamGameHallListContract.Model {
    return TeamGameHallListModel()
  }
}
