package com.mobile.gamemodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.toJson
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import kotlin.math.abs

/**
 * The key layout of the pad editor: the same keys the playing screen shows, which here are dragged
 * into place, tapped to edit and long-pressed to limit; the layout is written back as JSON.
 */
class EditableGameControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseGameControllerView(context, attrs, defStyleAttr) {

    interface EditCallback {
        fun isLimited(keyInfo: GameKeyAdapterInfo): Boolean
        fun onViewClick(v: View)
        fun onViewLongClick(v: View)
    }

    private var editCallback: EditCallback? = null
    private var enableAutoAline = false
    private val alineDistance = 8.dpIntToPx()

    init {
        inEditMode = true
    }

    fun setEditCallback(callback: EditCallback) {
        editCallback = callback
    }

    /**
     * With auto align on, a dropped key snaps to the left or top edge of a key that is nearer than
     * 8dp.
     */
    fun setEnableAutoAline(enable: Boolean) {
        enableAutoAline = enable
    }

    fun clearView() {
        removeAllViews()
    }

    override fun bindListener(v: View) {
        bindTouchListener(v)
    }

    /**
     * The key drags with the finger; a touch that does not move is a click, one held past the
     * long-press timeout a long click. A limited key shows red, the others green.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindTouchListener(v: View) {
        val info = v.tag as? GameKeyAdapterInfo
        val limited = info != null && editCallback?.isLimited(info) == true
        v.setBackgroundColor(context.getColor(if (limited) R.color.color_ff415a else R.color.color_green_3fb653_60))
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        v.setOnTouchListener(object : OnTouchListener {
            private var downX = 0f
            private var downY = 0f
            private var startX = 0f
            private var startY = 0f
            private var downTime = 0L
            private var moved = false

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.rawX
                        downY = event.rawY
                        startX = view.x
                        startY = view.y
                        downTime = event.eventTime
                        moved = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - downX
                        val dy = event.rawY - downY
                        if (moved || abs(dx) > touchSlop || abs(dy) > touchSlop) {
                            moved = true
                            view.x = (startX + dx).coerceIn(0f, (width - view.width).coerceAtLeast(0).toFloat())
                            view.y = (startY + dy).coerceIn(0f, (height - view.height).coerceAtLeast(0).toFloat())
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (moved) {
                            if (enableAutoAline) aline(view)
                            savePosition(view)
                        } else if (event.eventTime - downTime >= ViewConfiguration.getLongPressTimeout()) {
                            editCallback?.onViewLongClick(view)
                        } else {
                            editCallback?.onViewClick(view)
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> if (moved) savePosition(view)
                }
                return true
            }
        })
    }

    private fun aline(view: View) {
        for (i in 0 until childCount) {
            val other = getChildAt(i)
            if (other === view || other.tag !is GameKeyAdapterInfo) continue
            if (abs(other.x - view.x) < alineDistance) view.x = other.x
            if (abs(other.y - view.y) < alineDistance) view.y = other.y
        }
    }

    /**
     * The key's axis in its area's terms, as setChildViewLocation reads them: shares of this view's
     * height from the left (area 0), from the top only (area 1) or from the right edge (area 2).
     */
    private fun savePosition(view: View) {
        val info = view.tag as? GameKeyAdapterInfo ?: return
        val h = height.takeIf { it > 0 } ?: return
        when (info.area) {
            1 -> info.yAxis = view.y / h
            2 -> {
                info.xAxis = (width - view.x - view.width) / h
                info.yAxis = view.y / h
            }
            else -> {
                info.xAxis = view.x / h
                info.yAxis = view.y / h
            }
        }
    }

    /**
     * Each key's colour again after the limited keys changed.
     */
    fun refreshLimitState() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.tag is GameKeyAdapterInfo) bindTouchListener(child)
        }
    }

    /**
     * The layout as the playing screen loads it: first the screen-wide entry (type 3) with the
     * touch and mouse settings, then every key. simple is true for a layout whose settings the
     * user could not change (no permission or the simple style): its settings are those it was
     * loaded with.
     */
    fun generateJson(
        callback: (String) -> Unit,
        screenStick: Boolean,
        mouseTouch: Boolean,
        mouseTouchButton: Boolean,
        hideArrow: Boolean,
        mouseLock: Boolean,
        simple: Boolean
    ) {
        val screen = GameKeyAdapterInfo().apply {
            keyType = 3
            enableScreenStick = screenStick
            enableMouseTouch = mouseTouch
            enableMouseButton = mouseTouchButton
            hideMouseArrow = hideArrow
            enableMouseLock = mouseLock
        }
        if (simple) {
            keyInfo?.firstOrNull { it.keyType == 3 }?.let {
                screen.enableScreenStick = it.enableScreenStick
                screen.enableMouseTouch = it.enableMouseTouch
                screen.enableMouseButton = it.enableMouseButton
                screen.hideMouseArrow = it.hideMouseArrow
                screen.enableMouseLock = it.enableMouseLock
            }
        }
        val list = arrayListOf(screen)
        for (i in 0 until childCount) {
            (getChildAt(i).tag as? GameKeyAdapterInfo)?.takeIf { it.keyType != 3 }?.let { list.add(it) }
        }
        callback(list.toJson())
    }
}
