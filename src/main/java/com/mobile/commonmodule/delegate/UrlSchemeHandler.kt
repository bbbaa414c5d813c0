package com.mobile.commonmodule.delegate

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import com.mobile.commonmodule.entity.CommonNotificationMsgEntity
import com.mobile.commonmodule.navigator.Navigator
import org.simple.eventbus.EventBus

object UrlSchemeHandler {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this
    val schemeName = "bukeGameApp"

    fun handleUrl(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        // This is a substring test, so the scheme name anywhere in the URL, even inside a query
        // value, takes this branch.
        if (url.contains(schemeName)) {
            // Only the text between the first and any second "?" is read as the query.
            val split = url.split("?")
            if (split.size > 1) {
                val params = split[1]
                val paramsArray = params.split("&")
                // A query with only one part, such as ?path=game, posts nothing.
                if (paramsArray.size > 1) {
                    val pathString = paramsArray[0]
                    // Matching is by containment and position, so "type=2&path=game" gives an
                    // empty path and an empty type. An "=" inside a value cuts it at that sign.
                    val path = if (pathString.contains("path")) {
                        val pathArray = pathString.split("=")
                        if (pathArray.size > 1) pathArray[1] else ""
                    } else {
                        ""
                    }

                    val typeString = paramsArray[1]
                    val type = if (typeString.contains("type")) {
                        val typeArray = typeString.split("=")
                        if (typeArray.size > 1) typeArray[1] else ""
                    } else {
                        ""
                    }

                    val notificationMsg = CommonNotificationMsgEntity()
                    notificationMsg.path = path
                    notificationMsg.type = type
                    val msg = Message()
                    val bundle = Bundle()
                    bundle.putParcelable("param", notificationMsg)
                    msg.data = bundle
                    msg.what = 7
                    EventBus.getDefault().post(msg)
                }
            }
        } else {
            Navigator.getInstance().commonNavigator.openWeb(url)
        }
    }
}
