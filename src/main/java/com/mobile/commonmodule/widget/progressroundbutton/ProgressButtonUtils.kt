package com.mobile.commonmodule.widget.progressroundbutton

import android.graphics.Color
import com.mobile.basemodule.widget.progressroundbutton.AnimDownloadProgressButton

/**
 * The colour schemes of the game action buttons: orange to download or update, green to play,
 * gray while waiting, white on dark cards.
 */
object ProgressButtonUtils {

    private fun apply(view: AnimDownloadProgressButton, start: String, end: String, text: String) {
        view.updateGradientColor(Color.parseColor(start), Color.parseColor(end))
        view.setTextColor(Color.parseColor(text))
    }

    @JvmStatic
    fun setActionViewOrange(view: AnimDownloadProgressButton) = apply(view, "#FFB33B", "#FF8A00", "#FFFFFF")

    @JvmStatic
    fun setActionViewGreen(view: AnimDownloadProgressButton) = apply(view, "#27F4CB", "#11BFE2", "#FFFFFF")

    @JvmStatic
    fun setActionViewGray(view: AnimDownloadProgressButton) = apply(view, "#B1BDC5", "#B1BDC5", "#FFFFFF")

    @JvmStatic
    fun setActionViewWhite(view: AnimDownloadProgressButton) = apply(view, "#FFFFFF", "#FFFFFF", "#2AC975")
}
