/*
 * MVI UI state for the meme panel: a load status starting at INIT, nullable danmu color and meme
 * data, and recent-use info that starts as a default-constructed entity so it is never null.
 */
package team.state

import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.commonmodule.entity.CommonDanmuColorInfoEntity
import com.mobile.commonmodule.entity.CommonMemeRecentUseRespEntity
import com.mobile.commonmodule.entity.CommonMemeRespEntity

data class CommonMemeUiState(
    var init: CommonStatus = CommonStatus.INIT,
    var danmuColorInfo: CommonDanmuColorInfoEntity? = null,
    var dateInfo: CommonMemeRespEntity? = null,
    var recentUseInfo: CommonMemeRecentUseRespEntity = CommonMemeRecentUseRespEntity()
) : MviState
