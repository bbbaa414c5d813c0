/*
 * Sealed set of two stateless MviIntent singletons, so a when over it can be exhaustive.
 */
package com.mobile.socialmodule.interfaces

import com.mobile.basemodule.base.mvi.MviIntent

sealed class SocialChatIntent : MviIntent {
    object RequestIntent : SocialChatIntent()


    object OnResumeIntent : SocialChatIntent()
}
