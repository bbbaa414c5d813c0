/*
 * Asks the user for runtime permissions on behalf of another package and then launches that
 * package. requestPermission packs the permission list, app name, package name and user id into
 * extras and starts this activity for a result with no transition animation. onCreate reads the
 * extras back into fields and calls requestPermissions. onRequestPermissionsResult then starts the
 * package through AppManagerHelper, whatever the grant results, and finishes.
 */
package com.pm.api.activities

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pm.api.AppManagerHelper

@TargetApi(23)
class PermissionRequestActivity : Activity() {
    companion object {

        /**
         * This code is used only for the system permission prompt. The caller's requestCode is
         * separate and only routes this activity's result back to the caller.
         */
        private const val REQUEST_CODE = 995
        private const val EXTRA_PERMISSIONS = "extra.permission"
        private const val EXTRA_APP_NAME = "extra.app_name"
        private const val EXTRA_USER_ID = "extra.user_id"
        private const val EXTRA_PACKAGE_NAME = "extra.package_name"

        fun requestPermission(
            activity: Activity,
            permissions: Array<String>,
            appName: String,
            userId: Int,
            packageName: String,
            requestCode: Int
        ) {
            val intent = Intent(activity, PermissionRequestActivity::class.java)
            intent.putExtra(EXTRA_PERMISSIONS, permissions)
            intent.putExtra(EXTRA_APP_NAME, appName)
            intent.putExtra(EXTRA_PACKAGE_NAME, packageName)
            intent.putExtra(EXTRA_USER_ID, userId)
            activity.startActivityForResult(intent, requestCode)
            // Passing 0 for both animations suppresses the transition, so the hand-off shows no
            // animation.
            activity.overridePendingTransition(0, 0)
        }
    }

    private var userId = 0
    private var appName: String? = null
    lateinit var pkg: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // Both the permissions extra and the package extra are asserted non-null, so starting this
        // activity without either one throws here.
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)!!
        appName = intent.getStringExtra(EXTRA_APP_NAME)
        pkg = intent.getStringExtra(EXTRA_PACKAGE_NAME)!!
        // The user id falls back to -1 when the extra is absent.
        userId = intent.getIntExtra(EXTRA_USER_ID, -1)
        requestPermissions(permissions, REQUEST_CODE)
    }

    // Whatever the user chose, start the target app and close this screen
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val intent = Intent()
        intent.putExtra("pkg", pkg)
        intent.putExtra("user_id", userId)
        AppManagerHelper.INSTANCE.start(pkg)
        finish()
    }

}
