/*
 * Defines the MVP contract for the game detail screen. It covers loading details, the host's
 * playing game, pre-launch check data, tips, timeout checks, lucky-bag notices and extra info.
 * Most Model calls report through a ResponseCallback. Lucky-bag notices are the exception: they
 * come back as an RxJava Observable.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity
import com.mobile.gamemodule.entity.GameDetailExtraInfo
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameDetailTipInfo
import com.mobile.gamemodule.entity.GameTimeOutCheckRespEntity
import io.reactivex.Observable

interface GameDetailContract {
    interface Model: BaseViewMarker{
        fun requestData(gameID: String, huid: String,activity: BaseActivity, callback: ResponseCallback<GameDetailRespEntity>)
        fun getHostPlayingGame(huid: String,activity: BaseActivity,callback: ResponseCallback<GameDetailRespEntity>)
        /**
         * Takes state and is_room_back strings that the Presenter's checkData does not take, plus
         * the isDownComplete flag that View.checkDataSuccess also receives.
         */
        fun checkData(state: String,is_room_back: String, gameID: String,huid:String, paasGameId: String,activity: BaseActivity,isDownComplete:Boolean, callback: ResponseCallback<GameDetailCheckDataRespEntity>)

        //获取游戏的tip
        fun getTipData(type: String,id: String, activity: BaseActivity,  callback: ResponseCallback<GameDetailTipInfo>)
        fun gameTimeOutCheckData(gameID: String, huid: String, paasGameId: String,activity: BaseActivity,  isDownComplete: Boolean,callback: ResponseCallback<GameTimeOutCheckRespEntity>)
        fun getLuckyBagNoticeData(gameId: String): Observable<GameLuckyBagNoticeEntity>
        fun getGameExtraInfo(gameId: String, callback: ResponseCallback<GameDetailExtraInfo>)
    }

    /**
     * Only requestSuccess and requestFail must be implemented. Every other callback has an empty
     * default body, so a screen that ignores tips, extra info or check results can leave them out.
     */
    interface View: IBaseView {
        fun requestSuccess(data: GameDetailRespEntity,action:Int)
        fun checkDataSuccess(data:GameDetailCheckDataRespEntity, isDownComplete:Boolean){}
        fun getLuckyBagNoticeDataSuccess(data:GameLuckyBagNoticeEntity){}
        fun getTipDataSuccess(respon: GameDetailTipInfo?){}
        fun checkDatatFail(msg:String?){}
        fun requestFail(msg:String?)
        fun onGetGameExtraInfo(info: GameDetailExtraInfo){}
    }

    interface Presenter {
        /**
         * action defaults to 0 when a caller omits it; View.requestSuccess also receives an action
         * Int.
         */
        fun requestData(gameID: String, huid: String,activity: BaseActivity,action:Int=0)
        fun getHostPlayingGame(huid: String,activity: BaseActivity)
        /**
         * callback is optional and null by default, letting a caller get the check response
         * directly. gameTimeOutCheckData offers the same optional callback for its timeout
         * response.
         */
        fun checkData(gameID: String,huid: String, paasGameId: String,activity: BaseActivity,isDownComplete:Boolean,callback:((GameDetailCheckDataRespEntity)->Unit)?=null)
        fun getTipData(type:String, id:String, activity: BaseActivity)
        fun gameTimeOutCheckData(gameID: String, huid: String, paasGameId: String, activity: BaseActivity, isDownComplete: Boolean, callback:((GameTimeOutCheckRespEntity)->Unit)? = null)
        fun getLuckyBagNoticeData(gameId: String)
        fun getGameExtraInfo(gameId: String)
    }
}
