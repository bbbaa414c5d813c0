/*
 * Shows a paged list of games for one type and tag. newInstance puts type and tag_id into the
 * arguments. fetchData reads them on every request ("" when missing) and sends them with the page
 * and mScore. requestSuccess stores the returned score as the next cursor, and an empty score ends
 * paging. Tapping a row opens that game's detail by its gid, and nothing happens when gid is null.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.adapter.MineTagGameSubAdapter
import com.mobile.minemodule.contract.MineTagGameSubContract
import com.mobile.minemodule.entity.MineTagGameSubRespEntity
import com.mobile.minemodule.entity.TagGameItemEntity
import com.mobile.minemodule.presenter.MineTagGameSubPresenter

/**
 * One type's games of a tag, paged by the score cursor that each response hands back.
 */
class MineTagGameSubFragment : BaseListFragment<TagGameItemEntity>(), MineTagGameSubContract.View {

    private val mPresenter = MineTagGameSubPresenter()

    /**
     * Paging cursor: "0" for the first page, then the score of the last response.
     */
    var mScore = "0"

    companion object {
        /**
         * The fragment must be created here; without these arguments both values are sent as "".
         */
        fun newInstance(type: String, tagId: String) = MineTagGameSubFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
                putString("tag_id", tagId)
            }
        }
    }

    override fun begin() {
        mPresenter.init(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.getOrNull(position)?.gid?.let { Navigator.instance.gameNavigator.openGameDetail(it) }
        }
        onRefresh()
    }

    override fun generateAdapter(): BaseQuickAdapter<TagGameItemEntity, ViewHolder> = MineTagGameSubAdapter()

    override fun fetchData(page: Int) {
        if (page == PageIndicator.START) {
            mScore = "0"
        }
        mPresenter.requestData(page, arguments?.getString("type") ?: "", arguments?.getString("tag_id") ?: "", mScore)
    }

    override fun requestSuccess(data: MineTagGameSubRespEntity?) {
        // For example, score "35" is sent with the next page. A null data or score gives "", so
        // setData is told there are no more pages.
        mScore = data?.score ?: ""
        setData(data?.list, mScore.isNotEmpty())
    }

    override fun requestFail(msg: String?) {
        // The cursor is not touched, so a retry asks for the same page again.
        updateFail()
    }
}
