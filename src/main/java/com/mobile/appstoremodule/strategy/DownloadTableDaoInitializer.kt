package com.mobile.appstoremodule.strategy

import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.model.AppDataBase
import com.mobile.commonmodule.model.DownloadDao

/**
 * Supplies the download table DAO from the app database.
 */
object DownloadTableDaoInitializer : () -> DownloadDao {
    /**
     * Resolves the database on each call through the application context held by the service
     * registry.
     */
    override fun invoke(): DownloadDao =
        AppDataBase.getInstance(ServiceRegistry.mAppService.applicationContext)
            .getDownloadDao()
}
