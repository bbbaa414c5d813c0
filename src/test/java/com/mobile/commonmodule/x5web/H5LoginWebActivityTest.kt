/*
 * Runs the web login across two screens with a backend on port 8765. VirtualGameLoginActivity
 * starts H5LoginWebActivity for a result; the test then calls the page's JavaScript bridge the way
 * the page would. It then checks the h5Bind request, the web screen's OK result, and the uid and
 * refresh token the login screen returns once it is handed that result. webViewIn finds the
 * WebView by walking the view tree.
 */
package com.mobile.commonmodule.x5web

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.basemodule.constant.Constant
import com.mobile.virtualmodule.R
import com.mobile.virtualmodule.ui.VirtualGameLoginActivity
import com.mobile.virtualmodule.utils.VirtualGameManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder

/**
 * A virtual game's "other account" login opens the web login for its client with the game's name;
 * the page's mobile login binds the account on the server and hands its uid and token back to the
 * game's login, which returns them.
 */
@RunWith(RobolectricTestRunner::class)
class H5LoginWebActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun anotherAccountsWebLoginReturnsItsUidAndToken() {
        BackendStandIn.start(8765).use { backend ->
            VirtualGameManager.gameInfo.apply { uid = "u42"; refreshToken = "t42"; gameID = "g-3"; gameName = "Racer" }
            val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), VirtualGameLoginActivity::class.java)
                .putExtra("client_id", "c-9")
            // The client_id extra is what the web page's address must carry after the base URL.
            val login = startScreen(VirtualGameLoginActivity::class.java, intent).get()
            // The button may appear after the start, so the test waits for it before clicking.
            waitUntil { login.findViewById<View>(R.id.tv_other_account_login) != null }

            login.findViewById<View>(R.id.tv_other_account_login).performClick()
            // Robolectric records the intent the click started for a result; the test starts the
            // web screen from that intent itself, since nothing else would.
            val forResult = shadowOf(login).nextStartedActivityForResult
            val web = startScreen(H5LoginWebActivity::class.java, forResult.intent).get()
            assertTrue(texts(web.window.decorView).toString(), texts(web.window.decorView).contains("Racer"))
            val webView = webViewIn(web.window.decorView)!!
            // The address must begin with the H5 base URL followed by the client id; anything
            // after that is not checked.
            assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith(Constant.h5ZennoRioUrl + "c-9"))

            (shadowOf(webView).getJavascriptInterface("android") as X5AndroidInterface)
                .onMobileLoginSuccess("u77", "acc-77", "Nick", "Nick 77", "c-9", "racer77", "r-77")
            // The bind request may reach the backend after the bridge call returns, so the test
            // waits for it before checking the screen's result.
            waitUntil { backend.requests().any { it.query.contains("ac=h5Bind") } }
            assertTrue(web.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
            // The body is URL-decoded first, so the JSON fields can be matched as plain text.
            val bind = URLDecoder.decode(backend.requests().single { it.query.contains("ac=h5Bind") }.body, "UTF-8")
            assertTrue(bind, bind.contains("\"username\":\"racer77\"") && bind.contains("\"access_token\":\"acc-77\""))

            // Robolectric doesn't pass the web screen's result back by itself, so the test
            // delivers it to the login screen with the original request intent.
            shadowOf(login).receiveResult(forResult.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
            assertEquals("u77", shadowOf(login).resultIntent.getStringExtra("uid"))
            assertEquals("r-77", shadowOf(login).resultIntent.getStringExtra("refresh_token"))
        }
    }

    /**
     * Depth first, children in order: returns the first WebView found, or null when the tree holds
     * none.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }
}
