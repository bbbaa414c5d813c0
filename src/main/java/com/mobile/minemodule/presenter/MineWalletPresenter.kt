/*
 * Backs the wallet screen with three requests: operating on a temp card, loading temp card lists,
 * and loading wallet data. Both temp card calls stamp returned cards with
 * SystemClock.elapsedRealtime as standTime on success, a monotonic time since boot that wall-clock
 * changes do not affect. getTempCardList also rebuilds response.list in the fixed order usable,
 * expiry, used, adding an empty MineTempCardSubBean for any missing group so the list holds three
 * entries. requestData uses a callback instead of an Rx chain.
 */
package com.mobile.minemodule.presenter

import android.os.SystemClock

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.MineDoOperateTempCardBeanResp
import com.mobile.commonmodule.entity.MineTempCardRespEntity
import com.mobile.commonmodule.entity.MineTempCardSubBean
import com.mobile.minemodule.contract.MineWalletContract
import com.mobile.minemodule.entity.MineWalletRespEntity
import com.mobile.minemodule.model.MineWalletModel

/**
 * @Description: 个人中心--筹码
 */
class MineWalletPresenter:BasePresenter<MineWalletContract.Model,MineWalletContract.View>()
    , MineWalletContract.Presenter {

    override fun createModule(): MineWalletContract.Model = MineWalletModel()

    override fun doTempCardOperate(
        apply: String,
        id: String,
        isExchange: Boolean,
        baseActivity: BaseActivity
    ) {
        module?.doTempCardOperate(apply, id, isExchange)
                ?.compose(RxUtil.rxSchedulerHelper<MineDoOperateTempCardBeanResp>(baseActivity, true))
                ?.subscribe(object : ResponseObserver<MineDoOperateTempCardBeanResp>(){
                    override fun onSuccess(response: MineDoOperateTempCardBeanResp) {
                        // The response is changed in place before the view gets it, and apply, id
                        // and isExchange are echoed back exactly as they were sent.
                        view?.doTempCardOperateResult(apply, id, isExchange, response.apply {
                            //获取次时接口所设置的标准时间
                            this.item?.run {
                                // Only set when the response has an item; a null item leaves the
                                // response unchanged.
                                standTime = SystemClock.elapsedRealtime()
                            }
                        })
                    }
                })
    }

    override fun getTempCardList(baseActivity: BaseActivity) {
        module?.getTempCardList()
                ?.compose(RxUtil.rxSchedulerHelper<MineTempCardRespEntity>(baseActivity,true))
                ?.subscribe(object : ResponseObserver<MineTempCardRespEntity>(){
                    override fun onSuccess(response: MineTempCardRespEntity) {
                        // Each group's run returns the result of listData.add, so flag is null
                        // only when the group itself is null, and then an empty bean is added,
                        // keeping index 0 usable, 1 expiry, 2 used. Example: usable present,
                        // expiry null, used present gives [usable, empty, used].
                        val listData = arrayListOf<MineTempCardSubBean>()
                        //设定标准时间
                        var flag = response.usable?.run {
                            this.list?.run {
                                for (listItem in this) {
                                    // Each card gets its own elapsedRealtime call, so values
                                    // within one response can differ slightly.
                                    listItem.standTime = SystemClock.elapsedRealtime()
                                }
                            }
                            listData.add(this)
                        }
                        if(flag == null) listData.add(MineTempCardSubBean())
                        flag = response.expiry?.run {
                            this.list?.run {
                                for (listItem in this) {
                                    listItem.standTime = SystemClock.elapsedRealtime()
                                }
                            }
                            listData.add(this)
                        }
                        if(flag == null) listData.add(MineTempCardSubBean())
                        flag = response.used?.run {
                            this.list?.run {
                                for (listItem in this) {
                                    listItem.standTime = SystemClock.elapsedRealtime()
                                }
                            }
                            listData.add(this)
                        }
                        if(flag == null) listData.add(MineTempCardSubBean())
                        // Overwrites whatever list the server returned before the view sees the
                        // response.
                        response.list = listData
                        view?.getTempCardListSuccess(response)
                    }
                })
    }

    override fun requestData() {
        module?.requestData(object : EmptyResponseCallback<MineWalletRespEntity>(){
            // The base success handler runs first; a null response then skips requestSuccess.
            override fun success(response: MineWalletRespEntity?) {
                super.success(response)
                response?.run {
                    view?.requestSuccess(this)
                }
            }
        })
    }
}
