/*
 * Gson type token for BaseCGMsg wrapping CGWebUrlInterceptMsgContent, which keeps the nested
 * generic type.
 */
package com.mobile.gamemodule.ui

import com.google.gson.reflect.TypeToken
import com.mobile.gamemodule.entity.BaseCGMsg
import com.mobile.gamemodule.entity.CGWebUrlInterceptMsgContent

class UrlInterceptMsgTypeToken : TypeToken<BaseCGMsg<CGWebUrlInterceptMsgContent>>()
