/*
 * Gson TypeToken so generic key lists deserialize as List<GameKeyAdapterInfo?>?.
 */
package com.mobile.emulatorlinkmodule.ui

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

internal val initListenerKeyListType = object : TypeToken<List<GameKeyAdapterInfo?>?>() {}
