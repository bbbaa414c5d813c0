/*
 * Works as a LinearLayoutManager that, after each completed layout and each scroll step, measures
 * how far the centre of each attached child lies from the list's centre. It hands the resulting
 * scale and alpha, together with the view, to the zoom listener, which applies them; nothing is
 * set on the views here.
 */
package com.mobile.commonmodule.widget.carousellayoutmanager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A list whose items shrink and fade with their distance from its centre; after each layout and
 * scroll the zoom listener applies every item's zoom to its view.
 */
class CarouselLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL
        const val VERTICAL = RecyclerView.VERTICAL
        private const val MIN_SCALE = 0.8f
    }

    class ZoomInfo(val scaleX: Float, val scaleY: Float, val alpha: Float)

    private var zoomListener: ((ZoomInfo, View) -> Unit)? = null

    /**
     * Applies the zoom at once to the children already laid out.
     */
    fun setZoomAlphaCallbackListener(listener: (zoomInfo: ZoomInfo, view: View) -> Unit) {
        zoomListener = listener
        applyZoom()
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        applyZoom()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { applyZoom() }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollVerticallyBy(dy, recycler, state).also { applyZoom() }

    private fun applyZoom() {
        val listener = zoomListener ?: return
        val horizontal = orientation == HORIZONTAL
        val center = (if (horizontal) width else height) / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = if (horizontal) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val size = if (horizontal) child.width else child.height
            // 0 at the centre, 1 at one item's size or more away from it.
            val distance = if (size == 0) 0f else min(1f, abs(childCenter - center) / size)
            // Example: items 200 wide, list centre at 500. A child centred at 600 gets distance
            // 0.5, scale 0.9 and alpha 0.5; one centred at 800 is capped at distance 1, scale 0.8
            // and alpha 0.
            val scale = 1f - (1f - MIN_SCALE) * distance
            listener(ZoomInfo(scale, scale, 1f - distance), child)
        }
    }
}
