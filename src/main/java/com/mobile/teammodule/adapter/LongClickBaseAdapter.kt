/*
 * Base item delegate for chat bubbles that expose long-click targets. The invite adapters call
 * addLongClickListeners after filling their bubble.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.teammodule.widget.LongClickOperateProvider

abstract class LongClickBaseAdapter<T> : ItemViewDelegate<T>() {

    fun addLongClickListeners(holder: ViewHolder ,view: LongClickOperateProvider){
        // Each id in longClickOperateID is registered on the holder, and a null list registers
        // nothing.
        view.longClickOperateID?.forEach { id ->
            holder.addOnLongClickListener(id)
        }
    }
}
