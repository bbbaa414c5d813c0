/*
 * Gson type token for CGRemoteIntent; it carries the same type as CGRemoteIntentTypeToken.
 */
package com.mobile.gamemodule.ui

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.CGRemoteIntent

class CGRemoteIntentNotifyTypeToken : TypeToken<CGRemoteIntent>()
