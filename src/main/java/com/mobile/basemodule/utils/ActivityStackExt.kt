package com.mobile.basemodule.utils

import com.blankj.utilcode.util.ActivityUtils

/**
 * Whether the app's main screen (the base of its task, under every other page) is still open; a
 * page opened from outside (a notification, a link) starts it first when it is not.
 */
fun CommonUtils.isBaseActivityOnStack(): Boolean =
    ActivityUtils.getActivityList().any { it.javaClass.name == "com.mobile.cloudgames.MainActivity" }
