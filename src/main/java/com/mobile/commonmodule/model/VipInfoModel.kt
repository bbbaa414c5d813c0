/*
 * Requests the experience VIP and the VIP info, subscribing inside this class and reporting
 * results through ResponseCallback instead of returning streams. Each request uses the scheduler
 * helper and a ResponseObserver that overrides only onSuccess. The callback is therefore called
 * only when a non-null response arrives.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.utils.CommonConfigManager

class VipInfoModel: VipInfoContract.Model {
    /**
     * 获取体验vip
     */
    override fun getExperienceVip(tepe: String, callback: ResponseCallback<String>) {
        // tepe is sent to the service as the type of experience VIP requested.
        CommonApiProvider.getApiService().getExperienceVip(tepe)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object :ResponseObserver<String>(){
                override fun onSuccess(response: String?) {
                    // A null response skips the callback, so the caller receives nothing in that
                    // case.
                    response?.let {
                        callback.success(it)
                    }
                }
            })
    }

    /**
     * 获取VIP信息
     */
    override fun getVipInfo(from: String, callback: ResponseCallback<MineVipRespEntity>) {
        CommonApiProvider.getApiService().getVipInfo(from)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object :ResponseObserver<MineVipRespEntity>(){
                override fun onSuccess(response: MineVipRespEntity?) {
                    response?.let {
                        // The vip_link from the response is saved as the game URL in
                        // CommonConfigManager before the callback runs. Code reacting to the
                        // callback will see the new value.
                        CommonConfigManager.getInstance().setGameUrl(it.vip_link)
                        callback.success(it)
                    }
                }
            })
    }
}
