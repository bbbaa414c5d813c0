/*
 * Fetches the lifelong-level reward data through the model's Rx request and hands a successful
 * response to loadDataSuccess. There is no onError override, so failures get only
 * ResponseObserver's default handling and the view is not told.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MineLifelongAwardContract
import com.mobile.minemodule.entity.MineLifelongAwardRespEntity
import com.mobile.minemodule.model.MineLifelongAwardModel

/**
 * @Description 终身等级奖励
 */
class MineLifelongAwardPresenter : BasePresenter<MineLifelongAwardContract.Model, MineLifelongAwardContract.View>(),
    MineLifelongAwardContract.Presenter {

    override fun loadData(activity: BaseActivity) {
        // The activity goes to the scheduler helper together with false; nothing reaches the view
        // if module is null.
        module?.loadData()?.compose(RxUtil.rxSchedulerHelper(activity, false))?.subscribe(object : ResponseObserver<MineLifelongAwardRespEntity>() {
            override fun onSuccess(response: MineLifelongAwardRespEntity) {
                view?.loadDataSuccess(response)
            }
        })
    }

    override fun createModule(): MineLifelongAwardContract.Model {
        return MineLifelongAwardModel()
    }
}
