/*
 * Copies each selected page into the adapter's currentPosition and redraws all items. It reads
 * adapter.element at each change, so the ref may be filled after this listener is built. Scroll
 * callbacks are ignored.
 */
package com.mobile.commonmodule.dialog

import android.annotation.SuppressLint
import com.mobile.commonmodule.adapter.CommonPicGalleryBannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.internal.Ref

/**
 * The gallery's page changes: the page now shown is drawn opaque, the others dimmed.
 */
class PicGalleryPageListener(
    private val adapter: Ref.ObjectRef<CommonPicGalleryBannerAdapter>
) : OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    @SuppressLint("NotifyDataSetChanged")
    override fun onPageSelected(position: Int) {
        adapter.element.currentPosition = position
        adapter.element.notifyDataSetChanged()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
