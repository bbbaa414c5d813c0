/*
 * Checks that MvvmBaseActivity and MvvmBaseFragment each act as a coroutine scope whose jobs end
 * with the host's lifecycle. A job is launched on the host, the host is torn down, and the job
 * must then report cancelled. The activity goes through a Robolectric controller from setup to
 * destroy. The fragment is added to a plain FragmentActivity and removed again, each time with
 * commitNow.
 */
package com.mobile.basemodule.base.mvvm

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A coroutine still running in the page's scope is cancelled when the page is destroyed. */
@RunWith(RobolectricTestRunner::class)
class MvvmBaseScopeTest {

    class Page : MvvmBaseActivity() {
        override fun getLayoutId() = 0
        override fun init(savedInstanceState: Bundle?) {}
    }

    class Part : MvvmBaseFragment() {
        override fun getLayoutId() = android.R.layout.simple_list_item_1
        override fun init(savedInstanceState: Bundle?) {}
    }

    @Test
    fun destroyingTheActivityCancelsItsCoroutines() {
        val controller = Robolectric.buildActivity(Page::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // awaitCancellation suspends until cancelled, so this job can only end through the
        // activity's scope being cancelled.
        val job = controller.setup().get().launch { awaitCancellation() }
        controller.pause().stop().destroy()
        assertTrue(job.isCancelled)
    }

    @Test
    fun destroyingTheFragmentCancelsItsCoroutines() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val part = Part()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, part).commitNow()
        val job = part.launch { awaitCancellation() }
        // commitNow runs the removal at once, so the fragment is already destroyed when
        // isCancelled is read.
        activity.supportFragmentManager.beginTransaction().remove(part).commitNow()
        assertTrue(job.isCancelled)
    }
}
