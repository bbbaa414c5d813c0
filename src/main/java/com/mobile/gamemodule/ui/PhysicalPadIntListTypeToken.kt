/*
 * Gson type token for ArrayList<Int> that is used when parsing physical-pad key lists.
 */
package com.mobile.gamemodule.ui

import com.google.gson.reflect.TypeToken

internal class PhysicalPadIntListTypeToken : TypeToken<ArrayList<Int>>()
