/*
 * Gson TypeToken that keeps GameDetailRespEntity's type for deserialization.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.GameDetailRespEntity

internal class GameDetailRespEntityToken : TypeToken<GameDetailRespEntity>()
