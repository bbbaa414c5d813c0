/*
 * Defines the MVP contract for fetching operation content for a game detail by URL: the Presenter
 * and Model take the URL and a fragment, the Model answers through a ResponseCallback, and the
 * View has only a success callback.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.gamemodule.entity.GameOperateRespEntity

interface GameDetailOperateContract {
    interface Model:BaseViewMarker{
        fun getInfo(url: String, fragment:BaseFragment,callback: ResponseCallback<GameOperateRespEntity>)
    }

    interface View:IBaseView{
        fun getInfoSuccess(respon:GameOperateRespEntity)
    }

    interface Presenter{
        fun getInfo(url: String, fragment:BaseFragment)
    }
}
