/*
 * Builds the message index title bar: a new TitleView with the index title in the centre and the
 * friend-setting icon on the right.
 */
package com.mobile.commonmodule.msg.ui

import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.R

class MsgTitleViewFactory(private val activity: MsgIndexActivity) : () -> TitleView {

    override fun invoke(): TitleView {
        val titleView = TitleView(activity)
        //设置主标题
        titleView.setCenterTitle(activity.getString(R.string.msg_index_title))
        titleView.setRightIcon(R.mipmap.social_ic_my_friend_setting)
        return titleView
    }
}
