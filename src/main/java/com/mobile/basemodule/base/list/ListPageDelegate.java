package com.mobile.basemodule.base.list;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.basemodule.adapter.ViewHolder;
import com.mobile.basemodule.widget.EmptyView;

/**
 * A list page supplies these callbacks: the adapter, the layout manager, the empty and network
 * views, and data loading. The adapter's holder type is fixed to this module's ViewHolder.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface ListPageDelegate<T> {

    /**
     * The adapter of list.
     */
    BaseQuickAdapter<T, ViewHolder> generateAdapter();

    /**
     * Use for items layout style
     * LinearLayoutManager,GridManager, StaggeredGridManager
     *
     * @return LayoutManager
     */
    RecyclerView.LayoutManager generateLayoutManager();

    /**
     * Set up the empty view of the page.
     */
    void setupEmptyView(EmptyView emptyView);

    /**
     * Set up the network error view of the page.
     */
    void setupNetworkView(EmptyView networkView);

    @SuppressWarnings("unused")
    void fetchData(int page);

    /**
     * 重新刷新
     */
    void onRefresh();
}
