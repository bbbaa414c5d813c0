/*
 * A Gson type token that captures the PushMsgEntity type for deserialization.
 */
package com.mobile.commonmodule.manager

import com.google.gson.reflect.TypeToken
import com.mobile.commonmodule.entity.PushMsgEntity

class PushMsgTypeToken : TypeToken<PushMsgEntity>() {}
