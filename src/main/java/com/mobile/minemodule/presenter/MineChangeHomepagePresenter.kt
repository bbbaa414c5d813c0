/*
 * Saves the chosen homepage image. save passes the id and type to the model and subscribes to the
 * request with the scheduler helper, which here is given the activity. The view is told only when
 * the request succeeds.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.contract.MineChangeHomepageContract
import com.mobile.minemodule.model.MineChangeHomepageModel

/**
 *
 * @文件名: MineChangeHomepagePresenter
 * @描述 更改主页图P层
 *
 *
 */
class MineChangeHomepagePresenter : BasePresenter<MineChangeHomepageContract.Model, MineChangeHomepageContract.View>(),
    MineChangeHomepageContract.Presenter {
    override fun save(id: String, type: String, activity: BaseActivity) {

        // The activity goes to the scheduler helper, not to the model; any error handling is left
        // to ResponseObserver.
        module?.save(id, type)?.compose(RxUtil.rxSchedulerHelper(activity, true))?.subscribe(object :
            ResponseObserver<CommonBaseData>(){
            override fun onSuccess(response: CommonBaseData) {
                view?.saveSuccess()
            }

        }
        )

    }

    /**
     * Builds the model that save calls through module.
     */
    override fun createModule(): MineChangeHomepageContract.Model {
        return MineChangeHomepageModel()
    }
}
