package com.mobile.basemodule.widget.title

import android.view.View

/**
 * BaseTitleActionListener with every action defaulting to nothing, so a page overrides only the
 * actions its title shows.
 */
interface TitleActionListener : BaseTitleActionListener {
    override fun onLeftTitleAction(view: View) {}

    override fun onLeftIconAction(view: View) {}

    override fun onRightIconAction(view: View) {}

    override fun onRightTitleAction(view: View) {}

    override fun onCenterAction(view: View) {}

    override fun onTitleAction(view: View) {}
}
