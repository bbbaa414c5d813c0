/*
 * Loads the data behind a game detail screen: the detail itself, the game a host is playing, data
 * and timeout checks, extra info, lucky-bag notices and tip data. Each callback-based method
 * builds one API request, composes it with RxUtil.rxSchedulerHelper and subscribes with a
 * ResponseObserver that hands the result to the caller's ResponseCallback. The model keeps no
 * state of its own. Several methods drop null responses without calling back, and failures reach
 * the callback only where onFail is overridden to call callback.fail.
 */
package com.mobile.gamemodule.model

import android.text.TextUtils
import app.game.api.ApiServiceHolder
import app.common.api.CommonApiProvider
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.commonmodule.entity.CommonPushUpdateRespEntity
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.entity.GameDetailCheckDataRespEntity
import com.mobile.gamemodule.entity.GameDetailExtraInfo
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameDetailTipInfo
import com.mobile.gamemodule.entity.GameTimeOutCheckRespEntity
import io.reactivex.Observable

class GameDetailModel : GameDetailContract.Model {

    override fun checkData(
        state: String,
        is_room_back: String,
        gameID: String,
        huid: String,
        paasGameId: String,
        activity: BaseActivity,
        isDownComplete: Boolean,
        callback: ResponseCallback<GameDetailCheckDataRespEntity>
    ) {
        // All five string arguments go into the request in this order. A null body is dropped
        // without a callback, while a failure message is passed to callback.fail after the base
        // handling in super.onFail.
        ApiServiceHolder.getApiService().getGameDetailCheckData(state, is_room_back, gameID, huid, paasGameId).compose(RxUtil.rxSchedulerHelper(activity, true)).subscribe(object : ResponseObserver<GameDetailCheckDataRespEntity?>() {
            override fun onSuccess(response: GameDetailCheckDataRespEntity?) {
                if (response != null) {
                    callback.success(response)
                }
            }

            override fun onFail(message: String?) {
                super.onFail(message)
                callback.fail(message)
            }
        })
    }

    override fun gameTimeOutCheckData(gameID: String, huid: String, paasGameId: String, activity: BaseActivity,isDownComplete: Boolean, callback: ResponseCallback<GameTimeOutCheckRespEntity>) {
        // Unlike checkData, this method has no onFail override, so a failed timeout check never
        // calls the callback. A null body is dropped as well.
        ApiServiceHolder.getApiService().gameTimeOutCheck(gameID, huid, paasGameId).compose(RxUtil.rxSchedulerHelper(activity, true)).subscribe(object : ResponseObserver<GameTimeOutCheckRespEntity?>() {
            override fun onSuccess(response: GameTimeOutCheckRespEntity?) {
                if (response != null) {
                    callback.success(response)
                }
            }
        })
    }

    /**
     * 获取游戏额外信息
     */
    override fun getGameExtraInfo(gameId: String, callback: ResponseCallback<GameDetailExtraInfo>) {
        // This rxSchedulerHelper call takes no activity, and onFail only runs the base handling.
        // Success forwards the response as it is, so the callback may receive null.
        ApiServiceHolder.getApiService().getGameExtra(gameId).compose(RxUtil.rxSchedulerHelper<GameDetailExtraInfo>(true)).subscribe(object : ResponseObserver<GameDetailExtraInfo>() {
            override fun onFail(message: String?) {
                super.onFail(message)
            }

            override fun onSuccess(response: GameDetailExtraInfo?) {
                callback.success(response)

            }
        })
    }

    override fun getHostPlayingGame(huid: String, activity: BaseActivity, callback: ResponseCallback<GameDetailRespEntity>) {
        ApiServiceHolder.getApiService().getHostPlayingGame(huid).compose(RxUtil.rxSchedulerHelper(activity, true)).subscribe(object : ResponseObserver<GameDetailRespEntity?>() {
            override fun onSuccess(response: GameDetailRespEntity?) {
                if (response != null) {
                    // A non-empty gameIntroduced is replaced in place by its
                    // StringFormatUtils.base64Decode result before delivery. Empty or null values
                    // are left unchanged, and requestData repeats the same step.
                    if (!TextUtils.isEmpty(response.gameIntroduced)) {
                        var decodeString = StringFormatUtils.base64Decode(response.gameIntroduced)
                        response.gameIntroduced = decodeString
                    }
                    callback.success(response)
                }
            }

            override fun onFail(message: String?) {
                super.onFail(message)
                callback.fail(message)
            }
        })
    }

    override fun getLuckyBagNoticeData(gameId: String): Observable<GameLuckyBagNoticeEntity> {
        // Returns the request without composing or subscribing it, so scheduling, lifetime and
        // error handling are left to the caller.
        return CommonApiProvider.getApiService().getLuckyBagNoticeData(gameId)
    }

    override fun getTipData(type: String, id: String, activity: BaseActivity, callback: ResponseCallback<GameDetailTipInfo>) {
        CommonApiProvider.getApiService().pushUpdateData(type, id).compose(RxUtil.rxSchedulerHelper(false)).subscribe(object : ResponseObserver<CommonPushUpdateRespEntity>() {
            override fun onSuccess(response: CommonPushUpdateRespEntity) {
                var gameDetailTipRespEntity :GameDetailTipInfo?=null
                try {
                    val gson = Gson()
                    // response.data is turned back into a string and parsed with Gson. When data
                    // is null, the string is null, and Gson returns null for it rather than
                    // throwing.
                    val list = gson.fromJson<GameDetailTipInfo>(response.data?.toString(),
                        object : TypeToken<GameDetailTipInfo?>() {}.type
                    )
                    gameDetailTipRespEntity = list
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                }
                // Both branches call success, so the callback receives a result every time: null
                // when data was missing or failed to parse. Callers must handle null.
                if (gameDetailTipRespEntity!=null) {
                    callback.success(gameDetailTipRespEntity)
                }else{
                    callback.success(null)
                }
            }
        })
    }

    override fun requestData(gameID: String, huid: String, activity: BaseActivity, callback: ResponseCallback<GameDetailRespEntity>) {
        // The second argument is 2 when ZennoRioUtils.isTablet is true and 1 otherwise. The body
        // is then handled the same way as in getHostPlayingGame.
        ApiServiceHolder.getApiService().getGameDetail(gameID, if (ZennoRioUtils.isTablet) 2 else 1, huid).compose(RxUtil.rxSchedulerHelper(activity, true)).subscribe(object : ResponseObserver<GameDetailRespEntity?>() {
            override fun onSuccess(response: GameDetailRespEntity?) {
                if (response != null) {
                    if (!TextUtils.isEmpty(response.gameIntroduced)) {
                        var decodeString = StringFormatUtils.base64Decode(response.gameIntroduced)
                        response.gameIntroduced = decodeString
                    }
                    callback.success(response)
                }
            }

            override fun onFail(message: String?) {
                super.onFail(message)
                callback.fail(message)
            }
        })
    }

}
