/*
 * Shows one type of mall dress item in a grid that loads lazily, with an optional tip header above
 * the list. The type, the starting filter and whether items are marked read come from the
 * arguments written by buildBundle. begin builds the views, turns off paging and pull refresh, and
 * hands the fragment to the presenter. onLazyLoad, or a filter or Int pushed through setData,
 * calls onRefresh. The presenter then reports to getSuccess or getFail, which fill the adapter and
 * show or hide the tip. Tapping an item opens its detail page under the same type.
 */
package com.mobile.minemodule.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lazyload.LazyLoadable
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MallDressBoxAdapter
import com.mobile.minemodule.adapter.MallDressChatBubbleAdapter
import com.mobile.minemodule.adapter.MallDressPendantAdapter
import com.mobile.minemodule.adapter.MallDressTitleAdapter
import com.mobile.minemodule.contract.MineMallDressSubContract
import com.mobile.minemodule.databinding.MineLayoutMallDressSubHeadBinding
import com.mobile.minemodule.entity.MineMallDressBaseEntity
import com.mobile.minemodule.entity.MineMallDressFilterEntity
import com.mobile.minemodule.entity.MineMallDressSubRespEntity
import com.mobile.minemodule.entity.MineMallReadRespEntity
import com.mobile.minemodule.presenter.MineMallDressSubPresenter

class MineMallDressSubFragment : BaseListFragment<Any>(), MineMallDressSubContract.View, LazyLoadable {

    var mPresenter = MineMallDressSubPresenter()

    /**
     * Defaults to "2" when absent. It sets the column count and is sent with getData, read and the
     * detail navigation.
     */
    private val mType: String by lazy {
        arguments?.getString("type") ?: "2"
    }


    val tipView: View by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.mine_layout_mall_dress_sub_head, rootView as ViewGroup, false)
    }

    private val tipBinding: MineLayoutMallDressSubHeadBinding by lazy {
        MineLayoutMallDressSubHeadBinding.bind(tipView)
    }

    private val mFilterType by lazy {
        arguments?.getString("extra") ?: ""
    }

    /**
     * When true, every onVisible call asks the presenter to mark this type as read.
     */
    private val showRedPoint: Boolean by lazy {
        arguments?.getBoolean("tag") ?: false
    }

    // Falls back to the filter type passed in the arguments until one is chosen
    var tempFilterType: String = ""
        get() {
            // An empty field means no filter has been picked yet. A picked filter whose type is
            // null is stored as "", which falls back to the argument filter again.
            return if (field.isEmpty()) mFilterType else field
        }

    var mEntity: MineMallDressSubRespEntity? = null

    /**
     * Types "2" and "5" get three columns and all others get two. The layout manager reads this
     * once when it is built, while the item decoration reads it for each item.
     */
    private val spanCount: Int
        get() = if (mType == "2" || mType == "5") {
            3
        } else 2

    override fun begin() {
        initView()
        initData()
        initListener()
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        mPresenter.getData(mType, tempFilterType, this)
    }

    override fun generateAdapter(): BaseQuickAdapter<Any, ViewHolder> {
        return BaseMixAdapter<Any>().apply {
            mGetItemIdFlag = true
            addItemPresenter(MallDressTitleAdapter())
            addItemPresenter(MallDressChatBubbleAdapter())
            addItemPresenter(MallDressPendantAdapter())
            addItemPresenter(MallDressBoxAdapter())
        }
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, spanCount)
    }

    override fun getFail() {
        updateFail()
    }

    /**
     * The list replaces the adapter data. The tip stays visible only when both data and its tip
     * are non-null, because the inner block then ends in an assignment and returns Unit. If either
     * is null the chain gives null, and the elvis hides the tip.
     */
    override fun getSuccess(list: List<Any>, data: MineMallDressSubRespEntity?) {
        mEntity = data
        setData(list.toMutableList(), true)
        data?.run {
            tip?.run {
                tipView.setVisibleReturn(true)
                tipBinding.mineTvMallDressSubHeadTip.text = info
            }
        } ?: tipView.setVisibleReturn(false)
    }

    fun initData() {
        // Paging and pull refresh are off, so each response supplies the whole list.
        setLoadMoreEnable(false)
        setRefreshEnable(false)
        mPresenter.init(this)
    }

    fun initListener() {
        // Only rows that are MineMallDressBaseEntity open the detail page; other row kinds ignore
        // taps. A missing id is passed as "".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data.getOrNull(position) as? MineMallDressBaseEntity)?.run {
                Navigator.getInstance().getMineNavigator().openMallDressDetail(item.id ?: "", mType)
            }
        }
    }

    /**
     * The header goes in at index 0 of the root view, ahead of the list.
     */
    fun initView() {
        (rootView as ViewGroup).addView(tipView, 0, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT))
        // It is hidden once laid out and reappears only when getSuccess finds a tip.
        tipView.post {
            tipView.setVisibleReturn(false)
        }

        ViewUtils.setMargins(mRecyclerView, 11.dpIntToPx(), 0, 11.dpIntToPx(), 0)

        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // Only the first row gets a top gap. For type "2", positions 0 to 2 get 4dp when
                // tip text exists and 8dp otherwise. Every item also gets 5dp on each side and
                // 14dp below.
                val offsetTop = if (position < spanCount) {
                    val offset = if (mEntity != null) {
                        if (!mEntity!!.tip?.info.isNullOrEmpty()) 4 else 8
                    } else {
                        8
                    }
                    offset.dpIntToPx()
                } else {
                    0
                }
                outRect.set(5.dpIntToPx(), offsetTop, 5.dpIntToPx(), 14.dpIntToPx())
            }
        })
    }

    override fun onLazyLoad() {
        onRefresh()
    }

    override fun onVisible() {
        super.onVisible()
        if (showRedPoint) {
            mPresenter.read(mType, "2", this)
        }
    }

    /**
     * The tag goes up only when the parent fragment implements ChildEventListener; a null tag is
     * sent as "".
     */
    override fun readSuccess(entity: MineMallReadRespEntity) {
        (parentFragment as? ChildEventListener)?.onChildEvent(entity.tag ?: "")
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
    }

    override fun <T> setData(data: T) {
        super.setData(data)
        // A filter entity saves its type before refreshing, while an Int only refreshes. Neither
        // refreshes while the fragment is detached.
        if (data is MineMallDressFilterEntity) {
            LogUtils.dTag("temp", data.title, mType)
            tempFilterType = data.type ?: ""
            if (isAdded) {
                onRefresh()
            }
        } else if (data is Int) {
            if (isAdded) {
                onRefresh()
            }
        }
    }

    companion object {
        /**
         * The keys must match the ones the lazy fields read: "type", "extra" and "tag".
         */
        fun buildBundle(
            type: String,
            extra: String,
            tag: Boolean,
        ): Bundle {
            return Bundle().apply {
                putString("type", type)
                putString("extra", extra)
                putBoolean("tag", tag)
            }
        }
    }
}
