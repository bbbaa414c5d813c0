/*
 * Title bar actions for the message index. The left icon finishes the activity, and the right icon
 * opens settings through the mine navigator; each runs after the default handling.
 */
package com.mobile.commonmodule.msg.ui

import android.view.View
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.navigator.Navigator

class MsgIndexTitleListener(private val activity: MsgIndexActivity) : TitleActionListener {
    override fun onLeftIconAction(view: View) {
        super.onLeftIconAction(view)
        activity.finish()
    }

    override fun onRightIconAction(view: View) {
        super.onRightIconAction(view)
        Navigator.getInstance().getMineNavigator().openSetting()
    }
}
