/*
 * Gson type token for parsing a room message carrying a notice payload.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageNotice

class MessageNoticeType : TypeToken<Message<MessageNotice>>()
