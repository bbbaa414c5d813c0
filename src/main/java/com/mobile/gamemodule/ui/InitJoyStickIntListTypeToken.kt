/*
 * Gson type token for ArrayList<Int>, which keeps the generic element type.
 */
package com.mobile.gamemodule.ui

import com.google.gson.reflect.TypeToken

internal class InitJoyStickIntListTypeToken : TypeToken<ArrayList<Int>>()
