/*
 * Gson type token for an ArrayList of GameKeyAdapterInfo, which keeps the element type.
 */
package com.mobile.gamemodule.ui

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

internal class KeyAdapterInfoListTypeToken : TypeToken<ArrayList<GameKeyAdapterInfo>>()
