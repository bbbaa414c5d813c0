/*
 * Launches an activity in the host package through the plugin host's context, and the activity
 * closes itself as soon as it is created.
 */
package com.m4399.module_runtime.server.retry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import pluginhost.PluginHost

class ServerActivity : Activity() {

	companion object {
		fun start() {
			val intent = Intent()
			PluginHost.instance.apply {
				intent.setClassName(getHostPackageName(), "com.m4399.module_runtime.server.retry.ServerActivity")
			}
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			PluginHost.instance.getHostContext().startActivity(intent)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Finishing right away means only the launch itself has an effect.
		finish()
		return
	}
}
