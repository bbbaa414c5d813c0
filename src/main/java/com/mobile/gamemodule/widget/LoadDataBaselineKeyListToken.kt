/*
 * A Gson type token for a mutable list of GameKeyAdapterInfo, which keeps the element type during
 * deserialization.
 */
package com.mobile.gamemodule.widget

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

class LoadDataBaselineKeyListToken : TypeToken<MutableList<GameKeyAdapterInfo>>()
