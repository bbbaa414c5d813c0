/*
 * Loads grouped detail data for a scope, flattens it into one list and gives it to the view, or
 * calls loadFail on error. dealWithData does the flattening between the response and
 * loadDataSuccess.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MineVipValidDetailContract
import com.mobile.minemodule.entity.MineVipValidDetailResp
import com.mobile.minemodule.model.MineVipValidDetailModel

/**
 * @Description: 个人中心筹码详情--presenter
 */
class MineVipValidDetailPresenter:BasePresenter<MineVipValidDetailContract.Model,
        MineVipValidDetailContract.View>()
    , MineVipValidDetailContract.Presenter {

    override fun createModule(): MineVipValidDetailContract.Model = MineVipValidDetailModel()

    override fun loadData(scope: String, page: Int) {
        module?.loadData(scope)
                ?.compose(RxUtil.rxSchedulerHelper<MineVipValidDetailResp>(false))
                ?.subscribe(object : ResponseObserver<MineVipValidDetailResp>(){
                    override fun onSuccess(response: MineVipValidDetailResp) {
                        view?.run {
                            loadDataSuccess(dealWithData(response))
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.run {
                            loadFail()
                        }
                    }
                })
    }

    //将分组数据展开为标题和其子项依次排列的列表
    private fun dealWithData(data:MineVipValidDetailResp):MutableList<Any>{
        val listData = mutableListOf<Any>()
        data.list?.run {
            for (item in this) {
                item.run {
                    // Each group adds one String header first, using an empty string when title is
                    // null or empty, followed by its sub-items as separate elements.
                    listData.add(if(title.isNullOrEmpty()) "" else title!!)
                    // continue skips only the rest of this group when its sub-list is null, so
                    // that header stays without items; groups A with [x, y] and B with null give
                    // ["A", x, y, "B"].
                    for (sub in item.list ?: continue) {
                        sub.run {
                            listData.add(this)
                        }
                    }
                }
            }
        }
        // A null data.list yields an empty list, not null.
        return listData
    }

}
