package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageContent

/**
 * Identical type to FromJson13; either token deserializes the same Message<MessageContent>.
 */
class LinkPlayMessageHandlerFromJson14 : TypeToken<Message<MessageContent?>?>() {}
