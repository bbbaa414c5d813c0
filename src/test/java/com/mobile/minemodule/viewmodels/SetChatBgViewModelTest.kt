package com.mobile.minemodule.viewmodels

import android.os.Looper
import backend.BackendStandIn
import backend.StandInAppRule
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.minemodule.interfaces.mvi.SetChatBgIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chat background screen's model loads the backgrounds from MineApiService, selects the one
 * in use and works out the bottom button's state: under the upload limit it offers an upload.
 */
@RunWith(RobolectricTestRunner::class)
class SetChatBgViewModelTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun loadsTheBackgroundsAndSelectsTheOneInUse() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=friendBackGround&ac=backgroundList&v=2.0.0",
                """{"bg_list":[{"id":"-1","img":""},{"id":"5","img":"http://127.0.0.1:8765/5.png",""" +
                    """"is_choose":"1","audit_status":"1"},{"id":"6","img":"http://127.0.0.1:8765/6.png","audit_status":"1"}],""" +
                    """"allow_upload_limit":"3","upload_upper_limit":"0","reset_status":"1"}"""
            )
            val model = SetChatBgViewModel()
            model.dispatch(SetChatBgIntent.RequestIntent)
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (model.state.value.chatBgInfo?.btnTempStatus != null) break
                Thread.sleep(10)
            }

            val state = model.state.value
            assertEquals(CommonStatus.SUCCESS, state.status)
            assertEquals(listOf("5"), state.chatBgInfo!!.bgList!!.filter { it.select }.map { it.id })
            // two approved backgrounds of three allowed: the button offers an upload
            assertEquals("2", state.chatBgInfo!!.btnTempStatus)
            assertTrue(backend.requests().any { it.query.contains("ac=backgroundList") })
        }
    }
}
