/*
 * Captures Message<LinkPlayRoom> as a Gson type token, keeping the payload type despite erasure.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.entity.Message

class LinkPlayRoomMessageType : TypeToken<Message<LinkPlayRoom?>?>() {}
