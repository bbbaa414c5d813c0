/*
 * Declares the MVP contract for MAME play. The View exposes a messenger helper and a context plus
 * result callbacks, the Presenter holds the screen's actions, and the Model performs requests that
 * report back through ResponseCallback. The Presenter's archive methods take only an optional file
 * name, while the Model versions also need the activity and the game name, so the presenter has to
 * supply those itself. doSelect and getCoinInfo deliver a MameSelectRespEntity, the same type that
 * doSelectSuccess, doSelectWarn and getCoinInfoSuccess accept, and getArchiveList's list type
 * matches getArchiveListSuccess.
 */
package com.mobile.emulatormodule.contract

import android.content.Context
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.ArchiveEntity
import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.commonmodule.manager.MessengerClientHelper
import com.mobile.emulatormodule.entity.MameSoEntity
import com.mobile.emulatormodule.mame.helpers.MameMainHelper

interface MamePlayContract {
    /**
     * None of these methods return a value, so any outcome has to reach the caller through the
     * View or a passed callback such as autoSaveCallback.
     */
    interface Presenter {

        /**
         * 启动游戏
         * @param mainHelper 主进程帮助类
         */
        fun openMameGame(mainHelper: MameMainHelper)

        /**
         * MAME解析游戏完成启动mame
         */
        fun startGame()

        /**
         * 完成游戏进入事件回复
         */
        fun replyEnteringGameEvent(enter: Boolean)

        /**
         * 暂停游戏
         */
        fun pauseMameGame()

        /**
         * 恢复游戏
         */
        fun resumeMameGame()

        /**
         *  退币扣币请求
         */
        fun select(id: String)

        /**
         *  退币扣币确认请求
         */
        fun selectConfirm()

        /**
         * 获取存档列表
         */
        fun getArchiveList()

        /**
         * 读取存档
         */
        fun readArchive(fileName: String? = null)

        /**
         * 存档
         */
        fun doArchive(fileName: String? = null, isCover: Boolean, autoSaveCallback: ((Boolean) -> Unit)? = null)

        /**
         * 删除存档
         */
        fun deleteArchive(fileName: String? = null)

        /**
         * 返回游戏更新金额
         */
        fun setMainProcessSimulatorCoins(coins: Int)

        /**
         * 返回消息提示
         */
        fun setMainProcessToast(msg: String)

        /**
         * 获取余额
         */
        fun getCoinInfo()

        /**
         * 启动游戏时数据记录
         */
        fun gameStartRecord(id: String)
    }

    /**
     * messengerHelper and context are exposed as properties, giving the presenter a Context and
     * the messenger client through this interface alone.
     */
    interface View : IBaseView {
        val messengerHelper: MessengerClientHelper
        val context: Context
        /**
         * 开启mame失败
         */
        fun operateError(msg: String?)
        /**
         * 退币扣币
         */
        fun doSelectSuccess(response: MameSelectRespEntity)
        /**
         * 退币扣币异常
         */
        fun doSelectWarn(response: MameSelectRespEntity)
        /**
         * Unlike doSelectSuccess and doSelectWarn, this takes no argument, so a failure carries no
         * response entity to the View.
         */
        fun doSelectFail()
        /**
         * 读取存档成功
         */
        fun readArchiveSuccess(msg: String?)
        /**
         * 保存存档成功
         */
        fun doArchiveSuccess(msg: String?)
        /**
         * 删除存档成功
         */
        fun deleteArchiveSuccess(msg: String?)
        /**
         * 余额获取成功
         */
        fun getCoinInfoSuccess(response: MameSelectRespEntity)

        /**
         * 获取存档列表成功
         */
        fun getArchiveListSuccess(datas: MutableList<ArchiveEntity>?, showSave: Boolean)
    }

    /**
     * Extends BaseViewMarker rather than IBaseView. Each request that returns data takes a
     * ResponseCallback, while gameStartRecord and selectConfirm take none, so their results are
     * not reported through this interface.
     */
    interface Model : BaseViewMarker {

        /**
         * Has no Presenter counterpart; it delivers a MameSoEntity through its callback.
         */
        fun getSoConfig(callback: ResponseCallback<MameSoEntity>)

        /**
         * 游戏启动，确认记录
         */
        fun gameStartRecord(id: String)

        /**
         *  退币扣币请求
         */
        fun doSelect(id: String, callback: ResponseCallback<MameSelectRespEntity>)

        /**
         *  退币扣币确认请求
         */
        fun selectConfirm()

        /**
         * 余额获取
         */
        fun getCoinInfo(callback: ResponseCallback<MameSelectRespEntity>)

        /**
         * 读取存档
         */
        fun readArchive(
            activity: BaseActivity,
            gameName: String,
            fileName: String,
            callback: ResponseCallback<Boolean>
        )

        /**
         * 保存存档
         */
        fun doArchive(
            activity: BaseActivity,
            gameName: String,
            fileName: String,
            callback: ResponseCallback<Boolean>
        )

        /**
         * 删除存档
         */
        fun deleteArchive(
            activity: BaseActivity,
            gameName: String,
            fileName: String,
            callback: ResponseCallback<Boolean>
        )

        /**
         * 获取存档列表
         */
        fun getArchiveList(
            activity: BaseActivity,
            gameName: String,
            callback: ResponseCallback<MutableList<ArchiveEntity>>
        )
    }
}
