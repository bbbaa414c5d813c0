package com.mobile.emulatorlinkmodule

import android.annotation.SuppressLint
import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.widget.BaseGameControllerView
import com.mobile.gamemodule.widget.getGameKeyAdapterInfo

/**
 * The on-screen game pad of an emulator-link game: the keys of its layout, each press and release
 * handed to the callback with the key's code.
 */
class LinkControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseGameControllerView(context, attrs, defStyleAttr) {

    private var callback: ZennoRioCallback? = null
    private var vibratorOn = false
    private val vibratorService by lazy { context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    fun setActionCallback(callback: ZennoRioCallback) {
        this.callback = callback
    }

    fun setVibratorStatus(status: Boolean) {
        vibratorOn = status
    }

    /** Null items of a parsed layout are left out. */
    @JvmName("loadDataOrNull")
    fun loadData(list: List<GameKeyAdapterInfo?>) = loadData(list.filterNotNull())

    @SuppressLint("ClickableViewAccessibility")
    override fun bindListener(v: View) {
        v.setOnTouchListener { view, event ->
            val code = view.getGameKeyAdapterInfo()?.keyInfo?.code ?: return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    view.isPressed = true
                    @Suppress("DEPRECATION")
                    if (vibratorOn) vibratorService.vibrate(20L)
                    callback?.notifySetKeyDown(code)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.isPressed = false
                    callback?.notifySetKeyUp(code)
                }
            }
            true
        }
    }

    /** What the pad sends to the game. */
    interface ZennoRioCallback {
        fun notifySetKeyDown(key: Int)
        fun notifySetKeyUp(key: Int)
    }

    /** Key and stick events in the form of the link SDK. */
    interface ActionCallback {
        fun KeyEventCallback(action: Int, keyCode: Int)
        fun MotionEvent(xAxis: Float, yAxis: Float)
    }
}
