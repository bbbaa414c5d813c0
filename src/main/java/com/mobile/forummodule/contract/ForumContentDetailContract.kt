/*
 * Declares the roles for loading one piece of forum content by id. The Model yields the raw
 * entity, while the View receives both that entity and a MutableList<Any> of items to display.
 */
package com.mobile.forummodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.forummodule.entity.ForumContentDetailEntity

import io.reactivex.Observable

interface ForumContentDetailContract {

    interface View : IBaseView {

        fun onGetContent(info: ForumContentDetailEntity, content: MutableList<Any>)

        fun onGetContentFail(code: Int, msg: String)

    }

    interface Presenter {

        fun getContent(id: String)

    }

    interface Model : BaseViewMarker {

        fun getContent(id: String): Observable<ForumContentDetailEntity>
    }
}
