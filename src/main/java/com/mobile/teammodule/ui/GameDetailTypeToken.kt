/*
 * Gson type token that keeps GameDetailRespEntity as the target type at runtime for
 * deserialization.
 */
package com.mobile.teammodule.ui

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.GameDetailRespEntity

class GameDetailTypeToken : TypeToken<GameDetailRespEntity>()
