/*
 * Extension helpers for Activity and Context: logging repeated view ids, reading the clipboard,
 * detecting a visible dialog window by reflection, launching a system VIEW intent, unwrapping a
 * context to its Activity, and building a confirm popup. hasDialogShowing relies on toActivity to
 * tie each window's context back to the calling activity. The id, clipboard and dialog helpers
 * swallow every exception and fall back to silence, null or false; the others let exceptions reach
 * the caller.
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

/**
 * 检查界面中重复使用的 View id，并输出日志
 */
fun Activity.checkDuplicateId(rid: Class<*>) {
    // Maps each positive id to the first view seen with it; later views with that id are compared
    // against that first view, not against each other.
    val idArray = hashMapOf<Int, View>();
    fun checkViewId(v: View, fields: Array<Field>) {
        v.id.run {
            if (this > 0) {
                idArray[this]?.run {
                    fields.forEach {
                        // Looks up the static fields of rid whose value equals the id to name it
                        // in the log; the same view class logs at debug level, different classes
                        // at warning level.
                        if ((it.get(null) as Int) == v.id) {
                            if (this@run.javaClass.name == v.javaClass.name) {
                                Log.d("checkDuplicateId-->", "\n------start-----\n${it.name}:${v.id} " +
                                        "\nview1:${this@run}" +
                                        "\nview2:${v}\n------end-----")
                            } else {
                                Log.w("checkDuplicateId-->", "\n------start-----\n${it.name}:${v.id} " +
                                        "\nview1:${this@run}" +
                                        "\nview2:${v}\n------end-----")
                            }
                        }
                    }
                } ?:let {
                    idArray.put(this,v)
                }
            }
        }
        if (v is ViewGroup) {
            v.childCount.run {
                for (i in 0 until this) {
                    checkViewId(v.getChildAt(i), fields)
                }
            }
        }
    }

    try {
        // Starts the depth-first walk at the decor view; any exception thrown during the walk
        // stops it with no log.
        checkViewId(window.decorView, rid.fields)
    } catch (e: Exception) {
    }
}

/**
 * 获取剪切板内容
 */
fun Context.getClipboardData(): String? {
    var clipText: String? = null
    try {
        val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first clip item's text is returned; no clip, zero items, an item without text,
        // or an exception all give null.
        if (manager.hasPrimaryClip()) {
            if (manager.primaryClip != null && manager.primaryClip!!.itemCount > 0) {
                clipText = manager.primaryClip?.getItemAt(0)?.text?.toString()
            }
        }
    } catch (e: Exception) {
    }
    return clipText
}

/**
 * 判断当前 Activity 是否有正在显示的 Dialog
 */
fun Activity.hasDialogShowing(): Boolean {
    try {
        val windowManagerClass = Class.forName("android.view.WindowManagerGlobal");

        val getInstanceMethod = windowManagerClass.getDeclaredMethod("getInstance");
        val windowManager = getInstanceMethod.invoke(null);

        // Reads the private mRoots list and then each entry's mView field; a missing member or a
        // type mismatch throws and yields false.
        val mViewsField = windowManagerClass.getDeclaredField("mRoots");
        mViewsField.isAccessible = true;
        val views = mViewsField.get(windowManager) as ArrayList<*>;

        for (viewRoot in views) {
            val rootField = viewRoot!!.javaClass.getDeclaredField("mView");
            rootField.isAccessible = true;
            val rootView = rootField.get(viewRoot);
            if (rootView is View) {
                // A window counts when its view is visible, its context unwraps to this activity,
                // and that context's class is exactly ContextThemeWrapper, not a subclass.
                val activity = rootView.context.toActivity() == this;
                if (activity &&
                    rootView.visibility == View.VISIBLE &&
                    rootView.context.javaClass.name == "android.view.ContextThemeWrapper") {
                    return true
                }
            }
        }

        return false;
    } catch (e: Exception) {
        // ignore exceptions due to reflection failures
        return false;
    }
}

/**
 * 通过系统打开 uri
 */
fun Context.openBySystem(uri: String) {
    Intent().run {
        action = "android.intent.action.VIEW"
        // NEW_TASK lets a context that is not an Activity start the intent; if no app handles the
        // uri, startActivity throws to the caller.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        data = Uri.parse(uri)
        startActivity(this)
    }
}

/**
 * Follows baseContext recursively until an Activity appears; a context that is neither an Activity
 * nor a ContextWrapper ends the chain with null.
 */
fun Context.toActivity(): Activity? {
    if (this is Activity) {
        return this
    } else if (this is ContextWrapper) {
        return baseContext.toActivity()
    }
    return null
}

/**
 * A popup with content and a cancel and a confirm button; callback gets true for confirm, false
 * for cancel. cancelable lets a tap outside close it with no answer.
 */
fun showConfirmDialog(
    context: Context,
    content: String,
    cancel: String,
    confirm: String,
    cancelable: Boolean,
    callback: (Boolean) -> Unit
) {
    com.mobile.basemodule.xpop.AlertPopFactory.Builder()
        .setContentString(content)
        .setLeftString(cancel)
        .setRightString(confirm)
        .setOnTouchOutside(cancelable)
        .setCommonAlertListener(object : com.mobile.basemodule.xpop.AlertPopListenerAdapter() {
            // The left button carries the cancel text, so it reports false; the superclass handler
            // runs before the callback.
            override fun onLeft(pop: com.lxj.xpopup.core.BasePopupView) {
                super.onLeft(pop)
                callback(false)
            }

            override fun onRight(pop: com.lxj.xpopup.core.BasePopupView) {
                super.onRight(pop)
                callback(true)
            }
        })
        .show(context)
}
