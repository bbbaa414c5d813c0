package mine.state

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.minemodule.entity.MineSetChatBgRespEntity
import com.mobile.minemodule.entity.MineSetChatResetPollingEntity

/**
 * Defaults to CommonStatus.INIT; chatBgInfo and resetPolling stay null until assigned.
 */
data class SetChatBgUiState(var status : CommonStatus = CommonStatus.INIT,
                            var chatBgInfo : MineSetChatBgRespEntity? = null,
                            var resetPolling : MineSetChatResetPollingEntity? = null) : MviState {
}
