/*
 * Progress snapshot passed to onPreparing; all three values are strings.
 */
package com.mobile.emulatorlinkmodule.plugin

data class CEmuGamePreparingInfo(
    var rank: String,
    var total: String,
    var remaining: String
)
