/*
 * Gson type token that lets fromJson produce a CGRemoteIntent.
 */
package com.mobile.gamemodule.ui

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.CGRemoteIntent

class CGRemoteIntentTypeToken : TypeToken<CGRemoteIntent>()
