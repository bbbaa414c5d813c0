/*
 * Defines a feedback submission. The Presenter takes the form fields, and the Model takes the same
 * fields plus a ResponseCallback of FeedbackSuccessEntity. The View gets that entity on success or
 * a nullable message on failure.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.FeedbackSuccessEntity

interface MineFeedbackContract {
    interface Model : BaseViewMarker {
        /**
         * paths is nullable, so a submission may carry no path list at all.
         */
        fun feedbackOperate(fromLab: Boolean,type: Int, text: String, tel: String, gid: String, forumId: String, paths: List<String>?, callback: ResponseCallback<FeedbackSuccessEntity>)
    }

    interface View : IBaseView {
        fun operateFail(s: String?)
        fun operateSuccess(res: FeedbackSuccessEntity)
    }

    interface Presenter {
        fun feedbackOperate(fromLab: Boolean, type: Int, text: String, tel: String, gid: String, forumId: String, paths: List<String>?)
    }
}
