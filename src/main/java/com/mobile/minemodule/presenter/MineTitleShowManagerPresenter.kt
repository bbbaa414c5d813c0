/*
 * Fetches title data for one id, tags every entry in the response's list with type two and every
 * entry in show with type three, then passes the whole response to the view. A separate call
 * submits chosen ids with an auto flag. Both calls go through the model built by createModule and
 * do nothing when module is null. Load failures reach the view as loadFail, while the update
 * observer overrides no onError.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.contract.MineTitleShowManagerContract
import com.mobile.minemodule.entity.TitleShowManagerRespEntity
import com.mobile.minemodule.model.MineTitleShowManagerModel

class MineTitleShowManagerPresenter:BasePresenter<MineTitleShowManagerContract.Model,MineTitleShowManagerContract.View>()
    , MineTitleShowManagerContract.Presenter {

    override fun createModule(): MineTitleShowManagerContract.Model = MineTitleShowManagerModel()

    override fun loadData(
        id: String,
        activity: BaseActivity
    ) {
        // Types are set before loadSuccess, so the view receives entries already tagged; a null
        // list or show is skipped rather than treated as empty.
        module?.loadData(id)
                ?.compose(RxUtil.rxSchedulerHelper<TitleShowManagerRespEntity>(false))
                ?.subscribe(object : ResponseObserver<TitleShowManagerRespEntity>(){
                    override fun onSuccess(response: TitleShowManagerRespEntity) {
                        response.run {
                            list?.run {
                                for (data in this) {
                                    data.setTypeToTwo()
                                }
                            }
                            show?.run {
                                for (data in this) {
                                    data.setTypeToThree()
                                }
                            }
                            view?.run {
                                loadSuccess(response)
                            }
                        }
                    }

                    // super.onError runs first so the base observer still handles the error before
                    // the view is told.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.run {
                            loadFail()
                        }
                    }
                })
    }

    /**
     * activity is not passed to the model; on success only updateSuccess reaches the view, with no
     * data from the response.
     */
    override fun updateData(ids: String, auto: Boolean, activity: BaseActivity) {
        module?.updateData(ids,auto)
                ?.compose(RxUtil.rxSchedulerHelper<CommonBaseData>(true))
                ?.subscribe(object : ResponseObserver<CommonBaseData>(){
                    override fun onSuccess(response: CommonBaseData) {
                        view?.run {
                            updateSuccess()
                        }
                    }
                })
    }


}
