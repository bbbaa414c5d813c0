/*
 * Loads data for the game-type screen: the user's game history, one pushed module item, and the
 * category page itself. Each method subscribes here and reports through a ResponseCallback.
 * getModuleData differs from the other two: the pushed payload arrives untyped, so it is turned
 * into text and parsed with Gson into a GameTypeCommonItem before the callback sees it.
 */
package com.mobile.gamemodule.model

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonPushUpdateRespEntity
import com.mobile.gamemodule.contract.GameTypeContract
import com.mobile.gamemodule.entity.GameTypeCommonItem
import com.mobile.gamemodule.entity.GameTypeHistoryEntity
import com.mobile.gamemodule.entity.GameTypeRespEntity
import app.common.api.CommonApiProvider
import app.game.api.ApiServiceHolder

class GameTypeModel : GameTypeContract.Model {

    /**
     * Reads the user's own game list. A non-null result goes to success, a server failure goes to
     * fail with its message, and an exception goes to the no-argument fail.
     */
    override fun getGameHistory(callback: ResponseCallback<GameTypeHistoryEntity>) {
        ApiServiceHolder.getApiService()
            .getMyGame()
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<GameTypeHistoryEntity>() {
                override fun onSuccess(response: GameTypeHistoryEntity?) {
                    if (response != null) {
                        callback.success(response)
                    }
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }
            })
    }

    override fun getModuleData(
        type: String,
        id: String,
        fragment: BaseFragment,
        callback: ResponseCallback<GameTypeCommonItem>
    ) {

        // The request is made with type and id as given. No failure override exists, so the
        // callback hears only about successfully parsed items.
        CommonApiProvider.getApiService()
            .pushUpdateData(type, id)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<CommonPushUpdateRespEntity>() {
                override fun onSuccess(response: CommonPushUpdateRespEntity) {
                    // Stays null unless parsing succeeds. This lets a missing payload and a parse
                    // error both end in the same silent path.
                    var data: GameTypeCommonItem? = null

                    try {
                        val gson = Gson()
                        // Parses the text form of response.data. When data is null, Gson's
                        // fromJson gets a null string and returns null, so no exception is thrown.
                        data = gson.fromJson( //要解析的json字符串

                            response.data?.toString(),

                            object : TypeToken<GameTypeCommonItem?>() {}.type //指定要转换的json对象

                        )
                    } catch (e: JsonSyntaxException) {
                        // Syntax and IO errors are only printed and then swallowed, leaving data
                        // null.
                        e.printStackTrace()
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }
                    // Only a parsed, non-null item reaches the callback. An empty or unparsable
                    // payload produces no call at all.
                    if (data != null) {
                        callback.success(data)
                    }
                }

            })
    }


    override fun requestData(
        firstScreen: String,
        id: String,
        page: Int,
        fragment: BaseFragment,
        callback: ResponseCallback<GameTypeRespEntity>
    ) {
        // Only firstScreen and id are sent. The scheduler helper is bound to the fragment, and the
        // three callbacks map as in getGameHistory.
        ApiServiceHolder.getApiService()
            .getGameTypeData(firstScreen, id)
            .compose(RxUtil.rxSchedulerHelper(fragment, false))
            .subscribe(object : ResponseObserver<GameTypeRespEntity>() {
                override fun onSuccess(response: GameTypeRespEntity?) {
                    if (response != null) {
                        callback.success(response)
                    }
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }
            })
    }

}
