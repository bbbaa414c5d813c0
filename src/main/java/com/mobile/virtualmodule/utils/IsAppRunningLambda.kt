/*
 * A callback that takes a running flag and does nothing with it.
 */
package com.mobile.virtualmodule.utils

private val isAppRunningCallback = { isRunning: Boolean -> }
