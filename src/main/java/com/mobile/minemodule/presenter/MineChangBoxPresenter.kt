/*
 * Loads the avatar box list and saves the chosen box through callbacks on the model, without Rx
 * chains. A successful load marks the selected entry as checked before the view draws it. Both
 * operations send failures to the same view method, operateFail.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.minemodule.contract.MineChangBoxContract
import com.mobile.minemodule.entity.MineChangeAvatarBoxRespEntity
import com.mobile.minemodule.model.MineChangBoxModel

class MineChangBoxPresenter : BasePresenter<MineChangBoxContract.Model, MineChangBoxContract.View>(), MineChangBoxContract.Presenter {
    override fun requestData(activity: BaseActivity) {
        // The super calls run first in success and fail so that EmptyResponseCallback's own
        // handling still happens.
        getModule()?.requestData(activity, object : EmptyResponseCallback<MineChangeAvatarBoxRespEntity>() {
            override fun success(response: MineChangeAvatarBoxRespEntity?) {
                super.success(response)
                response?.let {
                    // find returns the first entry whose selected is true. If none is selected,
                    // nothing is checked. If several are, only the first is checked.
                    it.list?.find { item -> item.selected }?.isChecked = true
                    // Runs only for a non-null response. A null response reaches no view method.
                    getView()?.requestDataSuccess(it)
                }
            }

            override fun fail(s: String?) {
                super.fail(s)
                getView()?.operateFail(s)
            }
        })
    }

    override fun updateBox(id: String, activity: BaseActivity) {
        getModule()?.updateBox(id, activity, object : EmptyResponseCallback<String>() {
            override fun success(response: String?) {
                super.success(response)
                // The response string is ignored; only the fact of success reaches the view.
                getView()?.updateSuccess()
            }

            override fun fail(s: String?) {
                super.fail(s)
                // s can be null here and is passed on unchanged.
                getView()?.operateFail(s)
            }
        })
    }

    override fun createModule(): MineChangBoxContract.Model {
        return MineChangBoxModel()
    }
}
