/*
 * Shows a full-screen placeholder window while a game activity starts. launchGame builds the
 * game's launch intent. If the game is not running and preview is not turned off, it starts
 * WindowPreview, or WindowPreviewLandscape for landscape activities, carrying the ActivityInfo and
 * the launch intent; otherwise it starts the game directly. onCreate paints the window with the
 * game's own background or a default drawable. When the window gains focus it starts the stored
 * game intent, and it finishes on onStop or after 6 seconds, with transition animations turned
 * off.
 */
package com.m4399.module_runtime.server.am

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.m4399.library_utils.Log
import com.pm.api.AppManagerHelper
import pjp.OrientationUtils
import pjp.Runtime
import pjp.VirtualActivityManager
import pjp.VirtualPackageManager
import pjp.WindowStyle

open class WindowPreview : Activity() {

    companion object {
        private const val TAG = "WindowPreview"

        const val EXTRA_ACTIVITY_INFO = "game_activity_info"
        private const val EXTRA_INTENT = "game_intent"
        private const val EXTRA_BUNDLE = "game_bundle"

        fun launchGame(pkg: String, bundle: Bundle) {

            // The type is set to the component's class name, and launchGame copies it onto the
            // preview intent; extras in the nested "gameBundle" are merged into the launch intent.
            val launchIntent = VirtualPackageManager.instance.getLaunchIntentForPackage(pkg).apply {
                type = component?.className
                bundle.getBundle("gameBundle")?.let { putExtras(it) }
            }

            val isRunning = VirtualActivityManager.instance.isRunning(pkg, pkg)

            Log.d("pkg:$pkg isRunning:$isRunning")
            // "isPreview" defaults to true, so the placeholder appears unless the caller sets it
            // to false; a game that is already running always launches directly.
            if (!isRunning && bundle.getBoolean("isPreview", true)) {
                // A package whose launch intent resolves to no activity makes launchGame throw
                // instead of showing a preview.
                val activityInfo = VirtualPackageManager.instance.resolveActivityInfo(launchIntent)
                    ?: throw NullPointerException("找不到pkg:$pkg,的activityInfo")


                val windowPreviewIntent = Intent(
                    Runtime.hostContext,
                    if (OrientationUtils.isLandscape(activityInfo)) WindowPreviewLandscape::class.java else WindowPreview::class.java
                )
                    .apply {
                        type = launchIntent.type
                        putExtra(EXTRA_ACTIVITY_INFO, activityInfo)
                        putExtra(EXTRA_INTENT, launchIntent)
                        // NEW_TASK lets the start work whether or not hostContext is an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                Runtime.hostContext.startActivity(windowPreviewIntent)
            } else {
                Log.d(TAG, "不展示占位")
                Runtime.hostContext.startActivity(launchIntent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("WindowPreview_ onCreate")

        // Called before super.onCreate to cancel the enter animation of the placeholder itself.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)

        val activityInfo = intent.getParcelableExtra<ActivityInfo?>(EXTRA_ACTIVITY_INFO)
        val gameIntent = intent.getParcelableExtra<Intent?>(EXTRA_INTENT)
        // Without ActivityInfo the background stays null, so the default preview drawable is used
        // below.
        val background = activityInfo?.let { info ->
            WindowStyle.create(info, gameIntent).loadBackground()
        }

        // The display-cutout mode exists only from API 28, so older devices keep the default
        // cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.apply {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        with(window) {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // Plain color backgrounds are replaced by the default launch preview drawable
        val prev = if (background is ColorDrawable) background else (background as? StateListDrawable)?.current as? ColorDrawable
        (if (prev == null) background else null)?.let(window::setBackgroundDrawable)
            ?: window.setBackgroundDrawable(AppManagerHelper.INSTANCE.gameLaunchPreviewDrawable)
        Log.d(TAG, "展示占位")
        // A fallback timer closes the placeholder after 6 s if it is still open, for example when
        // focus never arrives; the check skips a second finish after onStop has already finished
        // it.
        window.decorView.postDelayed({
            if (!isFinishing && !isDestroyed) {
                finish()
                overridePendingTransition(0, 0)
            }
        }, 6_000L)
    }

    override fun onStop() {
        Log.d(TAG, "WindowPreview_ finish")
        super.onStop()
        // Once the placeholder is no longer visible, usually because the game covers it, it
        // finishes itself.
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onWindowFocusChanged(focus: Boolean) {
        super.onWindowFocusChanged(focus)
        // The game intent is started each time the window gains focus; the landscape variant waits
        // 200 ms first.
        if (focus) {
            if (this is WindowPreviewLandscape) {
                window.decorView.postDelayed({ launchGameIntent() }, 200L)
            } else {
                launchGameIntent()
            }
        }
    }

    private fun launchGameIntent() {
        // This is the launch intent that launchGame stored under EXTRA_INTENT.
        val gameIntent = intent.getParcelableExtra<Intent>(EXTRA_INTENT)
        Runtime.hostContext.startActivity(gameIntent)
        overridePendingTransition(0, 0)
    }
}
