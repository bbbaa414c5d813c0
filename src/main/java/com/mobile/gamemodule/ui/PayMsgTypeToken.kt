/*
 * Gson type token for BaseCGMsg wrapping CGWebPayMsgContent, which keeps the nested generic type.
 */
package com.mobile.gamemodule.ui

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.BaseCGMsg
import com.mobile.gamemodule.entity.CGWebPayMsgContent

class PayMsgTypeToken : TypeToken<BaseCGMsg<CGWebPayMsgContent>>()
