/*
 * Declares the view, model and presenter roles for a wallet screen with experience cards. Wallet
 * data comes through a ResponseCallback. Listing cards and operating on a card return Observables.
 * The view has success callbacks only, with no failure method.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.MineDoOperateTempCardBeanResp
import com.mobile.commonmodule.entity.MineTempCardRespEntity
import com.mobile.minemodule.entity.MineWalletRespEntity

import io.reactivex.Observable

interface MineWalletContract {

  interface View : IBaseView {
      fun requestSuccess(data: MineWalletRespEntity?)
      /**
       * 获取到体验券列表
       */
      fun getTempCardListSuccess(entity: MineTempCardRespEntity)

      /**
       * Repeats the apply, id and isExchange arguments of doTempCardOperate next to the response.
       * This lets the view match the result to the card and the action that was requested.
       */
      fun doTempCardOperateResult(apply: String, id: String, isExchange: Boolean,entity:MineDoOperateTempCardBeanResp)
  }

  interface Model: BaseViewMarker {
      fun requestData(callback: ResponseCallback<MineWalletRespEntity>)
      /**
       * 操作体验卡
       */
      fun doTempCardOperate(apply: String, id: String, isExchange: Boolean):Observable<MineDoOperateTempCardBeanResp>
      /**
       * 获取体验卡获取列表数据
       */
      fun getTempCardList(): Observable<MineTempCardRespEntity>
  }

  interface Presenter {
      fun requestData()
      /**
       * Adds a BaseActivity that the model version of this call does not take.
       */
      fun doTempCardOperate(apply: String, id: String, isExchange: Boolean,baseActivity:BaseActivity)
      fun getTempCardList(baseActivity:BaseActivity)
  }
}
