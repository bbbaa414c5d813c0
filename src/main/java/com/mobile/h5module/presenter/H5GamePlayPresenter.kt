package com.mobile.h5module.presenter

import app.h5.model.H5GamePlayModel
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.h5module.contract.H5GamePlayContract

class H5GamePlayPresenter : BasePresenter<H5GamePlayContract.Model, H5GamePlayContract.View>(),
    H5GamePlayContract.Presenter {

    /**
     * Supplies a new H5GamePlayModel each time createModule is called.
     */
    override fun createModule(): H5GamePlayContract.Model {
        return H5GamePlayModel()
    }

}
