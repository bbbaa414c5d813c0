package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageLinkActivity

/**
 * Captures Message<MessageLinkActivity>; FromJson37 declares exactly the same runtime type.
 */
class LinkPlayMessageHandlerFromJson36 : TypeToken<Message<MessageLinkActivity?>?>() {}
