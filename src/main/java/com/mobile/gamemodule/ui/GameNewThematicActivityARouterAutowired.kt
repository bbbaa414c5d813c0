/*
 * Fills GameNewThematicActivity.mThematicID from the launching intent's thematic_id extra when
 * ARouter inject runs. When the intent, its extras or that key is missing, the field keeps its
 * current value, which is empty by default.
 */
package com.mobile.gamemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GameNewThematicActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: GameNewThematicActivity = target as GameNewThematicActivity
    substitute.mThematicID = substitute.intent?.extras?.getString("thematic_id", substitute.mThematicID) ?:
    substitute.mThematicID
  }
}
