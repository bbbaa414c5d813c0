/*
 * Presenter for the props store page. It loads a page through the model, flattens the ad and the
 * typed groups into one mixed list for the view, and refreshes single items by id. requestData
 * feeds dealWithData, which also stamps each item with its index within its group and, for timed
 * items, with the load-time clock.
 */
package com.mobile.minemodule.presenter

import android.os.SystemClock
import android.text.TextUtils
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MineMallPropsContract
import com.mobile.minemodule.entity.MineMallPropsRespEntity
import com.mobile.minemodule.entity.MineMallPropsTitleEntity
import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity
import com.mobile.minemodule.model.MineMallPropsModel

class MineMallPropsPresenter : BasePresenter<MineMallPropsContract.Model, MineMallPropsContract.View>(), MineMallPropsContract.Presenter {
    override fun createModule(): MineMallPropsContract.Model {
        return MineMallPropsModel()
    }

    /**
     * 处理数据
     * @param data
     */
    private fun dealWithData(data: MineMallPropsRespEntity): MutableList<Any> {
        // Elements are of mixed types (ad, title entities and item entities), hence
        // MutableList<Any>. Example: an ad, group A with two items, an empty group B and group C
        // with one item give [ad, titleA, a0, a1, titleC, c0], with positions 0, 1 and 0.
        val resultData = mutableListOf<Any>()
        data.ad?.let { resultData.add(it) }
        data.typeList?.forEach {
            // A group whose list is null or empty adds nothing, not even its title.
            if (it.list != null && it.list?.isNotEmpty() == true) {
                val entityTitle = MineMallPropsTitleEntity()
                entityTitle.topText = it.title
                entityTitle.type = it.type
                entityTitle.tipText = it.name
                resultData.add(entityTitle)

                // position is written onto the response's own entity objects and counts within the
                // group, not within resultData.
                it.list?.forEachIndexed { index, entity ->
                    entity.position = index
                    // Items with a timer record the boot-relative clock at load time, so a
                    // countdown measured from receiveTime is unaffected by wall-clock changes.
                    if (!TextUtils.isEmpty(entity.countDownTime)) {
                        entity.receiveTime = SystemClock.elapsedRealtime()
                    }
                    resultData.add(entity)
                }
            }
        }

        return resultData
    }

    override fun requestData(page: Int, fragment: BaseFragment) {
        module?.requestData(page, fragment, object : ResponseCallback<MineMallPropsRespEntity> {
            // Both error and fail go to requestFail; a null success response calls no view method.
            override fun error(error: String?) {
                view?.requestFail(error)
            }

            override fun fail(s: String?) {
                view?.requestFail(s)
            }

            override fun success(response: MineMallPropsRespEntity?) {
                response?.let {
                    view?.requestSuccess(dealWithData(it))
                }
            }
        })
    }

    override fun updateItem(id: String) {
        // Unlike the other calls, no fragment is passed to the scheduler helper, and failures are
        // not forwarded to the view.
        module?.updateItem(id)?.compose(RxUtil.rxSchedulerHelper(false))?.subscribe(object : ResponseObserver<MineMallPropsTypeItemUpdateEntity>() {
            override fun onSuccess(response: MineMallPropsTypeItemUpdateEntity) {
                view?.updateItemSuccess(response)
            }
        })
    }
}
