package com.mobile.basemodule.base.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.R
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.databinding.BaseLayoutListBinding

/**
 * A fragment showing one paged list (base_layout_list); ListPageConfig runs it. Subclasses give
 * the adapter and fetchData, and hand each page's result to setData or updateFail.
 */
abstract class BaseListFragment<T> : BaseFragment(), ListPageHost<T> {

    private val listConfig = ListPageConfig(this, this)

    /** The list's adapter; set before begin() runs, so begin() may use it. */
    val mAdapter: BaseQuickAdapter<T, ViewHolder> get() = listConfig.adapter
    lateinit var mRecyclerView: RecyclerView

    override fun getListConfig(): ListPageConfig<T> = listConfig

    override fun getLayoutId(): Int = R.layout.base_layout_list

    override fun init(savedInstanceState: Bundle?) {
        val binding = BaseLayoutListBinding.bind(rootView)
        mRecyclerView = binding.baseRcvListContent
        listConfig.init(binding)
    }

    override fun getRootView(): ViewGroup = listConfig.binding.root

    fun getRecyclerView(): RecyclerView = mRecyclerView

    /** Scrolls the list to position (0: back to the top). */
    open fun moveToPosition(position: Int) {
        mRecyclerView.scrollToPosition(position)
    }

    override fun generateLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)
}
