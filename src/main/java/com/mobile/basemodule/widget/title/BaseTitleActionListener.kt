/*
 * One callback per title-bar region; TitleView calls the one that matches the id of the clicked
 * child.
 */
package com.mobile.basemodule.widget.title

import android.view.View

interface BaseTitleActionListener {
    fun onLeftTitleAction(view: View)

    fun onLeftIconAction(view: View)

    fun onRightIconAction(view: View)

    fun onRightTitleAction(view: View)

    fun onCenterAction(view: View)

    fun onTitleAction(view: View)
}
