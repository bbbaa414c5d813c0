package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageLinkActivity

/**
 * Identical runtime type to FromJson36, so the two are interchangeable.
 */
class LinkPlayMessageHandlerFromJson37 : TypeToken<Message<MessageLinkActivity?>?>() {}
