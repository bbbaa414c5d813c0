package com.mobile.basemodule.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

/** dp 转 px (整数) */
fun dpIntToPx(dp: Int): Int = SizeUtils.dp2px(dp.toFloat())

@JvmName("dpIntToPxExt")
fun Int.dpIntToPx(): Int = dpIntToPx(this)

/** dp 转 px (浮点) */
fun dpIntToPxFloat(dp: Int): Float = dpFloatToPxFloat(dp.toFloat())

@JvmName("dpIntToPxFloatExt")
fun Int.dpIntToPxFloat(): Float = dpIntToPxFloat(this)

fun dpFloatToPxFloat(dp: Float): Float = dp * SizeUtils.dp2px(100f) / 100f

/** 浮点 dp 转 px (整数) */
fun dpFloatToPx(dp: Float): Int = SizeUtils.dp2px(dp)

@JvmName("dpFloatToPxExt")
fun Float.dpFloatToPx(): Int = dpFloatToPx(this)

/** 设置 VISIBLE/GONE, 返回 View 本身便于链式调用 */
fun <T : View> T.setVisibleReturn(visible: Boolean): T {
    visibility = if (visible) View.VISIBLE else View.GONE
    return this
}

/** The one-click-at-a-time rule: true for a click, false for one less than delay ms after the last passed one. */
private fun clickGate(delay: Long): () -> Boolean {
    var lastClick = 0L
    return {
        val now = System.currentTimeMillis()
        (now - lastClick >= delay).also { if (it) lastClick = now }
    }
}

/** 防重复点击: 两次点击间隔小于 delay 毫秒时忽略后一次 */
fun <T : View> T.setClickWithDelay(delay: Long = 500, block: (T) -> Unit) {
    val passes = clickGate(delay)
    setOnClickListener {
        if (passes()) {
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

fun <T : View> T.setDelayedClick(delay: Long = 500, block: (T) -> Unit) = setClickWithDelay(delay, block)

fun <T : View> T.setOnClick(delay: Long = 500, block: (T) -> Unit) = setClickWithDelay(delay, block)

@JvmName("isDestroyedOrFinishingExt")
fun Activity.isDestroyedOrFinishing(): Boolean = isFinishing || isDestroyed

fun View.getParentGroup(): ViewGroup? = parent as? ViewGroup

/** 版本号文字转整数, 不是整数时为 0 */
fun String?.parseVersionCode(): Int = this?.trim()?.toIntOrNull() ?: 0

fun <T : View> T.setSafeClickListener(delay: Long = 500, block: (T) -> Unit) = setClickWithDelay(delay, block)

/** 给 Drawable 着色, 返回着色后的 Drawable */
fun tint(drawable: Drawable, color: Int): Drawable {
    val wrapped = DrawableCompat.wrap(drawable.mutate())
    DrawableCompat.setTint(wrapped, color)
    return wrapped
}

@JvmName("tintExt")
fun Drawable.tint(color: Int): Drawable = tint(this, color)

/** 文字转整数, 不是整数时取 default */
fun String?.parseIntOrDefault(default: Int = 0): Int = this?.trim()?.toIntOrNull() ?: default

/** 文字转长整数, 不是整数时取 default */
fun String?.parseLongOr(default: Long = 0L): Long = this?.trim()?.toLongOrNull() ?: default

/** 文字转浮点数, 不是数字时取 default */
fun String?.parseFloatOr(default: Float = 0f): Float = this?.trim()?.toFloatOrNull() ?: default

/** 是否为大于 0 的整数 */
fun String?.isPositiveInt(): Boolean = parseIntOrDefault(0) > 0

/** 保留 digits 位小数 (四舍五入) */
fun formatFloat(value: Float, digits: Int): String = String.format(java.util.Locale.US, "%.${digits}f", value)

@JvmName("formatFloatExt")
fun Float.formatFloat(digits: Int): String = formatFloat(this, digits)

/** 超过 max 个字符时截断并加 "..." */
fun String?.ellipsize(max: Int): String {
    val text = this ?: return ""
    return if (text.length > max) text.substring(0, max) + "..." else text
}

/** 按文字方向隔离包裹, 让阿拉伯文等不打乱周围文字的顺序 */
fun wrapTextForBidi(text: String?): String = androidx.core.text.BidiFormatter.getInstance().unicodeWrap(text.orEmpty())

@JvmName("wrapTextForBidiExt")
fun String?.wrapTextForBidi(): String = wrapTextForBidi(this)

/** 取颜色资源的值 */
fun gColor(context: android.content.Context, @androidx.annotation.ColorRes res: Int): Int =
    androidx.core.content.ContextCompat.getColor(context, res)

fun gColor(@androidx.annotation.ColorRes res: Int): Int = gColor(com.blankj.utilcode.util.Utils.getApp(), res)

@JvmName("gColorExt")
fun android.content.Context.gColor(@androidx.annotation.ColorRes res: Int): Int = gColor(this, res)

/** when 语句穷尽检查用 */
val <T> T.exhaustive: T get() = this

fun <T : View> View.findViewOfView(id: Int): T? = findViewById(id)

fun getStatusBarHeight(): Int = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()

fun getNavBarHeight(): Int = com.blankj.utilcode.util.BarUtils.getNavBarHeight()

/** Activity 为空或已结束 */
fun isDestroyedOrFinishing(activity: Activity?): Boolean = activity == null || activity.isDestroyedOrFinishing()

/** dp 转 px 的其他写法 */
val Int.dp: Int get() = dpIntToPx(this)

val Int.dpF: Float get() = dpIntToPxFloat(this)

fun dpToPx(dp: Int): Int = dpIntToPx(dp)

@JvmName("dpToPxExt")
fun Int.dpToPx(): Int = dpIntToPx(this)

fun Int.dpToPxF(): Float = dpIntToPxFloat(this)

fun Int.dpToPxInt(): Int = dpIntToPx(this)

fun dpFloatToPxInt(dp: Float): Int = dpFloatToPx(dp)

@JvmName("dpFloatToPxIntExt")
fun Float.dpFloatToPxInt(): Int = dpFloatToPx(this)

@JvmName("dpFloatToPxFloatExt")
fun Float.dpFloatToPxFloat(): Float = dpFloatToPxFloat(this)

/** 设置外边距 (px), 只对 MarginLayoutParams 生效 */
fun View.marginTop(px: Int) = updateMargins { it.topMargin = px }

fun View.marginBottom(px: Int) = updateMargins { it.bottomMargin = px }

fun View.marginStart(px: Int) = updateMargins { it.marginStart = px }

fun View.marginEnd(px: Int) = updateMargins { it.marginEnd = px }

private fun View.updateMargins(change: (ViewGroup.MarginLayoutParams) -> Unit) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    change(lp)
    layoutParams = lp
}

/** 设置 VISIBLE/INVISIBLE (占位不显示) */
@JvmName("setVisibleOrInvisibleExt")
fun View?.setVisibleOrInvisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun setVisibleOrInvisible(view: View?, visible: Boolean) = view.setVisibleOrInvisible(visible)

@JvmName("setVisibleReturnOf")
fun setVisibleReturn(view: View?, visible: Boolean) = view?.setVisibleReturn(visible)

/** 设置文字和文字颜色 */
@JvmName("setColoredTextExt")
fun TextView?.setColoredText(text: CharSequence?, textColor: Int) {
    this ?: return
    this.text = text
    setTextColor(textColor)
}

fun setColoredText(view: TextView?, text: CharSequence?, color: Int) = view.setColoredText(text, color)

/* 单击防重复的各个名字, 都由 setClickWithDelay 处理 */
fun <T : View> T.setClickListener(listener: (T) -> Unit) = setClickWithDelay(block = listener)

fun <T : View> T.setClickListenerWithDelay(listener: (T) -> Unit) = setClickWithDelay(block = listener)

fun <T : View> T.setDebouncedClick(block: (T) -> Unit) = setClickWithDelay(block = block)

fun setDebouncedClick(view: View?, block: (View) -> Unit) = view?.setClickWithDelay(block = block)

fun <T : View> T.setDebounceClick(block: (T) -> Unit) = setClickWithDelay(block = block)

fun setDebounceClick(view: View?, block: (View) -> Unit) = view?.setClickWithDelay(block = block)

fun <T : View> T.setDebouncedClickListener(action: (T) -> Unit) = setClickWithDelay(block = action)

fun setDebouncedClickListener(view: View?, action: (View) -> Unit) = view?.setClickWithDelay(block = action)

fun <T : View> T.setThrottledClick(block: (T) -> Unit) = setClickWithDelay(block = block)

fun setThrottledClick(view: View?, callBack: (View) -> Unit) = view?.setClickWithDelay(block = callBack)

fun <T : View> T.setThrottledClickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setThrottleClick(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setOnSingleClickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setSingleClickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.onSingleClick(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.handleSingleClick(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setDelayedClickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.click(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.intervalClickListener(delay: Long, block: (T) -> Unit) = setClickWithDelay(delay, block)

/** 从父布局中移除 */
@JvmName("removeFromParentExt")
fun View?.removeFromParent() {
    (this?.parent as? ViewGroup)?.removeView(this)
}

fun removeFromParent(view: View?) = view.removeFromParent()

/** 文字转整数, 不是整数时为 default */
@JvmName("toIntOrDefaultExt")
fun String?.toIntOrDefault(default: Int = 0): Int = parseIntOrDefault(default)

fun toIntOrDefault(value: String?, default: Int): Int = value.parseIntOrDefault(default)

/** 文字转整数, 不是整数时为 0 */
fun String?.toIntSafely(): Int = parseIntOrDefault(0)

fun String?.toSafeInt(): Int = parseIntOrDefault(0)

/** 版本号文字 (如配置的同步时间) 转整数 */
fun String?.toVersionCode(): Int = parseVersionCode()

/** 屏幕坐标 (x, y) 是否落在 view 内 */
fun isPointInView(view: View?, x: Int, y: Int): Boolean {
    if (view == null || !view.isShown) return false
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return x >= location[0] && x < location[0] + view.width && y >= location[1] && y < location[1] + view.height
}

/** 颜色文字转颜色, 不是颜色时为 default */
fun String?.getParseColor(default: String): Int = StringFormatUtils.getParseColor(this, default)

@JvmName("parseColorOrExt")
fun String?.parseColorOr(default: Int): Int =
    try {
        if (isNullOrEmpty()) default else android.graphics.Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        default
    }

fun parseColorOr(value: String?, default: Int): Int = value.parseColorOr(default)

@JvmName("parseLongOrDefaultExt")
fun String?.parseLongOrDefault(default: Long = 0L): Long = parseLongOr(default)

fun parseLongOrDefault(value: String?, default: Long): Long = value.parseLongOr(default)

/** 第一个满足条件的项和它的位置 */
inline fun <T> List<T>.findFirstIndexed(predicate: (T) -> Boolean): Pair<Int, T>? {
    forEachIndexed { index, item -> if (predicate(item)) return index to item }
    return null
}

/** 从列表中移除这一项 */
@JvmName("removeItemExt")
fun <T> com.chad.library.adapter.base.BaseQuickAdapter<T, *>.removeItem(item: T) {
    val index = data.indexOf(item)
    if (index >= 0) remove(index)
}

fun <T> removeItem(adapter: com.chad.library.adapter.base.BaseQuickAdapter<T, *>, item: T) = adapter.removeItem(item)

/** 用 item 替换列表中与它相等的那一项并刷新 */
fun <T : Any> com.chad.library.adapter.base.BaseQuickAdapter<T, *>.replaceItem(item: T) {
    val index = data.indexOf(item)
    if (index >= 0) setData(index, item)
}

/** 圆角裁剪: type 0 四个角, 1 只有上边两个角, 2 只有下边两个角 */
fun View.setRadius(radius: Number, type: Int = 0) {
    val r = radius.toFloat()
    outlineProvider = object : android.view.ViewOutlineProvider() {
        override fun getOutline(view: View, outline: android.graphics.Outline) {
            val extra = r.toInt() + 1
            when (type) {
                1 -> outline.setRoundRect(0, 0, view.width, view.height + extra, r)
                2 -> outline.setRoundRect(0, -extra, view.width, view.height, r)
                else -> outline.setRoundRect(0, 0, view.width, view.height, r)
            }
        }
    }
    clipToOutline = true
}

fun View.applyRadius(radius: Number, type: Int = 0) = setRadius(radius, type)

fun applyRadius(view: View?, radius: Number, type: Int = 0) = view?.setRadius(radius, type)

fun View.setViewRadius(radius: Number, type: Int = 0) = setRadius(radius, type)

fun View.setRoundCorner(radius: Number, type: Int = 0) = setRadius(radius, type)

fun setRadiusView(view: View?, radius: Number, type: Int = 0) = view?.setRadius(radius, type)

/** 加载网络图片 */
fun android.widget.ImageView.loadImage(url: String?, scaleType: android.widget.ImageView.ScaleType? = null) {
    val builder = ImageLoadHelp.Builder()
    when (scaleType) {
        android.widget.ImageView.ScaleType.CENTER_CROP -> builder.setCenterLoad()
        android.widget.ImageView.ScaleType.CENTER_INSIDE -> builder.setCenterInside()
        android.widget.ImageView.ScaleType.FIT_CENTER -> builder.setFitCenter()
        else -> scaleType?.let { this.scaleType = it }
    }
    builder.load(url, this)
}

/** Loads url with its corners rounded by radius (px). */
fun android.widget.ImageView.loadRoundedImage(url: String?, radius: Int) =
    ImageLoadHelp.Builder().setTransFormRadius(radius).load(url, this)

/** Text for a narrow line: full-width characters as half-width ones, so lines break evenly. */
fun formatText(text: String?): String = StringFormatUtils.toDBC(text.orEmpty())

/** 是否 64 位进程 */
fun isAbi64(): Boolean = android.os.Process.is64Bit()

/** newVersion 是否比 oldVersion 新：按点分段逐段比较数字，前段相同时段数多者新 */
fun compareVersion(newVersion: String?, oldVersion: String?): Boolean {
    val newParts = newVersion.orEmpty().split(".")
    val oldParts = oldVersion.orEmpty().split(".")
    for (i in 0 until minOf(newParts.size, oldParts.size)) {
        val diff = newParts[i].parseIntOrDefault() - oldParts[i].parseIntOrDefault()
        if (diff != 0) return diff > 0
    }
    return newParts.size > oldParts.size
}

/** Display width of [text]: an ASCII character counts 1, any other (Chinese, full width) counts 2. */
fun getDisplayWidth(text: String?): Int = text.orEmpty().fold(0) { width, c -> width + if (c.code < 128) 1 else 2 }

/* Other names callers use for the helpers above */

fun dp2px(dp: Int): Int = dpIntToPx(dp)

fun setMarginTop(view: View?, px: Int) = view?.marginTop(px)

fun setMarginBottom(view: View?, px: Int) = view?.marginBottom(px)

fun View.setCornerRadius(radius: Number, type: Int = 0) = setRadius(radius, type)

fun View.setPaddingAll(px: Int) = setPadding(px, px, px, px)

fun View.setVisible(visible: Boolean) = setVisibleReturn(visible)

fun View.visibleIs(visible: Boolean) = setVisibleReturn(visible)

fun View.visibleOrGone(visible: Boolean) = setVisibleReturn(visible)

fun View.showView() = setVisibleReturn(true)

fun View.hideView() = setVisibleReturn(false)

/** VISIBLE/GONE as a property */
@get:JvmName("isVisibleReturn")
@set:JvmName("setVisibleReturnProperty")
var View.visibleReturn: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        setVisibleReturn(value)
    }

/** VISIBLE/INVISIBLE as a property */
@get:JvmName("isVisibleOrInvisible")
@set:JvmName("setVisibleOrInvisibleProperty")
var View.visibleOrInvisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisibleOrInvisible(value)

object ViewExt {
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = view?.setVisibleReturn(visible)
}

fun <T : View> T.clickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.clickThrottled(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.clickWithDelay(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.clickWithThrottle(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setClickDebounced(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setClickDelay(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setClickWithInterval(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setDebounceClickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setDelayClickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setDoubleClickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setOnClickDebounced(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setOnClickWithInterval(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setOnDebouncedClick(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setOnDebouncedClickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setOnIntervalClickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setOnSafeClickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setOnThrottleClickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.setSafeClick(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.singleClick(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.singleClickListener(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.throttleClick(block: (T) -> Unit) = setClickWithDelay(block = block)

fun <T : View> T.throttledClick(block: (T) -> Unit) = setClickWithDelay(block = block)

@JvmName("setOnSingleClickExt")
fun <T : View> T.setOnSingleClick(block: (T) -> Unit) = setClickWithDelay(block = block)

fun setOnSingleClick(view: View?, block: (View) -> Unit) = view?.setClickWithDelay(block = block)

fun String?.toIntOrZero(): Int = parseIntOrDefault(0)

fun String?.parseIntOr(default: Int = 0): Int = parseIntOrDefault(default)

fun String?.parseIntOrZero(): Int = parseIntOrDefault(0)

fun String?.parseIntSafe(): Int = parseIntOrDefault(0)

fun String?.stringToInt(): Int = parseIntOrDefault(0)

fun String?.toLongOr(default: Long = 0L): Long = parseLongOr(default)

fun String?.toLongOrDefault(default: Long = 0L): Long = parseLongOr(default)

fun String?.toLongOrZero(): Long = parseLongOr(0L)

fun String?.toSafeLong(): Long = parseLongOr(0L)

fun String?.parseLongOrZero(): Long = parseLongOr(0L)

fun String?.parseLongSafe(): Long = parseLongOr(0L)

fun String?.parseFloatSafe(): Float = parseFloatOr(0f)

fun parseFloatOrDefault(value: String?, default: Float = 0f): Float = value.parseFloatOr(default)

fun String?.wrapForBidi(): String = wrapTextForBidi(this)

/** Puts a zero-width space between the characters, so a line may break anywhere. */
fun String?.insertZeroWidthSpaces(): String = orEmpty().toCharArray().joinToString("\u200B")

/** The given colour with the alpha 0..1. */
fun getAlphaColor(alpha: Float, color: Int): Int = StringFormatUtils.colorWithAlpha(alpha, color)

/** Whether the app's version is [version] or newer. */
fun isAppVersionAtLeast(version: String): Boolean =
    !compareVersion(version, com.blankj.utilcode.util.AppUtils.getAppVersionName())

/** The activity that the view's context wraps. */
@JvmName("findActivityOfExt")
fun View.findActivityOf(): Activity? {
    var context = context
    while (context is android.content.ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

fun findActivityOf(view: View?): Activity? = view?.findActivityOf()

/** The text of the asset file [name], "" when it can't be read. */
fun readAssetText(name: String, context: android.content.Context?): String = try {
    context?.assets?.open(name)?.bufferedReader()?.use { it.readText() } ?: ""
} catch (e: java.io.IOException) {
    ""
}

@JvmName("readAssetTextExt")
fun String.readAssetText(context: android.content.Context?): String = readAssetText(this, context)

/** Two null lists are equal; a null and a non-null list are not; else element by element. */
fun <T> areListsEqual(first: List<T>?, second: List<T>?): Boolean = first == second

/** The FragmentActivity this context is or wraps; throws when it wraps none. */
fun android.content.Context.findFragmentActivity(): androidx.fragment.app.FragmentActivity {
    var context: android.content.Context? = this
    while (context is android.content.ContextWrapper) {
        if (context is androidx.fragment.app.FragmentActivity) return context
        context = context.baseContext
    }
    throw IllegalStateException("No FragmentActivity in $this")
}

/** drawable as a width x height pixel image, whose intrinsic size an image span keeps. */
fun createSizedDrawable(context: android.content.Context, drawable: Drawable, width: Int, height: Int): Drawable =
    android.graphics.drawable.BitmapDrawable(context.resources, drawable.toBitmap(width, height))

fun android.widget.ImageView.loadImageUrl(url: String?) = loadImage(url)

/** The text drawn in a left-to-right gradient from [startColor] to [endColor]. */
fun TextView.setGradientText(startColor: Int, endColor: Int) {
    val width = paint.measureText(text.toString())
    paint.shader = android.graphics.LinearGradient(
        0f, 0f, width, 0f, startColor, endColor, android.graphics.Shader.TileMode.CLAMP
    )
    invalidate()
}

/** Sets the text and puts the cursor at its end. */
fun android.widget.EditText.setTextWithCursor(content: CharSequence?) {
    setText(content)
    setSelection(text.length)
}

/** The id of the layout resource of this name in the app's package (0: none). */
fun String.getLayoutResId(context: android.content.Context?): Int {
    val ctx = context ?: com.blankj.utilcode.util.Utils.getApp()
    return ctx.resources.getIdentifier(this, "layout", ctx.packageName)
}

/**
 * Item clicks reach [onItemClick] one at a time (a second click within 500 ms is dropped, as
 * setClickWithDelay does for views); child-view clicks reach [onChildClick].
 */
fun <T> com.chad.library.adapter.base.BaseQuickAdapter<T, *>.setItemClickListener(
    onChildClick: ((com.chad.library.adapter.base.BaseQuickAdapter<*, *>, View, Int) -> Unit)? = null,
    onItemClick: (com.chad.library.adapter.base.BaseQuickAdapter<*, *>, View, Int) -> Unit
) {
    val passes = clickGate(500)
    setOnItemClickListener { adapter, view, position ->
        if (passes()) onItemClick(adapter, view, position)
    }
    onChildClick?.let { click -> setOnItemChildClickListener { adapter, view, position -> click(adapter, view, position) } }
}

/** The message line of an alert. */
fun TextView.setMessageText(message: CharSequence?) {
    text = message ?: ""
}

/** Loads url scaled by scaleType, showing placeholder until it arrives and error when it fails. */
fun android.widget.ImageView.loadImageWithPlaceholder(
    url: String?,
    scaleType: android.widget.ImageView.ScaleType,
    placeholder: Int,
    error: Int
) {
    this.scaleType = scaleType
    ImageLoadHelp.Builder()
        .setHolder(placeholder).showHolder(placeholder != ImageLoadHelp.Defaults.UNSET)
        .setError(error).showError(error != ImageLoadHelp.Defaults.UNSET)
        .load(url, this)
}

fun View.gColor(@androidx.annotation.ColorRes res: Int): Int = gColor(context, res)

/** Loads model (a URL, a file or a drawable resource id) into this view. */
fun android.widget.ImageView.load(model: Any?) {
    com.bumptech.glide.Glide.with(this).load(model).into(this)
}

/** A page number given as text; text that is no number is the first page. */
fun parsePage(page: String?): Int = page.parseIntOrDefault(com.mobile.basemodule.base.list.PageIndicator.START)

/** A duration in seconds as StringFormatUtils.formatDuration shows it. */
fun formatDuration(seconds: Long): String = StringFormatUtils.formatDuration(seconds * 1000)

/** The adapter position of item (after the header), or -1 when it is not listed. */
fun <T> com.chad.library.adapter.base.BaseQuickAdapter<T, *>.indexOfItem(item: T): Int {
    val index = data.indexOf(item)
    return if (index < 0) -1 else index + headerLayoutCount
}

/** The id of the string resource of this name in the app's package (0: none). */
fun getStringResIdByName(name: String): Int {
    val app = com.blankj.utilcode.util.Utils.getApp()
    return app.resources.getIdentifier(name, "string", app.packageName)
}

/* More names callers use for the parsers and view helpers above */

fun String?.parseIntOrNull(): Int? = this?.trim()?.toIntOrNull()

fun String?.parseLeadingInt(): Int = parseIntOrDefault()

fun String?.parseIdOrDefault(): Int = parseIntOrDefault()

fun String?.toNumberNotNull(): Int = parseIntOrDefault()

fun String?.parseShowTime(): Int = parseIntOrDefault()

fun String?.parseLong(): Long = parseLongOrDefault()

fun String?.parseShowTimeLong(): Long = parseLongOrDefault()

fun String?.parseTimeMillis(): Long = parseLongOrDefault()

fun String?.parseTimeValue(): Long = parseLongOrDefault()

fun String?.toFloatOrDefault(default: Float = 0f): Float = parseFloatOr(default)

/** The text without any whitespace (spaces, tabs, line breaks). */
fun String.removeWhitespace(): String = replace(Regex("\\s"), "")

/** Whether this version is newer than other (see compareVersion). */
fun String?.isNewerVersion(other: String?): Boolean = compareVersion(this, other)

fun maskPhoneNumber(phone: String?): String = StringFormatUtils.maskPhone(phone.orEmpty())

/** `flag.yes { a }.otherwise { b }`: a when flag is true, else b. */
sealed class BooleanExt<out T>

class WithData<T>(val data: T) : BooleanExt<T>()

object Otherwise : BooleanExt<Nothing>()

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = if (this) WithData(block()) else Otherwise

inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T = when (this) {
    is WithData -> data
    Otherwise -> block()
}

fun androidx.fragment.app.Fragment.showShortToast(@androidx.annotation.StringRes resId: Int) = ToastHelper.show(resId)

fun View.parentViewGroup(): ViewGroup? = getParentGroup()

val View.parentGroup: ViewGroup? @JvmName("parentGroupOf") get() = getParentGroup()

fun View.setPaddingPx(px: Int) = setPaddingAll(px)

fun View.setBackgroundCompat(drawable: Drawable?) {
    background = drawable
}

fun View.setBackgroundRadius(radius: Number, type: Int = 0) = setRadius(radius, type)

fun android.widget.ImageView.loadUrl(url: String?) = loadImage(url)

fun android.widget.ImageView.loadImageWithScale(url: String?, scaleType: android.widget.ImageView.ScaleType?) = loadImage(url, scaleType)

/** An item click, one at a time (setItemClickListener), handed the adapter in its own type. */
@Suppress("UNCHECKED_CAST")
fun <T, A : com.chad.library.adapter.base.BaseQuickAdapter<T, *>> A.onItemClick(block: (A, View, Int) -> Unit) =
    setItemClickListener { adapter, view, position -> block(adapter as A, view, position) }

fun <T, A : com.chad.library.adapter.base.BaseQuickAdapter<T, *>> A.setItemClick(block: (A, View, Int) -> Unit) = onItemClick(block)

fun <T, A : com.chad.library.adapter.base.BaseQuickAdapter<T, *>> A.setOnItemClickWithInterval(block: (A, View, Int) -> Unit) = onItemClick(block)

/** An item's child click, one at a time, as onItemClick. */
@Suppress("UNCHECKED_CAST")
fun <T, A : com.chad.library.adapter.base.BaseQuickAdapter<T, *>> A.onItemChildSingleClick(block: (A, View, Int) -> Unit) {
    val passes = clickGate(500)
    setOnItemChildClickListener { adapter, view, position -> if (passes()) block(adapter as A, view, position) }
}

/** The last visible item's position over all spans (-1: none). */
val androidx.recyclerview.widget.StaggeredGridLayoutManager.lastVisiblePosition: Int
    get() = findLastVisibleItemPositions(null).maxOrNull() ?: -1

/** Scrolls so that the item at position stands at the top of the list. */
fun androidx.recyclerview.widget.RecyclerView.scrollToPositionTop(position: Int) {
    val manager = layoutManager
    if (manager is androidx.recyclerview.widget.LinearLayoutManager) {
        manager.scrollToPositionWithOffset(position, 0)
    } else {
        scrollToPosition(position)
    }
}

/** The soft keyboard's height: the part of the window below its visible frame. */
fun Activity.getKeyboardHeight(): Int {
    val frame = android.graphics.Rect()
    window.decorView.getWindowVisibleDisplayFrame(frame)
    return window.decorView.rootView.height - frame.bottom
}

/** The text, or the view gone when there is none. */
fun TextView.setTextOrHide(content: CharSequence?) {
    text = content
    visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** The drawable res left of the text, sized width x height px, padding px from it. */
fun TextView.setCompoundDrawableWithSize(@androidx.annotation.DrawableRes res: Int, width: Int, height: Int, padding: Int) {
    val drawable = androidx.core.content.ContextCompat.getDrawable(context, res)?.apply { setBounds(0, 0, width, height) }
    setCompoundDrawables(drawable, null, null, null)
    compoundDrawablePadding = padding
}

/** The list's items replaced by items. */
fun <T> com.chad.library.adapter.base.BaseQuickAdapter<T, *>.setDataWithDiff(items: List<T>?) = setNewData(items?.toMutableList())

/** 1 to 20 as circled digits (①...), other numbers as they are. */
fun Int.circledNumber(): String = if (this in 1..20) (0x2460 + this - 1).toChar().toString() else toString()

/* Other names callers give StringFormatUtils' colour and duration helpers */

object ColorUtil {
    @JvmStatic
    fun colorWithAlpha(alpha: Float, color: Int): Int = StringFormatUtils.colorWithAlpha(alpha, color)
}

object ColorHelper {
    @JvmStatic
    fun applyAlpha(alpha: Float, color: Int): Int = StringFormatUtils.colorWithAlpha(alpha, color)
}

object DurationUtils {
    /** Minutes as {hours, minutes}, e.g. 135 as {"2", "15"}. */
    @JvmStatic
    fun splitHourMinute(minutes: Int): Array<String?> = arrayOf(*StringFormatUtils.toHourMinuteParts(minutes))
}

/** Shows the view (true) or takes it out of the layout (false). */
fun View.expand(show: Boolean) = setVisible(show)

/** A key's stored axis (a share of the controller's height) as px of height: axis 0.2, height 1080 give 216. */
fun multiply(axis: Float, height: Int): Float = axis * height

/** A stored axis as px of the screen's height, which the controller fills. */
fun Float.scaleAxis(): Float = multiply(this, com.blankj.utilcode.util.ScreenUtils.getScreenHeight())

/** A position in px back to the stored axis (the inverse of scaleAxis). */
fun Float.unscaleAxis(): Float = this / com.blankj.utilcode.util.ScreenUtils.getScreenHeight()

/** bitmap less left, top, right and bottom px at its edges. */
fun cropBitmap(bitmap: android.graphics.Bitmap, left: Int, top: Int, right: Int, bottom: Int): android.graphics.Bitmap =
    android.graphics.Bitmap.createBitmap(bitmap, left, top, bitmap.width - left - right, bitmap.height - top - bottom)

/** The avatar of the account uid on the login host ("" for no uid); both forms are called. */
val String?.avatarUrl: String
    get() = if (isNullOrEmpty()) "" else "${com.mobile.basemodule.net.common.ServerConfig.LOGIN_URL}avatar/$this"

fun String?.avatarUrl(): String = avatarUrl
