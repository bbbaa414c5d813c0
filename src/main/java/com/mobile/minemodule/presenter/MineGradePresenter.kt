/*
 * Drives the level page with two requests. requestData fetches the grade data through a callback
 * handed to the model, while getAward claims the reward for one level as an Rx stream. Results and
 * failures go back to the view, and any step is skipped when module or view is null.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MineGradeContract
import com.mobile.minemodule.entity.MineGradeRespEntity
import com.mobile.minemodule.entity.MineLevelAwardGetRespEntity
import com.mobile.minemodule.model.MineGradeModel

/**
 * @Description 我的等级
 */
class MineGradePresenter : BasePresenter<MineGradeContract.Model, MineGradeContract.View>(), MineGradeContract.Presenter {

    override fun requestData(activity: BaseActivity) {
        module?.requestData(activity, object : EmptyResponseCallback<MineGradeRespEntity>() {

            override fun fail(s: String?) {
                super.fail(s)
                view?.requestFail(s)
            }

            override fun success(response: MineGradeRespEntity?) {
                super.success(response)
                // A null success response reaches neither requestSuccess nor requestFail, so the
                // view gets no signal in that case.
                response?.let {
                    view?.requestSuccess(response)
                }
            }
        })
    }

    override fun getAward(activity: BaseActivity, level: String) {
        module?.getAward(level)?.compose(RxUtil.rxSchedulerHelper(activity, true))?.subscribe(object : ResponseObserver<MineLevelAwardGetRespEntity>() {
            override fun onSuccess(response: MineLevelAwardGetRespEntity?) {
                response?.let {
                    // level is passed back so the view can match the reward to its level; errors
                    // get only the default ResponseObserver handling because onError is not
                    // overridden.
                    view?.getAwardSuccess(response, level)
                }
            }
        })
    }

    override fun createModule(): MineGradeContract.Model {
        return MineGradeModel()
    }
}
