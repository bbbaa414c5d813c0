/*
 * Mini-game launch, download pause, share results and user-data clearing hooks, all no-ops by
 * default.
 */
package com.mobile.basemodule.service

import android.content.Intent
import java.util.concurrent.ConcurrentHashMap

interface IMiniGameService {

    suspend fun miniGameLauncher(paramMap: ConcurrentHashMap<String, String>) {}

    fun pauseDown() {}

    fun wxShareResult(data: Intent) {}

    fun qqShareResult(data: Intent) {}

    fun clearUserData() {}
}
