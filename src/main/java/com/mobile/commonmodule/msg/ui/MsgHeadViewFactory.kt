/*
 * Inflates the message index header layout. The activity's root view supplies only the layout
 * parameters, because attachToRoot is false.
 */
package com.mobile.commonmodule.msg.ui

import android.view.LayoutInflater
import android.view.View
import com.mobile.commonmodule.R

class MsgHeadViewFactory(private val activity: MsgIndexActivity) : () -> View {
    override fun invoke(): View {
        return LayoutInflater.from(activity).inflate(
            R.layout.common_layout_msg_index_head,
            activity.getRootView(),
            false
        )
    }
}
