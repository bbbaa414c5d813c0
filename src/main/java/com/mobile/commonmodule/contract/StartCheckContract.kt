/*
 * Declares the view, model and presenter roles for a launch check and a virtual transfer check.
 * Each model call answers through a ResponseCallback typed to the entity that the matching view
 * success hook receives.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.StartCheckRespEntity
import com.mobile.commonmodule.entity.VirtualTransferCheckEntity
import java.util.HashMap

/**
 * des:启动检查的接口约束类
 **/
interface StartCheckContract {
    /**
     * Every hook has an empty default body, so a screen overrides only the results it reacts to.
     * Failures arrive as a nullable message string.
     */
    interface View : IBaseView {


        /**
         * 获取数据失败
         */
        fun checkVirtualTransferFail(msg: String?) {
            //没必要提示
        }

        /**
         * 获取数据成功--
         */
        fun checkVirtualTransferSuccess(response: VirtualTransferCheckEntity?) {

        }

        /**
         * 启动检查失败
         */
        fun startCheckFail(msg: String?){}

        /**
         * 启动检查成功
         */
        fun startCheckSuccess(response: StartCheckRespEntity?, linkType: String, linkId: String){}

    }

    interface Model : BaseViewMarker {


        /**
         * 启动检查
         */
        fun check(linkType: String, id: String, activity: BaseActivity, showLoading: Boolean, callback: ResponseCallback<StartCheckRespEntity>)

        /**
         * 虚拟转移检查
         */
        fun checkVirtualTransfer( packages: HashMap<String, String>, callback: ResponseCallback<VirtualTransferCheckEntity>)
    }

    /**
     * check gives defaults to linkType and id but not to the later showLoading. A call that skips
     * them must therefore name its arguments, as in check(showLoading = true, activity = a).
     */
    interface Presenter {

        /**
         * 启动检查
         */
        fun check(linkType: String = "", id: String = "", showLoading: Boolean, activity: BaseActivity)

        /**
         * 虚拟转移检查
         */
        fun checkVirtualTransfer()

    }
}
