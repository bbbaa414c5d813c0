package com.mobile.minemodule.ui

import android.app.Activity
import android.view.View
import com.mobile.basemodule.widget.title.TitleActionListener

/**
 * The grade screen's title bar: its back icon closes the screen.
 */
class MineMyGradeTitleAction(private val activity: Activity) : TitleActionListener {
    override fun onLeftIconAction(view: View) {
        activity.finish()
    }
}
