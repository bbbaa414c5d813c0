package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageLiveState

/**
 * Captures Message<MessageLiveState>.
 */
class LinkPlayMessageLiveStateType : TypeToken<Message<MessageLiveState?>?>() {}
