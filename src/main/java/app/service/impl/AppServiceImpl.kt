/*
 * Implements IAppService with a live application context and fixed placeholder answers for the
 * remaining members.
 */
package app.service.impl

import android.content.Context

import com.blankj.utilcode.util.Utils
import com.mobile.basemodule.service.IAppService

import app.urlconfig.UrlConfig

class AppServiceImpl : IAppService {
    /**
     * A getter, so each access asks Utils again rather than caching the context.
     */
    override val applicationContext: Context get() = Utils.getApp()

    // 以下为空实现
    override fun getNetworkType() :Int = 0
    override fun initSdk() {}
    override fun getVersionCode(): Int = 0
    override fun getActivityStack(): List<UrlConfig> = emptyList()

}
