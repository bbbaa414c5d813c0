/*
 * Contract for a screen that drives a paged list, supplying its adapter and layout manager, page
 * loading and refresh.
 */
package com.mobile.minemodule;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.basemodule.adapter.ViewHolder;

public interface PagedListHost<T> {
    BaseQuickAdapter<T, ViewHolder> generateAdapter();

    void fetchData(int page);

    RecyclerView.LayoutManager generateLayoutManager();

    void onRefresh();
}
