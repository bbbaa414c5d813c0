/*
 * Static default for ListPageDelegate.setupEmptyView that leaves the given empty view unchanged.
 */
package com.mobile.basemodule.base.list;

import com.mobile.basemodule.widget.EmptyView;

public final class ListViewDefaults {

    /**
     * setupEmptyView 的默认实现，不做任何处理
     */
    public static void setupEmptyView(ListPageDelegate quickDelegate, EmptyView emptyView) {
    }
}
