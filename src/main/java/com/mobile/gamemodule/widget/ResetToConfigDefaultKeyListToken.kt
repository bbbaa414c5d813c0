/*
 * A Gson type token that captures MutableList<GameKeyAdapterInfo> for reading a key list from
 * JSON.
 */
package com.mobile.gamemodule.widget

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

class ResetToConfigDefaultKeyListToken : TypeToken<MutableList<GameKeyAdapterInfo>>()
