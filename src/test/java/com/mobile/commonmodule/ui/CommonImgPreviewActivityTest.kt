/*
 * Covers picture preview both ways. One test goes from a long press on a web page's image, through
 * the dialog's view entry, to the preview activity. The other starts the preview activity directly
 * with a tall picture. Both encode a PNG with ImageIO, serve it from BackendStandIn and wait until
 * the preview's bitmap has the expected size.
 */
package com.mobile.commonmodule.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import backend.BackendStandIn
import backend.startScreen
import backend.waitUntil
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.commonmodule.web.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * A long press on a web page's picture offers to view it; viewing opens /common/img_preview, which
 * shows the picture the server serves at that address.
 */
@RunWith(RobolectricTestRunner::class)
class CommonImgPreviewActivityTest {

    @Test
    fun aLongPressedPicturesViewShowsIt() {
        BackendStandIn.start(8765).use { backend ->
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", it) }
            backend.serveFile("/pics/map.png", png.toByteArray())
            val url = "http://127.0.0.1:8765/pics/map.png"
            val application = RuntimeEnvironment.getApplication()
            val web = startScreen(
                CommonWebActivity::class.java,
                Intent(application, CommonWebActivity::class.java).putExtra("web_url", "http://127.0.0.1:8765/activity/index.html")
            ).get()
            val webView = web.mWebDelegate.agentWeb.webCreator.webView
            // The shadow's hit test result makes the long press see an image at url, as if the
            // user pressed that picture.
            shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, url))

            shadowOf(webView).onLongClickListener.onLongClick(webView)
            // Finds the dialog's entry by its exact text and clicks it, which is expected to start
            // the preview with the address.
            textView(ShadowDialog.getLatestDialog().window!!.decorView, web.getString(com.mobile.commonmodule.R.string.common_show_img))!!.performClick()
            val intent = shadowOf(application).nextStartedActivity
            // The picture address travels to the preview as the "data" extra.
            assertEquals(url, intent.getStringExtra("data"))
            val preview = startScreen(CommonImgPreviewActivity::class.java, intent).get()

            // Reads the drawable again on each call, since the picture loads after the activity
            // has started.
            val image = { (preview.binding!!.commonPreviewPtImage.drawable as? BitmapDrawable)?.bitmap }
            waitUntil { image()?.width == 30 }
            assertEquals(30, image()?.width)
        }
    }

    @Test
    fun aLongPictureLessThanOneAndThreeQuarterScreensTallIsShown() {
        BackendStandIn.start(8765).use { backend ->
            val height = ScreenUtils.getScreenHeight() * 3 / 2
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(height / 4, height, BufferedImage.TYPE_INT_RGB), "png", it) }
            backend.serveFile("/pics/long.png", png.toByteArray())
            val application = RuntimeEnvironment.getApplication()
            val preview = startScreen(
                CommonImgPreviewActivity::class.java,
                Intent(application, CommonImgPreviewActivity::class.java).putExtra("data", "http://127.0.0.1:8765/pics/long.png")
            ).get()

            val image = { (preview.binding!!.commonPreviewPtImage.drawable as? BitmapDrawable)?.bitmap }
            // The full height coming through shows that the picture is shown whole, not cut to the
            // screen.
            waitUntil { image()?.height == height }
            assertEquals(height, image()?.height)
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null
     * when none does.
     */
    private fun textView(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
