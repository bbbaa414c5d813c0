/*
 * Backs the screen for changing the avatar frame and pendant. requestData loads the pendant list
 * through the model, pre-checks one entry and hands the result to the view. updateHomePendant
 * sends the chosen id and tells the view once the server reports success. Both calls go through
 * the nullable module and view, so nothing runs and nothing is reported while either is absent.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.contract.MineChangPendantContract
import com.mobile.minemodule.entity.MineChangeHomePendantEntity
import com.mobile.minemodule.model.MineChangPendantModel

/**
 *
 * @文件名: MineChangPendantPresenter
 * @描述 更改头像框与挂件P层
 *
 *
 */
class MineChangPendantPresenter : BasePresenter<MineChangPendantContract.Model, MineChangPendantContract.View>(),
    MineChangPendantContract.Presenter {

    override fun requestData(activity: BaseActivity) {

        module?.requestData(activity, object : EmptyResponseCallback<MineChangeHomePendantEntity>(){
            override fun success(response: MineChangeHomePendantEntity?) {
                // The base callback still runs first; a null response then stops here and the view
                // is never told.
                super.success(response)
                if (response != null) {

                    // Only the first item whose isShown() is true becomes checked, so a list like
                    // [hidden, shown, shown] checks the second item. A null list or one with
                    // nothing shown leaves everything unchecked.
                    response.list?.firstOrNull { it.isShown() }?.setChecked(true)

                    view?.requestDataSuccess(response)

                }
            }

        })
    }

    override fun updateHomePendant(id: String, activity: BaseActivity) {

        // Only the success path is overridden, so errors are handled by ResponseObserver's own
        // behaviour.
        module?.updateHomePendant(id, activity)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object : ResponseObserver<CommonBaseData>(){
            override fun onSuccess(response: CommonBaseData?) {
                view?.updateSuccess()
            }

        } )

    }

    override fun createModule(): MineChangPendantContract.Model {
        return MineChangPendantModel()
    }
}
