/*
 * Captures Message<MessageSystem> as a Gson type token, keeping the payload type despite erasure.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageSystem

class LinkPlayMessageSystemType : TypeToken<Message<MessageSystem?>?>() {}
