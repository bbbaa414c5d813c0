/*
 * Opens find-module screens through ARouter, most of them by navigating at once with no arguments.
 * openFindDetail first calls the API's actionNavigatorCheck with the id and the value 2, and
 * navigates only after a successful response, passing that response's findUrl and img along.
 * openMatchResult reports a found route through an optional callback. openNews is the same call as
 * openFindDetail.
 */
package com.mobile.commonmodule.navigator

import app.common.api.CommonApiProvider
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.ActionNavigatorCheckRespEntity
import com.mobile.commonmodule.entity.PartnerMatchParams
import com.mobile.commonmodule.utils.ZennoRioUtils

class FindNavigator {

    /** Lets callers reach this navigator as navigator() as well as navigator. */
    operator fun invoke() = this
    fun openPublishPartner() {
        ARouter.getInstance().build("/find/publish_partner").navigation()
    }

    fun openPartnerMyPublish() {
        ARouter.getInstance().build("/find/partner_my_publish").navigation()
    }

    fun openPartnerApply() {
        ARouter.getInstance().build("/find/partner_apply").navigation()
    }

    /**
     * The default is read from ZennoRioUtils.getUid() at each call, so it may be null.
     */
    fun openPartnerCard(id: String? = ZennoRioUtils.getUid()) {
        ARouter.getInstance().build("/find/partner_card")
            .withString("data", id)
            .navigation()
    }

    /**
     * No context is passed, and actionCallback runs only from onArrival, so it is skipped if the
     * route is not found.
     */
    fun openMatchResult(params: PartnerMatchParams? = null, id: String? = null, actionCallback: (() -> Unit)? = null) {
        ARouter.getInstance().build("/find/match_result")
            .withParcelable("data", params)
            .withString("id", id)
            .navigation(null, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    actionCallback?.invoke()
                }

                // A route that cannot be found is ignored here, so the caller is never told.
                override fun onLost(postcard: Postcard?) {

                }

            })
    }

    fun openMyPartners() {
        ARouter.getInstance().build("/find/my_partners").navigation()
    }

    fun openFindDetail(id: String) {
        // The screen opens only inside onSuccess; if the check request fails, this call opens
        // nothing. The safe call on subscribe skips subscribing if compose yields null.
        CommonApiProvider.getApiService().actionNavigatorCheck(id, 2)
                .compose(RxUtil.rxSchedulerHelper(true))
                ?.subscribe(object : ResponseObserver<ActionNavigatorCheckRespEntity>() {
                    override fun onSuccess(response: ActionNavigatorCheckRespEntity) {
                        ARouter.getInstance().build("/find/detail")
                            .withString("find_item_detail_id", id)
                            .withString("extra", response.findUrl)
                            .withString("data", response.img)
                            .navigation()
                    }
                })
    }

    /**
     * Same route and check as openFindDetail.
     */
    fun openNews(id: String) = openFindDetail(id)

    fun openBenefits() {
        ARouter.getInstance().build("/find/benefits").navigation()
    }
}
