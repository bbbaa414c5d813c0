/*
 * Specifies the contract for an in-game session screen. The presenter drives time queries,
 * time-card exchange, start and play records, and LinkPlay and safety configuration. It also
 * handles macro checks and adaptive key layouts. Most model methods return RxJava Observables
 * whose result types match the view's callbacks. The adapter JSON getters and convertAdapterInfo
 * return plain values at once. Many view methods have empty default bodies, so implementers
 * override only the adaptive, gallery, volume, safety and standby hooks they need.
 */
package com.mobile.gamemodule.contract

import android.content.Context
import android.widget.FrameLayout
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.gamemodule.entity.GameAdaptiveComponentGallery
import com.mobile.gamemodule.entity.GameAdaptiveInfo
import com.mobile.gamemodule.entity.GameAddTimeRespEntity
import com.mobile.gamemodule.entity.GameConfigResponEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GameLinkPlaySafetyMode
import com.mobile.gamemodule.entity.GameMacroCheckInLibRespEntity
import com.mobile.gamemodule.entity.GamePadType
import com.mobile.gamemodule.entity.GameRecordEntity
import com.mobile.minemodule.entity.MineGameTimeDetailRespEntity
import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity
import io.reactivex.Observable

interface GamePlayingContract {

    /**
     * Members without a body must be implemented. Members with a body are optional hooks that do
     * nothing by default, except getControllerMode.
     */
    interface View : IBaseView {

        /**
         * Nullable, so callers must handle the case where no game detail is present.
         */
        fun getGameInfo(): GameDetailRespEntity?

        fun getGameTimeDetailSuccess(data: MineGameTimeDetailRespEntity)

        fun getContext(): Context

        /**
         * Success carries a non-null String, while exchangeTimeCardFail may get null, so failure
         * handling needs its own fallback text.
         */
        fun exchangeTimeCardSuccess(data: String)

        fun exchangeTimeCardFail(data: String?)

        /**
         * Takes the same entity type that Model.updateItem emits.
         */
        fun updateItemSuccess(item: MineMallPropsTypeItemUpdateEntity)

        /**
         * Takes the entity type emitted by Model.getAddTimeCardList.
         */
        fun getAddTimeCardSuccess(item: GameAddTimeRespEntity)

        fun moveTaskToBack()

        /**
         * Returns a non-null FrameLayout, so the view must have its content container ready before
         * the presenter asks for it.
         */
        fun getGameContentView(): FrameLayout

        fun resetGameContentView()

        /**
         * Takes the GameRecordEntity type that Model.record emits.
         */
        fun onRemainTime(response: GameRecordEntity)

        fun finish()

        /**
         * The volume status arrives as a raw String rather than a typed value.
         */
        fun getVolumeChangeStatusSuccess(status: String) {}

        /**
         * Takes the GameLinkPlaySafetyMode type that Model.requestSafetyModeConfig emits.
         */
        fun onGetSafetyConfig(config: GameLinkPlaySafetyMode) {}

        /**
         * Takes the entity type that Model.getStandbyList emits.
         */
        fun onGetStandbyListSuccess(data: GameStandbyTimeEntity) {}
        /**
         * Returns GamePadType.DEFAULT unless overridden, so views that support another controller
         * mode must override it.
         */
        fun getControllerMode(): Int {
            return GamePadType.DEFAULT
        }

        /**
         * 浮窗显示状态
         */
        fun onFloatingViewState(show: Boolean) {}

        /**
         * 动态注入适配View
         */
        fun loadAdaptiveView(data: List<GameKeyAdapterInfo>) {}

        /**
         * 切换模式更改UI
         * */
        fun changeUIMode(mode: Int) {}
        /**
         * Empty by default, like loadAdaptiveView, so a view that injects adaptive views must
         * override both.
         */
        fun clearAdaptiveView() {}

        //展示公告模块
        fun initAdaptiveGallery(galleryData: ArrayList<GameAdaptiveComponentGallery>?) {}

        //关闭公告模块
        fun closeAdaptiveGallery(list: ArrayList<GameKeyAdapterInfo>? = null) {}

        //打开公告模块
        fun openAdaptiveGallery() {}

        //游库命中处理
        fun checkMacroInLibSuccess(
            inLib: Boolean,
            info: GameKeyAdapterInfo,
            type: Int,
            state: Int
        ) {
        }

        /** 获取适配方案 */
        fun onGameAdaptiveInfoObtain(info: List<GameAdaptiveInfo>?) {}
    }

    /**
     * Several presenter calls take fewer arguments than the model needs.
     * requestAdaptiveGalleryData gets only forceSync, while the model also wants gid and url, so
     * the presenter must already hold those values. checkMacroInLib passes only clientID and gid
     * to the model. Its info, type and state must therefore be kept and handed back through
     * View.checkMacroInLibSuccess.
     */
    interface Presenter {

        /**
         * 游戏开始
         */
        fun startGame(isLinkPlay: Boolean = false)

        /**
         * 查询游戏时间
         */
        fun getGameTimeDetail()

        /**
         * 补时兑换
         */
        fun exchangeTimeCard(gid: String, id: String)

        /**
         * 更新道具
         */
        fun updateItem(id: String)

        /**
         * showLoading defaults to true and exists only here, because the model's
         * getAddTimeCardList takes just the gid.
         */
        fun getAddTimeCardList(gid: String, showLoading: Boolean = true)

        /**
         * 上传游戏开始
         */
        fun gameStartRecord(
            id: String,
            hostUid: String?,
            external_game_id: String
        )

        /**
         * 打开分享弹框
         */
        fun showShareDialog(info: CommonShareRespEntity)

        /**
         * 显示CG远程登录提示框
         */
        fun showCGRemoteDialog(clientId: String)

        /**
         * 取消CG远程登录提示框
         */
        fun onCGRemoteLoginCancel()

        /**
         * 成功CG远程登录提示框
         */
        fun onCGRemoteLoginSuccess(token: String, uid: String)

        /**
         *
         * 登录结果的标识消耗掉
         */
        fun consumeLoginResult()

        /**
         * Takes no arguments, so any work after a reconnect depends on state the presenter already
         * holds.
         */
        fun onReconnected()

        /**
         * The model answers with a GameLinkPlaySafetyMode, which matches View.onGetSafetyConfig.
         */
        fun requestSafetyModeConfig(url: String)

        /**
         * 获取游戏的已订阅的待机时长卡
         */
        fun getStandbyList()

        /**
         * 获取LinkPlay配置
         */
        fun getLinkPlayConfig(id: String)

        /**
         * navCallback defaults to null, so callers that omit it receive no check result.
         */
        fun checkCloseNavigator(fromCheck: Int, navCallback: ((checkResult: Boolean) -> Unit)? = null)

        /**
         * 加载适配View
         */
        fun loadAdaptiveView(info: GameAdaptiveInfo? = null)

        /**
         * 检查游戏中的宏是否在游库中
         */
        fun checkMacroInLib(
            gid: String,
            info: GameKeyAdapterInfo,
            type: Int,
            state: Int
        )

        /**
         *
         * 刷新公告模块数据
         */
        fun requestAdaptiveGalleryData(forceSync: Boolean = false)

        /**
         * 解析数据
         */
        fun convertAdapterInfo(json: String?): List<GameKeyAdapterInfo>?

        /**
         * 获取默认配置
         */
        fun getDefaultAdapterJson(): String?

        /**
         * 获取编辑中的配置
         */
        fun getEditingAdapterJson(): String?

        /**
         * 获取编辑中的实体配置
         */
        fun getEditingPhysicalAdapterJson(): String?

        /**
         * 记录区域
         */
        fun recordRegion(gid: Int, region: String?)

        /**
         * 游戏记录
         */
        fun record(
            gid: Int,
            rid: Int?,
            type: Int,
            aisle_type: String,
            gameId: String,
            hostId: String
        )

        /**
         * 获取适配方案列表
         * @param gid  游戏gid
         */
        fun getGameAdaptiveInfoList(gid: Int)
    }

    /**
     * Model methods never receive the view. Each one returns an Observable or a plain value that
     * the presenter passes on.
     */
    interface Model : BaseViewMarker {

        /**
         * 获取玩游戏时间详情
         */
        fun getGameTimeDetail(
            type: String,
            gid: String,
            gameId: String
        ): Observable<MineGameTimeDetailRespEntity>

        /**
         * 补时兑换
         */
        fun exchangeTimeCard(gid: String, id: String): Observable<String>

        /**
         * Emits the entity type that View.updateItemSuccess receives.
         */
        fun updateItem(id: String): Observable<MineMallPropsTypeItemUpdateEntity>


        /**
         * Takes only the gid, so the presenter's showLoading flag never reaches the model.
         */
        fun getAddTimeCardList(gid: String): Observable<GameAddTimeRespEntity>

        /**
         * 上传游戏开始
         */
        fun gameStartRecord(
            id: String,
            hostUid: String?,
            external_game_id: String
        ): Observable<String>

        /**
         * 获取游戏的已订阅的待机时长卡
         */
        fun getStandbyList(): Observable<GameStandbyTimeEntity>

        /**
         * Emits GameConfigResponEntity, and no view method in this contract takes that type.
         */
        fun getLinkPlayConfig(id: String): Observable<GameConfigResponEntity>

        /**
         * 检查游戏中的宏是否在游库中
         */
        fun checkMacroInLib(
            clientID: String,
            gid: String
        ): Observable<GameMacroCheckInLibRespEntity>

        /**
         *
         * 刷新公告模块数据
         */
        fun requestAdaptiveGalleryData(
            gid: Int,
            url: String?,
            forceSync: Boolean = false
        ): Observable<List<GameAdaptiveComponentGallery>>

        /**
         * 解析数据
         */
        fun convertAdapterInfo(json: String?): List<GameKeyAdapterInfo>?

        /**
         * 获取默认配置
         */
        fun getDefaultAdapterJson(): String?

        /**
         * 获取编辑中的配置
         */
        fun getEditingAdapterJson(): String?

        /**
         * 获取编辑中的实体配置
         */
        fun getEditingPhysicalAdapterJson(): String?

        /**
         * 游戏记录
         */
        fun record(
            gid: Int,
            rid: Int?,
            type: Int,
            aisle_type: String,
            gameId: String,
            hostId: String
        ): Observable<GameRecordEntity>

        /**
         * region may be null, and the result is an Observable of a plain String.
         */
        fun recordRegion(gid: Int, region: String?): Observable<String>

        /**
         * The url comes straight from Presenter.requestSafetyModeConfig.
         */
        fun requestSafetyModeConfig(url: String): Observable<GameLinkPlaySafetyMode>

        /**
         * 获取适配方案列表
         * @param gid  游戏gid
         */
        fun getGameAdaptiveInfoList(gid: Int): Observable<List<GameAdaptiveInfo>>
    }
}
