/*
 * Fetches the question tab list and pages of questions through MineQuestionModel and reports each
 * outcome to the attached view. Each method hands the model a ResponseCallback. A fail and an
 * error both go to the same view failure call, and a success with a null body is dropped without
 * telling the view. The three page fetchers share requestSuccess and requestFail, so the view
 * cannot tell from the callback alone which of them produced a result.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.contract.MineQuestionContract
import com.mobile.commonmodule.entity.MineQuestionRespEntity
import com.mobile.commonmodule.entity.MineQuestionTabListEntity
import com.mobile.commonmodule.model.MineQuestionModel

class MineQuestionPresenter:BasePresenter<MineQuestionContract.Model,MineQuestionContract.View>(),MineQuestionContract.Presenter {
    override fun createModule(): MineQuestionContract.Model {
        return MineQuestionModel()
    }

    /**
     * If getModule() returns null, no request is made and the view gets neither callback.
     */
    override fun getQuestionTabList() {
        getModule()?.getQuestionTabList(object:ResponseCallback<MineQuestionTabListEntity>{
            override fun success(response: MineQuestionTabListEntity?) {
                // A success with a null body reaches neither view method, so a view waiting on
                // this call may never hear back.
                if(response!=null){
                    getView()?.onGetQuestionTabListSuccess(response)
                }

            }

            override fun fail(s: String?) {
               getView()?.onGetQuestionTabListFail(s)
            }

            override fun error(error: String?) {
                getView()?.onGetQuestionTabListFail(error)
            }

        })
    }

    /**
     * Requests pages filtered by a type string; results arrive through the same requestSuccess
     * used by requestCommonData and requestLabData.
     */
    override fun requestData(page: Int, type: String) {
        getModule()?.requestData(page,type, object:ResponseCallback<MineQuestionRespEntity>{
            override fun success(response: MineQuestionRespEntity?) {
                if(response!=null){
                    getView()?.requestSuccess(response)
                }

            }

            override fun fail(s: String?) {
                getView()?.requestFail(s)
            }

            override fun error(error: String?) {
                getView()?.requestFail(error)

            }
        })
    }

    /**
     * Follows the same flow as requestData, but is keyed by a numeric tid instead of a type
     * string.
     */
    override fun requestCommonData(page: Int, tid: Int) {
        getModule()?.requestCommonData(page,tid,object:ResponseCallback<MineQuestionRespEntity>{
            override fun success(response: MineQuestionRespEntity?) {
                if(response!=null){
                    getView()?.requestSuccess(response)
                }

            }

            override fun fail(s: String?) {
                getView()?.requestFail(s)
            }

            override fun error(error: String?) {
                getView()?.requestFail(error)

            }
        })
    }

    override fun requestLabData(page: Int) {
        getModule()?.requestLabData(page,object :ResponseCallback<MineQuestionRespEntity>{
            override fun success(response: MineQuestionRespEntity?) {
                if(response!=null){
                    getView()?.requestSuccess(response)
                }
            }

            override fun fail(s: String?) {
                getView()?.requestFail(s)
            }

            override fun error(error: String?) {
                getView()?.requestFail(error)
            }

        })
    }

}
