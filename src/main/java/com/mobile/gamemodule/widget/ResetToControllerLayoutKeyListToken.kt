/*
 * A type token that lets Gson build a MutableList<GameKeyAdapterInfo> from a JSON array.
 */
package com.mobile.gamemodule.widget

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

class ResetToControllerLayoutKeyListToken : TypeToken<MutableList<GameKeyAdapterInfo>>()
