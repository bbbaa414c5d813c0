package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageContent

/**
 * Captures Message<MessageContent>.
 */
class LinkPlayMessageContentType : TypeToken<Message<MessageContent?>?>() {}
