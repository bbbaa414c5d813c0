/*
 * Tests retry in a Robolectric application, with the hot-fix Logger initialised first. An action
 * that throws on tries 1 and 2 returns ok on try 3, and one that throws on both of two tries
 * rethrows the second try's exception.
 */
package app.hotfix

import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RetryTest {

    @Before
    fun setUp() {
        Logger.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun retriesUntilAnAttemptSucceeds() {
        val attempts = mutableListOf<Int>()
        val result = retry("download", 3) { times ->
            attempts.add(times)
            if (times < 3) throw IllegalStateException("attempt $times failed")
            "ok"
        }
        assertEquals("ok", result)
        assertEquals(listOf(1, 2, 3), attempts)
    }

    @Test
    fun throwsTheLastErrorWhenEveryAttemptFails() {
        try {
            retry<String>("download", 2) { times -> throw IllegalStateException("attempt $times failed") }
            // fail throws an AssertionError, which the catch below doesn't take, so a normal
            // return fails the test.
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("attempt 2 failed", e.message)
        }
    }
}
