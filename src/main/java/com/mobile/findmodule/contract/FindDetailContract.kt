/*
 * Sets out the model, view and presenter roles for a find detail screen. The model loads main
 * data, loads extra data and changes the collect state, reporting each through a ResponseCallback.
 * The view gets each outcome through its own method.
 */
package com.mobile.findmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.findmodule.entity.FindDetailExtraEntity
import com.mobile.findmodule.entity.FindDetailRespEntity

interface FindDetailContract {

    interface Model : BaseViewMarker {

        /**
         * Takes both an id and a file_url, whereas requestExtraData needs only the id.
         */
        fun requestData(id: String, file_url: String, activity: BaseActivity, callback: ResponseCallback<FindDetailRespEntity>)

        fun requestExtraData(id: String,activity:BaseActivity,callback: ResponseCallback<FindDetailExtraEntity>)

        fun collect(id: String,collectState:String,callback: ResponseCallback<CommonBaseData>)
    }

    interface View: IBaseView {

        fun requestSuccess(datas: FindDetailRespEntity)

        fun requestExtraSuccess(datas: FindDetailExtraEntity)

        fun requestFail(msg: String?)

        fun collectResult(success: Boolean)
    }

    interface Presenter {

        fun requestData(id: String, file_url: String, activity: BaseActivity)

        fun requestExtraData(id: String, activity: BaseActivity)

        /**
         * Takes collect as a Boolean, while Model.collect takes collectState as a String.
         */
        fun collect(id: String,collect: Boolean)
    }
}
