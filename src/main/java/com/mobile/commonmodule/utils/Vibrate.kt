package com.mobile.commonmodule.utils

import com.blankj.utilcode.util.VibrateUtils

/** Vibrates the device for the given milliseconds (the queue's turn has come). */
fun vibrate(millis: Long) = VibrateUtils.vibrate(millis)
