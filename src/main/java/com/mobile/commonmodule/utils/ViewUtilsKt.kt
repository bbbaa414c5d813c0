/*
 * Extension helpers for activities, contexts and view groups. checkDuplicateViewIds walks the
 * decor view tree depth-first and remembers the first view seen for each positive id. Each later
 * view that reuses that id is logged, together with every field of the given class whose static
 * value equals the id. isWindowVisible relies on getActivity to match window roots against this
 * activity, and bindItems rebuilds a group's children from a list.
 */
package com.mobile.commonmodule.utils

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.HashMap

fun Activity.checkDuplicateViewIds(rid: Class<*>) {
    val viewIds = HashMap<Int, View>()
    try {
        val decorView = window.decorView
        val fields = rid.fields
        // Any exception, such as a field whose static value is not an Int, ends the scan silently,
        // keeping whatever was already logged.
        collectViewIds(viewIds, decorView, fields)
    } catch (e: Exception) {
    }
}

private fun collectViewIds(viewIds: HashMap<Int, View>, root: View, fields: Array<Field>) {
    val id = root.id
    // Views without an id (View.NO_ID is -1) are skipped, and so is id 0.
    if (id > 0) {
        val duplicateView = viewIds[id]
        if (duplicateView != null) {
            for (field in fields) {
                if ((field.get(null) as Int) == id) {
                    // Two views of the same class are logged at debug level; views of different
                    // classes are logged as a warning.
                    if (duplicateView.javaClass.name == root.javaClass.name) {
                        Log.d(
                            "checkDuplicateId-->",
                            "\n------start-----\n" + field.name + ":" + id + " \nview1:" + duplicateView + "\nview2:" + root + "\n------end-----"
                        )
                    } else {
                        Log.w(
                            "checkDuplicateId-->",
                            "\n------start-----\n" + field.name + ":" + id + " \nview1:" + duplicateView + "\nview2:" + root + "\n------end-----"
                        )
                    }
                }
            }
        } else {
            // Only the first view is stored, so a third view with the same id is also compared
            // against the first.
            viewIds[id] = root
        }
    }

    if (root is ViewGroup) {
        for (i in 0 until root.childCount) {
            val childAt = root.getChildAt(i)
            collectViewIds(viewIds, childAt, fields)
        }
    }
}

fun Context.openUri(uri: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    // NEW_TASK allows starting from a non-activity context; if no app handles the uri, the
    // exception reaches the caller.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.data = Uri.parse(uri)
    startActivity(intent)
}

fun Context.getClipboardText(): String? {
    var text: String? = null
    try {
        val c = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Errors are swallowed, so callers get null both for an empty clipboard and for a failed
        // read.
        if (c.hasPrimaryClip() && c.primaryClip?.itemCount!! > 0) {
            // Only the first item is read; an item without text gives null.
            text = c.primaryClip?.getItemAt(0)?.text?.toString()
        }
    } catch (e: Exception) {
    }
    return text
}

fun Activity.isWindowVisible(): Boolean {
    try {
        // Reads WindowManagerGlobal's root list by reflection; any failure returns false.
        val aClass = Class.forName("android.view.WindowManagerGlobal")
        val windowManagerMethod = aClass.getDeclaredMethod("getInstance")
        val windowManager = windowManagerMethod.invoke(null)

        val fGlobalField = aClass.getDeclaredField("mRoots")
        fGlobalField.isAccessible = true
        val fGlobal = fGlobalField[windowManager]
        for (root in (fGlobal as ArrayList<*>)) {
            val viewRootClass: Class<Any> =
                root!!.javaClass as Class<Any>
            val mView = viewRootClass
                .getDeclaredField("mView")
            mView.isAccessible = true
            val view = mView[root]
            if (view is View) {
                // A root counts only if its context unwraps to this activity, it is VISIBLE, and
                // its context class is exactly ContextThemeWrapper.
                if (view.context.getActivity() == this && view.visibility == View.VISIBLE && view.context::class.java.name == "android.view.ContextThemeWrapper") {
                    return true
                }
            }
        }
    } catch (e: Exception) {
        return false
    }
    return false
}

/**
 * convert this (context) to Activity
 * @return Activity, or null if none wraps this context
 */
fun Context.getActivity(): Activity? {
    // Unwraps ContextWrapper layers through baseContext until it reaches an Activity; a chain
    // ending in any other context yields null.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}

/** Shows items in this group, one layoutId view each, filled by bind. */
fun <T> ViewGroup.bindItems(
    items: List<T>,
    @androidx.annotation.LayoutRes layoutId: Int,
    bind: (itemView: View, item: T) -> Unit
) {
    // Existing children are removed first, so calling again replaces the items instead of adding
    // to them.
    removeAllViews()
    val inflater = android.view.LayoutInflater.from(context)
    items.forEach { item ->
        val itemView = inflater.inflate(layoutId, this, false)
        bind(itemView, item)
        addView(itemView)
    }
}
