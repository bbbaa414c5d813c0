/*
 * Gson type token for parsing a room message carrying a common operation payload.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageCommonOperation

class MessageCommonOperationType: TypeToken<Message<MessageCommonOperation>>()
