/*
 * Gson type token for parsing a room message carrying one seat position.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MikePositionInfo

class MikePositionInfoType: TypeToken<Message<MikePositionInfo>>()
