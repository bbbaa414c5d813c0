/*
 * A Gson type token for deserializing JSON into a mutable GameKeyAdapterInfo list.
 */
package com.mobile.gamemodule.widget

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.GameKeyAdapterInfo

class ResetToRecommendBackupKeyListToken : TypeToken<MutableList<GameKeyAdapterInfo>>()
