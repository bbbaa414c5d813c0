package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageNotice

/**
 * Identical runtime type to FromJson18, so the two are interchangeable.
 */
class LinkPlayMessageHandlerFromJson19 : TypeToken<Message<MessageNotice?>?>() {}
