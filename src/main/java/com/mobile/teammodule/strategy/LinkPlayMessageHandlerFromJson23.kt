package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageContent

/**
 * Same Message<MessageContent> type as FromJson13, captured through a separate subclass.
 */
class LinkPlayMessageHandlerFromJson23 : TypeToken<Message<MessageContent?>?>() {}
