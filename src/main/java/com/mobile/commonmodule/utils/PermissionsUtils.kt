package com.mobile.commonmodule.utils

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import alert.DialogDismisser
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.commonmodule.R
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Asks for the runtime permissions the app's jobs need and answers through the caller's callback.
 * A refusal shows the caller's message with a way to the app's settings.
 */
object PermissionsUtils {

    private val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmStatic
    fun hasPermission(context: Context, vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean = hasPermission(context, *STORAGE)

    /** Whether the storage permissions the games need are granted. */
    @JvmStatic
    fun checkPermissions(context: Context): Boolean = hasStoragePermission(context)

    /**
     * Asks for permissions and answers (all granted, a refused one may not be asked again). A
     * context that is no FragmentActivity can't ask: it answers with what is granted.
     */
    private fun request(context: Context, permissions: Array<String>, callback: (Boolean, Boolean) -> Unit) {
        val activity = context as? FragmentActivity
        if (activity == null || hasPermission(context, *permissions)) {
            callback(hasPermission(context, *permissions), false)
            return
        }
        RxPermissions(activity).request(*permissions).subscribe({ granted ->
            val never = !granted && permissions.any {
                !hasPermission(activity, it) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }
            callback(granted, never)
        }, { callback(false, false) })
    }

    /** Asks; on a grant calls next, on a refusal shows refuseMsg. */
    private fun requestThen(context: Context, permissions: Array<String>, refuseMsg: String, next: () -> Unit) {
        request(context, permissions) { granted, _ ->
            if (granted) next() else showRefuseDialog(context, "", refuseMsg)
        }
    }

    @JvmStatic
    fun requestStoragePermission(context: Context, callback: (Boolean, Boolean) -> Unit) =
        request(context, STORAGE, callback)

    @JvmStatic
    fun requestStoragePermission(context: Context, callback: (Boolean) -> Unit) =
        request(context, STORAGE) { granted, _ -> callback(granted) }

    /** Calls callback(true) once granted; a refusal shows refuseMsg instead. */
    @JvmStatic
    fun requestStoragePermission(context: Context, refuseMsg: String, callback: (Boolean) -> Unit) =
        requestThen(context, STORAGE, refuseMsg) { callback(true) }

    @JvmStatic
    fun requestPermission(context: Context, refuseMsg: String, next: () -> Unit) =
        requestThen(context, STORAGE, refuseMsg, next)

    @JvmStatic
    fun requestPermissions(context: Context, refuseMsg: String, next: () -> Unit) =
        requestThen(context, STORAGE, refuseMsg, next)

    @JvmStatic
    fun checkPermissions(context: Context, refuseMsg: String, next: () -> Unit) =
        requestThen(context, STORAGE, refuseMsg, next)

    @JvmStatic
    fun checkMustPermission(context: Context, refuseMsg: String, next: () -> Unit) =
        requestThen(context, STORAGE, refuseMsg, next)

    @JvmStatic
    fun requestPermissionWithRationale(context: Context, refuseMsg: String, next: () -> Unit) =
        requestThen(context, STORAGE, refuseMsg, next)

    /** Asks for the microphone; on a grant calls next, else says it can't be used without it. */
    @JvmStatic
    fun requestRecordAudio(context: Context, next: () -> Unit) =
        requestThen(
            context, arrayOf(Manifest.permission.RECORD_AUDIO),
            StringUtils.getString(R.string.common_permission_refuse_and_no_remind_audio_msg), next
        )

    /** Tells why a refused permission is needed, and offers the app's settings to grant it. */
    @JvmStatic
    fun showRefuseDialog(context: Context, title: String, msg: String) {
        CommonAlertDialog(context).apply {
            if (title.isNotEmpty()) setTittle(title)
            setMessage(msg)
            setRightText(StringUtils.getString(R.string.common_permission_go_setting))
            setOnAlertListener(object : DialogDismisser() {
                override fun onRight(dialog: Dialog?) {
                    super.onRight(dialog)
                    AppUtils.launchAppDetailsSettings()
                }
            })
            show()
        }
    }
}
