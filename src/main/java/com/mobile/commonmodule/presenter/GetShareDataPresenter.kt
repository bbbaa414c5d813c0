/*
 * Requests share data from the model and hands non-null results to the view. getShareData takes a
 * type code plus ids, and each helper below calls it with a fixed type code, filling rid and
 * hostUid with empty strings except in the link-play room case. getShareImgData fetches share
 * image data separately through an Rx observer.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.entity.CommonShareImgRespEntity
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.model.GetShareDataModel

class GetShareDataPresenter :
    BasePresenter<GetShareDataContract.Model, GetShareDataContract.View>(), GetShareDataContract.Presenter {

    override fun createModule(): GetShareDataContract.Model {
        return GetShareDataModel()
    }

    override fun getShareData(
        type: String,
        shareID: String,
        rid: String,
        hostUid: String,
        activity: BaseActivity
    ) {
        module?.getShareData(
            type, shareID, rid, hostUid, activity,
            object : EmptyResponseCallback<CommonShareRespEntity>() {
                // A null data still runs the base callback but never reaches the view.
                override fun success(data: CommonShareRespEntity?) {
                    super.success(data)
                    data?.let {
                        view?.getShareDataSuccess(it)
                    }
                }
            })
    }

    /**
     * 获取分享图片数据
     */
    override fun getShareImgData() {
        // There is no onError override here, so failures get only ResponseObserver's default
        // handling and the view is not notified.
        module?.getShareImgData()?.compose(RxUtil.rxSchedulerHelper(false))
            ?.subscribe(object : ResponseObserver<CommonShareImgRespEntity?>() {
                override fun onSuccess(data: CommonShareImgRespEntity?) {
                    data?.let {
                        view?.getShareImgDataSuccess(it)
                    }
                }

            })
    }


    /**
     *游戏
     */
    fun getGameShareData(shareID: String, activity: BaseActivity) {
        getShareData(
            "2",
            shareID, "", "", activity
        )
    }

    /**
     *游戏大厅
     */
    fun getGameHallShareData(shareID: String, activity: BaseActivity) {
        getShareData(
            "4",
            shareID, "", "", activity
        )
    }

    /**
     *我的资料等
     */
    fun getmineShareData(activity: BaseActivity) {
        // Unlike the other helpers, this one also fixes the share id to "1", so no id comes from
        // the caller.
        getShareData(
            "1",
            "1", "", "", activity
        )
    }

    /**
     *分享到聊天室
     */
    fun getChatRoomShareData(shareID: String, activity: BaseActivity) {
        getShareData(
            "3",
            shareID, "", "", activity
        )
    }

    /**
     * 连麦房间信息，用于分享
     */
    fun getLinkPlayRoomShareData(gameId: String, rid: String, hostUid: String, activity: BaseActivity) {
        // The only helper that passes real rid and hostUid values, with gameId used as the share
        // id.
        getShareData(
            "5",
            gameId, rid, hostUid, activity
        )
    }
}
