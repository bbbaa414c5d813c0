/*
 * Builds the preview intent by hand with three pictures, position 1 and a post entity, then checks
 * the pager, its title and the post text. No rule or backend is used, so every value shown comes
 * from the extras.
 */
package com.mobile.forummodule.ui

import android.content.Intent
import backend.startScreen
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumPostsEntity
import com.mobile.forummodule.entity.PicInfoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The picture preview, opened with the extras its route carries, pages through the pictures from the one tapped. */
@RunWith(RobolectricTestRunner::class)
class ForumPicturePreviewActivityTest {

    @Test
    fun opensOnTheTappedPictureWithThePostText() {
        val pictures = arrayListOf(PicInfoEntity(0, "file:///sdcard/a.png"), PicInfoEntity(0, "file:///sdcard/b.png"), PicInfoEntity(0, "file:///sdcard/c.png"))
        // The extras ForumNavigator.openPicturePreview puts on the route.
        val intent = Intent(RuntimeEnvironment.getApplication(), ForumPicturePreviewActivity::class.java)
            .putExtra("position", 1).putParcelableArrayListExtra("data", pictures)
            .putExtra("param", ForumPostsEntity(title = "Lap times", tid = "7", content = "Two laps under a minute"))
        val activity = startScreen(ForumPicturePreviewActivity::class.java, intent).get()

        val binding = activity.binding!!
        assertEquals(3, binding.forumPicPreviewPager.adapter!!.count)
        // Position 1 is the zero-based page, which the title below shows one-based as 2 of 3.
        assertEquals(1, binding.forumPicPreviewPager.currentItem)
        assertEquals(activity.getString(R.string.picture_preview_image_num, 2, 3), binding.forumPicPreviewPictureTitle.text.toString())
        // startsWith lets the check pass even if more text follows the served content in the
        // description view.
        assertTrue(binding.forumTvPostsDesContent.text.startsWith("Two laps under a minute"))
    }
}
