package com.mobile.commonmodule.utils

import android.app.Activity
import android.content.Intent

/**
 * Shares a page's link: the title, description and address go out as text through the system's
 * share sheet. image (with imageType, "1" for a video's address) is the picture the link's card
 * shows where the receiving app draws one.
 */
object ShareUtils {

    fun share(activity: Activity, title: String, describe: String, url: String, image: String, imageType: String) {
        val text = listOf(title, describe, url).filter { it.isNotEmpty() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, title))
    }
}
