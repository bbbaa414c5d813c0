/*
 * Loads one page of gift cards: getData passes page, score and type to the model's Rx request,
 * runs it through the scheduler helper, and reports either the response or a failure to the view.
 * A null module or view drops the call or its result without notice.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MineGiftCardsContract
import com.mobile.minemodule.entity.MineGiftCardRespEntity
import com.mobile.minemodule.model.MineGiftCardsModel

/**
 * @Description 礼品卡
 */
class MineGiftCardsPresenter : BasePresenter<MineGiftCardsContract.Model, MineGiftCardsContract.View>(),
    MineGiftCardsContract.Presenter {

    override fun getData(page: Int, score: String, type: String) {
        module?.getData(page, score, type)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<MineGiftCardRespEntity>() {
            override fun onSuccess(response: MineGiftCardRespEntity?) {
                // The response is forwarded even when null, so getSuccess must handle a null body.
                view?.getSuccess(response)
            }

            /**
             * 处理相关异常
             */
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.getFail()
            }
        })
    }

    override fun createModule(): MineGiftCardsContract.Model {
        return MineGiftCardsModel()
    }
}
