/*
 * Gson type token for parsing a room message carrying a text payload.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageText

class MessageTextType: TypeToken<Message<MessageText>>()
