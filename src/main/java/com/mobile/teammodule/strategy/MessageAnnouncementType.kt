/*
 * Gson type token for parsing a room message carrying an announcement payload.
 */
package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageAnnouncement

class MessageAnnouncementType: TypeToken<Message<MessageAnnouncement>>()
