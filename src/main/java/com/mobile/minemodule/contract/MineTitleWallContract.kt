/*
 * Declares the view, model and presenter roles for loading a title wall by id. The model returns
 * an Observable, and the presenter takes a BaseActivity in addition to the id.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.minemodule.entity.TitleWallRespEntity

import io.reactivex.Observable

interface MineTitleWallContract {

  interface View : IBaseView {
      fun loadSuccess(data: TitleWallRespEntity)
      /**
       * Receives no message, unlike the callback-based contracts.
       */
      fun loadFail()
  }

  interface Model: BaseViewMarker {
      fun loadData(id: String): Observable<TitleWallRespEntity>
  }

  interface Presenter {
      fun loadData(id: String,  activity: BaseActivity)
  }
}
