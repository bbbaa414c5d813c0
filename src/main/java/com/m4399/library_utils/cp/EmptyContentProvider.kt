/*
 * A content provider that stores and serves nothing: it reports a successful start, answers
 * queries and inserts with null, reports zero rows for deletes and updates, and gives an empty
 * type string for every URI. Because onCreate returns true, the framework treats it as loaded even
 * though there is no data behind it.
 */
package com.m4399.library_utils.cp

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class EmptyContentProvider : ContentProvider() {
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return ""
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun query(uri: Uri, projection: Array<String?>?, selection: String?,
                       selectionArgs: Array<String?>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?,
                        selectionArgs: Array<String?>?): Int {
        return 0
    }
}
