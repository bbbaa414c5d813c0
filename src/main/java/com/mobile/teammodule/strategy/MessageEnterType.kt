/*
 * Gson type token for parsing a room message carrying an enter payload.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageEnter

class MessageEnterType: TypeToken<Message<MessageEnter>>()
