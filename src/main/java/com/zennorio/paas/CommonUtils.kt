package com.zennorio.paas

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * SDK 内通用的线程与 JSON 工具
 */
object CommonUtils {

    private val gson = Gson()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun mainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun isMouseEvent(event: android.view.MotionEvent): Boolean =
        event.isFromSource(android.view.InputDevice.SOURCE_MOUSE)

    /** 沿 ContextWrapper 找到所在的 Activity，找不到时为 null */
    fun findActivity(context: android.content.Context?): android.app.Activity? = when (context) {
        is android.app.Activity -> context
        is android.content.ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /**
     * 转换失败或为空时返回 default
     */
    fun parseInt(value: String?, default: Int): Int = value?.trim()?.toIntOrNull() ?: default

    fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    /**
     * 在 io 线程请求，在主线程回调
     */
    fun <T> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
