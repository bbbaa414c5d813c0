/*
 * Captures Message<MessageText> as a Gson type token, keeping the payload type despite erasure.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageText

class LinkPlayMessageTextType : TypeToken<Message<MessageText?>?>() {}
