/*
 * Captures Message<MessageBan> as a Gson type token, keeping the payload type despite erasure.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageBan

class LinkPlayMessageBanType : TypeToken<Message<MessageBan?>?>() {}
