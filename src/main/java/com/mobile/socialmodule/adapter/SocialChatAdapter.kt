/*
 * Chat list adapter for mixed item types that replaces its data and animates the changes through
 * DiffUtil, comparing items by their string form.
 */
package com.mobile.socialmodule.adapter

import androidx.recyclerview.widget.DiffUtil
import com.mobile.basemodule.adapter.BaseMixAdapter

class SocialChatAdapter : BaseMixAdapter<Any>() {

    /**
     * Copies the current items before clearing, because the diff needs the old list after the
     * backing list has been replaced; null data empties the list.
     */
    override fun setNewData(data: MutableList<Any>?) {
        val old = ArrayList<Any>()
        old.addAll(this.getData())
        this.getData().clear()
        if (data != null) {
            this.getData().addAll(data)
        }
        // Passing true lets DiffUtil detect moved items, so reordered messages are dispatched as
        // moves.
        DiffUtil.calculateDiff(
            ChatDiffCallback(
                old,
                data ?: arrayListOf()
            ), true
        ).dispatchUpdatesTo(this)
    }


    /**
     * 聊天对象比较，判断内容是否相同
     */
    class ChatDiffCallback(
        private val oldData: MutableList<Any>,
        private val newData: MutableList<Any>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldData.size
        }

        override fun getNewListSize(): Int {
            return newData.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity and content use the same toString comparison, so two items count as the
            // same, and unchanged, whenever their string forms are equal.
            return oldData[oldItemPosition].toString() == newData[newItemPosition].toString()
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition].toString() == newData[newItemPosition].toString()
        }

    }

}
