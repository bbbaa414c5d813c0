/*
 * Checks the exit question of a game's queue two ways: raised by cancelling the start manager's
 * queue dialog, and as a dialog opened on its own. Both read global state, the common config and
 * the playing manager's queue result, which the After method resets so one test's values do not
 * reach the next. Dialogs are found through ShadowDialog.getLatestDialog rather than held by
 * reference.
 */
package com.mobile.gamemodule.dialog

import android.view.View
import backend.HostActivity
import backend.StandInAppRule
import backend.logIn
import backend.startScreen
import com.mobile.commonmodule.entity.CommonConfigEntity
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.web.CommonWebActivity
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.QueueResult
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.strategy.GameStartManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/**
 * Leaving a game's queue asks first; the question's VIP offer, for a logged-in user with the
 * floating window allowed, opens the VIP page and keeps the question for the way back.
 */
@RunWith(RobolectricTestRunner::class)
class GameExitQueueDialogTest {

    @get:Rule
    val app = StandInAppRule()

    @After
    fun forgetConfigAndQueue() {
        CommonConfigManager.getInstance().setConfig(null)
        GamePlayingManager.queueState.result = null
    }

    @Test
    fun theVipOfferOpensTheVipPageAndKeepsTheQuestion() {
        logIn()
        // Overlay drawing is allowed, the second condition for the VIP offer besides the login
        // above.
        ShadowSettings.setCanDrawOverlays(true)
        val manager = GameStartManager(startScreen(HostActivity::class.java).get())
        manager.showQueuingDialog()
        // The queue dialog is kept to ask whether its exit question is showing.
        val queue = manager.mQueueDialog!!
        // The latest dialog here is the queue dialog; its cancel raises the question, which then
        // becomes the latest dialog read at the offer click.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.game_iv_queue_cancel).performClick()
        assertTrue(queue.isQuitShowing())
        // Earlier started activities are dropped, so the next one read is the one the offer
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.game_iv_exit_queue_ad).performClick()

        assertEquals(CommonWebActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        // The question must still be up after the VIP page opens.
        assertTrue(queue.isQuitShowing())
    }

    @Test
    fun anExpressQueueHidesOnlyTheAdAndKeepsTheButtons() {
        // A config with an exit ad and a queue result of type 2, the express queue of the test's
        // name, are both set before the dialog is built.
        CommonConfigManager.getInstance().setConfig(CommonConfigEntity().apply { exitGameAd = "http://127.0.0.1:8765/ad.png" })
        GamePlayingManager.queueState.result = QueueResult().apply { queueType = "2" }
        GameExitQueueDialog(startScreen(HostActivity::class.java).get()).show()

        val dialog = ShadowDialog.getLatestDialog()
        // isShown also needs every parent visible, so the button is checked as really on screen
        // while the ad is not.
        assertTrue(dialog.findViewById<View>(R.id.common_alert_dialog_tv_right).isShown)
        assertFalse(dialog.findViewById<View>(R.id.game_iv_exit_queue_ad).isShown)
    }
}
