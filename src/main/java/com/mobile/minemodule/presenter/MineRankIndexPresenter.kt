/*
 * Asks MineRankIndexModel for rank-index data on behalf of a fragment. It drops every list entry
 * whose title is null or empty, writes the filtered list back into the response and hands that
 * same response to the view. Failures go straight to the view's requestFail.
 */
package com.mobile.minemodule.presenter

import android.text.TextUtils
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.minemodule.contract.MineRankIndexContract
import com.mobile.minemodule.entity.MineRankIndexRespEntity
import com.mobile.minemodule.entity.MineRankTypeItemEntity
import com.mobile.minemodule.model.MineRankIndexModel

class MineRankIndexPresenter : BasePresenter<MineRankIndexContract.Model, MineRankIndexContract.View>(),
    MineRankIndexContract.Presenter {

    override fun createModule(): MineRankIndexContract.Model {
        return MineRankIndexModel()
    }

    override fun requestData(fragment: BaseFragment) {
        // fragment is passed through to the model unchanged.
        module?.requestData(fragment, object : EmptyResponseCallback<MineRankIndexRespEntity>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.requestFail(s)
            }

            override fun success(response: MineRankIndexRespEntity?) {
                super.success(response)
                response?.also {
                    val list = it.list
                    // If the response or its list is null, the view is never called, neither
                    // requestSuccess nor requestFail.
                    list?.also { entityList ->
                        // Drop entries without a title
                        val newList = mutableListOf<MineRankTypeItemEntity>()
                        // TextUtils.isEmpty is true for both null and "", so titles ["A", "",
                        // null] leave just ["A"], keeping the original order.
                        entityList.forEach { item ->
                            if (!TextUtils.isEmpty(item.title)) {
                                newList.add(item)
                            }
                        }
                        response.list = newList.toMutableList()
                        view?.requestSuccess(it)
                    }
                }
            }
        })
    }

}
