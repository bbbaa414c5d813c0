package com.mobile.commonmodule.widget.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * A page of the banner: createView makes the page's view, UpdateUI (also written updateUI) binds
 * the item of a position; release frees what the page holds (a player).
 */
public interface BannerHolder<T> {
    View createView(Context context);

    default void UpdateUI(Context context, int position, T data) {
        updateUI(context, position, data);
    }

    default void updateUI(Context context, int position, T data) {
    }

    default void release() {
    }
}
