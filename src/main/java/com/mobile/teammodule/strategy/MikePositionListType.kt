/*
 * Gson type token for parsing a room message whose payload is an ArrayList of seat positions.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MikePositionInfo
import java.util.ArrayList

class MikePositionListType : TypeToken<Message<ArrayList<MikePositionInfo>>>()
