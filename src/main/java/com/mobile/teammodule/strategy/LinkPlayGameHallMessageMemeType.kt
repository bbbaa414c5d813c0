/*
 * Captures Message<GameHallMessageMeme> as a Gson type token so the generic payload type survives
 * erasure.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.GameHallMessageMeme
import com.mobile.teammodule.entity.Message

class LinkPlayGameHallMessageMemeType : TypeToken<Message<GameHallMessageMeme?>?>() {}
