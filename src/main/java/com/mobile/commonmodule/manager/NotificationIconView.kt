/*
 * A draggable floating icon that opens the notification center on tap and can be dragged into a
 * remove area to hide notifications. On creation it reuses the layout params of the icon held in
 * mIcon, or builds new ones from the bar heights. Dragging moves it through its margins and shows
 * the remove tip view. Crossing into or out of mRemoveRect flips readyToHide, with haptic feedback
 * and a recolored label. On release, it either removes both views and turns off in-game banners,
 * or hides the tip and calls resetPosition.
 */
package com.mobile.commonmodule.manager

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.mobile.basemodule.service.ServiceRegistry.mGameService
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.getNavBarHeight
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.getStatusBarHeight
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.R
import com.mobile.commonmodule.manager.AppNotificationManager.iconSize
import com.mobile.commonmodule.manager.AppNotificationManager.mIcon
import com.mobile.commonmodule.manager.AppNotificationManager.mRemoveRect
import com.mobile.commonmodule.manager.AppNotificationManager.mRemoveTipView
import com.mobile.commonmodule.manager.AppNotificationManager.readyToHide
import com.mobile.commonmodule.manager.AppNotificationManager.resetPosition
import com.mobile.commonmodule.manager.AppNotificationManager.showNotificationCenter
import com.mobile.commonmodule.utils.SimpleTouchDelegate

class NotificationIconView(private val activity: Activity) : AppCompatImageView(activity) {

    /**
     * Kept so that onConfigurationChanged re-adds the view only when the orientation actually
     * changes, not on other configuration changes.
     */
    private var orientation: Int = activity.resources.configuration.orientation

    init {
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#33FFFFFF"))
        // A radius of half the icon size makes the square background a circle.
        drawable.cornerRadius = iconSize / 2f
        background = drawable
        dpIntToPx(3).let { setPadding(it, it, it, it) }
        setImageResource(R.mipmap.social_ic_msg_notice)
        val navBarHeight: Int = getNavBarHeight()
        val statusBarHeight: Int = getStatusBarHeight()
        // Take over the layout of a previously shown icon
        val view = mIcon?.get()
        var hadParams = false
        if (view != null) {
            // The previous icon is detached before its params are taken, so only one icon stays on
            // screen.
            view.removeFromParent()
            layoutParams = view.layoutParams
            // When the navigation bar is taller than the status bar, the top margin is reset to
            // half the icon size; otherwise the old top margin is kept.
            if (navBarHeight > statusBarHeight) {
                layoutParams.let {
                    if (it is ViewGroup.MarginLayoutParams) {
                        it.topMargin = iconSize / 2
                    }
                }
            }
            hadParams = true
        }
        if (!hadParams) {
            val params = FrameLayout.LayoutParams(iconSize, iconSize)
            if (navBarHeight > statusBarHeight) {
                params.topMargin = iconSize / 2
            } else {
                // For example, with statusBarHeight 96 and iconSize 40, the margin is 48 - 40 = 8.
                // It becomes negative once iconSize exceeds half the status bar height.
                params.topMargin = statusBarHeight / 2 - iconSize
            }
            // The negative left margin places the icon 16dp past the left edge.
            params.leftMargin = -dpIntToPx(16)
            layoutParams = params
        }
        object : SimpleTouchDelegate(this@NotificationIconView) {

            @Suppress("DEPRECATION")
            override fun onDrag(x: Float, y: Float, rawX: Float, rawY: Float) {
                alpha = 1f
                with(layoutParams as FrameLayout.LayoutParams) {
                    // Centers the icon under the finger: with rawX 500 and iconSize 40, leftMargin
                    // is 500 - 20 = 480.
                    leftMargin = (rawX - iconSize / 2).toInt()
                    topMargin = (rawY - iconSize / 2).toInt()
                    this@NotificationIconView.requestLayout()
                }
                mRemoveTipView?.get()?.also { removeTipView ->
                    removeTipView.setVisibleReturn(true)
                    // Computed only while empty, so the first drag sets the rectangle from the
                    // decor view's size and later drags reuse it.
                    if (mRemoveRect.isEmpty) {
                        val decorView = activity.window.decorView
                        mRemoveRect.apply {
                            // For example, with a width of 1080 and 350dp converting to 1050, left
                            // is 15 and right is 1065. The area sits 100dp above the bottom and is
                            // 60dp tall.
                            left = (decorView.width - dpIntToPx(350)) / 2f
                            right = left + dpIntToPx(350)
                            top = decorView.height - dpIntToPxFloat(100)
                            bottom = top + dpIntToPx(60)
                        }
                    }
                    val inRemoveArea = mRemoveRect.contains(rawX, rawY)
                    // Feedback and restyling happen only when the finger crosses the area's edge,
                    // not on every move event.
                    if (inRemoveArea != readyToHide) {
                        removeTipView.performHapticFeedback(
                            HapticFeedbackConstants.LONG_PRESS,
                            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                        )
                        readyToHide = inRemoveArea
                        (removeTipView as ViewGroup).getChildAt(0).let { textView ->
                            textView as TextView
                            // compoundDrawables[0] is the left drawable and may be null, so the
                            // tint is applied only when it exists.
                            textView.compoundDrawables[0]?.setTint(
                                if (readyToHide) {
                                    Color.parseColor("#2AC975")
                                } else {
                                    Color.WHITE
                                }
                            )
                            textView
                                .setColoredText(
                                    activity.getString(
                                        if (readyToHide) {
                                            R.string.social_read_to_hide_notice
                                        } else {
                                            R.string.social_drag_here_to_hide_notice
                                        }
                                    ),
                                    if (readyToHide) {
                                        Color.parseColor("#2AC975")
                                    } else {
                                        Color.WHITE
                                    }
                                )
                        }
                    }
                }
            }

            override fun onClick(v: View) {
                showNotificationCenter()
            }

            override fun onTouchUp(
                x: Float,
                y: Float,
                rawX: Float,
                rawY: Float
            ) {
                // Released inside the area: mIcon is set to null, so a later icon builds fresh
                // params instead of reusing these.
                if (readyToHide) {
                    mGameService.setShowBannerNotificationInGame(false)
                    mRemoveTipView?.get()?.removeFromParent()
                    mRemoveTipView = null
                    mIcon?.get()?.removeFromParent()
                    mIcon = null
                } else {
                    // Released elsewhere: the tip is hidden and resetPosition moves the icon back.
                    mRemoveTipView?.get()?.setVisibleReturn(false)
                    resetPosition()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (activity.isFinishing) {
            return
        }
        // A null configuration ends the handling here, and the stored orientation stays unchanged.
        val currentOrientation = newConfig?.orientation ?: return
        if (currentOrientation != orientation) {
            orientation = currentOrientation
            val viewGroup = getParentGroup() ?: return
            // Posted to run later, so the finishing state is checked again inside. Removing and
            // re-adding the view puts it last among the parent's children, so it draws above its
            // siblings, before resetPosition places it.
            viewGroup.post {
                if (activity.isFinishing) {
                    return@post
                }
                viewGroup.removeView(this)
                viewGroup.addView(this)
                resetPosition()
            }
        }
    }
}
