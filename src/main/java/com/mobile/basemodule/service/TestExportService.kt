package com.mobile.basemodule.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The sample service ARouter exports from the mine module (MineService, "/mine/Homeservice").
 */
interface TestExportService : IProvider {
    fun sayHello(string: String): String
}
