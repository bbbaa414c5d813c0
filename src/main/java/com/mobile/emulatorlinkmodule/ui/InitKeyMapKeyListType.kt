/*
 * Gson type token for a nullable list of nullable GameKeyAdapterInfo.
 */
package com.mobile.emulatorlinkmodule.ui

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

internal val initKeyMapKeyListType = object : TypeToken<List<GameKeyAdapterInfo?>?>() {}
