/*
 * Builds and posts the app's system notifications, and tapping any of them opens RouterActivity.
 * createJumpIntent makes that target intent, with a path and jump type added only for push
 * messages; the enter-style notifications use a bare intent. There are two ways to post:
 * showEnterNotification goes through the NotificationUtils library with a fixed ID, while
 * showNotification and showPushNotification create a high-importance "Default" channel on Android
 * O and later and call NotificationManager directly. The non-push routes share PendingIntent
 * request code 0, whereas push notifications use their notification ID as the request code.
 */
package com.mobile.commonmodule.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.R
import com.mobile.commonmodule.RouterActivity
import com.mobile.commonmodule.entity.CommonNotificationMsgEntity
import com.mobile.commonmodule.entity.PushMessageEntity
import java.text.SimpleDateFormat
import java.util.Date

object NotificationHelper {

    /**
     * With a null info the intent has no extras; otherwise a CommonNotificationMsgEntity stored
     * under the key "param" carries path and jump, with null fields turned into empty strings.
     */
    fun createJumpIntent(info: PushMessageEntity? = null): Intent {
        val app = ServiceRegistry.mAppService.applicationContext

        val intent = Intent(app, RouterActivity::class.java)
        // Required because the intent is built on the application context, which has no activity
        // task of its own.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        info?.let {
            intent.putExtra("param", CommonNotificationMsgEntity().apply {
                path = it.path ?: ""
                type = it.jump ?: ""
            })
        }

        return intent
    }

    /**
     * Used only by showEnterNotification. PendingIntent request code 0 and the extra-less jump
     * intent match the pending intent of showNotification. FLAG_UPDATE_CURRENT
     * therefore replaces the extras of whichever one was created last.
     */
    private fun configureBuilder(context: Context, builder: NotificationCompat.Builder) {
        builder.setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(StringUtils.getString(R.string.game_dialog_queue_success_right))
            .setContentText(getEnterContent())
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    createJumpIntent(),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setAutoCancel(true)
    }

    // 取消进入类通知（固定 ID=100）
    fun cancelNotification() {
        // This is the same fixed ID as showEnterNotification and the default of
        // showEnterNotificationById, so either enter notification is removed by this call.
        val NOTIFICATION_ID = 100
        NotificationUtils.cancel(NOTIFICATION_ID)
    }


    fun getEnterContent(): String {
        return StringUtils.getString(R.string.game_dialog_enter_notification_content)
    }

    // 构建并展示进入类通知（固定 ID=100，直接 notify）
    fun showEnterNotification() {
        val app = ServiceRegistry.mAppService.applicationContext
        val NOTIFICATION_ID = 100

        // NotificationUtils supplies the builder; configureBuilder only fills in icon, texts and
        // tap intent.
        NotificationUtils.notify(NOTIFICATION_ID) { builder ->
            configureBuilder(app, builder)
        }
    }

    fun getFormattedTitle(): String {
        // The pattern gives the time of day with Chinese unit markers, for example 14:05:09
        // becomes "14时05分09秒", which is passed as the format argument of the string resource.
        val sdf = SimpleDateFormat("HH时mm分ss秒")
        val str = sdf.format(Date())
        return StringUtils.getString(R.string.game_dialog_enter_notification, str)
    }

    // 通用构建并展示通知（可自定义 ID/标题/内容）
    fun showNotification(notificationId: Int, title: String, content: String) {
        val app = ServiceRegistry.mAppService.applicationContext

        val manager =
            app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder
        // A channel is mandatory from O on; calling createNotificationChannel again with an
        // existing ID does not change its importance, so the "Default" channel keeps the settings
        // it was first created with or the ones the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId: String = "Default"
            val channelName: String = "Default"
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            manager.createNotificationChannel(NotificationChannel(channelId, channelName, importance))
            builder = NotificationCompat.Builder(app, channelId)
        } else builder = NotificationCompat.Builder(app)
        // Request code 0 with the extra-less jump intent is shared with configureBuilder's intent.
        // setDefaults turns on vibration and lights but not sound. Posting again with the same
        // notificationId replaces the earlier notification.
        builder.setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(
                PendingIntent.getActivity(
                    app,
                    0,
                    createJumpIntent(),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
        val notification = builder.build()
        manager.notify(notificationId, notification)
    }

    // 展示推送通知（使用推送的 jump 作为通知 ID）
    fun showPushNotification(info: PushMessageEntity) {
        // 通知 ID 由 jump 字段决定，默认 105
        val notificationId = info.jump.parseIntOrDefault(105)
        val title = info.data?.title
        val text = info.data?.subTitle
        // Both title and subtitle must be non-empty; otherwise nothing is posted and the caller is
        // not told.
        if (!title.isNullOrEmpty() && !text.isNullOrEmpty()) {
            val app = ServiceRegistry.mAppService.applicationContext
            val manager =
                app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val builder: NotificationCompat.Builder
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId: String = "Default"
                val channelName: String = "Default"
                val importance: Int = NotificationManager.IMPORTANCE_HIGH
                manager.createNotificationChannel(NotificationChannel(channelId, channelName, importance))
                builder = NotificationCompat.Builder(app, channelId)
            } else builder = NotificationCompat.Builder(app)
            // notificationId also serves as the PendingIntent request code. Pushes with different
            // IDs therefore keep separate intents with their own extras, while a push with a
            // repeated ID replaces both the earlier notification and its extras; an ID of 0 would
            // share the enter notifications' intent.
            builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(
                    PendingIntent.getActivity(
                        app,
                        notificationId,
                        createJumpIntent(info),
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            val notification = builder.build()
            manager.notify(notificationId, notification)
        }
    }

    // 展示进入类通知
    fun showEnterNotificationById(notificationId: Int = 100) {
        // The title embeds the current time, so each call shows when it was posted; this path uses
        // the "Default" channel rather than NotificationUtils.
        showNotification(notificationId, getFormattedTitle(), getEnterContent())
    }
}
