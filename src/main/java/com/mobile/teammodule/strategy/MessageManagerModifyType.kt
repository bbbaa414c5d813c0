/*
 * Gson type token for parsing a room message carrying a manager modify payload.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageManagerModify

class MessageManagerModifyType : TypeToken<Message<MessageManagerModify>>()
