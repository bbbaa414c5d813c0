/*
 * Handles sharing a game room with friends. The friend list is a plain server request returned as
 * an Observable. Sharing builds a JSON payload and passes it to the social service, which reports
 * the result only through the callback.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.contract.CommonShareFriendsContract
import com.mobile.commonmodule.entity.CommonShareFriendsResEntity
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import io.reactivex.Observable
import java.util.HashMap

class CommonShareFriendsModel:CommonShareFriendsContract.Model {
    /**
     * All filter and paging values are passed on as strings, in the same order the service
     * expects.
     */
    override fun getFriendsList(page: String, huid: String, gid: String, rid: String, score: String):Observable< CommonShareFriendsResEntity> {
        return CommonApiProvider.getApiService().getShareFriendList(page, huid, gid, rid, score)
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
        img: String,
        callback: (Boolean, String) -> Unit
    ) {
        // Some JSON keys differ from the parameter names: linkMode becomes roomType, controlNum
        // becomes playNum, and onLineNum becomes memberNum. A HashMap keeps no order, so the order
        // of keys in the JSON is not fixed.
        val params = HashMap<String, String>()
        params["roomType"] = linkMode
        params["huid"] = huid
        params["gid"] = gid
        params["playNum"] = controlNum
        params["totalControl"] = totalControl
        params["memberNum"] = onLineNum
        params["roomName"] = roomName
        params["rid"] = rid
        params["gameName"] = gameName
        params["img"] = img
        // The callback receives a Boolean and a String from the social service, and this method
        // returns nothing. Callers learn the outcome only through that callback.
        ServiceRegistry.mSocialService.shareToFriend(user, params.toJson(), callback)
    }

}
