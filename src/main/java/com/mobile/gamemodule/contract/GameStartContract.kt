/*
 * Declares the three roles of the game launch flow as nested interfaces. View receives results,
 * Model issues the requests, and Presenter is what the screen calls. Each of the 14 Model methods
 * has a Presenter method of the same name, minus the callback. Presenter methods all return Unit,
 * so apart from the lambda that checkNodeEnable takes, the View methods are the declared path for
 * results. Model mixes two styles: some calls return an RxJava Observable for the caller to
 * subscribe to, and others take a ResponseCallback or ResponseObserver.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.GameNodeInfo
import com.mobile.commonmodule.entity.GetAccountListRespEntity
import com.mobile.commonmodule.entity.MineDoOperateTempCardBeanResp
import com.mobile.gamemodule.entity.AutoLoginInfo
import com.mobile.gamemodule.entity.CheckUserLevelResEntity
import com.mobile.gamemodule.entity.GameAssistantEntity
import com.mobile.gamemodule.entity.GameBookingEntity
import com.mobile.gamemodule.entity.QueueResult

import io.reactivex.Observable

/**
 * description ：游戏启动 接口回调
 */
interface GameStartContract {
    interface View : IBaseView {
        fun onCheckGameLaunch(info: QueueResult)
        /**
         * Pairs with onCheckGameLaunch as the failure side of the launch check; the message is
         * nullable, so implementations must cope with null.
         */
        fun onCheckGameLaunchFail(info: String?)
        fun onGetGameNode(info: GameNodeInfo)
        fun onGameSubscribed(info: GameBookingEntity?)

        fun checkUserLevelSuccess(targetLevel: String, info: CheckUserLevelResEntity)

        fun onGetNodeFailure(msg: String)
        /**
         * Model.getAutoLoginInfo takes no isDownComplete, so this flag is not part of the
         * response; Presenter.getAutoLoginInfo takes a parameter of the same name.
         */
        fun getAutoLoginSuccess(info: AutoLoginInfo, isDownComplete: Boolean)
        fun getAutoLoginFail(msg: String?)
        fun doTempCardOperateResult(entity: MineDoOperateTempCardBeanResp)
        /**
         * As with getAutoLoginSuccess, isDownComplete is absent from Model.checkGameTool and
         * present on Presenter.checkGameTool.
         */
        fun checkGameToolSuccess(info: GameAssistantEntity?, isDownComplete: Boolean)
        fun checkGameToolFail(msg: String?)
        /**
         * Has an empty default body, so View implementations that ignore the delete-booking result
         * need not override it.
         */
        fun onDelBookSuccess(msg: GameBookingEntity?) {}
    }

    interface Model : BaseViewMarker {
        /**
         * Only gid is required; every other identifier is nullable.
         */
        fun checkGameLaunch(
            gid: Int,
            nid: Int?,
            type: Int?,
            aisle_type: String?,
            hostUid: String?,
            nodeGameId: String?,
            nodeMinVersion: String?
        ): Observable<QueueResult>
        /**
         * This call alone delivers its result through a ResponseObserver rather than a
         * ResponseCallback or a returned Observable.
         */
        fun getGameNode(gid: String, huid: String, callback: ResponseObserver<GameNodeInfo>)
        /**
         * Returns Unit and takes no callback, so the caller gets no result or error back;
         * virtualGameRecord and removeAccount have the same shape.
         */
        fun selectGameNode(gid: String, nodeId: String)

        fun subscribeGame(gid: String): Observable<GameBookingEntity>
        fun delBook(gid: String): Observable<GameBookingEntity>

        fun checkUserLevel(
            aisle_type: String,
            gid: String,
            nodeGameId: String?,
            callback: ResponseCallback<CheckUserLevelResEntity>
        )

        fun checkNodeEnable(nodeId: String, isLinkPlay: Boolean): Observable<CommonBaseEntity>
        fun jointOtherGame(huid: String): Observable<String>

        fun getAutoLoginInfo(gid: String, callback: ResponseCallback<AutoLoginInfo>)
        fun doTempCardOperate(apply: String): Observable<MineDoOperateTempCardBeanResp>
        fun getAccountList(callback: ResponseCallback<GetAccountListRespEntity>)
        fun virtualGameRecord(gid: String)
        fun removeAccount(accountId: String)
        fun checkGameTool(
            appVersionCode: String,
            callback: ResponseCallback<GameAssistantEntity>
        )
    }

    interface Presenter {
        fun checkGameLaunch(
            gid: Int,
            nid: Int?,
            type: Int?,
            aisle_type: String?,
            hostUid: String?,
            nodeGameId: String?,
            nodeMinVersion: String?
        )
        fun getGameNode(gid: String, huid: String)
        fun selectGameNode(gid: String, nodeId: String)
        fun subscribeGame(gid: String)
        fun delBook(gid: String)

        fun checkUserLevel(aisle_type: String, gid: String, nodeGameId: String?)

        /**
         * The only Presenter method that hands its result to a lambda, as a Boolean and a String,
         * instead of a View method. The Model version returns an Observable of CommonBaseEntity
         * instead.
         */
        fun checkNodeEnable(nodeId: String, isLinkPlay: Boolean, callback: (Boolean, String) -> Unit)
        fun jointOtherGame(huid: String)
        fun getAutoLoginInfo(gid: String, isDownComplete: Boolean)
        fun doTempCardOperate(apply: String)
        fun getAccountList()
        fun virtualGameRecord(gid: String)
        fun removeAccount(accountId: String)
        fun checkGameTool(appVersionCode: String, isDownComplete: Boolean)
    }
}
