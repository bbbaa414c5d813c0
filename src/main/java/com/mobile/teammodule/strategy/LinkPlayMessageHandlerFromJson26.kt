package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageContent

/**
 * Same Message<MessageContent> type as FromJson13, captured through a separate subclass.
 */
class LinkPlayMessageHandlerFromJson26 : TypeToken<Message<MessageContent?>?>() {}
