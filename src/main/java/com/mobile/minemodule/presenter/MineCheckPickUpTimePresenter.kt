/*
 * Forwards two fragment-scoped requests from the view to the model and returns their results. The
 * pick-up time check runs through a callback that the model calls. The user level-up request comes
 * back as an observable, which this presenter schedules and subscribes to itself. Both paths use
 * the module and view held by BasePresenter, so a null module sends nothing and a null view drops
 * the result.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.MineCheckPickUpTimeRespEntity
import com.mobile.minemodule.contract.MineCheckPickUpTimeContract
import com.mobile.minemodule.entity.MineUserLevelUpRespEntity
import com.mobile.minemodule.model.MineCheckPickUpTimeModel

class MineCheckPickUpTimePresenter : BasePresenter<MineCheckPickUpTimeContract.Model, MineCheckPickUpTimeContract.View?>(), MineCheckPickUpTimeContract.Presenter {
    override fun checkPickUpTime(fragment: BaseFragment) {
        // A null response on success produces neither a success call nor a fail call on the view.
        module?.checkPickUpTime(fragment, object : EmptyResponseCallback<MineCheckPickUpTimeRespEntity>(){
            override fun fail(message: String?) {
                super.fail(message)
                view?.checkPickUpTimeFail()
            }

            override fun success(response: MineCheckPickUpTimeRespEntity?) {
                super.success(response)
                response?.let {
                    view?.checkPickUpTimeSuccess(it)
                }
            }
        })
    }

    override fun getUserLevelUp(fragment: BaseFragment) {
        // Only a non-null pop is passed on. Errors are left to ResponseObserver's own handling,
        // since onError is not overridden here.
        module?.getUserLevelUp()?.compose(RxUtil.rxSchedulerHelper(fragment, false))?.subscribe(object : ResponseObserver<MineUserLevelUpRespEntity?>(){
            override fun onSuccess(t: MineUserLevelUpRespEntity?) {
                t?.pop?.let {
                    view?.getUserLevelUpSuccess(it)
                }
            }
        })
    }

    override fun createModule(): MineCheckPickUpTimeContract.Model {
        return MineCheckPickUpTimeModel()
    }
}
