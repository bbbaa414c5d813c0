/*
 * Checks and opens the app's permission-related system settings: drawing over other apps,
 * notification settings and exemption from battery optimization. checkOverlayPermission is the one
 * method with a UI of its own. When the overlay permission is missing, it shows a non-cancelable
 * confirm dialog built by showConfirmDialog and buildPermissionText, and the dialog's positive
 * button opens the overlay settings through onOverlayDialogClick. Below Android M the overlay
 * state is read by reflection on AppOpsManager instead of through Settings.canDrawOverlays. Most
 * failures in the open and request methods are swallowed, so callers get no signal when a screen
 * could not be opened.
 */
package com.mobile.commonmodule.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import com.blankj.utilcode.util.AppUtils
import com.mobile.commonmodule.R
import java.lang.reflect.Method

object PermissionHelper {

    /** The one instance, as callers of this and of Java code reach it. */
    @JvmField
    val instance = this

    @TargetApi(11)
    private fun showConfirmDialog(
        context: Context,
        content: String,
        listener: DialogInterface.OnClickListener?
    ) {
        // The positive button forwards to the listener and then dismisses; the negative button
        // passes the same listener directly. Because the dialog is not cancelable, back presses
        // and outside touches cannot close it, leaving the two buttons as the way out.
        AlertDialog.Builder(context)
            .setMessage(content)
            .setPositiveButton(R.string.picture_confirm) { dialog, which ->
                listener?.onClick(dialog, which)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.picture_cancel, listener)
            .setCancelable(false)
            .create()
            .show()
    }

    private fun onOverlayDialogClick(
        context: Context,
        dialog: DialogInterface,
        which: Int
    ) {
        // Only the positive button acts; the negative button gets nothing beyond the dialog's own
        // dismissal. NEW_TASK is set because the context may not be an Activity.
        if (DialogInterface.BUTTON_POSITIVE == which) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${context.packageName}")
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Looks up a string resource named "rc_" plus each permission, and a missing one contributes
     * an empty name. The HashSet drops duplicates and does not keep input order. Example: names
     * "A" and "B" give "(A B)" once the trailing space is trimmed, while a single missing name
     * gives "( ", which trims to "(" and ends as "()".
     */
    private fun buildPermissionText(context: Context, permissions: List<String>): String {
        val permissionNames = HashSet<String>()
        for (permission in permissions) {
            val permissionID = context.resources.getIdentifier(
                "rc_$permission", "string", context.packageName
            )
            var permissionName = ""
            if (permissionID != 0) {
                // The empty string fills a format argument if the resource has one.
                permissionName = context.getString(permissionID, "")
            }
            permissionNames.add(permissionName)
        }
        var permissionsText = "("
        for (permissionName in permissionNames) {
            permissionsText += "$permissionName "
        }
        permissionsText = permissionsText.trim { it <= ' ' }
        permissionsText += ")"
        return permissionsText
    }

    /**
     * 校验app的弹窗权限
     */
    fun checkOverlayPermission(context: Context, needOpenPermissionSetting: Boolean): Boolean {
        // The result reflects the state at call time; the dialog does not block, so a grant made
        // from it is only seen on a later call.
        var isOpen = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                isOpen = Settings.canDrawOverlays(context)
                if (!isOpen && needOpenPermissionSetting) {
                    val permissions = ArrayList<String>()
                    permissions.add(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    showConfirmDialog(
                        context,
                        context.getString(
                            R.string.pic_grant_needed
                        ) + buildPermissionText(context, permissions)
                    ) { dialog, which ->
                        onOverlayDialogClick(
                            context,
                            dialog,
                            which
                        )
                    }
                }
            } catch (e: Exception) {
                // Any failure in this branch reports the permission as missing.
                isOpen = false
            }
        } else {
            val service = context.getSystemService(Context.APP_OPS_SERVICE)
            var checkMethod: Method? = null
            try {
                val clazz: Class<*> = Class.forName("android.app.AppOpsManager")
                // checkOp(op, uid, packageName) is looked up reflectively. If it cannot be found,
                // checkMethod stays null and the permission is reported as granted, because isOpen
                // starts as true below.
                checkMethod = clazz.getMethod(
                    "checkOp",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java
                )
            } catch (e: NoSuchMethodException) {
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            try {
                isOpen = true
                if (checkMethod != null) {
                    val op = 24 // AppOpsManager.OP_SYSTEM_ALERT_WINDOW
                    val mode = checkMethod.invoke(
                        service, op,
                        context.applicationInfo.uid, context.packageName
                    ) as Int
                    // Only a mode of 0 counts as granted; every other mode returned for the op
                    // gives false.
                    isOpen = mode == 0
                }
            } catch (e: Exception) {
                // 调用失败时视为已授权
            }
        }
        return isOpen
    }

    // 检查当前应用是否已加入电池优化白名单
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        // Returns true when the service is unavailable or the OS is older than M, where there is
        // no battery optimization exemption to check.
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        return if (pm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pm.isIgnoringBatteryOptimizations(AppUtils.getAppPackageName())
        } else {
            true
        }
    }

    // 打开通知权限设置页
    @SuppressLint("InlinedApi")
    fun openNotificationSettings(context: Context) {
        // One intent object is reused: if the first start throws, the fallback changes action and
        // data but keeps the extras already added.
        val intent = Intent()
        try {
            // 尽量跳转到应用通知设置页
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
            // 扩展 key
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 兜底跳转到应用详情页
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:${context.packageName}")
            intent.putExtra("package", context.packageName)
            // This second start sits outside the try, so an exception here reaches the caller.
            context.startActivity(intent)
        }
    }

    // 打开“显示在其他应用上层”(SYSTEM_ALERT_WINDOW) 系统设置页
    fun openOverlaySettings(context: Context) {
        // On M and later, a failure to open the overlay page is ignored silently. Older versions
        // open the app details page instead, since that permission page exists only from M on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val intent =
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        } else {
            AppUtils.launchAppDetailsSettings()
        }
    }

    // 请求加入电池优化白名单
    fun requestIgnoreBatteryOptimizations(activity: Activity) {
        // Below M nothing is started. The system shows its own exemption prompt and no result
        // comes back here, so callers must recheck with isIgnoringBatteryOptimizations.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:${AppUtils.getAppPackageName()}")
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
