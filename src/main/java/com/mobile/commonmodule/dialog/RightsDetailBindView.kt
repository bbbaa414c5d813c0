/*
 * A reusable binder that fills a rights-detail layout from an optional button entity. It sets the
 * title, a combined subtitle and a remote image, and wires the close button to dismiss whichever
 * popup passed itself in. Both RightsDetailBottomPopup and RightsDetailCenterPopup call it from
 * onCreate with their inflated content view, so both layouts must share these ids.
 */
package com.mobile.commonmodule.dialog

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonRightsLockDetailBtnEntity
import com.mobile.commonmodule.widget.FitWidthImageView

class RightsDetailBindView(
    private val info: CommonRightsLockDetailBtnEntity?
) : (View, BasePopupView) -> Unit {

    override fun invoke(view: View, pop: BasePopupView) {
        // The title and subtitle lookups are not null-safe, so both ids are required in every
        // layout. The close and image views are optional and skipped when absent.
        view.findViewById<TextView>(R.id.common_tv_rights_show_title).text = info?.title

        view.findViewById<TextView>(R.id.common_tv_rights_show_subtitle).apply {
            // Null parts become empty so the template never prints "null". For example, self
            // "abc" with a null num shows "abc".
            val self = info?.self ?: ""
            val num = info?.num ?: ""
            text = "$self$num"
        }

        view.findViewById<ImageView?>(R.id.common_iv_rights_show_close)?.setDebounceClick {
            pop.dismiss()
        }

        view.findViewById<FitWidthImageView?>(R.id.common_iv_rights_show_img)?.let { iv ->
            val url = info?.img ?: ""
            // A null img becomes an empty URL for Glide. The custom target sets the drawable
            // itself and requests layout so the view is measured again with the loaded image's
            // size.
            Glide.with(iv)
                .load(url)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        iv.setImageDrawable(resource)
                        iv.requestLayout()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }


    }
}
