/*
 * Settings handed to the plugin's init; only emuBaseUrl, corePath, gameRomPath and extraConfig
 * lack defaults.
 */
package com.mobile.emulatorlinkmodule.plugin

class CEmuGameInitialConfig(
    val key: String = "",
    val secrte: String = "",
    val emuBaseUrl: String,
    var corePath: String,
    var gameRomPath: String,
    var initArchivePath: String? = null,
    var isNetplay: Boolean = false,
    var extraConfig: String
)
