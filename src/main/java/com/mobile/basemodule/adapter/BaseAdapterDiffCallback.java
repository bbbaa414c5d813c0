/*
 * Lets BaseQuickDiffCallback compare the current list with newList by handing both questions, same
 * item and same contents, to the given adapter, so each adapter keeps its diff rules in one place.
 */
package com.mobile.basemodule.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;

import java.util.List;

/**
 * Diffs a BaseAdapter's list against a new one with the adapter's own item and content rules.
 */
public class BaseAdapterDiffCallback<T> extends BaseQuickDiffCallback<T> {
    private final BaseAdapter<T> adapter;

    public BaseAdapterDiffCallback(BaseAdapter<T> adapter, @Nullable List<T> newList) {
        super(newList);
        this.adapter = adapter;
    }

    @Override
    protected boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        // DiffUtil asks about contents only for pairs this method reports as the same item.
        return adapter.areItemsTheSame(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return adapter.areContentsTheSame(oldItem, newItem);
    }
}
