/*
 * Fetches the recommended key macros for the given sort and gid through the model and reports the
 * result to the view. On success the view gets the whole response entity. On error it gets a
 * failure call with no detail.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.gamemodule.contract.GameRecommendKeyMacrosContract
import com.mobile.gamemodule.entity.GameRecommendKeyMacrosRespEntity
import com.mobile.gamemodule.model.GameRecommendKeyMacrosModel

class GameRecommendKeyMacrosPresenter :
    BasePresenter<GameRecommendKeyMacrosContract.Model, GameRecommendKeyMacrosContract.View>(), GameRecommendKeyMacrosContract.Presenter {
    override fun createModule(): GameRecommendKeyMacrosContract.Model {
        return GameRecommendKeyMacrosModel()
    }

    override fun getData(sort: String, gid: String, fragment: BaseFragment) {
        // If the module is null, no request is made and neither view callback fires; the fragment
        // ties the scheduling helper to that fragment.
        module?.getData(sort, gid)?.compose(RxUtil.rxSchedulerHelper(fragment,false))?.subscribe(object : ResponseObserver<GameRecommendKeyMacrosRespEntity>() {
            override fun onSuccess(response: GameRecommendKeyMacrosRespEntity) {
                view?.getDataSuccess(response)
            }

            override fun onError(e: Throwable) {
                // The base observer's error handling runs first, then the view is told of the
                // failure.
                super.onError(e)
                view?.getDataFail()
            }
        })
    }

}
