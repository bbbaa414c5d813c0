/*
 * Fetches a page of game time records and a separate time-out list, and reshapes the page into the
 * mixed list the view renders. requestData goes through a model callback and passes the response
 * through dealWithData. dealWithData puts one header entity first, then one wrapper per record,
 * chosen by the record's type. getTimeOutList instead takes an observable from the model,
 * subscribes here, and reports success or failure to the view.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.minemodule.contract.MineGameTimeDetailContract
import com.mobile.minemodule.entity.MineGameTimeDetailFreelyItemEntity
import com.mobile.minemodule.entity.MineGameTimeDetailRespEntity
import com.mobile.minemodule.entity.MineGameTimeDetailTimeGoldItemEntity
import com.mobile.minemodule.entity.MineGameTimeDetailTimeItemEntity
import com.mobile.minemodule.entity.MineGameTimeDetailTopEntity
import com.mobile.minemodule.entity.MineGameTimeOutTempGoldEntity
import com.mobile.minemodule.model.MineGameTimeDetailModel

class MineGameTimeDetailPresenter : BasePresenter<MineGameTimeDetailContract.Model, MineGameTimeDetailContract.View?>(), MineGameTimeDetailContract.Presenter {
    override fun requestData(page: Int, scope: String, fragment: BaseFragment) {
        module?.requestData(page, scope, fragment, object : EmptyResponseCallback<MineGameTimeDetailRespEntity>() {
            override fun fail(message: String?) {
                super.fail(message)
                view?.requestFail(message)
            }

            override fun success(response: MineGameTimeDetailRespEntity?) {
                super.success(response)
                response?.let {
                    // A null response on success reaches neither requestSuccess nor requestFail.
                    view?.requestSuccess(dealWithData(it))
                }
            }
        })
    }

    override fun getTimeOutList(fragment: BaseFragment) {
        module?.getTimeOutList(fragment)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<MineGameTimeOutTempGoldEntity>() {
            override fun onSuccess(response: MineGameTimeOutTempGoldEntity) {
                // The response is typed non-null here, so it is passed on without a check.
                view?.requestTimeOutListSuccess(response)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.requestTimeOutListFail()
            }
        })
    }

    /**
     * The header always sits at index 0, and records follow in the order of detailList. Example:
     * records typed "1", "3", "6" give four items: header, Freely wrapper, TimeItem wrapper,
     * TimeGold wrapper. A null detailList gives a list holding only the header.
     */
    private fun dealWithData(data: MineGameTimeDetailRespEntity): MutableList<Any> {
        val items: MutableList<Any> = mutableListOf()

        val topEntity = MineGameTimeDetailTopEntity()
        topEntity.tip = data.game_time_tip
        topEntity.msg = data.content
        // The show flag is read from the stored gameTimeDetailStatus each time the list is built.
        // It follows the last saved state, not anything in the response.
        topEntity.show = DaoMmkv.instance.gameTimeDetailStatus
        items.add(topEntity)

        data.detailList?.let {
            for (item in it) {
                when (item.type) {
                    "1" -> {
                        val freely = MineGameTimeDetailFreelyItemEntity()
                        freely.data = item
                        items.add(freely)
                    }
                    "6" -> {
                        val freely = MineGameTimeDetailTimeGoldItemEntity()
                        freely.data = item
                        items.add(freely)
                    }
                    else -> {
                        val freely = MineGameTimeDetailTimeItemEntity()
                        freely.data = item
                        items.add(freely)
                    }
                }
            }
        }
        return items
    }

    override fun createModule(): MineGameTimeDetailContract.Model {
        return MineGameTimeDetailModel()
    }
}
