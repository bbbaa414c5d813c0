/*
 * Shows a centered popup filled from one game info entity. The same icon is loaded into two image
 * views with different scaling. The title, subtitle and intro are copied into text views. A left
 * button runs the game action and a right button closes the popup. The binding is created in
 * onCreate and released in doAfterDismiss.
 */
package com.mobile.findmodule

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setSingleClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.findmodule.databinding.FindDialogGameInfoBinding
import com.mobile.findmodule.entity.FindGameDialogInfoRespEntity

class GameInfoPopupView(
    private val ctx: Context,
    private val info: FindGameDialogInfoRespEntity
) :
    CenterPopupView(ctx) {

    /**
     * Holds the binding from onCreate until doAfterDismiss and is null outside that window.
     */
    private var tempbinding: FindDialogGameInfoBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.find_dialog_game_info
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        tempbinding = null
    }

    override fun onCreate() {
        super.onCreate()
        val binding = FindDialogGameInfoBinding.bind(contentView)
        tempbinding = binding

        // Both image views get the same icon; this one uses the center load option, and the next
        // one uses center-inside scaling for both the image and its placeholder.
        ImageLoadHelp.Builder().setCenterLoad().load(info.icon, binding.findGameInfoRightIcon)

        ImageLoadHelp.Builder().setCenterInside().setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE).load(info.icon, binding.findGameInfoIcon)


        binding.findGameInfoTitle.text = info.title
        binding.findGameInfoSubtitle.text = info.subtitle
        binding.findGameInfoDes.text = info.intro

        // The left button is shown only when isStatusOne is true. Its click runs
        // GameInfoClickAction with the entity and this popup.
        binding.findGameInfoLeft.setVisibleReturn(info.isStatusOne())
        binding.findGameInfoLeft.setSingleClickListener { GameInfoClickAction(info, this).invoke(it) }

        // The right button only closes the popup.
        binding.findGameInfoRight.setSingleClickListener {
            dismiss()
        }
    }

}
