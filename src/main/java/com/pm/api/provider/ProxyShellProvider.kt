/*
 * Exposes a content provider whose only working entry point is call. The query, insert, update,
 * delete and getType methods return null or zero. A GetProxyShell call initialises HotFixManager,
 * loads a class by name, creates an instance and returns it as a binder in the result bundle.
 */
package com.pm.api.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import app.hotfix.HotFixManager

class ProxyShellProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val result = Bundle()
        when (method) {
            "GetProxyShell" -> {
                Log.d("ProxyShellProvider", "receive GetProxyShell call")
                // With a null context, the init step is skipped but loading still goes ahead.
                context?.let { HotFixManager.init(it, "", "") }
                val mShell = HotFixManager.loadClass("com.pm.api.MShellProxy")
                // newInstance needs a no-argument constructor, and the cast throws unless the
                // loaded class implements IBinder.
                val value = mShell.newInstance() as IBinder
                result.putBinder("ProxyShell", value)
                Log.d("ProxyShellProvider", "GetProxyShell call return $value")
            }
        }
        // Any other method name gets an empty Bundle, never null.
        return result
    }
}
