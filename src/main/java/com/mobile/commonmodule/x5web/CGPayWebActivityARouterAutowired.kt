/*
 * Fills CGPayWebActivity's mTitle and mQueryStr from the "web_title" and "param" intent extras
 * when inject is called with that activity.
 */
package com.mobile.commonmodule.x5web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CGPayWebActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService?=null


  @Suppress("UNCHECKED_CAST", "UNUSED_EXPRESSION")
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CGPayWebActivity
    // If there are no extras or the key is missing, each field keeps its current value, because
    // that value is passed as the default.
    substitute.mTitle = if (substitute.intent.extras == null) substitute.mTitle else substitute.intent.extras!!.getString("web_title", substitute.mTitle)
    substitute.mQueryStr = if (substitute.intent.extras == null) substitute.mQueryStr else substitute.intent.extras!!.getString("param", substitute.mQueryStr)
    
  }

}
