package com.mobile.gamemodule.presenter

import backend.BackendStandIn
import backend.HostActivity
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.commonmodule.entity.CommonConfigEntity
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.gamemodule.contract.GamePrivacyContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The splash's privacy step: the extra config comes from the backend to the view and the global config, and the agreement is sent. */
@RunWith(RobolectricTestRunner::class)
class GamePrivacyPresenterTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun getsTheConfigFromTheBackendAndSendsTheAgreement() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=game&ac=getExtraConfig", """{"wx_img_ishow":"1"}""")
            backend.answer("/?m=user&ac=privacy", "\"\"")
            val activity = startScreen(HostActivity::class.java).get()
            var shown: CommonConfigEntity? = null
            val presenter = GamePrivacyPresenter().apply {
                // shown stays null until onGetConfig runs, which is what the wait below polls.
                init(object : GamePrivacyContract.View {
                    override fun onGetConfig(configEntity: CommonConfigEntity) { shown = configEntity }
                })
            }

            presenter.getConfig(activity)
            waitUntil { shown != null }
            // The udid is stored only after the config has arrived and before the agreement is
            // sent.
            BaseDaoMmkv.udid = "u1"
            presenter.agreeProtocol(activity)
            waitUntil { backend.requests().any { it.query.contains("ac=privacy") } }

            assertEquals("1", shown?.showWxMiniGameTag)
            // The same value must also reach the global config, not only the view.
            assertEquals("1", CommonConfigManager.getInstance().config?.showWxMiniGameTag)
            assertTrue(backend.requests().any { it.query.contains("ac=privacy") })
        }
    }
}
