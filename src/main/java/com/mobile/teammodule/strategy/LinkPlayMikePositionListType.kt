/*
 * Captures Message<ArrayList<MikePositionInfo>> as a Gson type token, so a list payload keeps its
 * element type.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MikePositionInfo

class LinkPlayMikePositionListType : TypeToken<Message<ArrayList<MikePositionInfo?>?>?>() {}
