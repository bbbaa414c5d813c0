/*
 * Holds MVI state for nickname color settings: a status starting at INIT and dateInfo, null until
 * assigned.
 */
package mine.state

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.minemodule.entity.MineNicknameColorSettingRespEntity

data class NicknameColorSettingUiState(var init : CommonStatus = CommonStatus.INIT,
                                       var dateInfo : MineNicknameColorSettingRespEntity? = null) : MviState {
}
