/*
 * Gson type token for a list of strings, for parsing JSON string arrays.
 */
package com.mobile.commonmodule.manager

import com.google.gson.reflect.TypeToken

@Suppress("PackageDirectoryMismatch")
class GetSocialSocketTypeToken : TypeToken<List<String>>() {
}
