package com.mobile.commonmodule.utils

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.commonmodule.widget.UserIDLabelLifelongView
import org.libpag.PAGImageView

/**
 * The lifelong member's label beside a name, its animated layer over the label and the big
 * effect over the page. The effect shows only while the member's effect switch is on.
 */
object LifelongAnimationHelper {

    /** The label and its animated layer; gone: whether a hidden label gives up its space. */
    @JvmStatic
    fun showLifelongLabel(isLifelong: Boolean, gone: Boolean, label: UserIDLabelLifelongView, animation: SimpleDraweeView) {
        label.checkShow(isLifelong, gone)
        animation.visibility = if (isLifelong) View.VISIBLE else if (gone) View.GONE else View.INVISIBLE
    }

    /** A user's label, with the effect when the user is a lifelong member whose switch is on. */
    @JvmStatic
    fun process(
        isLifelong: Boolean, effectOn: Boolean, label: UserIDLabelLifelongView,
        animation: SimpleDraweeView, bigAnimation: PAGImageView?
    ) {
        showLifelongLabel(isLifelong, true, label, animation)
        bigAnimation?.visibility = if (isLifelong && effectOn) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setupLifelongViews(
        isLifelong: Boolean, effectOn: Boolean, label: UserIDLabelLifelongView,
        animation: SimpleDraweeView, bigAnimation: PAGImageView?
    ) = process(isLifelong, effectOn, label, animation, bigAnimation)

    /**
     * The lifelong page, whose user is a member: resetIcon shows the label again, play shows the
     * effect (false leaves it as it is).
     */
    @JvmStatic
    fun changeEffect(
        resetIcon: Boolean, play: Boolean, label: UserIDLabelLifelongView,
        animation: SimpleDraweeView, bigAnimation: PAGImageView?, gone: Boolean
    ) {
        if (resetIcon) showLifelongLabel(true, gone, label, animation)
        if (play) bigAnimation?.visibility = View.VISIBLE
    }
}
