/*
 * Loads a page of collected items and deletes selected entries of two kinds. Each call gets an
 * observable from the model, puts it through RxUtil's scheduler helper and subscribes here. The
 * list fetch reports either onSuccess or onFailure to the view, while both deletions report only
 * on success.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.minemodule.contract.MineCollectionContract
import com.mobile.minemodule.entity.MineCollectionRespEntity
import com.mobile.minemodule.model.MineCollectionModel

class MineCollectionPresenter: BasePresenter<MineCollectionContract.Model, MineCollectionContract.View?>(), MineCollectionContract.Presenter {
    override fun getCollectionList(page: Int, type: Int) {
        // A null body counts as a failure, so the view gets onFailure both for an empty reply and
        // for a thrown error.
        module?.getCollectionList(page, type)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object: ResponseObserver<MineCollectionRespEntity?>(){
            override fun onSuccess(response: MineCollectionRespEntity?) {
                response?.let {
                    view?.onSuccess(it)
                }?:let { view?.onFailure() }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.onFailure()
            }
        })
    }

    override fun removeThematic(ids: List<String>) {
        // This call passes true to the scheduler helper, while the list fetch passes false.
        module?.removeThematic(ids)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object: ResponseObserver<CommonBaseData?>(){
            override fun onSuccess(response: CommonBaseData?) {
                // The ids sent to the view are the ones passed in, not anything read from the
                // response, which is ignored.
                view?.onRemoved(ids)
            }
        })
    }

    override fun removeFind(ids: List<String>) {
        module?.removeFind(ids)?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object: ResponseObserver<CommonBaseData?>(){
            override fun onSuccess(response: CommonBaseData?) {
                view?.onRemoved(ids)
            }
        })
    }

    override fun createModule(): MineCollectionContract.Model = MineCollectionModel()
}
