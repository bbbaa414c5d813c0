/*
 * Defines the MVP contract for loading extra game information for the detail introduction
 * fragment: the Presenter and Model take a game id and fragment, the Model answers through a
 * ResponseCallback, and the View receives the GameDetailExtraRespEntity.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.gamemodule.entity.GameDetailExtraRespEntity

interface GameDetailIntrodueContract {
    interface Model:BaseViewMarker{
        fun getGameDetailExtraGameInfo(gameID: String,fragment: BaseFragment, callback: ResponseCallback<GameDetailExtraRespEntity>)
    }

    interface View:IBaseView{
        fun getGameDetailExtraGameInfoSuccess(respon: GameDetailExtraRespEntity)
    }

    interface Presenter{
        fun getGameDetailExtraGameInfo(gameID: String,fragment: BaseFragment)
    }
}
