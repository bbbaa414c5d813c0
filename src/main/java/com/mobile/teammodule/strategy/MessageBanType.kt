/*
 * Gson type token for parsing a room message carrying a ban payload.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageBan

class MessageBanType : TypeToken<Message<MessageBan>>()
