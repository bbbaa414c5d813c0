/*
 * Defines the MVP contract for loading standby time options in the game menu's basic settings. It
 * is a class, but its nested interfaces can be referenced without an instance.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.GameStandbyTimeEntity
import com.mobile.commonmodule.entity.StandbyTimeInfo
import io.reactivex.Observable

class GameMenuBasicSettingContract {
    interface Model: BaseViewMarker {
        fun getStandbyList():Observable<GameStandbyTimeEntity>
    }

    interface View:IBaseView{
        /**
         * Receives the same StandbyTimeInfo type the Presenter is given, alongside the loaded
         * list. Both callbacks default to empty.
         */
        fun onGetStandbyListSuccess(data: GameStandbyTimeEntity, itemInfo: StandbyTimeInfo){}
        fun onGetStandbyListFailed(msg:String?){}
    }

    interface Presenter{
        fun getStandbyList(itemInfo: StandbyTimeInfo)
    }
}
