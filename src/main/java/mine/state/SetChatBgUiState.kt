package mine.state

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.minemodule.entity.MineSetChatBgRespEntity
import com.mobile.minemodule.entity.MineSetChatResetPollingEntity

/**
 * Defaults to CommonStatus.INIT; dateInfo and resetInfo stay null until assigned.
 */
data class SetChatBgUiState(var init : CommonStatus = CommonStatus.INIT,
                            var dateInfo : MineSetChatBgRespEntity? = null,
                            var resetInfo : MineSetChatResetPollingEntity? = null) : MviState {
}
