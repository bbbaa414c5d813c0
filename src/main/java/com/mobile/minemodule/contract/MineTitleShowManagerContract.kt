/*
 * Declares the view, model and presenter roles for loading and updating title-display settings.
 * The model returns Observables. Each presenter call also takes a BaseActivity that the model
 * calls do not.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.entity.TitleShowManagerRespEntity

import io.reactivex.Observable

interface MineTitleShowManagerContract {

  interface View : IBaseView {
      fun loadSuccess(data: TitleShowManagerRespEntity)
      fun loadFail()
      /**
       * Takes no arguments, so the view receives no server data after an update.
       */
      fun updateSuccess()
  }

  interface Model: BaseViewMarker {
      fun loadData(id: String): Observable<TitleShowManagerRespEntity>
      /**
       * The ids travel as one string together with the auto flag, and the result is a generic
       * CommonBaseData.
       */
      fun updateData(ids: String,  auto: Boolean): Observable<CommonBaseData>
  }

  interface Presenter {
      fun loadData(id: String, activity: BaseActivity)
      fun updateData(ids: String,  auto: Boolean, activity: BaseActivity)
  }
}
