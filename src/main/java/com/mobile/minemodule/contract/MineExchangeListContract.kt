/*
 * Declares the roles for an exchange list screen: loading goods, the user's exchange data and
 * notices, and performing an exchange. Model methods return RxJava Observables instead of taking
 * callbacks, and each presenter method takes a BaseActivity alongside its inputs. Outcomes reach
 * the view through the success, empty and failure methods declared on View.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.minemodule.entity.MineExchangeDoActionRespEntity
import com.mobile.minemodule.entity.MineExchangeListEntity
import com.mobile.minemodule.entity.MineExchangeListUserRespEntity
import io.reactivex.Observable

interface MineExchangeListContract {
    interface Presenter {
        fun loadData(showLoading: Boolean, activity: BaseActivity)
        fun getExChaneListUser(activity: BaseActivity)
        fun getNoticeData(activity: BaseActivity)
        /**
         * Takes only id and session, while the model's doExchange also needs a taskId, so an
         * implementing presenter must supply that third argument itself.
         */
        fun doExchange(activity: BaseActivity, id: String, session: String)
    }

    interface View : IBaseView {
        /** 加载失败 */
        fun loadFail()

        /** 页面为空 */
        fun goodsEmpty()

        /** 加载数据成功 */
        fun loadDataSuccess(info: MineExchangeListEntity)

        /** 获取用户信息成功 */
        fun getExChaneListUserSuccess(entity: MineExchangeListUserRespEntity)

        /** 获取游戏公告列表 */
        fun getNoticeDataSuccess(entiy: GameLuckyBagNoticeEntity)

        /** 执行兑换接口请求成功 */
        fun doExchangeResult(status: String, msg: String)

        /** 执行兑换接口请求失败 */
        fun doExchangeFail(msg: String?)
    }

    interface Model : BaseViewMarker {
        fun loadData(): Observable<MineExchangeListEntity>
        fun getExChaneListUser(): Observable<MineExchangeListUserRespEntity>
        fun getNoticeData(): Observable<GameLuckyBagNoticeEntity>
        fun doExchange(id: String, session: String, taskId: String): Observable<MineExchangeDoActionRespEntity>
    }
}
