/*
 * Swaps RxJava's computation scheduler for a TestScheduler and the main-thread scheduler for
 * trampoline, then starts WelfareLimitManager's countdown on an activity with timeExpire 2. The
 * test moves the Robolectric system clock and the test scheduler forward together. The expiry
 * listener must not fire at one second and must fire exactly once after the time has passed.
 */
package com.mobile.minemodule.utils

import com.mobile.minemodule.entity.MineWelfareActivityEntity
import com.mobile.minemodule.entity.MineWelfareRewardEntity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The monthly-welfare page closes itself when the activity's remaining time runs out.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareLimitManagerTest {

    /**
     * WelfareLimitManager keeps its listener and countdown between tests, and the plugin handlers
     * are global, so all three are reset after each test.
     */
    @After
    fun tearDown() {
        WelfareLimitManager.reset()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun activityExpiryIsReportedOnceWhenItsSecondsHavePassed() {
        val ticks = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        var expired = 0
        WelfareLimitManager.setListener(object : WelfareLimitManager.OnListener {
            override fun onActivityExpireEvent() {
                expired++
            }
        })

        WelfareLimitManager.startCountdown(
            MineWelfareRewardEntity(activityDetail = MineWelfareActivityEntity(timeExpire = 2))
        )
        // One second of two: the clock and the scheduler agree and expiry is not yet due.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        ticks.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(0, expired)

        // The clock now reads 3 s and the scheduler 4 s, both past the 2 s limit, yet the count
        // must be exactly 1 even though several ticks have passed.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        ticks.advanceTimeBy(3, TimeUnit.SECONDS)
        assertEquals(1, expired)
    }
}
