/*
 * Runs a pre-play check through the model and routes the result to at most one view method. Null
 * arguments are replaced with defaults before the request. On success the response fields are
 * tested in a fixed order, and the first one present decides the outcome. A failure message goes
 * to infoPopCheckFail.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.commonmodule.contract.InfoPopCheckContract
import com.mobile.commonmodule.entity.InfoPopCheckRespEntity
import com.mobile.commonmodule.model.InfoPopCheckModel

class InfoPopCheckPresenter :
    BasePresenter<InfoPopCheckContract.Model, InfoPopCheckContract.View>(), InfoPopCheckContract.Presenter {

    override fun createModule(): InfoPopCheckContract.Model {
        return InfoPopCheckModel()
    }

    override fun check(
        site: String?,
        gid: String?,
        loadfinish: String?,
        type: String?,
        huid: String?,
        showLoading: Boolean,
        activity: BaseActivity,
        isDownComplete: Boolean
    ) {
        // Defaults are site "1", gid "0", loadfinish "0", and empty type and huid. The model takes
        // activity before showLoading, the reverse of this method's order.
        module?.check(site ?: "1", gid ?: "0", loadfinish ?: "0", type ?: "",
            huid ?: "",
            activity,
            showLoading,
            object : EmptyResponseCallback<InfoPopCheckRespEntity>() {
                override fun success(data: InfoPopCheckRespEntity?) {
                    super.success(data)
                    // The order is verified, anti-addiction, maintenance, preload, then isCanPlay.
                    // For example, a response with both maintain and preloadEntity set shows only
                    // maintenance. Each return leaves success itself, not just the run block.
                    data?.run {
                        // 是否验证过
                        verifiedEntity?.run {
                            view?.showVerified(this)
                            return
                        }

                        // 是否健康模式
                        antiAddictedEntity?.run {
                            view?.showAntiAddicted(this)
                            return
                        }

                        // 是否维护
                        maintain?.run {
                            view?.showMaintain(this)
                            return
                        }

                        // 是否需要预加载
                        preloadEntity?.run {
                            view?.showPreLoad(this, isDownComplete)
                            return
                        }

                        // 禁止游戏
                        if (!isCanPlay) {
                            view?.showLoadFinish(loadFinish)
                            return
                        }

                        // Reached only when none of the checks above stopped the flow.
                        // isDownComplete is passed through unchanged from the caller.
                        view?.infoCheckPass(isDownComplete, timeLimit)
                    }
                }

                override fun fail(msg: String?) {
                    super.fail(msg)
                    view?.infoPopCheckFail(msg)
                }
            })
    }

}
