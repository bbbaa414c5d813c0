/*
 * Loads the recently played games list and deletes entries from it, sending each result back to
 * the view. getData and delete call the model only when it is non-null, so with no model nothing
 * is requested and the view gets no callback. Load errors reach the view through getFail, while
 * delete reports only success.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.minemodule.contract.MineRecentPlayGameContract
import com.mobile.minemodule.model.MineRecentPlayGameModel

class MineRecentPlayPresenter : BasePresenter<MineRecentPlayGameContract.Model, MineRecentPlayGameContract.View>(), MineRecentPlayGameContract.Presenter {

    override fun createModule(): MineRecentPlayGameContract.Model {
        return MineRecentPlayGameModel()
    }

    override fun getData(page: Int, score: String) {
        module?.getData(page, score)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object: ResponseObserver<MineMyGameRespEntity>(){
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.getFail()
            }

            override fun onSuccess(response: MineMyGameRespEntity) {
                view?.getSuccess(response)
            }
        })
    }

    override fun delete(item: MyGameItemEntity) {
        // A null gid is sent as an empty string, and on success the view gets back the same item
        // it passed in rather than the response text.
        module?.delete(item.gid?:"")?.compose(RxUtil.rxSchedulerHelper(true))?.subscribe(object: ResponseObserver<String>(){
            override fun onSuccess(response: String) {
                view?.deleteSuccess(item)
            }

        })
    }
}
