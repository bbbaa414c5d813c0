/*
 * Captures Message<MessageInviteGuide> as a Gson type token so the generic payload type survives
 * erasure.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageInviteGuide

class LinkPlayMessageInviteGuideType : TypeToken<Message<MessageInviteGuide?>?>() {}
