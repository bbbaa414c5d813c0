/*
 * Fetches the VIP state and claims a trial VIP through the model, and passes each success to the
 * view. Only success is overridden, so failures go to whatever EmptyResponseCallback does and
 * reach no view method here.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.entity.MineVipRespEntity
import com.mobile.commonmodule.model.VipInfoModel

/**
 * The VIP state (from: "0" the mine tab, "1" a game) and the claim of a trial VIP, handed to the view.
 */
class VipInfoPresenter : BasePresenter<VipInfoContract.Model, VipInfoContract.View>(), VipInfoContract.Presenter {

    override fun createModule(): VipInfoContract.Model = VipInfoModel()

    override fun getVipInfo(from: String) {
        getModule()?.getVipInfo(from, object : EmptyResponseCallback<MineVipRespEntity>() {
            override fun success(response: MineVipRespEntity?) {
                // A null VIP response is dropped, unlike the trial claim below.
                response?.let { getView()?.getVipInfoSuccess(it) }
            }
        })
    }

    override fun getExperienceVip(type: String) {
        getModule()?.getExperienceVip(type, object : EmptyResponseCallback<String>() {
            override fun success(response: String?) {
                // A null reply still reaches the view as an empty string, so the view hears of
                // every successful claim.
                getView()?.getExperienceVipSuccess(response ?: "")
            }
        })
    }
}
