/*
 * Presenter for a share-to-friends screen that asks its model for a page of friends and passes the
 * result or a failure to the view. It also forwards a share request to the model and relays the
 * resulting code and uid back to the view. Every call goes through the nullable module and view,
 * so when either is absent the request or its result is silently dropped.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.parsePage
import com.mobile.commonmodule.contract.CommonShareFriendsContract
import com.mobile.commonmodule.entity.CommonShareFriendsResEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.model.CommonShareFriendsModel

class CommonShareFriendPresenter : BasePresenter<CommonShareFriendsContract.Model, CommonShareFriendsContract.View>(),
    CommonShareFriendsContract.Presenter {
    override fun createModule(): CommonShareFriendsContract.Model {
        return CommonShareFriendsModel()
    }

    override fun getFriendsList(
        page: String,
        huid: String,
        gid: String,
        rid: String,
        score: String
    ) {
        // The page string is parsed with parsePage and handed to the view together with the
        // response, and thread scheduling is left to RxUtil.rxSchedulerHelper.
        module?.getFriendsList(page, huid, gid, rid, score)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object:
            ResponseObserver<CommonShareFriendsResEntity>() {
            override fun onSuccess(response: CommonShareFriendsResEntity) {
                view?.onGetFriendsList(parsePage(page), response)
            }

            // The base observer's onError runs first, then the view only learns that the load
            // failed, with no error detail.
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.onGetFailure()
            }
        })
    }

    override fun shareToFriend(
        user: LoginUserInfoEntity,
        linkMode: String,
        huid: String,
        gid: String,
        controlNum: String,
        totalControl: String,
        onLineNum: String,
        roomName: String,
        rid: String,
        gameName: String,
        img: String
    ) {
        module?.shareToFriend(user, linkMode, huid, gid, controlNum, totalControl, onLineNum, roomName, rid, gameName, img) { code, uid ->
                view?.onShareResult(code, uid)
             }
    }
}
