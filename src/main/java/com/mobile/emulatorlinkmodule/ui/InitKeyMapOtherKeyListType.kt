/*
 * Captures List<GameKeyAdapterInfo?>? as a Gson TypeToken, keeping the element type.
 */
package com.mobile.emulatorlinkmodule.ui

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

internal val initKeyMapOtherKeyListType = object : TypeToken<List<GameKeyAdapterInfo?>?>() {}
