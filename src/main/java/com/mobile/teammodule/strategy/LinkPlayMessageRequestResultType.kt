package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageRequestResult

/**
 * Captures Message<MessageRequestResult>.
 */
class LinkPlayMessageRequestResultType : TypeToken<Message<MessageRequestResult?>?>() {}
