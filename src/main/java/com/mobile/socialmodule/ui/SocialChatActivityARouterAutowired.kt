/*
 * Copies the Parcelable extra "param" from the launching intent into `SocialChatActivity.user`.
 * The target must be that activity or the cast throws, and a missing extra leaves `user` null.
 */
package com.mobile.socialmodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route parameter into [SocialChatActivity]. */
class `SocialChatActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SocialChatActivity
    substitute.user = substitute.intent.getParcelableExtra("param")
  }
}
