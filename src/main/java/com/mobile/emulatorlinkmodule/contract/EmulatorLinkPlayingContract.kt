/*
 * Groups the model, view and presenter interfaces for a playing screen. Model calls return RxJava
 * Observables for game config, selection, selection confirmation and a start record. Presenter
 * methods take the same inputs plus a BaseActivity and return nothing. View declares success, fail
 * and warn callbacks for config and selection only.
 */
package com.mobile.emulatorlinkmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.emulatorlinkmodule.entity.EmulatorLinkGameConfigInfoRespEntity
import io.reactivex.Observable

interface EmulatorLinkPlayingContract {
    interface Model : BaseViewMarker {
        fun getGameConfigInfo(game_id: String, gid: String): Observable<EmulatorLinkGameConfigInfoRespEntity>

        fun doSelect(id: String): Observable<MameSelectRespEntity>

        /**
         * Takes no arguments, so any state the confirmation needs must already be held by the
         * implementation.
         */
        fun selectConfirm(): Observable<String>

        fun gameStartRecord(id: String, huid: String): Observable<String>
    }

    interface View : IBaseView {
        fun getGameConfigInfoSuccess(info: EmulatorLinkGameConfigInfoRespEntity)
        fun getGameConfigInfoFail()

        fun doSelectSuccess(data: MameSelectRespEntity)
        fun doSelectFail()
        /**
         * Unlike doSelectFail, the warn path receives the full response so the view can read its
         * data.
         */
        fun doSelectWarn(response: MameSelectRespEntity)
    }

    interface Presenter {
        fun getGameConfigInfo(game_id: String, gid: String, baseActivity: BaseActivity)

        fun doSelect(id: String, baseActivity: BaseActivity)

        fun selectConfirm(baseActivity: BaseActivity)

        fun gameStartRecord(id: String, huid: String, baseActivity: BaseActivity)
    }
}
