/*
 * Passes a feedback submission to the model, with optional attachment paths, and reports the
 * outcome to the view. On success with a body, the entity goes to operateSuccess; on failure, the
 * message goes to operateFail.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.commonmodule.contract.MineFeedbackContract
import com.mobile.commonmodule.entity.FeedbackSuccessEntity
import com.mobile.commonmodule.model.MineFeedbackModel

class MineFeedbackPresenter : BasePresenter<MineFeedbackContract.Model, MineFeedbackContract.View>(), MineFeedbackContract.Presenter {

    override fun createModule(): MineFeedbackContract.Model {
        return MineFeedbackModel()
    }


    override fun feedbackOperate(
        fromLab: Boolean,
        type: Int,
        text: String,
        tel: String,
        gid: String,
        forumId: String,
        paths: List<String>?
    ) {
        module?.feedbackOperate(fromLab,type,text,tel,gid,forumId, paths,object:
            EmptyResponseCallback<FeedbackSuccessEntity>(){
            override fun fail(s: String?) {
                super.fail(s)
                view?.operateFail(s)
            }

            override fun success(response: FeedbackSuccessEntity?) {
                super.success(response)
                // A success with a null body reaches neither view callback, so the view gets no
                // result.
                response?.let {
                    view?.operateSuccess(it)
                }
            }
        })
    }


}
