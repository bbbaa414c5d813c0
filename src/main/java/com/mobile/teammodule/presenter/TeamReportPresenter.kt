/*
 * Sends two kinds of report through TeamReportModel: a general report with optional image paths
 * and the hosting activity, and a forum content report. The view is told the same way for both.
 * Neither response body is read: any success calls operateSuccess and any failure calls
 * operateFail with its message, so the view can't tell which report finished.
 */
package com.mobile.teammodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.teammodule.contract.TeamReportContract
import com.mobile.teammodule.model.TeamReportModel

class TeamReportPresenter : BasePresenter<TeamReportContract.Model, TeamReportContract.View>(), TeamReportContract.Presenter {
  override fun reportOperate(
    fType: String,
    type: String,
    chatMsg: String,
    text: String,
    reportedUid: String,
    rid: String,
    reportType: String,
    roomMode: String,
    mType: String,
    commentId: String,
    gid: String,
    paths: List<String>?,
    activity: BaseActivity
  ) {
    // The activity and paths go to the model as received; a null paths list is passed on as null.
    getModule()?.reportOperate(
      fType,
      type,
      chatMsg,
      text,
      rid,
      reportType,
      roomMode,
      reportedUid,
      mType,
      commentId,
      gid,
      paths,
      activity,
      object : EmptyResponseCallback<CommonBaseEntity>() {
        override fun success(response: CommonBaseEntity?) {
          super.success(response)
          getView()?.operateSuccess()
        }

        override fun fail(message: String?) {
          super.fail(message)
          getView()?.operateFail(message)
        }
      })
  }

  override fun reportForum(type: String, contentType: String, uid: String, contentId: String, extraMsg: String) {
    getModule()?.reportForum(type, contentType, uid, contentId, extraMsg, object : EmptyResponseCallback<String>() {
      // The String body is ignored; only reaching the success callback matters.
      override fun success(response: String?) {
        super.success(response)
        getView()?.operateSuccess()
      }

      override fun fail(message: String?) {
        super.fail(message)
        getView()?.operateFail(message)
      }
    })
  }

  override fun createModule(): TeamReportContract.Model {
    return TeamReportModel()
  }
}
