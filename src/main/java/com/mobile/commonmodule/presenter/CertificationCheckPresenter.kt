/*
 * Asks the model for a yes/no check of a given type and turns the answer into a call on the view.
 * It has one overload for an activity host and one for a fragment host, and both share the same
 * callback logic. The response "1" becomes true and any other non-null response becomes false. The
 * type picks which view method receives the result.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.commonmodule.contract.CertificationCheckContract
import com.mobile.commonmodule.model.CertificationCheckModel

class CertificationCheckPresenter : BasePresenter<CertificationCheckContract.Model, CertificationCheckContract.View>(),
	CertificationCheckContract.Presenter {

	override fun createModule(): CertificationCheckContract.Model = CertificationCheckModel()

	override fun check(type: String, activity: BaseActivity) {
		module?.check(type, activity, object : EmptyResponseCallback<String>() {
			override fun fail(message: String?) {
				super.fail(message)
				view?.checkFail(message)
			}

			override fun success(response: String?) {
				super.success(response)
				// A null response, or a type other than "1", "2" or "3", reaches no view method.
				// For example, type "2" with response "0" gives teenOpen(false).
				if (response != null) {
					when (type) {
						"1" -> view?.identityPass(response == "1")
						"2" -> view?.teenOpen(response == "1")
						"3" -> view?.logout(response == "1")
					}
				}
			}
		})
	}

	/**
	 * Works the same as the activity overload; only the host passed to the model differs.
	 */
	override fun check(type: String, fragment: BaseFragment) {
		module?.check(type, fragment, object : EmptyResponseCallback<String>() {
			override fun fail(message: String?) {
				super.fail(message)
				view?.checkFail(message)
			}

			override fun success(response: String?) {
				super.success(response)
				if (response != null) {
					when (type) {
						"1" -> view?.identityPass(response == "1")
						"2" -> view?.teenOpen(response == "1")
						"3" -> view?.logout(response == "1")
					}
				}
			}
		})
	}
}
