/*
 * Declares the paged game hall list contract. The Presenter takes a page and a scope string, and
 * the Model adds a ResponseCallback for TeamGameHallRespEntity. The View gets a non-null result
 * through requestSuccess or a message through requestFail.
 */
package com.mobile.teammodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.teammodule.entity.TeamGameHallRespEntity

/**
 * ClassName         TeamGameHallListContract
 */

interface TeamGameHallListContract{

    interface Model : BaseViewMarker {

        /**
         * 获取游戏厅列表
         */
        fun requestData(page: Int,scope: String,callback: ResponseCallback<TeamGameHallRespEntity>)

    }

    interface Presenter {

        /**
         * 获取游戏厅列表
         */
        fun requestData(page: Int,scope: String)
    }

    interface View : IBaseView {
        /**
         * 获取游戏厅列表成功
         */
        fun requestSuccess(datas: TeamGameHallRespEntity)

        /**
         * 失败
         */
        fun requestFail(msg:String?)
    }
}
