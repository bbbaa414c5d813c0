/*
 * Loads one page of a forum section, filtered by the given fid, tags, cid and order, and forwards
 * the result or a failure to the view.
 */
package com.mobile.forummodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.forummodule.contract.ForumSectionContract
import com.mobile.forummodule.entity.ForumSectionEntity
import com.mobile.forummodule.model.ForumSectionModel

class ForumSectionPresenter : BasePresenter<ForumSectionContract.Model, ForumSectionContract.View>(),
    ForumSectionContract.Presenter {

    override fun getForumSectionData(
        fid: String,
        fTag: String,
        sTag: String,
        cid: String,
        order: String,
        page: Int,
        limit: Int,
        activity: BaseActivity
    ) {
        // Only onError reports a failure to the view. onFail is not overridden, so its behaviour
        // comes entirely from ResponseObserver.
        module?.getForumSectionData(fid, fTag, sTag, cid, order, page, limit)?.compose(RxUtil.rxSchedulerHelper(activity, false))
            ?.subscribe(object : ResponseObserver<ForumSectionEntity>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onGetForumSectionDataFail()
                }
                override fun onSuccess(response: ForumSectionEntity) {
                    // The response is handed to the view unchanged, whether or not it holds any
                    // items.
                    view?.onGetForumSectionDataSuccess(response)
                }
            })
    }

    override fun createModule(): ForumSectionContract.Model {
        return ForumSectionModel()
    }
}
