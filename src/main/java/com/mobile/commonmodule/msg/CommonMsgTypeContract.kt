/*
 * MVP contract for one type of message list: loading a page, marking a message read and deleting
 * one.
 */
package com.mobile.commonmodule.msg

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback

interface CommonMsgTypeContract {
    /**
     * Every callback has an empty default body, so a screen overrides only the results it shows.
     */
    interface View : IBaseView {
        fun requestSuccess(datas: MsgListEntity) {}
        fun requestFail(msg: String?) {}
        fun operateFail(msg: String?) {}
        fun readSuccess(id: String?) {}
        fun deleteSuccess(id: String) {}
    }

    /**
     * The model hands results back through ResponseCallback rather than returning a stream.
     */
    interface Model : BaseViewMarker {
        fun requestData(type: String, score: String, page: Int, callback: ResponseCallback<MsgListEntity>)
        fun readMsg(id: String?, type: String, callback: ResponseCallback<String>)
        fun deleteMsg(id: String, type: String, callback: ResponseCallback<String>)
    }

    interface Presenter {
        fun requestData(type: String, score: String, page: Int)
        fun readMsg(id: String?, type: String)
        fun deleteMsg(id: String, type: String)
    }
}
