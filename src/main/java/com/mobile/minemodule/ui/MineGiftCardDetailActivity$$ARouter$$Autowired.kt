package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineGiftCardDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

      /**
       * Copies the route's "extra", "type" and "param" extras into auto, mIsAccepted and mOrderSN;
       * each field keeps its current value when the extra is absent.
       */
      override fun inject(target: Any) {
    serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MineGiftCardDetailActivity
          substitute.auto = substitute.getIntent()!!.getBooleanExtra("extra", substitute.auto)
          substitute.mIsAccepted = substitute.getIntent()!!.getBooleanExtra("type", substitute.mIsAccepted)
          substitute.mOrderSN = if (substitute.getIntent()!!.getExtras() == null) substitute.mOrderSN else substitute.getIntent()!!.getExtras()!!.getString("param", substitute.mOrderSN)
    }
}
