/*
 * Gson type token for a map whose keys and values are nullable strings.
 */
package com.mobile.gamemodule.ui

import com.google.gson.reflect.TypeToken

internal class StringMapTypeToken : TypeToken<Map<String?, String?>>()
