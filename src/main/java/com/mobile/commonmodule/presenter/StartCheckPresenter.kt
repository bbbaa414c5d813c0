/*
 * Runs two server checks through StartCheckModel: whether a linked item can start, and whether the
 * packages reported by the virtual service allow a data transfer. Both pass an
 * EmptyResponseCallback and call its super method first. They then forward only non-null successes
 * and fail messages to the view.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.commonmodule.contract.StartCheckContract
import com.mobile.commonmodule.entity.StartCheckRespEntity
import com.mobile.commonmodule.entity.VirtualTransferCheckEntity
import com.mobile.commonmodule.model.StartCheckModel

import java.util.HashMap

class StartCheckPresenter : BasePresenter<StartCheckContract.Model, StartCheckContract.View>(),
  StartCheckContract.Presenter {
  override fun createModule(): StartCheckContract.Model {
    return StartCheckModel()
  }

  override fun check(
    linkType: String,
    id: String,
    showLoading: Boolean,
    activity: BaseActivity
  ) {
    // Maps link codes to numeric strings, so "zt" becomes "2". Any other code leaves finalLinkType
    // empty, and the empty value is still sent.
    var finalLinkType = ""
    when (linkType) {
      "gm" -> finalLinkType = "1"
      "zt" -> finalLinkType = "2"
      "zx" -> finalLinkType = "3"
    }
    // The model takes activity before showLoading, the reverse of this method's parameter order.
    getModule()?.check(finalLinkType, id, activity, showLoading,
        object : EmptyResponseCallback<StartCheckRespEntity>() {
          override fun success(response: StartCheckRespEntity?) {
            super.success(response)
            response?.run {
              // The original linkType and id are handed back, not the mapped value, so the view
              // knows which item was checked.
              getView()?.startCheckSuccess(this, linkType, id)
            }
          }

          override fun fail(s: String?) {
            super.fail(s)
            getView()?.startCheckFail(s)
          }
        })
  }

  /**
   * 将虚拟服务提供的包名逐个取 MD5 后提交，检查是否可以进行数据转移
   */
  override fun checkVirtualTransfer() {
    val list = ServiceRegistry.mVirtualService.getPackageNames()
    // The keys are the MD5 strings, so duplicate package names collapse into one entry; an empty
    // list submits an empty map.
    val map = HashMap<String, String>()
    list.forEach {
      val md5Str = StringFormatUtils.md5(it)
      map[md5Str] = "1"
    }
    getModule()?.checkVirtualTransfer(map, object : EmptyResponseCallback<VirtualTransferCheckEntity>() {
      override fun success(response: VirtualTransferCheckEntity?) {
        super.success(response)
        response?.run {
          getView()?.checkVirtualTransferSuccess(response)
        }
      }

      override fun fail(s: String?) {
        super.fail(s)
        getView()?.checkVirtualTransferFail(s)
      }
    })
  }
}
