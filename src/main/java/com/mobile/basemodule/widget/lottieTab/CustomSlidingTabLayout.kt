package com.mobile.basemodule.widget.lottieTab

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * The project's sliding tab strip over a ViewPager.
 */
open class CustomSlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlidingTabLayout(context, attrs, defStyleAttr) {

    private var enableCheck: ((Int) -> Boolean)? = null
    private var selectListener: OnTabSelectListener? = null

    /** While false, tab clicks select nothing (the ViewPager can still change the page). */
    var canSelectTab = true
        set(value) {
            field = value
            guardTabClicks()
        }

    /** Shows the tab's message view as the caller set it up, offset by left and bottom (dp). */
    fun showMsg(position: Int, leftPadding: Float, bottomPadding: Float) {
        getMsgView(position)?.visibility = VISIBLE
        setMsgMargin(position, leftPadding, bottomPadding)
    }

    /** A tab click selects its page only when [check] returns true for its index. */
    fun setOnTabSelectEnableCheckListener(check: (Int) -> Boolean) {
        enableCheck = check
        guardTabClicks()
    }

    override fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        selectListener = listener
        super.setOnTabSelectListener(listener)
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        guardTabClicks()
    }

    /** The page-less pager of a strip that runs without a ViewPager of the caller's (see [addNewTab]). */
    private var ownPager: PagerAdapter? = null
    private val ownTitles = mutableListOf<String>()

    /**
     * The strip reads its titles and selects its tabs through a ViewPager: a caller that adds tabs
     * without one gets a page-less pager of the strip's own, so a tab click still selects the tab
     * and tells the listener.
     */
    override fun addNewTab(title: String?) {
        if (ownPager == null && tabCount == 0) {
            ownTitles.add(title ?: "")
            val adapter = object : PagerAdapter() {
                override fun getCount() = ownTitles.size
                override fun isViewFromObject(view: View, item: Any) = false
                override fun instantiateItem(container: ViewGroup, position: Int): Any = position
                override fun destroyItem(container: ViewGroup, position: Int, item: Any) {}
            }
            ownPager = adapter
            setViewPager(ViewPager(context).also { it.adapter = adapter }, ownTitles.toTypedArray())
        } else {
            if (ownPager != null) ownTitles.add(title ?: "")
            super.addNewTab(title)
            ownPager?.notifyDataSetChanged()
        }
        guardTabClicks()
    }

    /**
     * With a check or canSelectTab off, each tab's click goes through the check first, then does
     * what the strip's own click does: select the page and tell the listener, or report a reselect.
     */
    private fun guardTabClicks() {
        if (enableCheck == null && canSelectTab) return
        val container = getChildAt(0) as? ViewGroup ?: return
        for (index in 0 until container.childCount) {
            container.getChildAt(index).setOnClickListener {
                if (!canSelectTab || enableCheck?.invoke(index) == false) return@setOnClickListener
                if (index != currentTab) {
                    setCurrentTab(index)
                    selectListener?.onTabSelect(index)
                } else {
                    selectListener?.onTabReselect(index)
                }
            }
        }
    }

    /** Shows tab [position] as the selected one (title colour and weight) without changing the page. */
    fun updateTabSelection(position: Int) {
        for (index in 0 until tabCount) {
            val title = getTitleView(index) ?: continue
            title.setTextColor(if (index == position) textSelectColor else textUnselectColor)
            if (textBold == 1) title.paint.isFakeBoldText = index == position
        }
    }

    /**
     * The titles' colours over the strip's own (unchanged) background: unselected titles in
     * [unselectColor] (the callers give [unselectEndColor] the same), the indicator and the selected title in theirs.
     */
    fun updateTabStyle(unselectColor: Int, unselectEndColor: Int, indicatorColor: Int, selectTextColor: Int) {
        setTextUnselectColor(unselectColor)
        setIndicatorColor(indicatorColor)
        setTextSelectColor(selectTextColor)
    }

    private var pageChangeCallback: ((Int) -> Unit)? = null

    /** [callback] gets the index of each page the ViewPager settles on. */
    fun setOnPageChangeCallbackListener(callback: (Int) -> Unit) {
        pageChangeCallback = callback
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        pageChangeCallback?.invoke(position)
    }

    /** As the strip's listener, plus onTabDoubleClick for a second tap on a tab within the double-tap timeout. */
    fun setOnTabSelectListener(listener: CustomOnTabSelectListener) {
        var lastTab = -1
        var lastTapAt = 0L
        fun tapped(position: Int): Boolean {
            val now = SystemClock.uptimeMillis()
            val double = position == lastTab && now - lastTapAt <= ViewConfiguration.getDoubleTapTimeout()
            lastTab = position
            lastTapAt = if (double) 0L else now
            return double
        }
        setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tapped(position)
                listener.onTabSelect(position)
            }

            override fun onTabReselect(position: Int) {
                listener.onTabReselect(position)
                if (tapped(position)) listener.onTabDoubleClick(position)
            }
        })
    }
}
