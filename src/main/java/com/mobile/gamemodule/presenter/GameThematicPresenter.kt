/*
 * Loads a page of thematic game content and toggles its favourite state through GameThematicModel.
 * Each request is handed an EmptyResponseCallback whose outcome becomes a view callback. Failures
 * from either the error or the fail path end in requestFail.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.gamemodule.contract.GameThematicContract
import com.mobile.gamemodule.entity.GameTypeThematicRespEntity
import com.mobile.gamemodule.model.GameThematicModel

class GameThematicPresenter :
    BasePresenter<GameThematicContract.Model, GameThematicContract.View>(),
    GameThematicContract.Presenter {

    override fun requestData(id: String, page: Int, activity: BaseActivity) {
        module?.requestData(id, page, activity,
            object : EmptyResponseCallback<GameTypeThematicRespEntity>() {
                override fun error(error: String?) {
                    super.error(error)
                    // Both error and fail lead to requestFail, so the view gets the same failure
                    // callback whichever path the model reports.
                    view?.requestFail(error)
                }

                override fun fail(s: String?) {
                    super.fail(s)
                    view?.requestFail(s)
                }

                override fun success(response: GameTypeThematicRespEntity?) {
                    super.success(response)
                    // A null response triggers neither requestSuccess nor requestFail.
                    if (response != null) {
                        view?.requestSuccess(response)
                    }
                }
            })
    }

    override fun collect(id: String, isFavorite: Boolean) {
        // The flag is sent as a string code: true sends "1" and false sends "2". For example,
        // collect("7", false) passes "2" to the model.
        module?.collect(id, if (isFavorite) "1" else "2", object : EmptyResponseCallback<CommonBaseData>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.collectResult(false)
            }

            override fun success(response: CommonBaseData?) {
                super.success(response)
                // Success is reported even when the response body is null; only the fail path
                // reports false.
                view?.collectResult(true)
            }
        })
    }

    override fun createModule(): GameThematicContract.Model {
        return GameThematicModel()
    }

}
