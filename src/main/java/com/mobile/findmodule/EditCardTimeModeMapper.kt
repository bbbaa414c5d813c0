/*
 * Reads the time mode (dayType) from an edit-info response and returns null when the response has
 * none.
 */
package com.mobile.findmodule

import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity
import com.mobile.findmodule.entity.TimeMode

/** 编辑信息响应 → 时间模式。 */
internal object EditCardTimeModeMapper : (FindPartnerCardEditInfoRespEntity) -> TimeMode? {
    override fun invoke(resp: FindPartnerCardEditInfoRespEntity): TimeMode? = resp.dayType
}
