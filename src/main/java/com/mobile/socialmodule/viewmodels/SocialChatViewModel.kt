/*
 * Loads chat info from SocialChatInfoRepository through launchRequest and, on success, copies the
 * result into the info field of SocialChatUiState. Both handled intents, an explicit request and a
 * screen resume, end in the same load.
 */
package com.mobile.socialmodule.viewmodels

import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.socialmodule.interfaces.SocialChatIntent
import app.social.chat.SocialChatInfoRepository
import app.social.state.SocialChatUiState
import app.social.state.SocialStateBase

class SocialChatViewModel : BaseMviViewModel<SocialChatIntent, SocialChatUiState, SocialStateBase>(SocialChatUiState()) {
    private val chatRepository = SocialChatInfoRepository()

    private fun loadChatInfo() {
        launchRequest(
            false,
            request = {
                chatRepository.getChatInfo()
            },
            onSuccess = { result ->
                reduceState { copy(info = result) }
            },
        )
    }

    private fun refreshChatInfo() {
        loadChatInfo()
    }

    private fun resumeChatInfo() {
        loadChatInfo()
    }

    /**
     * Each intent starts a fresh load, so repeated resumes or requests each trigger another
     * repository call.
     */
    override fun handleIntent(intent: SocialChatIntent) {
        when (intent) {
            is SocialChatIntent.RequestIntent -> refreshChatInfo()
            is SocialChatIntent.OnResumeIntent -> resumeChatInfo()
        }
    }
}
