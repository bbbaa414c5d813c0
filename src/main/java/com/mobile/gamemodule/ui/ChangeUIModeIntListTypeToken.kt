/*
 * Gson type token for ArrayList<Int>, which keeps the element type that erasure would drop.
 */
package com.mobile.gamemodule.ui

import com.google.gson.reflect.TypeToken

internal class ChangeUIModeIntListTypeToken : TypeToken<ArrayList<Int>>()
