/*
 * Resolves a file for a content Uri by reflectively calling a getFileForUri(Uri) method on any
 * receiver object, and reads the receiver's mStrategy field through the reflective get operator.
 */
package com.pm.api.ext

import android.net.Uri
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Shared by all receivers: once a method is stored here, later calls reuse it whatever the
 * receiver's class.
 */
var getFileForUriM: Method? = null

@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun Any.getFileForUri(uri: Uri): File {
    if (getFileForUriM == null) {
        var classFind: Class<Any>? = javaClass
        while (classFind != null && getFileForUriM == null) {
            try {
                // getMethod sees only public methods, but it includes inherited ones; a miss moves
                // the search to the superclass.
                getFileForUriM = classFind.getMethod("getFileForUri", Uri::class.java)
                if (!getFileForUriM!!.isAccessible)
                    getFileForUriM!!.isAccessible = true
            } catch (e: Exception) {
                classFind = classFind.superclass as Class<Any>
            }
        }
        val trace: Array<java.lang.StackTraceElement> = Thread.currentThread().stackTrace
    }
    return getFileForUriM?.invoke(this, uri) as File
}

/**
 * FileProvider strategy
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun Any.getMStrategy(): Any? {
    // Goes through the get operator in Reflect.kt, so the field may be declared on any superclass
    // of the receiver.
    return this["mStrategy"]
}
