/*
 * Loads the avatar-frame list and saves the chosen frame. The fetch passes false to
 * RxUtil.rxSchedulerHelper and forwards only non-null entities. The update goes through the
 * general editUserInfo endpoint, passes true, and relays the raw response string. In both calls a
 * failure reaches the callback after the base ResponseObserver.onFail has run.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineChangBoxContract
import com.mobile.minemodule.entity.MineChangeAvatarBoxRespEntity

/**
 * 更换头像框 - 实体模块
 */
class MineChangBoxModel : MineChangBoxContract.Model {

    override fun requestData(
        activity: BaseActivity,
        callback: ResponseCallback<MineChangeAvatarBoxRespEntity>
    ) {
        MineApiServiceHolder.instance.getApiService().getBoxData()
            .compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<MineChangeAvatarBoxRespEntity>() {

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: MineChangeAvatarBoxRespEntity?) {
                    // A null entity is dropped, so the callback gets neither success nor fail for
                    // it.
                    if (response != null) {
                        callback.success(response)
                    }
                }
            })
    }

    override fun updateBox(id: String, activity: BaseActivity, callback: ResponseCallback<String>) {
        // The frame id goes in the fourth argument of editUserInfo, after the literal 3 and two
        // nulls. The other fields are left empty for this update.
        MineApiServiceHolder.instance.getApiService().editUserInfo(3, null, null, id)
            .compose(RxUtil.rxSchedulerHelper(activity, true))
            .subscribe(object : ResponseObserver<String>() {

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: String?) {
                    callback.success(response)
                }
            })
    }
}
