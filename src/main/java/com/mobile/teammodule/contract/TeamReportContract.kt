/*
 * Declares the report contract with two report calls, reportForum and reportOperate. The Model
 * takes a ResponseCallback for each, with String and CommonBaseEntity results. The View has a
 * single operateSuccess and operateFail pair shared by both calls, so the View method alone does
 * not tell which report finished.
 */
package com.mobile.teammodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.CommonBaseEntity

interface TeamReportContract {

    interface Model : BaseViewMarker {
        /**
         * 举报
         */
        fun reportForum(
            type: String,
            contentType: String,
            uid: String,
            contentId: String,
            extraMsg: String,
            callback: ResponseCallback<String>
        )

        fun reportOperate(
            fType: String,
            type: String,
            chatMsg: String,
            text: String,
            rid: String,
            reportType: String,
            roomMode: String,
            reportedUid: String,
            mType: String,
            commentId: String,
            gid: String,
            paths: List<String>?,
            activity: BaseActivity,
            callback: ResponseCallback<CommonBaseEntity>
        )
    }

    /**
     * Here reportedUid comes before rid, but in the Model it comes after roomMode, so passing
     * values along by position would shift them; named arguments keep them aligned. Once any
     * defaulted parameter is skipped, paths and activity must be passed by name.
     */
    interface Presenter {
        /**
         *  举报
         */
        fun reportForum(type: String, contentType: String, uid: String, contentId: String, extraMsg: String)

        /**
         * 聊天泡泡举报、个人中心点击举报
         */
        fun reportOperate(
            fType: String,
            type: String,
            chatMsg: String,
            text: String,
            reportedUid: String = "",
            rid: String = "",
            reportType: String = "",
            roomMode: String = "",
            mType: String = "",
            commentId: String = "",
            gid: String = "",
            paths: List<String>?,
            activity: BaseActivity
        )
    }

    interface View : IBaseView {
        /**
         * 操作后成功回调
         */
        fun operateSuccess()

        /**
         * 操作后失败回调
         */
        fun operateFail(msg:String?)
    }
}
