/*
 * An adapter base class that adds page tracking and de-duplication on top of BaseQuickAdapter.
 * setNewData records the first batch's size as pageSize and sets the page count to 1. Later
 * addData calls drop items equal to the last pageSize items already held, then raise the page
 * count. Payload binds go to bindPayload, which subclasses can override.
 */
package com.mobile.basemodule.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mobile.basemodule.utils.CollectionUtils;

import java.util.Collection;
import java.util.List;

/**
 * 封装的一个BaseAdapter
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, ViewHolder> {
    /**
     * Counts pages loaded; setNewData sets it to 1, addData adds one, clearData sets it to 0.
     */
    private int mPageCount;
    /**
     * Size of the list last given to setNewData; it is the window used for duplicate checks.
     */
    private int pageSize;
    private boolean removeDuplicates = true;

    public BaseAdapter() {
        super(0);
    }

    public BaseAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public BaseAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /** The number of data items, headers and footers left out. */
    public int getDataCount() {
        return getData().size();
    }

    public void setDiffData(List<T> dataList) {
        // Read before the base call and applied again after it, so load-more stays off even if the
        // base call turns it on.
        boolean isLoadMoreEnable = isLoadMoreEnable();
        super.setNewDiffData(new BaseAdapterDiffCallback(BaseAdapter.this, dataList));
        if (!isLoadMoreEnable) {
            setEnableLoadMore(false);
        }
        // Preload threshold is 70% of the list size, rounded down: 20 items give 14.
        setPreLoadNumber((int) (CollectionUtils.getSize(dataList) * 0.7f));
    }

    @Override
    public void addData(@NonNull Collection<? extends T> dataList) {
        try {
            if (removeDuplicates) {
                // 去掉与最后一页重复的数据
                int currentSize = CollectionUtils.getSize(getData());
                // With 40 items and pageSize 20, the new batch is compared with items 20 to 39. If
                // pageSize exceeds the held count, subList throws; the catch then skips
                // de-duplication and the batch is added whole.
                dataList.removeAll(getData().subList(currentSize - pageSize, currentSize));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.addData(dataList);
        // Counts a page even if every incoming item was removed as a duplicate.
        mPageCount++;
    }

    /**
     * When type is -1, the batch is checked against up to pageSize items before index; for any
     * other type, against up to pageSize items from index onward. Both windows are clamped to the
     * list bounds.
     */
    public void addDataAt(int index, @NonNull List<T> dataList, boolean removeDuplicates, int type) {
        if (removeDuplicates) {
            try {
                List<T> currentList = getData();
                dataList.removeAll(
                        type == -1 ?
                                currentList.subList(Math.max(0, index - pageSize), index) :
                                currentList.subList(index, Math.min(currentList.size(), index + pageSize))
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.addData(index, dataList);
    }

    protected boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return false;
    }

    public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        throw new IllegalStateException();
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Clears the backing list in place, then refreshes every view.
        getData().clear();
        notifyDataSetChanged();
        mPageCount = 0;
    }

    protected void bindPayload(ViewHolder holder, T item, List<Object> payloads) {
        convertPayloads(holder, item, payloads);
    }

    @Override
    protected void convertPayloads(@NonNull ViewHolder helper, T item, @NonNull List<Object> payloads) {
    }

    public int getPageCount() {
        return mPageCount;
    }

    public int getDataSize() {
        return getData().size();
    }

    @Nullable
    protected Object getChangePayload(@NonNull T oldItem, @NonNull T newItem) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (CollectionUtils.isEmpty(payloads)) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Adapter positions include header rows, so the header count is subtracted to get the
            // data index.
            bindPayload(holder, getItem(position - getHeaderLayoutCount()), payloads);
        }
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        boolean isLoadMoreEnable = isLoadMoreEnable();
        super.setNewData(data);
        if (!isLoadMoreEnable) {
            setEnableLoadMore(false);
        }
        // Starts page counting again and makes this batch's size the de-duplication window for
        // later addData calls.
        mPageCount = 1;
        pageSize = CollectionUtils.getSize(data);
        setPreLoadNumber((int) (CollectionUtils.getSize(data) * 0.7f));
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
    }

    public void setRemoveDuplicates(boolean removeDuplicates) {
        this.removeDuplicates = removeDuplicates;
    }
}
