/*
 * MVI state holding one mutable chat info value, which is null by default.
 */
package app.social.state

import com.mobile.basemodule.base.mvi.MviState
import com.mobile.socialmodule.entity.SocialChatInfoRespEntity

data class SocialChatUiState(
    var info: SocialChatInfoRespEntity? = null,
): MviState
