/*
 * Defines the MVP contract for a game message detail screen: the Presenter and Model take a
 * message id and a BaseActivity, the Model answers via ResponseCallback, and the View gets the
 * entity or a nullable failure message.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.gamemodule.entity.GameMsgDetailRespEntity

interface GameMsgDetailContract {
    interface Model:BaseViewMarker{
        fun requestData(id: String,activity:BaseActivity, callback: ResponseCallback<GameMsgDetailRespEntity>)
    }

    interface View:IBaseView{
        fun requestSuccess(datas:GameMsgDetailRespEntity)
        fun requestFail(msg:String?)
    }

    interface Presenter{
        fun requestData(id: String,activity: BaseActivity)
    }
}
