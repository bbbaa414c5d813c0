/*
 * Two widget checks. Tapping a SampleCoverVideo's mute button mutes that video, the shared
 * GSYVideoManager and, through CommonConfigManager's isMuted, videos built afterwards. An
 * ExpandableTextView strips a link's markup and switches between 4 lines and unlimited lines on
 * each tap.
 */
package com.mobile.commonmodule.widget

import android.view.View
import com.mobile.commonmodule.R
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.expandabletextviewlibrary.ExpandableTextView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SampleCoverVideoTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun muteChoiceReachesThePlayerAndTheNextVideos() {
        // isMuted is reset before and after, since the setting outlives this test and would change
        // what a new video starts with.
        CommonConfigManager.getInstance().isMuted = false
        val video = SampleCoverVideo(context)
        video.findViewById<View>(R.id.custom_mute).performClick()

        assertTrue(video.isMute)
        assertTrue(GSYVideoManager.instance().isNeedMute)
        // A video built after the tap must start muted, which only the stored setting can carry
        // over.
        assertTrue(SampleCoverVideo(context).isMute)
        CommonConfigManager.getInstance().isMuted = false
    }

    @Test
    fun commentShowsLinkTextAndOpensWholeWhenTapped() {
        val text = ExpandableTextView(context)
        // The [text]() form loses its brackets and empty parentheses, leaving the text before the
        // colon as plain text.
        text.setContent("[Ann]()：nice game")
        assertEquals("Ann：nice game", text.text.toString())
        assertEquals(4, text.maxLines)

        text.performClick()
        assertEquals(Int.MAX_VALUE, text.maxLines)
        text.performClick()
        // The second tap only has to leave the unlimited state; the collapsed line count is not
        // checked again.
        assertFalse(text.maxLines == Int.MAX_VALUE)
    }
}
