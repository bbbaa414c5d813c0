/*
 * Declares a contract for loading a MessageControlEntity by huid, with onSucceed and onFailed as
 * the View's two outcomes. MessageControlContract is a class that only groups the nested
 * interfaces.
 */
package com.mobile.teammodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.teammodule.entity.MessageControlEntity
import io.reactivex.Observable

class MessageControlContract {

    /**
     * showLoading defaults to true and has no Model counterpart, so it matters only on the
     * presenter side. Overriding implementations inherit this default and cannot declare another
     * one.
     */
    interface Presenter {
        /**
         * 获取配置信息
         */
        fun getMessageControlList(huid: String,showLoading:Boolean = true)
    }

    interface Model : BaseViewMarker {

        /**
         * 获取配置信息
         */
        fun getMessageControlList(huid: String): Observable<MessageControlEntity>


    }

    interface View : IBaseView {
        /**
         * 获取数据成功
         */
        fun onSucceed(data: MessageControlEntity)

        /**
         * 获取数据失败
         */
        fun onFailed(msg:String?)
    }

}
