/*
 * Advances a ViewPager2 to the next page at a fixed interval and wraps from the last page to the
 * first. Scrolling starts as soon as the controller is constructed. The coroutine runs in the
 * owner's lifecycleScope, and repeatOnLifecycle stops the loop below STARTED and restarts it when
 * the owner is started again. A page callback tracks drags so no jump happens while the user holds
 * the pager. pause and resume toggle a flag that start checks, and destroy also unregisters the
 * callback.
 */
package com.mobile.basemodule.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AutoScrollController(
    private val viewPager: ViewPager2,
    private val lifecycleOwner: LifecycleOwner,
    private val intervalMs: Long,
    private val minCount: Int
) {
    private var paused = false
    private var dragging = false
    private var job: Job? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            dragging = state == ViewPager2.SCROLL_STATE_DRAGGING
        }
    }

    init {
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        start()
    }

    fun pause() {
        paused = true
        cancelJob()
    }

    fun resume() {
        paused = false
        start()
    }

    fun destroy() {
        pause()
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    fun cancelJob() {
        job?.cancel()
        job = null
    }

    fun start() {
        if (paused) return
        // Prevents a second loop from running beside the current one when start or resume is
        // called twice.
        if (job?.isActive == true) return
        job = lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    delay(intervalMs)
                    val count = viewPager.adapter?.itemCount ?: 0
                    if (count >= minCount && !dragging) {
                        // With count 3 and currentItem 2, next is (2 + 1) % 3 = 0, which wraps to
                        // the first page.
                        val next = (viewPager.currentItem + 1) % count
                        viewPager.setCurrentItem(next, true)
                    }
                }
            }
        }
    }
}
