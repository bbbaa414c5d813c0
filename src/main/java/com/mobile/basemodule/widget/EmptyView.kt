package com.mobile.basemodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.mobile.basemodule.R
import com.mobile.basemodule.databinding.BaseCustomEmptyViewBinding

/**
 * 列表的空/网络错误/加载中视图: 图标, 标题, 副标题和重试按钮
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = BaseCustomEmptyViewBinding.inflate(LayoutInflater.from(context), this)
    private var retryCallback: RetryCallback? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        binding.baseTvEmptyRetry.setOnClickListener { retryCallback?.retryClick() }
        setEmptyStyle()
    }

    open class RetryCallback {
        open fun retryClick() {}
    }

    fun setRetryCallback(callback: RetryCallback?) {
        retryCallback = callback
    }

    fun setRetryCallback(block: () -> Unit) {
        setRetryCallback(object : RetryCallback() {
            override fun retryClick() = block()
        })
    }

    /** The empty state with the icon iconRes (0: the current one), text and subText. */
    fun setEmptyStyle(@DrawableRes iconRes: Int, text: String?, subText: String?) {
        if (iconRes != 0) setEmptyImageResource(iconRes)
        setEmptyStyle(text = text, subText = subText)
    }

    /** The empty state; callers name the text title too, and the subtitle subtitle or content. */
    fun setEmptyStyle(
        text: String? = null,
        msg: String? = null,
        subText: String? = null,
        title: String? = null,
        subtitle: String? = null,
        content: String? = null
    ) {
        binding.baseIvEmptyIcon.visibility = View.VISIBLE
        binding.baseTvEmptyRetry.visibility = View.GONE
        binding.baseTvEmptyDes.text = text ?: title ?: msg ?: context.getString(R.string.base_empty_text)
        (subText ?: subtitle ?: content)?.let { setSubText(it) }
    }

    /**
     * The network-error state with its retry button. The description is the first given of des,
     * content, message and errMsg (callers name it each way), else the default text; an empty
     * retryText hides the retry button.
     */
    fun setBadNetStyle(
        des: String? = null,
        content: String? = null,
        retryText: String? = null,
        message: String? = null,
        errMsg: String? = null
    ) {
        binding.baseIvEmptyIcon.visibility = View.VISIBLE
        binding.baseTvEmptyRetry.visibility = if (retryText?.isEmpty() == true) View.GONE else View.VISIBLE
        retryText?.takeIf { it.isNotEmpty() }?.let { binding.baseTvEmptyRetry.text = it }
        binding.baseTvEmptyDes.text =
            des ?: content ?: message ?: errMsg ?: context.getString(R.string.base_bad_network_text)
    }

    /** The loading state, described by text (null: the default loading text). */
    fun setLoading(text: String? = null) {
        binding.baseIvEmptyIcon.visibility = View.GONE
        binding.baseTvEmptyRetry.visibility = View.GONE
        binding.baseTvEmptyDes.text = text ?: context.getString(R.string.base_loading_text)
    }

    /** The retry button's text; setting one shows the button (the action of an empty list). */
    var retryText: CharSequence?
        get() = binding.baseTvEmptyRetry.text
        @JvmName("retryTextProperty") set(value) = setRetryText(value)

    fun setRetryText(text: CharSequence?) {
        binding.baseTvEmptyRetry.text = text
        binding.baseTvEmptyRetry.visibility = View.VISIBLE
    }

    fun setRetryButtonVisibility(visibility: Int) {
        binding.baseTvEmptyRetry.visibility = visibility
    }

    fun setEmptyText(text: String?) {
        binding.baseTvEmptyDes.text = text
    }

    fun setSubText(text: String?) {
        binding.baseTvEmptySubtitle.text = text
    }

    fun setEmptyTextColor(color: Int) {
        binding.baseTvEmptyDes.setTextColor(color)
    }

    fun setIconVisiable(visible: Boolean) {
        binding.baseIvEmptyIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The subtitle line, for callers that set spans on it. */
    val subTextView: TextView
        get() = binding.baseTvEmptySubtitle

    fun setEmptyImageResource(@DrawableRes resId: Int) {
        binding.baseIvEmptyIcon.setImageResource(resId)
    }

    fun setEmptyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.baseTvEmptyDes.setPadding(left, top, right, bottom)
    }

    fun setSubTextPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.baseTvEmptySubtitle.setPadding(left, top, right, bottom)
    }

    fun setEmptyTextGravity(gravity: Int) {
        binding.baseTvEmptyDes.gravity = gravity
    }

    /** The subtitle's text size, in sp. */
    fun setSubTextSize(size: Float) {
        binding.baseTvEmptySubtitle.textSize = size
    }

    fun setSubTextColor(color: Int) {
        binding.baseTvEmptySubtitle.setTextColor(color)
    }

    fun setSubTextGravity(gravity: Int) {
        binding.baseTvEmptySubtitle.gravity = gravity
    }

    /** A tap on the subtitle runs callback. */
    fun setSubtitleCallback(callback: () -> Unit) {
        binding.baseTvEmptySubtitle.setOnClickListener { callback() }
    }

    fun setSubTextVisibility(visible: Boolean) {
        binding.baseTvEmptySubtitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The gap above the icon, in pixels. */
    var iconMarginTop: Int
        get() = (binding.baseIvEmptyIcon.layoutParams as MarginLayoutParams).topMargin
        @JvmName("iconMarginTopProperty") set(value) = setIconMarginTop(value)

    fun setIconMarginTop(margin: Int) {
        val params = binding.baseIvEmptyIcon.layoutParams as MarginLayoutParams
        params.topMargin = margin
        binding.baseIvEmptyIcon.layoutParams = params
    }
}
