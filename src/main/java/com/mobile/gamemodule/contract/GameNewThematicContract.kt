/*
 * Defines the view, presenter and model roles for loading a thematic game collection and changing
 * its collected state. The presenter takes an id and a fragment. The model also needs a numeric
 * type and answers through a ResponseCallback. The view receives the entity, a nullable failure
 * message, or a Boolean collect result.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.gamemodule.entity.GameNewThematicEntity

/**
 * 专题游戏提供的功能及返回的结果
 */
interface GameNewThematicContract {

    interface View : IBaseView {

        fun requestFail(msg: String?)

        fun requestSuccess(data: GameNewThematicEntity?)

        fun collectResult(success: Boolean)
    }

    interface Presenter {

        fun requestData(id: String, fragment: BaseFragment)

        fun collect(id: String, collect: Boolean)
    }

    interface Model : BaseViewMarker {

        fun requestData(
            id: String,
            type: Int,
            fragment: BaseFragment,
            callback: ResponseCallback<GameNewThematicEntity>
        )

        /**
         * collectState is a String here, but the presenter's collect takes a Boolean, so the
         * presenter has to convert it before calling the model.
         */
        fun collect(
            id: String,
            collectState: String,
            callback: ResponseCallback<CommonBaseData>
        )
    }
}
