/*
 * Action strings for intents, each under the same com.mobile.cloudgames prefix followed by an
 * ACTION_ name.
 */
package com.mobile.basemodule.constant

/**
 * Intent 常量
 */
object IntentActions {
    const val ACTION_MAIN_PROCESS = "com.mobile.cloudgames.ACTION_MAIN_PROCESS"
    
    const val ACTION_VIRTUAL_GAME = "com.mobile.cloudgames.ACTION_VIRTUAL_GAME"
    
    const val ACTION_ASSISTANT = "com.mobile.cloudgames.ACTION_ASSISTANT"
}
