/*
 * Fragment that loads one themed game collection by id and shows it as a mixed 4-column grid.
 * begin wires the presenter and row spacing, then refreshes; fetchData asks the presenter for the
 * data; requestSuccess flattens the returned sections into typed row objects through dealWithData.
 * generateAdapter maps each row class to an item presenter and a grid span. collect flips the
 * favourite flag before the request returns, and collectResult either confirms it with a toast or
 * reverts it.
 */
package com.mobile.gamemodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.widget.EmptyView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameTypeEightItemPresenter
import com.mobile.gamemodule.adapter.GameTypeHistoryItemPresenter
import com.mobile.gamemodule.adapter.GameTypeRecommendItemPresenter
import com.mobile.gamemodule.adapter.GameTypeReserveItemPresenter
import com.mobile.gamemodule.adapter.GameTypeSquareItemPresenter
import com.mobile.gamemodule.adapter.GameTypeThreeSubBigItemPresenter
import com.mobile.gamemodule.adapter.GameTypeTitleItemPresenter
import com.mobile.gamemodule.adapter.TypeOneAdapter
import com.mobile.gamemodule.adapter.TypeOneCheckAdapter
import com.mobile.gamemodule.contract.GameNewThematicContract
import com.mobile.gamemodule.entity.GameNewThematicEntity
import com.mobile.gamemodule.entity.GameTypeAnalyticEntity
import com.mobile.gamemodule.entity.GameTypeCommonTitleEntity
import com.mobile.gamemodule.entity.GameTypeEightSubEntity
import com.mobile.gamemodule.entity.GameTypeFourSubEntity
import com.mobile.gamemodule.entity.GameTypeHistoryEntity
import com.mobile.gamemodule.entity.GameTypeOneCheckEntity
import com.mobile.gamemodule.entity.GameTypeOneEntity
import com.mobile.gamemodule.entity.GameTypeReserveEntity
import com.mobile.gamemodule.entity.GameTypeSquareEntity
import com.mobile.gamemodule.entity.GameTypeThreeSubBigEntity
import com.mobile.gamemodule.presenter.GameNewThematicPresenter
import com.mobile.gamemodule.utils.GameHelp

/**
 * @desc 新专题
 */
class GameNewThematicFragment : BaseListFragment<Any>(), GameNewThematicContract.View {

    companion object {
        /**
         * The id is stored under "param", the same key mID reads lazily; mID falls back to "" when
         * the key is missing or null.
         */
        fun newInstance(id: String?): GameNewThematicFragment {
            val fragment = GameNewThematicFragment()
            val bundle = Bundle()
            bundle.putString("param", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    var mData: GameNewThematicEntity? = null

    private var mCollectionCallback: ((Boolean) -> Unit)? = null

    /**
     * Default click handlers turn jumpType into an int (0 if absent or unparseable) and pass
     * jumpUrl or "" to GameHelp; the check-image variant below differs only by passing true as a
     * third argument.
     */
    var moreActionCallback: ((GameTypeAnalyticEntity) -> Unit)? = fun(analyticEntity: GameTypeAnalyticEntity) {
        GameHelp.gameItemAction(
            analyticEntity.jumpType?.parseIntOrDefault(0) ?: 0, analyticEntity.jumpUrl ?: ""
        )
    }

    var recommendContentActionCallback: ((GameTypeAnalyticEntity) -> Unit)? = fun(analyticEntity: GameTypeAnalyticEntity) {
        GameHelp.gameItemAction(
            analyticEntity.jumpType?.parseIntOrDefault(0) ?: 0, analyticEntity.jumpUrl ?: ""
        )
    }

    var oneImageCheckPresenterContentActionCallback: ((GameTypeAnalyticEntity) -> Unit)? = fun(analyticEntity: GameTypeAnalyticEntity) {
        GameHelp.gameItemAction(
            analyticEntity.jumpType?.parseIntOrDefault(0) ?: 0, analyticEntity.jumpUrl ?: "", true
        )
    }

    private val mID by lazy { arguments?.getString("param", "") }

    val mPresenter = GameNewThematicPresenter()

    override fun begin() {
        mPresenter.init(this)
        setLoadMoreEnable(false)
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // getChildAdapterPosition can return -1 for views without a position, hence the
                // bounds check before indexing data.
                var currentPosition = parent.getChildAdapterPosition(view)
                var offset = 0.dpIntToPx()
                mAdapter?.apply {
                    this.data?.let {
                        if (it.isNotEmpty() && currentPosition >= 0 && it.size >= currentPosition + 1) {
                            val currentData = it[currentPosition]
                            // History and one-check rows are pulled up by 14dp, so the first row
                            // of that kind gets a top of -14 + 4 = -10dp while other rows get 0 or
                            // 4dp.
                            if (currentData is GameTypeHistoryEntity || currentData is GameTypeOneCheckEntity) offset = (-14).dpIntToPx()
                        }
                    }
                }
                outRect.top = if (currentPosition == 0) offset + 4.dpIntToPx() else offset
                outRect.bottom = 30.dpIntToPx()
            }
        })
        // Runs after mPresenter.init so the first request has a view to report to.
        onRefresh()
    }

    /**
     * Optimistic toggle: mData is flipped before the server answers, and the new value is sent
     * with mID or "". When no context is attached, nothing is flipped or sent, though the callback
     * is still stored.
     */
    fun collect(callback: (Boolean) -> Unit) {
        mCollectionCallback = callback
        context?.apply {
            val collect = mData?.isCollected ?: false
            mData?.setCollect(!collect)
            mPresenter.collect(mID ?: "", !collect)
        }
    }

    /**
     * isCollected already holds the optimistically set value here. Example: it was false, collect
     * set it to true, a failure sets it back to false and invokes the stored callback with false.
     * On success only a toast matching the new state is shown, and the callback is not called.
     */
    override fun collectResult(success: Boolean) {
        val collect = mData?.isCollected ?: false
        if (!success) {
            mData?.setCollect(!collect)
            mCollectionCallback?.invoke(mData?.isCollected ?: false)
        } else {
            if (collect) ToastHelper.show(R.string.game_thematic_collect_tip) else ToastHelper.show(R.string.game_thematic_uncollect_tip)
        }
    }

    /**
     * The page number is not forwarded because load-more is disabled in begin, so each fetch
     * reloads the whole collection.
     */
    override fun fetchData(page: Int) {
        super.fetchData(page)
        mPresenter.requestData(mID ?: "", this)
    }

    override fun generateAdapter(): BaseQuickAdapter<Any, ViewHolder> {
        val adapter = BaseMixAdapter<Any>()
        // Spans in the 4-column grid: a four-sub cell takes 2 (two per row), an eight-sub cell
        // takes 1 (four per row), and every other row fills the width.
        adapter.setSpanSizeLookup { gridLayoutManager, i ->
            when (adapter.data[i]) {
                is GameTypeFourSubEntity -> 2
                is GameTypeEightSubEntity -> 1
                else -> 4
            }
        }
        adapter.mGetItemIdFlag = true
        adapter.addItemPresenter(TypeOneAdapter().apply {
            callback = recommendContentActionCallback
        })
        // 预约
        adapter.addItemPresenter(GameTypeReserveItemPresenter(false).apply {
            setMoreCallback(moreActionCallback)
            setItemCallback(recommendContentActionCallback)
        })
        adapter.addItemPresenter(GameTypeSquareItemPresenter(false).apply {
            setMoreCallback(moreActionCallback)
            setItemCallback(recommendContentActionCallback)
        })
        adapter.addItemPresenter(GameTypeEightItemPresenter().apply {
            setMoreCallback(moreActionCallback)
            setItemCallback(recommendContentActionCallback)
        })
        adapter.addItemPresenter(TypeOneCheckAdapter().apply {
            callback = oneImageCheckPresenterContentActionCallback
        })
        // Title
        adapter.addItemPresenter(GameTypeTitleItemPresenter().apply {
            setMoreCallback(moreActionCallback)
        })
        adapter.addItemPresenter(GameTypeRecommendItemPresenter().apply {
            setItemCallback(recommendContentActionCallback)
        })
        adapter.addItemPresenter(GameTypeThreeSubBigItemPresenter().apply {
            setMoreCallback(moreActionCallback)
            setItemCallback(recommendContentActionCallback)
        })
        // The history presenter gets this fragment's lifecycleScope, so its coroutines stop with
        // the fragment.
        adapter.addItemPresenter(GameTypeHistoryItemPresenter(lifecycleScope).apply {
            setItemCallback(recommendContentActionCallback)
        })
        return adapter
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 4)
    }

    override fun setupEmptyView(emptyView: EmptyView?) {

    }

    /**
     * The error message is ignored; the base list only switches to its failure state.
     */
    override fun requestFail(s: String?) {
        updateFail()
    }

    /**
     * mData is replaced even by null, but the list and mCallback are updated only when data is
     * present.
     */
    override fun requestSuccess(data: GameNewThematicEntity?) {
        mData = data
        data?.apply {
            mCallback?.call(this)
            setData(dealWithData(this), true)
        }
    }

    /**
     * Converts each section by its type code, preserving order, and skips unknown codes. Types 1
     * and 5 emit a title row and then one cell per game: for type 1 the flag is true at even
     * indexes (left of a pair), and type 5 passes the index itself. Type 3 turns the first game
     * into a big item carrying the section's title and jump fields, then lays the rest out as
     * pairs. Example: games [a, b, c] give big(a), four(b, true), four(c, false).
     */
    private fun dealWithData(data: GameNewThematicEntity): List<Any> {
        val result = arrayListOf<Any>()
        val list = data.list
        if (!list.isNullOrEmpty()) {
            for (data in list) {
                when (data.type) {
                    1, 5 -> {
                        result.add(GameTypeCommonTitleEntity(data))
                        data.list?.forEachIndexed { index, g ->
                            if (data.type == 1) result.add(GameTypeFourSubEntity(g, index % 2 == 0)) else result.add(
                                GameTypeEightSubEntity(g, index)
                            )
                        }
                    }

                    2 -> result.add(GameTypeOneEntity(data))
                    4 -> result.add(GameTypeReserveEntity(data))
                    6 -> result.add(GameTypeSquareEntity(data))
                    3 -> {
                        if (data.list?.isNotEmpty() == true) {
                            // removeFirstOrNull changes data.list in place, and that list belongs
                            // to the entity also kept in mData.
                            data.list?.removeFirstOrNull()?.let {
                                val entity = GameTypeThreeSubBigEntity(
                                    it, data.title ?: "", data.showMore(), data.jumptype, data.jumpurl ?: ""
                                )
                                result.add(entity)
                            }
                            // Indexes restart at 0 after the removal, so the first remaining game
                            // is the left cell of its pair.
                            data.list?.forEachIndexed { index, g ->
                                result.add(GameTypeFourSubEntity(g, index % 2 == 0))
                            }
                        }
                    }

                    // Type 7 becomes a one-check row, one of the kinds pulled up 14dp by the item
                    // decoration in begin.
                    7 -> result.add(GameTypeOneCheckEntity(data))
                }
            }
        }
        return result
    }
}
