/*
 * Loads the user's account bindings and performs bind and unbind requests, passing results to the
 * view through EmptyResponseCallback handlers. requestData sets an icon and title on every
 * returned item according to its type. It then splits the list into the first item and the rest
 * before calling requestSuccess. accountBind and accountUnBind share bindOperateSuccess and
 * bindOperateFail and tell them apart with a boolean: true for bind, false for unbind.
 */
package com.mobile.minemodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.minemodule.R
import com.mobile.minemodule.contract.MineAccountBindContract
import com.mobile.minemodule.entity.MineAccountBindingItemEntity
import com.mobile.minemodule.entity.MineAccountBindingRespEntity
import com.mobile.minemodule.model.MineAccountBindModel

class MineAccountBindPresenter : BasePresenter<MineAccountBindContract.Model, MineAccountBindContract.View>(), MineAccountBindContract.Presenter {

    override fun requestData(activity: BaseActivity) {
        module?.requestData(activity, object : EmptyResponseCallback<MineAccountBindingRespEntity>() {
            override fun success(response: MineAccountBindingRespEntity?) {
                super.success(response)
                // A null response, a null list or an empty list produces no view call at all,
                // neither success nor failure.
                response?.also { item ->
                    item.list?.also {
                        if (!it.isNullOrEmpty()) {
                            val firstItemEntity = it.firstOrNull()
                            firstItemEntity?.also { bindItem ->
                                setOtherInfo(bindItem, activity)
                                // The list has at least one item here, so subList(1, size) is
                                // valid; with a single item it is empty. It is a view over the
                                // same list.
                                val otherItemEntityList = it.subList(1, it.size)
                                otherItemEntityList.forEach {
                                    setOtherInfo(it, activity)
                                }
                                view?.requestSuccess(bindItem, otherItemEntityList)
                            }
                        }
                    }
                }
            }

            override fun fail(message: String?) {
                super.fail(message)
                view?.requestFail(message)
            }
        })
    }

    override fun accountBind(activity: BaseActivity, type: String, openID: String, token: String) {
        module?.accountBind(activity, type, openID, token, object : EmptyResponseCallback<String>() {

            override fun success(response: String?) {
                super.success(response)
                // true marks the result as coming from a bind rather than an unbind.
                view?.bindOperateSuccess(true)
            }

            override fun fail(message: String?) {
                super.fail(message)
                view?.bindOperateFail(true, message)
            }
        })
    }

    override fun accountUnBind(activity: BaseActivity, id: String) {
        module?.accountUnBind(activity, id, object : EmptyResponseCallback<String>() {

            override fun success(response: String?) {
                super.success(response)
                view?.bindOperateSuccess(false)
            }

            override fun fail(message: String?) {
                super.fail(message)
                view?.bindOperateFail(false, message)
            }
        })
    }

    override fun createModule(): MineAccountBindContract.Model = MineAccountBindModel()

    /**
     * 根据类型获取相应的图标和title
     */
    private fun setOtherInfo(it: MineAccountBindingItemEntity, mContext: BaseActivity) {
        // These defaults apply when type matches no branch, including null: the item then gets the
        // mobile icon and the mobile title.
        var icon = R.mipmap.mine_ic_binding_mobile
        var title = mContext.getString(R.string.mine_login_mobile)
        when (it.type) {
            "mobile" -> {
                icon = R.mipmap.mine_ic_binding_mobile
                title = mContext.getString(R.string.mine_login_mobile)
            }
            "wx" -> {
                icon = R.mipmap.mine_ic_binding_wechat
                title = mContext.getString(R.string.mine_login_wechat)
            }
            "qq" -> {
                icon = R.mipmap.mine_ic_binding_qq
                title = mContext.getString(R.string.mine_login_qq)
            }
            "sina" -> {
                icon = R.mipmap.mine_ic_binding_sina
                title = mContext.getString(R.string.mine_login_weibo)
            }
            "taobao" -> {
                title = mContext.getString(R.string.mine_login_mobile)
            }
        }
        // Writes into the passed entity, so the items of the response list are changed in place
        // before they reach the view.
        it.icon = icon
        it.title = title
    }

}
