/*
 * A Gson type token for reading a JSON key list as a MutableList<GameKeyAdapterInfo>.
 */
package com.mobile.gamemodule.widget

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

class SetDefaultKeyListToken : TypeToken<MutableList<GameKeyAdapterInfo>>()
