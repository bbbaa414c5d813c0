/*
 * Handles the result of a start attempt. On success it starts the core manager in the content
 * view, sets the virtual HID config, and routes mouse input to the engine dispatcher. It also
 * keeps operator.visibleRect and operator.scale current on every global layout. On failure it
 * reports a start failure with the start-error code and folds any other error code into the
 * message.
 */
package com.zennorio.paas.engine.ali

import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.alibaba.cloudgame.ACGGamePaaSService
import com.alibaba.cloudgame.service.model.CGHid
import com.zennorio.paas.ErrorCodeHolder
import com.zennorio.paas.widgets.ZennoRioFrameLayout

class StartCallback(
    private val operator: AliCGGameOperator,
    private val context: Context,
    private val contentView: FrameLayout
) : (Boolean, String, String) -> Unit {
    override fun invoke(
        isSuccess: Boolean,
        errorCode: String,
        message: String
    ) {
        if (isSuccess) {
            ACGGamePaaSService.getCoreManager().start(context, contentView)
            ACGGamePaaSService.getControllerManager().setHidConfig(CGHid.HID_VIRTUAL.desc, false)
            // ZennoRioFrameLayout delivers mouse events itself. Other layouts fall back to
            // pointer capture, which exists only from API 26 (O). Below that level,
            // operator.contentView is left unset.
            if (contentView is ZennoRioFrameLayout) {
                operator.contentView = contentView
                contentView.setMouseEventCallback { event, pointerId, keyEvent ->
                    AliCGGameEngine.dispatcher.handleMouseEvent(event, pointerId, keyEvent)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                operator.contentView = contentView
                val callback: (MotionEvent, Int, Int) -> Unit = { event, pointerId, keyEvent ->
                    AliCGGameEngine.dispatcher.handleMouseEvent(event, pointerId, keyEvent)
                }
                contentView.setOnCapturedPointerListener(
                    PointerCaptureForwarder(callback)
                )
            }
            // The listener is registered on each successful start, and nothing here removes it, so
            // it runs on every later layout pass of the view.
            contentView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Fills operator.visibleRect in place with the part of the view that is
                    // visible, in its own coordinates.
                    contentView.getLocalVisibleRect(operator.visibleRect)
                    // Ratio of the full view width to its visible width
                    operator.scale =
                        if (operator.visibleRect.isEmpty) {
                            // An empty visible rect means no visible width to divide by, so scale
                            // falls back to 1.
                            1.0f
                        } else {
                            // Multiplying by 1.0f forces float division: a width of 1080 with 540
                            // visible gives 2.0.
                            contentView.width *
                                    1.0f / operator.visibleRect.width()
                        }
                }
            })
        } else {
            AliCGGameEngine.dispatcher.notifyStartFailed(
                ErrorCodeHolder.startError().first,
                if (errorCode == ErrorCodeHolder.startError().first) {
                    message
                } else {
                    "$errorCode:$message"
                }
            )
        }
    }
}
