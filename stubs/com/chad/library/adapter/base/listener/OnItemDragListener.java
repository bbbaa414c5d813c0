// Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library.adapter.base; the registry serves
// only 3.x/4.x): told when a row of a BaseItemDraggableAdapter is picked up, moved and dropped.
package com.chad.library.adapter.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
