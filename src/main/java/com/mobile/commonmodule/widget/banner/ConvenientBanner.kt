/*
 * Shows a list as swipeable pages in a ViewPager, with a row of indicator points laid over its
 * bottom edge. setPages stores the data, installs an adapter that asks the factory for a fresh
 * holder for each page, and rebuilds the points. A page selection refreshes which point shows the
 * selected image and is then forwarded to the outside listener. startTurning posts the turning
 * runnable, which advances one page per interval and reposts itself until stopTurning or detaching
 * removes it.
 */
package com.mobile.commonmodule.widget.banner

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mobile.commonmodule.widget.banner.holder.BannerHolder
import com.mobile.commonmodule.widget.banner.holder.HolderFactory

/**
 * A page banner over a ViewPager: one page a data item, built by the holders that setPages
 * creates, a row of indicator points, and optional automatic turning that wraps to the first page
 * when looping is on.
 */
class ConvenientBanner<T>(context: Context?, private val pointSpace: Int) : FrameLayout(context!!) {

    enum class PageIndicatorAlign { ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL }

    private val viewPager = ViewPager(context!!)
    private val pointGroup = LinearLayout(context)
    private var data: List<T> = emptyList()
    /**
     * Unselected and selected point images; while null, no points are built.
     */
    private var pointIcons: IntArray? = null
    private var canLoop = true
    private var turningInterval = 0L
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Returns without reposting when there are fewer than two pages or after stopTurning has
     * zeroed the interval. Example with three pages: from page 1 it animates to 2. From page 2 the
     * next index is 3, so with looping it jumps to 0 without animation; without looping it stays
     * on 2 and the next run is still posted.
     */
    private val turning = object : Runnable {
        override fun run() {
            val count = data.size
            if (turningInterval <= 0 || count < 2) return
            val next = viewPager.currentItem + 1
            if (next < count) viewPager.currentItem = next else if (canLoop) viewPager.setCurrentItem(0, false)
            postDelayed(this, turningInterval)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pointGroup.orientation = LinearLayout.HORIZONTAL
        addView(pointGroup, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Points are refreshed before the outside listener hears of the selection.
            override fun onPageSelected(position: Int) {
                updatePoints()
                pageChangeListener?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                pageChangeListener?.onPageScrollStateChanged(state)
            }
        })
    }

    /** Shows [data], one page an item, each page made by a holder from [holderCreator]. */
    fun setPages(holderCreator: () -> BannerHolder<T>, data: List<T>?): ConvenientBanner<T> =
        setPages(object : HolderFactory<T> {
            override fun createHolder() = holderCreator()
        }, data)

    fun setPages(factory: HolderFactory<T>, data: List<T>?): ConvenientBanner<T> {
        this.data = data.orEmpty()
        viewPager.adapter = object : PagerAdapter() {
            // Reads the banner's data at call time; setPages stores it before installing this
            // adapter.
            override fun getCount() = this@ConvenientBanner.data.size

            // The page view itself is the key object that instantiateItem returns.
            override fun isViewFromObject(view: View, item: Any) = view === item

            // Every instantiation asks the factory for a new holder, builds its view and binds the
            // item at this position before adding the view.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val holder = factory.createHolder()
                val view = holder.createView(container.context)
                holder.UpdateUI(container.context, position, this@ConvenientBanner.data[position])
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        // Rebuilt after the adapter is set, so the point count matches the new data.
        buildPoints()
        return this
    }

    fun setCanLoop(canLoop: Boolean) {
        this.canLoop = canLoop
    }

    /** [icons] holds the unselected then the selected point image. */
    fun setPageIndicator(icons: IntArray): ConvenientBanner<T> {
        // Needs at least two entries, because updatePoints reads index 0 and index 1.
        pointIcons = icons
        buildPoints()
        return this
    }

    /**
     * The cast holds because init added the point row with FrameLayout params; the row stays at
     * the bottom whichever side is chosen.
     */
    fun setPageIndicatorAlign(align: PageIndicatorAlign): ConvenientBanner<T> {
        (pointGroup.layoutParams as LayoutParams).gravity = Gravity.BOTTOM or when (align) {
            PageIndicatorAlign.ALIGN_PARENT_LEFT -> Gravity.START
            PageIndicatorAlign.ALIGN_PARENT_RIGHT -> Gravity.END
            PageIndicatorAlign.CENTER_HORIZONTAL -> Gravity.CENTER_HORIZONTAL
        }
        pointGroup.requestLayout()
        return this
    }

    fun setPointViewVisible(visible: Boolean): ConvenientBanner<T> {
        pointGroup.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setPointMargin(margin: Int) = setPointMargin(margin, margin, margin, margin)

    fun setPointMargin(left: Int, top: Int, right: Int, bottom: Int): ConvenientBanner<T> {
        (pointGroup.layoutParams as LayoutParams).setMargins(left, top, right, bottom)
        pointGroup.requestLayout()
        return this
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?): ConvenientBanner<T> {
        pageChangeListener = listener
        return this
    }

    fun setcurrentitem(position: Int) {
        viewPager.currentItem = position
    }

    fun getCurrentItem() = viewPager.currentItem

    /** Turns to the next page every [interval] ms. */
    fun startTurning(interval: Long): ConvenientBanner<T> {
        // Clears any pending run first, so only one turning chain is posted; the first turn comes
        // one interval later.
        stopTurning()
        turningInterval = interval
        postDelayed(turning, interval)
        return this
    }

    fun stopTurning() {
        turningInterval = 0
        removeCallbacks(turning)
    }

    override fun onDetachedFromWindow() {
        // Only the pending run is removed; the interval stays set, but nothing reposts until
        // startTurning is called again.
        removeCallbacks(turning)
        super.onDetachedFromWindow()
    }

    private fun buildPoints() {
        pointGroup.removeAllViews()
        if (pointIcons == null) return
        // One point per data item, padded by pointSpace on both sides.
        data.indices.forEach { _ ->
            pointGroup.addView(ImageView(context).apply { setPadding(pointSpace, 0, pointSpace, 0) })
        }
        updatePoints()
    }

    private fun updatePoints() {
        val icons = pointIcons ?: return
        // The point at the pager's current item gets icons[1] and every other point gets icons[0].
        for (index in 0 until pointGroup.childCount) {
            (pointGroup.getChildAt(index) as ImageView)
                .setImageResource(if (index == viewPager.currentItem) icons[1] else icons[0])
        }
    }
}
