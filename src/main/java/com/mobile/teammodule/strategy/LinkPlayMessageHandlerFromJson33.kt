package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageNotice

/**
 * Same Message<MessageNotice> type as FromJson18, captured through a separate subclass.
 */
class LinkPlayMessageHandlerFromJson33 : TypeToken<Message<MessageNotice?>?>() {}
