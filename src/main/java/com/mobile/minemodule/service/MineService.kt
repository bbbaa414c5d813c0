package com.mobile.minemodule.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.service.TestExportService

/**
 * ARouter looks this service up by this exact path string.
 */
@Route(path = "/mine/Homeservice", name = "test服务")
class MineService : TestExportService {

    /**
     * Nothing needs setting up here.
     */
    override fun init(context: Context?) {

    }

    override fun sayHello(string: String): String {
        return "mineservice say hello to $string)"
    }
}
