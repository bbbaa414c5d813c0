/*
 * Presenter for one dress-up store sub-list. It asks the model for a category's items, wraps each
 * raw item in an entity class chosen by the category code, and hands the result to the view. It
 * also sends a read request for a category. All calls use safe calls on module and view, so
 * nothing happens while either is null.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.contract.MineMallDressSubContract
import com.mobile.minemodule.entity.MineMallDressBaseEntity
import com.mobile.minemodule.entity.MineMallDressBoxEntity
import com.mobile.minemodule.entity.MineMallDressChatBubbleEntity
import com.mobile.minemodule.entity.MineMallDressPendantEntity
import com.mobile.minemodule.entity.MineMallDressSubRespEntity
import com.mobile.minemodule.entity.MineMallDressTitleEntity
import com.mobile.minemodule.entity.MineMallReadRespEntity
import com.mobile.minemodule.model.MineMallDressSubModel

class MineMallDressSubPresenter : BasePresenter<MineMallDressSubContract.Model, MineMallDressSubContract.View>() ,
        MineMallDressSubContract.Presenter{

    override fun createModule(): MineMallDressSubContract.Model = MineMallDressSubModel()

    /**
     * 对数据处理
     * @param response
     */
    private fun dealWith(type: String, response: MineMallDressSubRespEntity) =
            response.list?.mapNotNull {
                    // Codes "2" to "5" pick the box, title, pendant or chat-bubble wrapper, and
                    // each wrapper is tagged with the same code. Any other code yields null for
                    // every item, which mapNotNull drops, so the list comes out empty. Example:
                    // type "3" with four items gives four title entities, and a null list gives an
                    // empty list.
                    if (type == "2") MineMallDressBoxEntity("2",it)
                    else if (type == "3") MineMallDressTitleEntity("3",it)
                    else if (type == "4") MineMallDressPendantEntity("4", it)
                    else if (type == "5") MineMallDressChatBubbleEntity("5",it)
                    else null }
                    ?: emptyList<MineMallDressBaseEntity>()


    /**
     * 获取数据
     */
    override fun getData(type: String, filterType: String, fragment: BaseFragment) {
        module?.getData(type, filterType)?.compose(RxUtil.rxSchedulerHelper(fragment, false))?.subscribe(object :
                ResponseObserver<MineMallDressSubRespEntity>() {
            override fun onSuccess(response: MineMallDressSubRespEntity) {
                // The view gets both the wrapped list and the raw response.
                view?.getSuccess(dealWith(type, response), response)
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                view?.getFail()
            }

        })
    }

    /**
     * 阅读装扮
     * @param item_type
     * @param store_type
     * @param fragment
     */
    override fun read(item_type: String, store_type: String, fragment: BaseFragment) {
        // Failures of the read request are not forwarded to the view here.
        module?.read(item_type, store_type)?.compose(RxUtil.rxSchedulerHelper(fragment, false))?.subscribe(object :ResponseObserver<MineMallReadRespEntity>(){
            override fun onSuccess(response: MineMallReadRespEntity) {
                view?.readSuccess(response)
            }

        })
    }
}
