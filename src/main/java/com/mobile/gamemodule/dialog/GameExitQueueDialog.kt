/*
 * Asks a queued player whether to leave the queue, reports the choice to a
 * GameExitQueueDialogListener, and may show an ad image that leads to a VIP action. Construction
 * wires the buttons, while the ad is resolved in show(), after super.show(), each time the dialog
 * is shown. The left and right buttons call cancel or exit and then dismiss, while tapping the ad
 * calls gotoVip and leaves the dialog open. The ad's parent group becomes visible only once an
 * image has loaded, and it is hidden when showAd is false or the queue type excludes it.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.getParentGroup
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.gamemodule.R
import com.mobile.gamemodule.strategy.GamePlayingManager

class GameExitQueueDialog(context: Context, val showAd: Boolean = true) :
    BaseAlertDialog(context) {

    /**
     * Optional. When it is null, the buttons still dismiss but nothing is reported.
     */
    var mListener: GameExitQueueDialogListener? = null

    init {
        this.setShadowDim(0.7f)
        this.setCancelable(false)
        initView()
    }

    private fun loadAd() {
        // The countryCode value is what Glide loads. When it is null, the method returns before
        // the showAd check, so the ad container's visibility is left unchanged.
        val map = CommonConfigManager.instance.countryCode ?: return
        if (!showAd) {
            mView.findViewById<RadiusImageView>(R.id.game_iv_exit_queue_ad)?.run {
                getParentGroup()?.setVisibleReturn(false)
            }
            return
        }
        // The express (queue type "2") and dedicated ("3") queues hide the ad instead of loading it.
        if (GamePlayingManager.queueState.result?.queueType != "2" && GamePlayingManager.queueState.result?.queueType != "3") {
            // Glide.with on the view binds the request to that view's lifecycle.
            Glide.with(mView.findViewById<View>(R.id.game_iv_exit_queue_ad))
                .load(map)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        mView.findViewById<RadiusImageView>(R.id.game_iv_exit_queue_ad)?.run {
                            setImageDrawable(resource)
                            getParentGroup()?.setVisibleReturn(true)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // A failed load leaves the ad container as it was, so it only becomes visible
                    // through onResourceReady.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                    }
                })
        } else {
            mView.findViewById<RadiusImageView>(R.id.game_iv_exit_queue_ad)?.run {
                getParentGroup()?.setVisibleReturn(false)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.game_dialog_exit_queue

    fun setMessage(msg: String) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message)?.text = msg
    }

    fun initView() {
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_left)?.setDebouncedClick {
            mListener?.cancel()
            dismiss()
        }
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_right)?.setDebouncedClick {
            mListener?.exit()
            dismiss()
        }
        mView.findViewById<RadiusImageView>(R.id.game_iv_exit_queue_ad)?.setDebouncedClick {
            mListener?.gotoVip()
        }
    }

    override fun show() {
        super.show()
        loadAd()
    }

    interface GameExitQueueDialogListener {
        fun gotoVip()
        fun cancel()
        fun exit()
    }
}
