/*
 * Declares the view, presenter and model roles that H5GamePlayPresenter joins; only the view adds
 * a member, a Context getter.
 */
package com.mobile.h5module.contract

import android.content.Context
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView

interface H5GamePlayContract {

    interface View : IBaseView {
        fun getContext(): Context
    }

    interface Presenter

    interface Model : BaseViewMarker
}
