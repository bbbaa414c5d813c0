/*
 * Tests that LazyLoadDelegate calls onLazyLoad only when the fragment is both prepared and
 * visible, counting the calls in PageFragment. Prepared but hidden gives no load on resume; once
 * the fragment is shown, the visibility change and a resume together give exactly one load.
 * Visible but unprepared gives none on resume, and the load comes after setPrepared and a
 * visibility change.
 */
package app.lazyload

import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LazyLoadDelegateTest {

    class PageFragment : Fragment(), LazyLoadable {
        var loads = 0
        override fun onLazyLoad() {
            loads++
        }
    }

    @Test
    fun loadsOnceWhenPreparedAndVisible() {
        val fragment = PageFragment()
        val delegate = LazyLoadDelegate(fragment)
        fragment.userVisibleHint = false
        delegate.setPrepared()
        delegate.onResume()
        assertEquals(0, fragment.loads)

        fragment.userVisibleHint = true
        delegate.onVisibilityChanged()
        delegate.onResume()
        assertEquals(1, fragment.loads)
    }

    @Test
    fun waitsUntilPrepared() {
        val fragment = PageFragment()
        val delegate = LazyLoadDelegate(fragment)
        fragment.userVisibleHint = true
        delegate.onResume()
        assertEquals(0, fragment.loads)
        delegate.setPrepared()
        delegate.onVisibilityChanged()
        assertEquals(1, fragment.loads)
    }
}
