/*
 * Serves a thematic page: it loads the page data by id and toggles whether the page is collected.
 * Each outcome is reported to the view. Both calls go through the model with callbacks, and each
 * override runs the base callback's handler before notifying the view.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.gamemodule.contract.GameNewThematicContract
import com.mobile.gamemodule.entity.GameNewThematicEntity
import com.mobile.gamemodule.model.GameNewThematicModel

class GameNewThematicPresenter : BasePresenter<GameNewThematicContract.Model, GameNewThematicContract.View>(), GameNewThematicContract.Presenter {
    override fun collect(id: String, isCollect: Boolean) {
        // The flag is sent as "1" when collecting and "2" when not.
        module?.collect(id, if(isCollect) "1" else "2", object : EmptyResponseCallback<CommonBaseData>(){
            override fun success(response: CommonBaseData?) {
                super.success(response)
                // collectResult reports only whether the request succeeded, not the new collected
                // state. error() is not overridden here, so a call that ends there gives no
                // collectResult.
                view?.collectResult(true)
            }

            override fun fail(s: String?) {
                super.fail(s)
                view?.collectResult(false)
            }
        })
    }

    override fun requestData(id: String, fragment: BaseFragment) {
        module?.requestData(id, 2, fragment, object : EmptyResponseCallback<GameNewThematicEntity>(){
            override fun error(error: String?) {
                super.error(error)
                // error() and fail() both lead to requestFail, so the view treats them alike.
                view?.requestFail(error)
            }

            override fun fail(s: String?) {
                super.fail(s)
                view?.requestFail(s)
            }

            override fun success(response: GameNewThematicEntity?) {
                super.success(response)
                // A null response gives the view no callback.
                response?.let { view?.requestSuccess(it) }
            }

        })
    }

    override fun createModule(): GameNewThematicContract.Model = GameNewThematicModel()
}
