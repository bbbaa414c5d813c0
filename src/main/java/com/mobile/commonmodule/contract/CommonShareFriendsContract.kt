/*
 * Declares the contract for listing friends and inviting one of them. getFriendsList is paged,
 * takes every argument as a String, and its Model returns an Observable. shareToFriend instead
 * reports through a (Boolean, String) callback, the same shape as the View's onShareResult with
 * success and uid.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonShareFriendsResEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import io.reactivex.Observable

interface CommonShareFriendsContract {
    interface View : IBaseView {
        /*分享好友列表*/
        fun onGetFriendsList(page: Int, data: CommonShareFriendsResEntity)
        /**
         * Carries no message, so the View cannot tell why the list failed.
         */
        fun onGetFailure()
        fun onShareResult(success: Boolean, uid: String)
    }

    interface Presenter {
        fun getFriendsList(
            page: String,
            huid: String,
            gid: String,
            rid: String,
            score: String
        )

        /*邀请好友*/
        fun shareToFriend(user:LoginUserInfoEntity, linkMode:String,
            huid: String,
            gid: String,
            controlNum: String, totalControl: String,
                          onLineNum: String, roomName: String,rid: String, gameName: String, img: String)
    }

    interface Model : BaseViewMarker {
        fun getFriendsList(
            page: String,
            huid: String,
            gid: String,
            rid: String,
            score: String
        ): Observable<CommonShareFriendsResEntity>

        /**
         * Same arguments as the Presenter plus a callback, which is required here, not optional.
         */
        fun shareToFriend(user:LoginUserInfoEntity, linkMode:String, huid: String,
                          gid: String,
                          controlNum: String, totalControl: String, onLineNum: String, roomName: String,rid: String, gameName: String, img: String, callback: (Boolean, String) -> Unit)
    }
}
