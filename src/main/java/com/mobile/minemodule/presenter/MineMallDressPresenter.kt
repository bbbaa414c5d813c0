/*
 * Loads the mall's tab titles and item list through the model and prepares each title before the
 * view sees the response.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MineMallDressContract
import com.mobile.minemodule.entity.MineMallDressRespEntity
import com.mobile.minemodule.model.MineMallDressModel

/**
 * @Description 商城
 */
class MineMallDressPresenter : BasePresenter<MineMallDressContract.Model, MineMallDressContract.View>(), MineMallDressContract.Presenter {

    override fun getData(fragment: BaseFragment) {
        module?.getData()?.compose(RxUtil.rxSchedulerHelper(fragment, false))?.subscribe(object : ResponseObserver<MineMallDressRespEntity>() {
            override fun onSuccess(response: MineMallDressRespEntity) {
                response.titleList?.forEach { titleEntity ->
                    titleEntity.defaultFilterType = response.list?.firstOrNull()?.type
                    // Only a tag exactly equal to "1" shows the red point; a null mallNewTag or
                    // tag gives false, and so does tag "0".
                    titleEntity.showRedPoint = "1" == titleEntity.mallNewTag?.tag
                }
                view?.getSuccess(response)
            }
        })
    }

    override fun createModule(): MineMallDressContract.Model {
        return MineMallDressModel()
    }
}
