package com.mobile.teammodule.strategy

import com.google.gson.reflect.TypeToken
import com.mobile.teammodule.entity.Message
import com.mobile.teammodule.entity.MessageNotice

/**
 * Captures Message<MessageNotice>.
 */
class LinkPlayMessageNoticeType : TypeToken<Message<MessageNotice?>?>() {}
