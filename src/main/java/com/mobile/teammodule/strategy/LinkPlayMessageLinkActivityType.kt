package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageLinkActivity

/**
 * Captures Message<MessageLinkActivity>.
 */
class LinkPlayMessageLinkActivityType : TypeToken<Message<MessageLinkActivity?>?>() {}
