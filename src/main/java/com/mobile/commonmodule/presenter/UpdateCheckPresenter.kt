/*
 * Asks UpdateCheckModel whether an update exists and routes the answer to the view as either
 * update or checkUpdateFail.
 */
package com.mobile.commonmodule.presenter

import com.blankj.utilcode.util.AppUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.utils.compareVersion
import com.mobile.commonmodule.contract.UpdateCheckContract
import com.mobile.commonmodule.entity.UpdateResponEntity
import com.mobile.commonmodule.model.UpdateCheckModel

class UpdateCheckPresenter :
    BasePresenter<UpdateCheckContract.Model, UpdateCheckContract.View>(),
    UpdateCheckContract.Presenter {
    override fun createModule(): UpdateCheckContract.Model {
        return UpdateCheckModel()
    }

    override fun updateCheck(activity: BaseActivity) {
        getModule()?.updateCheck(activity, object : EmptyResponseCallback<UpdateResponEntity>() {
            override fun success(response: UpdateResponEntity?) {
                super.success(response)
                response?.run {
                    // An update is offered only when the server sets isUpdate and versionCheck
                    // returns true for the server version against the installed version name from
                    // AppUtils. Otherwise, and on error, the view gets checkUpdateFail, while a
                    // null body reaches neither call.
                    if (!isUpdate || !versionCheck(version, AppUtils.getAppVersionName())) {
                        getView()?.checkUpdateFail()
                    } else {
                        getView()?.update(response)
                    }
                }
            }

            override fun error(error: String?) {
                super.error(error)
                getView()?.checkUpdateFail()
            }
        })
    }

    /**
     * Thin wrapper over compareVersion with the newest version passed first; only a true result
     * lets update reach the view.
     */
    fun versionCheck(newestVersion: String, currentVersion: String): Boolean =
        compareVersion(newestVersion, currentVersion)
}
