/*
 * Gson type token for parsing a room message carrying a gift payload.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageGift

class MessageGiftType: TypeToken<Message<MessageGift>>()
