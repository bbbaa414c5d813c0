/*
 * Calls EmulatorLinkPlayingPresenter.doSelect twice against a backend on port 8765, each time with
 * a different inCoin reply, and records which view callback each reply reaches. The base URL is
 * pointed at the backend through both a system property and ServerConfig.BASE_URL, and the app
 * service is replaced by one whose activity stack comes from HostConfig. tearDown clears the
 * property and restores the service.
 */
package com.mobile.emulatorlinkmodule.presenter

import backend.HostActivity
import app.config.HostConfig
import app.service.impl.AppServiceImpl
import backend.BackendStandIn
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.emulatorlinkmodule.contract.EmulatorLinkPlayingContract
import com.mobile.emulatorlinkmodule.entity.EmulatorLinkGameConfigInfoRespEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The arcade coin select: the server's status 1 ends the select, 2 asks the player first. */
@RunWith(RobolectricTestRunner::class)
class EmulatorLinkPlayingPresenterTest {

    /**
     * Records only the select callbacks, each tagged with the field the test checks, so the list
     * shows both their order and the data passed.
     */
    private class View : EmulatorLinkPlayingContract.View {
        val calls = mutableListOf<String>()
        override fun getGameConfigInfoSuccess(info: EmulatorLinkGameConfigInfoRespEntity) {}
        override fun getGameConfigInfoFail() {}
        override fun doSelectSuccess(data: MameSelectRespEntity) { calls += "success:${data.coin}" }
        override fun doSelectFail() { calls += "fail" }
        override fun doSelectWarn(response: MameSelectRespEntity) { calls += "warn:${response.msg}" }
    }

    /**
     * Read when the test instance is built, before the test replaces the service.
     */
    private val appService = ServiceRegistry.mAppService

    @After
    fun tearDown() {
        System.clearProperty("cloudgames.base.url")
        ServiceRegistry.mAppService = appService
    }

    @Test
    fun selectEndsOnStatusOneAndWarnsOnStatusTwo() {
        BackendStandIn.start(8765).use { backend ->
            System.setProperty("cloudgames.base.url", backend.url())
            ServerConfig.BASE_URL = backend.url()
            // Delegates all of IAppService to AppServiceImpl except getActivityStack.
            ServiceRegistry.mAppService = object : IAppService by AppServiceImpl() {
                override fun getActivityStack() = HostConfig.getEnvironments()
            }
            val activity = startScreen(HostActivity::class.java).get()
            val view = View()
            val presenter = EmulatorLinkPlayingPresenter().apply { init(view) }

            // Status 1 with coin 3 is expected to reach doSelectSuccess.
            backend.answer("/?m=simulator&ac=inCoin", """{"status":1,"coin":"3","origin":1}""")
            presenter.doSelect("g1", activity)
            // The reply comes back later, so each call waits for its callback before the next
            // reply is set; otherwise the second reply could be served to the first request.
            waitUntil { view.calls.isNotEmpty() }
            backend.answer("/?m=simulator&ac=inCoin", """{"status":2,"msg":"no coins"}""")
            presenter.doSelect("g1", activity)
            waitUntil { view.calls.size > 1 }

            assertEquals(listOf("success:3", "warn:no coins"), view.calls)
            // The last request is the second select; its body must carry the game id passed to
            // doSelect.
            assertEquals(true, backend.requests().last().body.contains("game_id=g1"))
        }
    }
}
