/*
 * Declares the chat room contract. The Model returns Observables for the gift list, a user's
 * profile, muting and kicking, and the Presenter mirrors these with Unit methods whose results go
 * to View dialogs and callbacks. Several Presenter methods take different arguments from their
 * Model pair, so some values must come from presenter state or pass straight through to the View.
 */
package com.mobile.teammodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.teammodule.entity.ChatRoomGift
import com.mobile.teammodule.entity.MikePositionInfo
import io.reactivex.Observable

interface TeamChatRoomContract {

    interface Model : BaseViewMarker {

        /**
         * 获取礼物列表
         */

        fun getGiftsInfo(): Observable<List<ChatRoomGift>>

        /**
         * 查询用户个人信息
         */

        fun getUserInfo(uid: String, rid: String): Observable<LoginUserInfoEntity>

        /**
         * 禁言(全体禁言，个人禁言)
         */
        fun banedToPost(rid: Int, uid: String, time: Int, type: Int): Observable<String>

        /**
         * 踢出
         */
        fun kickOut(rid: String, uid: String): Observable<String>
    }

    /**
     * getGiftsInfo here takes openGift and mikeUser, which the Model's getGiftsInfo does not, and
     * loadGiftsInfo receives them back. getUserInfo takes only uid, while the Model also needs
     * rid. Room ids are Int for banedToPost but String for kickOut.
     */
    interface Presenter {

        /**
         * 获取礼物列表
         */

        fun getGiftsInfo(openGift: Boolean, mikeUser: MikePositionInfo?)

        /**
         * 查询用户信息
         */

        fun getUserInfo(uid: String)

        /**
         * 禁言(全体禁言，个人禁言)
         */
        fun banedToPost(rid: Int, uid: String, time: Int, type: Int)

        /**
         * 踢人
         */
        fun kickOut(rid: String, uid: String)
    }

    interface View : IBaseView {

        /**
         * 加载礼物数据
         */
        fun loadGiftsInfo(info: List<ChatRoomGift>, openGift: Boolean, mikeUser: MikePositionInfo?)

        /**
         * 加载用户个人信息
         */
        fun showUserInfoDialog(user: LoginUserInfoEntity, mikeUser: MikePositionInfo?, hasPermission: Boolean)

        /**
         * 弹出车下用户操作框
         */
        fun showMikeOperateDialog(mikeUser: MikePositionInfo, hideMike: Boolean, hideMute: Boolean)

        /**
         * 弹出车下用户操作框
         */
        fun showMikeOutDialog(mikeUser: MikePositionInfo)

        /**
         * 我被禁言/踢出
         */
        fun killMyself(exit: Boolean)
    }
}
