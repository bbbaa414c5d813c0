/*
 * Declares roles for the lifelong page: loading its data, claiming an award by id, and toggling
 * whether the page is shown. All three model calls return Observables.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.entity.MineLifelongAwardGetSuccessResp
import com.mobile.minemodule.entity.MineLifelongRespEntity
import io.reactivex.Observable

interface MineLifelongContract {
    interface Presenter {
        fun loadData(activity: BaseActivity)
        fun getAward(activity: BaseActivity, id: String, isGetAll: Boolean)
        /**
         * Takes the current switch state as a Boolean, but the model's updateLifelongSwitch takes
         * a String status, so the presenter has to turn the flag into that string.
         */
        fun updateLifelongSwitch(activity: BaseActivity, currentStatus: Boolean)
    }

    interface View : IBaseView {
        fun loadDataSuccess(entity: MineLifelongRespEntity?)
        /**
         * The model's getAward takes only id; isGetAll travels from the presenter call back to the
         * view beside the response.
         */
        fun getAwardSuccess(id: String, isGetAll: Boolean, res: MineLifelongAwardGetSuccessResp)

        /** 更新终身页展示开关成功 */
        fun updateLifelongSwitchSuccess(oldStatus: Boolean)

        /** 更新终身页展示开关失败 */
        fun updateLifelongSwitchFail(oldStatus: Boolean)
    }

    interface Model : BaseViewMarker {
        fun loadData(): Observable<MineLifelongRespEntity>
        fun getAward(id: String): Observable<MineLifelongAwardGetSuccessResp>
        fun updateLifelongSwitch(status: String): Observable<CommonBaseData>
    }
}
