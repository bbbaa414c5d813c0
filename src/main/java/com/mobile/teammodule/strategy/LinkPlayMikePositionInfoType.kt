package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MikePositionInfo

/**
 * Captures Message<MikePositionInfo>; a single position, unlike the list in LinkPlayMikePositionListType.
 */
class LinkPlayMikePositionInfoType : TypeToken<Message<MikePositionInfo?>?>() {}
