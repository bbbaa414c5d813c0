package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageNotice

/**
 * Captures Message<MessageNotice>; FromJson19 and FromJson31 to 34 match it.
 */
class LinkPlayMessageHandlerFromJson18 : TypeToken<Message<MessageNotice?>?>() {}
