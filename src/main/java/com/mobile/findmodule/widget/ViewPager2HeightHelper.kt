/*
 * Keeps a NestedScrollableHost's height equal to the height of the ViewPager2 page on show. A
 * page-change callback measures laid-out pages through the pager's inner RecyclerView and caches
 * their heights by position. While scrolling it interpolates between two cached heights, and on
 * selection or idle it snaps to the page's own height. attach registers the callback and takes the
 * first measurement, detach undoes it, and reload clears the cache and remeasures with retries.
 */
package com.mobile.findmodule.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mobile.basemodule.utils.ViewUtils
import java.util.HashMap

/**
 * ViewPager2 动态高度辅助类。
 * 通过监听页面滚动与选中态，实时为内部承载容器设置最匹配的高度。
 */
class ViewPager2HeightHelper(
    private val viewPager: ViewPager2,
    private val nestedScrollableHost: NestedScrollableHost
) {

    /** 页高缓存，避免频繁测量；按需懒算并写入 */
    private val pageHeights = HashMap<Int, Int>()

    /** 当前应用到容器上的高度，用于避免重复 setVisibleHeight */
    private var currentHeight = -1

    /** 是否处于滑动中 */
    private var isScrolling = false

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            isScrolling = state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_SETTLING
            // Once scrolling stops, the settled page's height is applied, measured if needed, so
            // the container ends on an exact value rather than an interpolated one.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val h = resolvePageHeight(viewPager.currentItem)
                if (h > 0) setContainerHeight(h)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Interpolation reads only cached heights and never measures mid-scroll.
            if (pageHeights.isEmpty()) {
                return
            }
            val fromH = pageHeights[position] ?: return
            // position is the left-hand page; a missing right-hand height falls back to fromH and
            // ends in the early return below.
            val toH = pageHeights[position + 1] ?: fromH
            if (fromH == toH) {
                return
            }
            // E.g. fromH 400, toH 600, offset 0.25 gives 450; going from 600 to 400 at 0.5 gives
            // 500.
            val interpolated = fromH + ((toH - fromH) * positionOffset).toInt()
            if (interpolated > 0) {
                setContainerHeight(interpolated)
            }
        }

        override fun onPageSelected(position: Int) {
            // Caching the neighbours too lets the next drag interpolate at once.
            refreshHeightForPage(position)
            val h = resolvePageHeight(position)
            if (h > 0) {
                setContainerHeight(h)
            }
        }
    }

    /** 绑定回调和首次高度 */
    fun attach() {
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Posted rather than run now; if the pager still has no width then, nothing is applied
        // and, unlike reload, nothing retries.
        viewPager.post { onInitialLayout() }
    }

    /** 释放回调并清理缓存 */
    fun detach() {
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        pageHeights.clear()
        // Resetting this lets the next height be applied even if it equals the last one.
        currentHeight = -1
    }

    /** 仅清理缓存，不注销回调 */
    fun clearCache() {
        pageHeights.clear()
        currentHeight = -1
    }

    /** 清缓存并按宿主「下一帧」重算当前页高度 */
    fun reload(current: Int = viewPager.currentItem) {
        pageHeights.clear()
        currentHeight = -1
        // Three retries give up to four readiness checks, 16 ms apart.
        scheduleMeasure(current, 3)
    }

    /** 设置容器高度并更新当前高度缓存，避免重复调用。 */
    private fun setContainerHeight(height: Int) {
        if (height <= 0 || height == currentHeight) {
            return
        }
        currentHeight = height
        ViewUtils.setViewHeight(nestedScrollableHost, height)
    }

    private fun resolvePageHeight(position: Int): Int {
        if (position < 0 || viewPager.adapter == null) return 0
        // A return of 0 means unknown, and callers then apply nothing.
        if (position >= viewPager.adapter!!.itemCount) return 0

        var height = pageHeights[position]

        if (height == null || height <= 0) {
            // Only pages the RecyclerView currently holds can be measured; for others nothing is
            // cached, so a later call tries again.
            val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return 0
            val viewHolder = recyclerView.layoutManager?.findViewByPosition(position) as? ViewGroup ?: return 0
            val root = viewHolder.getChildAt(0) ?: return 0

            height = measureViewHeight(root)

            if (height > 0) {
                pageHeights[position] = height
            }
        }
        return height
    }

    private fun measureViewHeight(view: View): Int {
        // Height is UNSPECIFIED, so the content reports its full natural height instead of the
        // current container height.
        val parentWidth = viewPager.width - viewPager.paddingLeft - viewPager.paddingRight
        if (parentWidth <= 0) return 0

        view.measure(
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }

    private fun prefetchHeights(current: Int) {
        resolvePageHeight(current)
        resolvePageHeight(current + 1)
        resolvePageHeight(current - 1)
    }

    private fun refreshHeightForPage(position: Int) {
        prefetchHeights(position)
    }

    /**
     * 首次布局后测量当前页及相邻页，并应用当前页高度。
     */
    private fun onInitialLayout() {
        refreshHeightForPage(viewPager.currentItem)
        val height = resolvePageHeight(viewPager.currentItem)
        if (height > 0) {
            setContainerHeight(height)
        }
    }

    /**
     * 等待目标页完成布局后再测量并应用高度；未就绪时每 16ms 重试，最多 retry 次。
     */
    private fun scheduleMeasure(position: Int, retry: Int) {
        viewPager.post {
            val recyclerView = viewPager.getChildAt(0) as? RecyclerView
            val hasView = viewPager.width > 0 && recyclerView?.layoutManager?.findViewByPosition(position) != null
            // Not laid out yet: try again 16 ms later with one retry fewer; at zero it measures
            // anyway.
            if (!hasView && retry > 0) {
                viewPager.postDelayed({ scheduleMeasure(position, retry - 1) }, 16)
                return@post
            }
            refreshHeightForPage(position)
            val h = resolvePageHeight(position)
            if (h > 0) {
                // Forces the write even if a scroll callback already applied this same height.
                currentHeight = -1
                setContainerHeight(h)
            } else if (retry > 0) {
                viewPager.postDelayed({ scheduleMeasure(position, retry - 1) }, 16)
            }
        }
    }
}
