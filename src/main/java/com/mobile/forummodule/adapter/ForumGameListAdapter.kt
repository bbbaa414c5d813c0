package com.mobile.forummodule.adapter

import android.widget.ImageView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumGameTagEntity

/**
 * The games bound to a forum: icon and name; a tap opens the game.
 */
class ForumGameListAdapter : BaseAdapter<ForumGameTagEntity>(R.layout.forum_item_game_list) {

    override fun convert(helper: ViewHolder, item: ForumGameTagEntity) {
        helper.setText(R.id.forum_tv_game_title, item.title)
        ImageLoadHelp.Builder().load(item.pic, helper.getView<ImageView>(R.id.forum_iv_game_pic))
    }
}
