/*
 * Loads the title wall for an id through the model from createModule and hands the response
 * unchanged to the view via loadSuccess, or calls loadFail on error. Nothing happens if module is
 * null, and view callbacks are skipped if view is null.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MineTitleWallContract
import com.mobile.minemodule.entity.TitleWallRespEntity
import com.mobile.minemodule.model.TitleWallModel

/**
 * @Description: 个人中心--我的称号
 */
class MineTitleWallPresenter:BasePresenter<MineTitleWallContract.Model,MineTitleWallContract.View>()
    , MineTitleWallContract.Presenter {

    override fun createModule(): MineTitleWallContract.Model = TitleWallModel()

    override fun loadData(id: String, activity: BaseActivity) {
        // Only id reaches the model; activity is not used by this call.
        module?.loadData(id)
                ?.compose(RxUtil.rxSchedulerHelper<TitleWallRespEntity>(false))
                ?.subscribe(object : ResponseObserver<TitleWallRespEntity>(){
                    override fun onSuccess(response: TitleWallRespEntity) {
                        response.run {
                            view?.run {
                                loadSuccess(response)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The base onError runs before the view is notified.
                        super.onError(e)
                        view?.run {
                            loadFail()
                        }
                    }
                })
    }
}
