/*
 * Binds each chat action item to the social_item_chat_action row by writing its title into the
 * tv_title text view.
 */
package com.mobile.socialmodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialChatAction

/**
 * des:操作栏
 */
class SocialChatActionAdapter : BaseAdapter<SocialChatAction>(R.layout.social_item_chat_action) {

    override fun convert(holder: ViewHolder, item: SocialChatAction) {
        // A null title is shown as an empty string, so recycled rows keep no stale text.
        holder.itemView.findViewById<TextView>(R.id.tv_title).setText(item.title ?: "")
    }

}
