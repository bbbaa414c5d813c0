package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageRequestResult

/**
 * Identical runtime type to FromJson21, so the two are interchangeable.
 */
class LinkPlayMessageHandlerFromJson22 : TypeToken<Message<MessageRequestResult?>?>() {}
