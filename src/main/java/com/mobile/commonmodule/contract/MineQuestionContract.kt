/*
 * Defines paged question-list requests in three forms, all answered with MineQuestionRespEntity:
 * by a string type, by an integer tid, or for the lab list. A separate request fetches the tab
 * list. Every View handler has an empty default body, so a View overrides only the results it
 * uses, and a failure it does not override does nothing.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.MineQuestionRespEntity
import com.mobile.commonmodule.entity.MineQuestionTabListEntity

interface MineQuestionContract {
    interface Model : BaseViewMarker {
        fun requestData(page: Int, type: String, callback: ResponseCallback<MineQuestionRespEntity>)
        fun requestCommonData(page: Int, tid: Int, callback: ResponseCallback<MineQuestionRespEntity>)
        fun requestLabData(page: Int, callback: ResponseCallback<MineQuestionRespEntity>)
		/**
		 * Unlike the three list requests, this one takes no page number.
		 */
		fun getQuestionTabList(callback: ResponseCallback<MineQuestionTabListEntity>)
    }

    interface View : IBaseView {
        fun requestSuccess(data: MineQuestionRespEntity?) {}
        fun requestFail(data: String?) {}
		fun onGetQuestionTabListSuccess(data: MineQuestionTabListEntity?) {}

		fun onGetQuestionTabListFail(data: String?) {}
    }

    interface Presenter {
        fun requestData(page: Int, type: String)
        fun requestCommonData(page: Int, tid: Int)
        fun requestLabData(page: Int)
		fun getQuestionTabList()
    }
}
