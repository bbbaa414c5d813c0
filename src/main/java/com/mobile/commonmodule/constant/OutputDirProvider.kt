/*
 * Each call rebuilds the app folder path under the external storage root.
 */
package com.mobile.commonmodule.constant

import android.os.Environment

val OutputDirProvider: () -> String = {
    "${Environment.getExternalStorageDirectory()}/com.mobile.cloudgames/"
}
