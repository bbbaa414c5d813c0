/*
 * MVP contract for two fragment-driven checks: pick-up time and user level-up. The pick-up time
 * check goes through a ResponseCallback, while level-up comes back as an Observable. The view
 * receives a MineUserLevelUpPopEntity, derived by the presenter from the model's
 * MineUserLevelUpRespEntity.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.MineCheckPickUpTimeRespEntity
import com.mobile.minemodule.entity.MineUserLevelUpPopEntity
import com.mobile.minemodule.entity.MineUserLevelUpRespEntity
import io.reactivex.Observable

interface MineCheckPickUpTimeContract {

    interface Presenter {

        fun checkPickUpTime(fragment: BaseFragment)

        fun getUserLevelUp(fragment: BaseFragment)

    }

    interface View : IBaseView {

        fun checkPickUpTimeSuccess(data: MineCheckPickUpTimeRespEntity)

        fun checkPickUpTimeFail()

        /**
         * Level-up has no failure callback, so only pick-up time failures reach the view.
         */
        fun getUserLevelUpSuccess(info: MineUserLevelUpPopEntity)

    }

    interface Model : BaseViewMarker {

        /**
         * Despite the parameter name, this takes the fragment passed to the presenter.
         */
        fun checkPickUpTime(
            activity: BaseFragment, callback:
            ResponseCallback<MineCheckPickUpTimeRespEntity>
        )

        fun getUserLevelUp(): Observable<MineUserLevelUpRespEntity>

    }

}
