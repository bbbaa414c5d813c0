/*
 * MVP contract for the message index screen. It covers loading the chat list by page, pinning or
 * unpinning a chat, removing a chat and fetching update-bar and apply-count data. The View's
 * success callbacks echo back the item and the isFromTop flag, so the screen knows which row and
 * which section to update.
 */
package com.mobile.commonmodule.msg

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import io.reactivex.Observable

class MsgIndexContract {
    /**
     * These View methods have no default bodies, so every implementer must provide all of them.
     */
    interface View : IBaseView {
        fun requestSuccess(datas: MsgIndexRespEntity)
        fun requestFail(msg: String?)
        fun showVipDialog(msg: String)
        /**
         * isCancel tells apart an unpin from a pin, and the result may be null.
         */
        fun addTopOperateSuccess(isCancel:Boolean, item: ChatListItem, datas: TopOperateResult?, isFromTop: Boolean)
        fun removeMsgSuccess(item: ChatListItem, isFromTop: Boolean)
        fun getupdateBarAndApplyCountSuccess(data:UpdaterBarAndApplyRespEntity)
    }

    interface Presenter {
        fun requestData(page: String)
        fun addTopOperate(item: ChatListItem, isCancel: Boolean, isFromTop: Boolean)
        fun removeMsg(item: ChatListItem, isFromTop: Boolean)
        fun updateBarAndApplyCount()
    }

    /**
     * Only requestData uses a callback. The other methods return an Observable that the caller
     * must subscribe to, and nothing runs until it does.
     */
    interface Model : BaseViewMarker {
        fun requestData(page: String, callback: ResponseCallback<MsgIndexRespEntity>)
        /**
         * The chat's id and the pin status are both sent as strings.
         */
        fun addTopOperate(id: String,status: String): Observable<TopOperateResult>
        fun removeMsg(friendID: String): Observable<String>
        fun updateBarAndApplyCount(): Observable<UpdaterBarAndApplyRespEntity>
    }
}
