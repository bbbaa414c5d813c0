/*
 * Hands the parameter map to the mini-game handler and opens the loading screen. It then
 * reinstalls the mini-game package from an APK in the top activity's files directory and starts
 * it, passing the same parameters along. The steps run in a fixed order: any installed copy is
 * removed, the file is installed, and only then is the package started.
 */
package com.mobile.virtualmodule.service

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.navigator.getVirtualNavigator
import com.mobile.virtualmodule.utils.VirtualGameManager
import com.pm.api.AppManagerHelper
import java.util.HashMap

suspend fun launchMiniGame(paramMap: HashMap<String, String>) {
    VirtualGameManager.getMiniGameHandler().setDataFromMiniGame(paramMap)
    Navigator.getInstance().getVirtualNavigator().openMiniGameLoading()
    val miniGameApk =
        ActivityUtils.getTopActivity().filesDir.absolutePath + "/miniGameModule-beta-debug.apk"
    // An existing install is removed first, so every call installs the package again from the APK
    // file.
    if (AppManagerHelper.INSTANCE.isInstall("com.mobile.cloudgames.minigame")) {
        AppManagerHelper.INSTANCE.uninstall("com.mobile.cloudgames.minigame")
    }
    val install = Bundle()
    install.putInt("cpuBit", 3)
    install.putInt("recommendBit", 2)
    install.putBoolean("copy2Shell", true)
    AppManagerHelper.INSTANCE.install("com.mobile.cloudgames.minigame", miniGameApk, install)
    val launchBundle = Bundle()
    launchBundle.putBoolean("isPreview", false)
    launchBundle.putBoolean("moveTaskToFront", false)
    launchBundle.putBoolean("noAffinity", true)
    launchBundle.putBoolean("noTaskName", true)
    // Each map entry becomes a string extra inside "gameBundle"; an empty map yields an empty
    // nested bundle.
    launchBundle.putBundle("gameBundle", Bundle().apply {
        paramMap.forEach { (k, v) ->
            putString(k, v)
        }
    })
    AppManagerHelper.INSTANCE.start("com.mobile.cloudgames.minigame", launchBundle)
}
