package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageLiveState

/**
 * Identical runtime type to FromJson12, so the two are interchangeable.
 */
class LinkPlayMessageHandlerFromJson35 : TypeToken<Message<MessageLiveState?>?>() {}
