/*
 * Copies three string extras from the launching intent into a MineMallActivity's fields when
 * ARouter injects it; each field keeps its current value when the intent has no extras bundle or
 * lacks that key.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineMallActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

      override fun inject(target: Any) {
    serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MineMallActivity
          // Extras holding mine_mall_tab_index "1" set mTabIndex to "1"; a missing key keeps the
          // default "0".
          substitute.mTabIndex = if (substitute.getIntent()!!.getExtras() == null) substitute.mTabIndex else substitute.getIntent()!!.getExtras()!!.getString("mine_mall_tab_index", substitute.mTabIndex)
          substitute.mDressSub = if (substitute.getIntent()!!.getExtras() == null) substitute.mDressSub else substitute.getIntent()!!.getExtras()!!.getString("type", substitute.mDressSub)
          substitute.mSource = if (substitute.getIntent()!!.getExtras() == null) substitute.mSource else substitute.getIntent()!!.getExtras()!!.getString("extra", substitute.mSource)
    }
}
