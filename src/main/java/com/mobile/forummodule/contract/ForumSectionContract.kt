/*
 * Fetches one page of a forum section's post list through an RxJava Observable, filtered by fid,
 * fTag, sTag, cid and order. The View's success and failure callbacks have empty defaults, and the
 * success callback accepts null.
 */
package com.mobile.forummodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.forummodule.entity.ForumSectionEntity

import io.reactivex.Observable

/**
 * Description 论坛版块（板块）
 *
 */
interface ForumSectionContract {
    interface View : IBaseView {
        /**
         * 获取帖子列表
         */
        fun onGetForumSectionDataSuccess(data: ForumSectionEntity?){}

        /**
         * 获取帖子列表失败
         */
        fun onGetForumSectionDataFail(){}
    }

    interface Model : BaseViewMarker {
        /**
         * 获取帖子列表
         */
        fun getForumSectionData(fid: String, fTag: String, sTag: String, cid: String, order: String,
                                page: Int, limit: Int): Observable<ForumSectionEntity>
    }

    /**
     * Takes the same filters and paging as the Model, plus a BaseActivity.
     */
    interface Presenter {
        /**
         * 获取帖子列表
         */
        fun getForumSectionData(fid: String, fTag: String, sTag: String, cid: String, order: String,
                                page: Int, limit: Int, activity: BaseActivity)
    }
}
