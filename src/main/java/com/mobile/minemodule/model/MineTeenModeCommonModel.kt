/*
 * Sends the two teen mode requests, verifying a code and setting the mode, through
 * MineApiServiceHolder's service. Unlike the plain models, it composes each Observable with
 * RxUtil.rxSchedulerHelper tied to whatever activity is on top at call time, so a BaseActivity
 * must be in front when these methods are called.
 */
package com.mobile.minemodule.model

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineTeenModeCommonContract
import io.reactivex.Observable

class MineTeenModeCommonModel : MineTeenModeCommonContract.Model {
    override fun verifyTeenagerCode(mobile: String, mobile_code: String, device_uuid: String): Observable<String> {
        // If ActivityUtils.getTopActivity() is not a BaseActivity, the cast throws ClassCastException before any request
        // is made.
        return MineApiServiceHolder.getApiService().verifyTeenagerCode(mobile, mobile_code, device_uuid).compose(RxUtil.rxSchedulerHelper(ActivityUtils.getTopActivity() as BaseActivity, true))
    }

    override fun teenagerModeSet(type: Int, pwd: String?, repwd: String?, device_uuid: String, old_pwd: String?): Observable<String> {
        // pwd, repwd and old_pwd are nullable and are forwarded unchanged, nulls included.
        return MineApiServiceHolder.getApiService().teenagerModeSet(type, pwd, repwd, device_uuid, old_pwd).compose(RxUtil.rxSchedulerHelper(ActivityUtils.getTopActivity() as BaseActivity, true))
    }
}
