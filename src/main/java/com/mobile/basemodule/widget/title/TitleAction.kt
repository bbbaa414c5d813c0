package com.mobile.basemodule.widget.title

import android.view.View

/**
 * A title's actions by side: the back icon and the left title reach onLeftClick (by default
 * onBackClick), the right title and icon reach onRightClick.
 */
open class TitleAction : TitleActionListener {

    open fun onBackClick(view: View) {}

    open fun onLeftClick(view: View) = onBackClick(view)

    open fun onRightClick(view: View) {}

    override fun onLeftIconAction(view: View) = onLeftClick(view)

    override fun onLeftTitleAction(view: View) = onLeftClick(view)

    override fun onRightTitleAction(view: View) = onRightClick(view)

    override fun onRightIconAction(view: View) = onRightClick(view)
}
