/*
 * Feeds the auction list screen. Each method fetches one dataset through the model, applies
 * RxUtil.rxSchedulerHelper for the activity, and hands the entity to a matching view callback. The
 * two bid-list calls and loadData let the caller decide whether to show loading. getNoticeData
 * always shows it. Only loadData reports errors to the view, and it stamps the response tip with a
 * monotonic time.
 */
package com.mobile.minemodule.presenter

import android.os.SystemClock
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.GameLuckyBagNoticeEntity
import com.mobile.minemodule.contract.MineAuctionContract
import com.mobile.minemodule.entity.MineAuctionBidMyRespEntity
import com.mobile.minemodule.entity.MineAuctionBidUserRespEntity
import com.mobile.minemodule.entity.MineAuctionRespEntity
import com.mobile.minemodule.model.MineAuctionModel

class MineAuctionPresenter : BasePresenter<MineAuctionContract.Model, MineAuctionContract.View>(),
    MineAuctionContract.Presenter {

    override fun getAuctionBidList(loading: Boolean, activity: BaseActivity) {
        // Only onSuccess is overridden, so a failed request reaches the view through no callback.
        getModule()?.getAuctionBidList()?.compose(RxUtil.rxSchedulerHelper(activity, loading))?.subscribe(object : ResponseObserver<MineAuctionBidUserRespEntity>() {
            override fun onSuccess(response: MineAuctionBidUserRespEntity) {
                getView()?.getAuctionBidListSuccess(response)
            }
        })
    }

    override fun getAuctionBidMy(loading: Boolean, activity: BaseActivity) {
        getModule()?.getAuctionBidMy()?.compose(RxUtil.rxSchedulerHelper(activity, loading))?.subscribe(object : ResponseObserver<MineAuctionBidMyRespEntity>() {
            override fun onSuccess(response: MineAuctionBidMyRespEntity) {
                getView()?.getAuctionBidMySuccess(response)
            }
        })
    }

    override fun getNoticeData(activity: BaseActivity) {
        // Passes true, so this call does not depend on a caller-chosen loading flag the way the
        // others do.
        getModule()?.getNoticeData()?.compose(RxUtil.rxSchedulerHelper(activity, true))?.subscribe(object : ResponseObserver<GameLuckyBagNoticeEntity>() {
            override fun onSuccess(response: GameLuckyBagNoticeEntity) {
                getView()?.getNoticeDataSuccess(response)
            }
        })
    }

    /**
     * firstLoad does not change the request. It is echoed to both loadFail and loadDataSuccess so
     * the view can handle the first load differently from a refresh.
     */
    override fun loadData(firstLoad: Boolean, loading: Boolean, activity: BaseActivity) {
        getModule()?.loadData()?.compose(RxUtil.rxSchedulerHelper(activity, loading))?.subscribe(object : ResponseObserver<MineAuctionRespEntity>() {

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.loadFail(firstLoad)
            }

            override fun onSuccess(response: MineAuctionRespEntity) {
                // Stamps tip with the boot-relative clock when it is present. A null tip skips the
                // stamp but the response is still delivered.
                response.tip?.standTime = SystemClock.elapsedRealtime()
                getView()?.loadDataSuccess(firstLoad, response)
            }
        })
    }

    override fun createModule(): MineAuctionContract.Model {
        return MineAuctionModel()
    }
}
