/*
 * Lists one recharge type's records as a paged list, asking MineRechargeDetailPresenter for each
 * page with the fragment's type code and the current status code. The type is fixed per instance
 * through the bundle from buildBundle. The status starts at "0" and is replaced whenever the host
 * passes a String to setData, which triggers a reload. Successful pages go into the base list, and
 * failures end the loading state and show a toast.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.widget.EmptyView
import com.mobile.minemodule.adapter.MineRechargeDetailAdapter
import com.mobile.minemodule.contract.MineRechargeDetailContract
import com.mobile.minemodule.entity.MineRechargeDetailItemEntity
import com.mobile.minemodule.entity.MineRechargeDetailRespEntity
import com.mobile.minemodule.presenter.MineRechargeDetailPresenter

class MineRechargeTypeDetailFragment : BaseListFragment<MineRechargeDetailItemEntity>(),
    MineRechargeDetailContract.View {

    /**
     * Read once from the arguments; it is an empty string when the key is missing and null when
     * there are no arguments, and fetchData turns null into "".
     */
    private val mType: String? by lazy {
        arguments?.getString("param", "")
    }

    var mPresenter: MineRechargeDetailPresenter = MineRechargeDetailPresenter()

    private var mStatus: String = "0" //用于切换状态的

    companion object {

        fun buildBundle(type: String?): Bundle {
            return Bundle().apply {
                putString("param", type)
            }
        }
    }

    override fun setupEmptyView(emptyView: EmptyView?) {

    }

    override fun generateAdapter(): BaseQuickAdapter<MineRechargeDetailItemEntity, ViewHolder> {
        return MineRechargeDetailAdapter()
    }

    override fun begin() {
        initView()
        initData()
    }

    override fun <T> setData(data: T) {
        super.setData(data)
        // Before the fragment is attached, the value is only handed to the base class, and the
        // status stays as it was.
        if (!isAdded) return
        if (data is String) {
            mStatus = data
            onRefresh()
        }
    }

    private fun initView() {

    }

    private fun initData() {
        mPresenter.init(this)
        onRefresh()
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // Each request sends the page number, an empty second argument, this fragment's type and
        // the status currently selected in the host.
        mPresenter.requestData(page, "", mType ?: "", mStatus)
    }

    override fun requestFail(msg: String?) {
        updateFail()
        toast(msg)
    }

    override fun requestSuccess(datas: MineRechargeDetailRespEntity) {
        setData(datas.detailList, true)
    }
}
