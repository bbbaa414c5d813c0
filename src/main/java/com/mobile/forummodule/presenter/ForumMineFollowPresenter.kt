/*
 * Loads pages of the forums the user follows. getMineFollowForumList asks the model for one page
 * and forwards it to the attached view, or calls onGetFollowListFail when the request errors.
 */
package com.mobile.forummodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.forummodule.contract.ForumMineFollowContract
import com.mobile.forummodule.entity.ForumFollowListEntity
import com.mobile.forummodule.model.ForumMineFollowModel

class ForumMineFollowPresenter : BasePresenter<ForumMineFollowContract.Model, ForumMineFollowContract.View>(),
    ForumMineFollowContract.Presenter {
    override fun getMineFollowForumList(page: Int, limit: Int, activity: BaseActivity) {
        // page and limit pass through unchanged and the loading flag is false. The base onError
        // runs before the view is told, and if no view is attached the result is dropped.
        module?.getMineFollowForumList(page, limit)?.compose(RxUtil.rxSchedulerHelper(activity, false))
                ?.subscribe(object : ResponseObserver<ForumFollowListEntity>() {

                    override fun onSuccess(response: ForumFollowListEntity) {
                        view?.onGetFollowListSuccess(response)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.onGetFollowListFail()
                    }
                })
    }

    override fun createModule(): ForumMineFollowContract.Model {
        return ForumMineFollowModel()
    }

}
