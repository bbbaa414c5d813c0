/*
 * Rewrites notifications posted by plugins so the system can draw them as the host's.
 * enqueueNotification gathers the content, ticker, big-content and heads-up RemoteViews, any of
 * which may be null, and asks isPluginNotification whether a plugin posted it. If any view uses a
 * layout id listed in systemLayoutResIds, replaceSystemNotification patches the view actions and
 * icons. Otherwise every view's mApplication is pointed at a synthesized ApplicationInfo whose
 * publicSourceDir is the plugin's res file. init must run first: hostContext is lateinit and the
 * id map starts empty. Nearly all changes go through reflection on framework fields.
 */
package com.m4399.module_runtime.server.app

import core.PluginPackageManager
import core.PluginPathManager
import core.ReflectionHelper
import core.ResourceLayoutTypes
import core.ViewActionClassHolder
import android.app.Notification
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.m4399.module_runtime.app.GameRuntime
import com.m4399.module_runtime.server.pm.PackageManagerService
import java.lang.reflect.Modifier

object NotificationManagerService : INotificationManager.Stub(), PluginPackageManager {

    lateinit var hostContext: Context

    /**
     * Maps a layout resource id to the name of the field it came from; filled only by init, and
     * only the keys are ever read here.
     */
    @JvmField
    var systemLayoutResIds = HashMap<Int, String>()

    /**
     * Action rewriting happens only for views whose package differs from the host's and whose
     * layout id is a known key. The final mApplication injection applies to every view passed in.
     */
    private fun replaceRemoteViews(views: RemoteViews) {
        val viewsPkg = views.getPackage()
        if (viewsPkg != hostContext.getPackageName() && systemLayoutResIds.containsKey(views.getLayoutId())) {
            // Iterating with an explicit iterator lets the branches below drop actions with
            // iterator.remove() without a ConcurrentModificationException.
            val actions = ReflectionHelper.getField(views, "mActions") as ArrayList<Any?>?
            if (actions != null && !actions.isEmpty()) {
                val iterator = actions.iterator()
                while (iterator.hasNext()) {
                    val action = iterator.next()
                    if (action == null) continue
                    // A null viewActionClass counts as "not an action", so such entries only reach
                    // the class-name check below.
                    val isAction = ViewActionClassHolder.viewActionClass?.isInstance(action) ?: false
                    if (isAction) {
                        val methodName = ReflectionHelper.getField(action, "methodName")
                        // The action is switched to setImageBitmap and its resource id is decoded
                        // against the plugin context's resources, not the package the system would
                        // resolve it in.
                        if (methodName == "setImageResource") {
                            ReflectionHelper.setField(action, "methodName", "setImageBitmap")
                            val resource = GameRuntime.instance.delegate.pluginContext().resources
                            // Despite the name, this is the image resource id held in the action's
                            // value.
                            val layoutId = ReflectionHelper.getField(action, "value") as Int
                            val imageBitmap = BitmapFactory.decodeResource(resource, layoutId)
                            val actionClass = action.javaClass
                            // !! throws if the action class has no BITMAP field. get() ignores its
                            // receiver for a static field.
                            val bitmapConstant = ReflectionHelper.findField(actionClass, "BITMAP")!!.get(actionClass)
                            if (bitmapConstant != null) {
                                ReflectionHelper.setField(action, "type", bitmapConstant)
                            }
                            // 用解码后的 Bitmap 替换资源 id
                            ReflectionHelper.setField(action, "value", imageBitmap)
                        } else if (methodName == "setText") {
                            // Only when type is 4 is value read as a string resource id of the
                            // plugin; the text is looked up and stored in its place, and type
                            // becomes 10.
                            val type = ReflectionHelper.getField(action, "type") as Int
                            // 资源 id 类型的文本改为直接传入字符串
                            if (type == 4) {
                                ReflectionHelper.setField(action, "type", 10)
                                val resource = GameRuntime.instance.delegate.pluginContext().resources
                                val layoutId = ReflectionHelper.getField(action, "value") as Int
                                val str = resource.getString(layoutId)
                                ReflectionHelper.setField(action, "value", str)
                            }
                        } else if (methodName == "setLabelFor") {
                            // setLabelFor actions are removed outright rather than rewritten.
                            iterator.remove()
                        } else if (methodName == "setImageURI") {
                            // Any scheme starting with "http", which covers https, drops the
                            // action. Other schemes and a null scheme keep it.
                            val uri = ReflectionHelper.getField(action, "value") as Uri
                            val scheme = uri.getScheme()
                            if (scheme != null) {
                                if (scheme.startsWith("http")) {
                                    iterator.remove()
                                }
                            }
                        } else if (methodName == "setBackgroundResource") {
                            // Background resource actions are removed, not translated.
                            iterator.remove()
                        }
                    } else {
                        // For objects that are not the reflected action class, only those whose
                        // simple class name ends in TextViewDrawableAction are dropped.
                        val className = action.javaClass.simpleName
                        if (className.endsWith("TextViewDrawableAction")) {
                            iterator.remove()
                        }
                    }
                }
            }
        }

        val application = hostContext.applicationInfo
        // 将宿主的 ApplicationInfo 注入到 RemoteViews 中
        ReflectionHelper.setField(views, "mApplication", application)
    }

    private fun replaceSystemNotification(notification: Notification, notificationRemoteViews: ArrayList<RemoteViews>) {
        // The legacy icon field gets the host's icon resource id before the views are processed.
        val icon = hostContext.applicationInfo.icon
        notification.icon = icon
        for (view in notificationRemoteViews) {
            if (view != null) {
                replaceRemoteViews(view)
            }
        }

        // Android M 及以上，或 Android M 的预览版
        val VERSION_CODES_M = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1
                && (if (Build.VERSION.SDK_INT >= 23) (try { Build.VERSION.PREVIEW_SDK_INT } catch (e: Throwable) { 0 }) else 0) > 0
        // True on SDK levels above LOLLIPOP_MR1, where smallIcon and largeIcon are Icon objects.
        if (VERSION_CODES_M) {
            // 给 Notification 修改 LargeIcon 和 SmallIcon
            val icon1 = notification.smallIcon
            if (icon1 != null) {
                // The icon is loaded with the host context and re-wrapped as a bitmap Icon. A
                // bitmap Icon carries its own pixels, so it no longer refers to a resource
                // package.
                val drawable = icon1.loadDrawable(hostContext)
                var newIcon: Icon? = null
                if (drawable is BitmapDrawable) {
                    newIcon = Icon.createWithBitmap(drawable.bitmap)
                } else {
                    // Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use RGB_565.
                    // The bitmap uses the drawable's intrinsic size.
                    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    drawable.draw(canvas)
                    newIcon = Icon.createWithBitmap(bitmap)
                }

                ReflectionHelper.setField(notification, "mSmallIcon", newIcon)
            }
            val icon2 = notification.largeIcon
            if (icon2 != null) {
                // Same conversion as the small icon, stored into mLargeIcon instead.
                val drawable = icon2.loadDrawable(hostContext)
                var newIcon: Icon? = null
                if (drawable is BitmapDrawable) {
                    newIcon = Icon.createWithBitmap(drawable.bitmap)
                } else {
                    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565)
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    drawable.draw(canvas)
                    newIcon = Icon.createWithBitmap(bitmap)
                }

                ReflectionHelper.setField(notification, "mLargeIcon", newIcon)
            }
        }
    }

    /**
     * Collects every public static final field of ResourceLayoutTypes.TYPE as id to name. Any
     * exception, such as getInt on a non-int field, ends the loop; entries added before it stay in
     * the map.
     */
    override fun init(context: Context) {
        this.hostContext = context
        try {
            val type = ResourceLayoutTypes.TYPE
            val fields = type.declaredFields
            for (field in fields) {
                if (Modifier.isPublic(field.modifiers)
                        && Modifier.isStatic(field.modifiers)
                        && Modifier.isFinal(field.modifiers)) {
                    val resId = field.getInt(null)
                    val fieldName = field.name
                    systemLayoutResIds[resId] = fieldName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Scans in list order (content, ticker, big content, heads-up) and returns the first non-null
     * package, or null if none has one.
     */
    private fun getNotificationPackage(notificationRemoteViews: ArrayList<RemoteViews>): String? {
        for (remoteView in notificationRemoteViews) {
            if (remoteView != null) {
                if (remoteView.getPackage() != null) {
                    return remoteView.getPackage()
                }
            }
        }
        return null
    }

    /**
     * True as soon as one non-null view's layout id is a key of systemLayoutResIds.
     */
    private fun getAnyTypeViewIdMatch(notificationRemoteViews: ArrayList<RemoteViews>): Boolean {
        for (remoteView in notificationRemoteViews) {
            if (remoteView != null) {
                if (systemLayoutResIds.containsKey(remoteView.getLayoutId())) {
                    return true;
                }
            }
        }
        return false
    }

    private fun getPluginNotificationResPath(hostPkgName: String): String {
        // The file comes from PluginPathManager for the given package name; this method only takes
        // its absolute path.
        val pluginFile = PluginPathManager.instance.resFile(hostPkgName)
        val pluginFilePath = pluginFile.absolutePath
        return pluginFilePath
    }

    /**
     * Checks run in order and stop at the first hit. First, any view whose package differs from
     * the host's. Next, on API 23 and up, a small or large icon whose mString1 names a plugin
     * package. Last, the first ApplicationInfo found in extras, whose package is compared with the
     * host's.
     */
    private fun isPluginNotification(notification: Notification, notificationRemoteViews: ArrayList<RemoteViews>): Boolean {
        for (remoteView in notificationRemoteViews) {
            if (remoteView != null) {
                val remoteViewPkg = remoteView.getPackage()
                if (remoteViewPkg != hostContext.getPackageName()) {
                    return true
                }
            }
        }

        // Android M 及以上，或 Android M 的预览版
        val VERSION_CODES_M = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1
                && (if (Build.VERSION.SDK_INT >= 23) (try { Build.VERSION.PREVIEW_SDK_INT } catch (e: Throwable) { 0 }) else 0) > 0
        if (VERSION_CODES_M) {
            var icon = notification.smallIcon
            if (icon != null) {
                try {
                    // A null mString1 fails the cast; the exception is printed and the check moves
                    // on.
                    val fixId = ReflectionHelper.getField(icon, "mString1") as String
                    if (PackageManagerService.isPluginPackage(fixId)) {
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            icon = notification.largeIcon
            if (icon != null) {
                try {
                    val fixId = ReflectionHelper.getField(icon, "mString1") as String
                    if (PackageManagerService.isPluginPackage(fixId)) {
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        val extras: Bundle?
        try {
            // A null extras fails this cast, and the catch leads to false. Only the first
            // ApplicationInfo value met while walking the keys decides.
            extras = ReflectionHelper.getField(notification, "extras") as Bundle
            for (key in extras!!.keySet()) {
                if (extras.get(key) is ApplicationInfo) {
                    return hostContext.packageName != (extras.get(key) as ApplicationInfo).packageName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Package name, sourceDir and dataDir come from the host, while publicSourceDir points to the
     * plugin's res file. Every non-null view receives this info.
     */
    private fun replacePluginNotification(notificationRemoteViews: ArrayList<RemoteViews>, hostPkgName: String) {
        val info = ApplicationInfo()
        val hostAppInfo = hostContext.applicationInfo

        info.packageName = hostAppInfo.packageName
        info.sourceDir = hostAppInfo.sourceDir
        info.dataDir = hostAppInfo.dataDir
        info.publicSourceDir = getPluginNotificationResPath(hostPkgName)

        for (view in notificationRemoteViews) {
            if (view != null) {
                // This overwrites the host ApplicationInfo that replaceRemoteViews would inject,
                // but that path is never taken for these views.
                ReflectionHelper.setField(view, "mApplication", info)
            }
        }
    }

    /**
     * Returns true only when the notification was judged a plugin's and rewritten. It returns
     * false for null, for host notifications, and when no package name can be found.
     */
    override fun enqueueNotification(notification: Notification?): Boolean {
        if (notification == null) return false

        val notificationRemoteViews = ArrayList<RemoteViews>()
        // Insertion order matters: getNotificationPackage returns the first package in this order.
        // The views are added even when null, and every consumer skips null entries.
        notificationRemoteViews.add(notification.contentView)
        notificationRemoteViews.add(notification.tickerView)
        notificationRemoteViews.add(notification.bigContentView)
        notificationRemoteViews.add(notification.headsUpContentView)

        if (isPluginNotification(notification, notificationRemoteViews)) {
            val match = isSystemResNotification(notificationRemoteViews)
            if (match) {
                replaceSystemNotification(notification, notificationRemoteViews)
            } else {
                val extras = notification.extras
                // Without an ApplicationInfo under "android.appInfo", the package of the views is
                // used; if neither is known, the notification passes through untouched.
                val hostPkgInfo = extras["android.appInfo"] as ApplicationInfo?
                val hostPkgName = hostPkgInfo?.packageName ?: getNotificationPackage(notificationRemoteViews) ?: return false
                replacePluginNotification(notificationRemoteViews, hostPkgName)
            }
            return true
        }
        return false
    }

    override fun getName(): String {
        return "notification"
    }

    private fun isSystemResNotification(notificationRemoteViews: ArrayList<RemoteViews>): Boolean {
        // Delegates unchanged to getAnyTypeViewIdMatch.
        return getAnyTypeViewIdMatch(notificationRemoteViews)
    }
}
