/*
 * A Gson type token that captures the nullable ChatMsgEntity type for deserialization.
 */
package com.mobile.commonmodule.manager

import com.google.gson.reflect.TypeToken
import com.mobile.commonmodule.entity.ChatMsgEntity

class ChatMsgTypeToken : TypeToken<ChatMsgEntity?>() {}
