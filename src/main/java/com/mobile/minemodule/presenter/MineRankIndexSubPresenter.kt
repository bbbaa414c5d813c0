/*
 * Forwards a page request for one rank sub-list to MineRankIndexSubModel and passes the result or
 * failure message to the view. The page number comes from the caller on each call, and nothing is
 * stored between requests.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.minemodule.contract.MineRankIndexSubContract
import com.mobile.minemodule.entity.MineRankSubRespEntity
import com.mobile.minemodule.model.MineRankIndexSubModel

/**
 * 排行榜子列表模块
 */
class MineRankIndexSubPresenter : BasePresenter<MineRankIndexSubContract.Model, MineRankIndexSubContract.View>(),
    MineRankIndexSubContract.Presenter {

    override fun createModule(): MineRankIndexSubContract.Model {
        return MineRankIndexSubModel()
    }

    override fun requestData(page: Int, id: String, styleID: String,fragment: BaseFragment) {
        module?.requestData(page,id, styleID,fragment, object : EmptyResponseCallback<MineRankSubRespEntity>() {
            // Unlike the other presenters, neither override here calls super.
            override fun success(response: MineRankSubRespEntity?) {
                response?.also {
                    // The flag is true only when page equals PageIndicator.START, telling the view
                    // whether this is the starting page. A null response produces no view call.
                    view?.requestSuccess(it, page == PageIndicator.START)
                }
            }

            override fun fail(s: String?) {
                view?.requestFail(s)
            }
        })
    }

}
