/*
 * Copies the launch intent's extras into GameShowPicActivity's fields when ARouter injection runs:
 * the image list from "param", the start page from "position", the portrait flag from "extra" and
 * the orientation settings from the two "virtual_" keys. Each primitive lookup passes the field's
 * current value as its default, so a missing extra keeps the initializer, while a missing list
 * becomes null.
 */
package com.mobile.gamemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Help for com.mobile.gamemodule.ui.GameShowPicActivity
 */
class `GameShowPicActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  @Suppress("ReplaceGetOrSet")
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GameShowPicActivity
    substitute.picList = substitute.intent.getSerializableExtra("param") as java.util.ArrayList<String>? 
    substitute.postion = substitute.intent.getIntExtra("position", substitute.postion) 
    substitute.isVerticalPic = substitute.intent.getBooleanExtra("extra", substitute.isVerticalPic) 
    substitute.isSetDestroyOrientation = substitute.intent.getBooleanExtra("virtual_is_set_orientation", substitute.isSetDestroyOrientation) 
    substitute.mOrientation = substitute.intent.getIntExtra("virtual_orientation", substitute.mOrientation) 
  }
}
