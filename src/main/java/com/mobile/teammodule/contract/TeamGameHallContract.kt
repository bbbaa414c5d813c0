/*
 * Declares the game hall contract. The Model loads hall info by an Int room id and pages history
 * messages, and the Presenter exposes both with fewer arguments. The View receives hall data,
 * fetched history, live messages, notices, online counts, connection failure and a speak level
 * limit. Only hall info and history have Model methods here; the other View callbacks have no
 * matching Model call in this contract.
 */
package com.mobile.teammodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.SpeakLevelLimitSocketEntity
import com.mobile.teammodule.entity.GameHallMessageContent
import com.mobile.teammodule.entity.GameHallMessageHistory
import com.mobile.teammodule.entity.GameHallMessageNotice
import com.mobile.teammodule.entity.GameHallMessageText
import com.mobile.teammodule.entity.TeamGameHallItem
import io.reactivex.Observable

interface TeamGameHallContract {

    interface Model : BaseViewMarker {

        /**
         * 获取游戏大厅信息
         */

        fun getGameHallInfo(rid: Int): Observable<TeamGameHallItem>

        /**
         * 获取游戏大厅
         * 历史消息
         */

        fun getGameHallHistoryMessages(currentPage: Int, pageSize: Int, score: String, rid: Int): Observable<GameHallMessageHistory>

    }

    /**
     * getGameHallHistoryMessages takes no arguments, while the Model needs currentPage, pageSize,
     * score and rid. The implementation must therefore hold those values between calls.
     */
    interface Presenter {

        /**
         * 获取游戏大厅信息
         */

        fun getGameHallInfo(rid: Int)

        /**
         * 获取游戏大厅
         * 历史消息
         */

        fun getGameHallHistoryMessages()

    }

    /**
     * onMsgReceive is overloaded with a nullable GameHallMessageContent or a non-null
     * List<GameHallMessageText>. A null argument can only match the first, since the list overload
     * does not accept null. enableUpFetch, upFetching and onFetchSuccess carry the upward paging
     * state.
     */
    interface View : IBaseView {

        /**
         * 加载游戏大厅数据
         */
        fun loadData(info: TeamGameHallItem)

        /**
         * 加载游戏大厅数据失败
         */

        fun loadError(msg: String?)

        /**
         * 上拉加载回调
         */

        fun onFetchSuccess(messages: List<GameHallMessageContent>)

        /**
         * 消息接受回调
         */

        fun onMsgReceive(message: GameHallMessageContent?)

        /**
         * 消息接受回调
         * 消息队列
         */

        fun onMsgReceive(messages: List<GameHallMessageText>)

        /**
         * 收到公告回调
         */

        fun notifyNotice(content: GameHallMessageNotice?)

        /**
         * 在线人数数据变化回调
         */

        fun onOnlineNumberChanged(peopleNumber: String?)

        /**
         * socket 连接失败回调
         */

        fun onConnectFailed()

        /**
         * 等级限制提醒回调
         * 不能参与发言时
         * 发送文字消息提交的回调
         */

        fun speakLevelLimitTip(info: SpeakLevelLimitSocketEntity?)

        /**
         * 清空所有聊天消息列表数据
         */

        fun clearMessages()

        /**
         * 是否开启可以向上加载更多
         */

        fun enableUpFetch(enable: Boolean)

        /**
         * 开始加载更多
         */

        fun upFetching(fetching: Boolean)

        /**
         * 滑动到底部
         */

        fun scrollToBottom()
   }

}
