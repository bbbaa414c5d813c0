/*
 * Sets the title of the video span at the given path, with every newline character removed from
 * the text, then hides the soft keyboard.
 */
package com.mobile.forummodule.ui

import com.blankj.utilcode.util.KeyboardUtils
import com.chinalwb.are.styles.toolbar.CustomAREToolbar

internal class ForumPushActivityUpdateVideoTitleAction(
    private val toolbar: CustomAREToolbar,
    private val path: String
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        toolbar.updateVideoSpanTitle(path, text.replace("\n", ""))
        KeyboardUtils.hideSoftInput(toolbar)
    }

}
