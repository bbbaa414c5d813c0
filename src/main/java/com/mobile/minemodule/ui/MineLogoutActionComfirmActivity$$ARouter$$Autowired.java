/*
 * Copies the launching intent's stop-logout flag into a MineLogoutActionComfirmActivity when
 * ARouter injection runs on it.
 */
package com.mobile.minemodule.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineLogoutActionComfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not this activity type.
    MineLogoutActionComfirmActivity substitute = (MineLogoutActionComfirmActivity)target;
    // The field's current value is the fallback, so an intent without the
    // "mine_logout_comfirm_stop" extra leaves it unchanged.
    substitute.mIsStopLogout = substitute.getIntent().getBooleanExtra("mine_logout_comfirm_stop", substitute.mIsStopLogout);
  }
}
